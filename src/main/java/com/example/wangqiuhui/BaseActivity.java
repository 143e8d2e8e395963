package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garnetix.koqeeC.annotation.ContentView;
import com.garnetix.koqeeC.annotation.OnClick;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity base for screens declared with annotations: onCreate sets the layout named by the
 * class's @ContentView and makes every public @OnClick(ids) method the click listener of those
 * views, so a subclass can use findViewById right after super.onCreate.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ContentView contentView = getClass().getAnnotation(ContentView.class);
		if (contentView != null) {
			setContentView(contentView.value());
		}
		bindOnClick();
	}

	private void bindOnClick() {
		// getMethods lists public methods only, inherited ones included. A private or protected
		// @OnClick method is never bound.
		for (final Method method : getClass().getMethods()) {
			OnClick onClick = method.getAnnotation(OnClick.class);
			if (onClick == null) {
				continue;
			}
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The method must take exactly one View. Any other signature makes
					// Method.invoke throw IllegalArgumentException on the click.
					invoke(method, v);
				}
			};
			for (int id : onClick.value()) {
				// An id missing from the layout makes findViewById return null, so onCreate fails
				// here.
				findViewById(id).setOnClickListener(listener);
			}
		}
	}

	private void invoke(Method method, View v) {
		try {
			method.invoke(this, v);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			// Rethrows what the handler threw, so a crash in it shows its own stack trace.
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new IllegalStateException(cause);
		}
	}
}
