/*
 * AlertDialog that shows a caller-supplied view as its whole content, set in onCreate at first
 * show. As a click listener it dismisses itself, so it can be attached to controls inside that
 * view.
 */
package com.example.wangqiuhui.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class CustomAliertDailog extends AlertDialog implements View.OnClickListener {

	View view;

	public CustomAliertDailog(Context mcontext, View mview) {
		super(mcontext);
		view = mview;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(view);
	}

	public View getView() {
		return view;
	}

	@Override
	public void onClick(View v) {
		dismiss();

	}

}
