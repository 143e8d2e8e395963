package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter2;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.TosGallery;

/**
 * Option picker of the course form (reminder time, repeat, payment, practice time): one wheel
 * over items, shown at the bottom of parent as soon as it is built. Confirming writes the chosen
 * item into textView, the caller's row or field. The wheel starts on the item textView already
 * shows, if any. When the practice time of a course item is chosen, ability is that item and its
 * name is the title. position (the item's row) and isRepeat are not needed for that: textView is
 * already the row's own view. Without a top view the popup covers everything below the status
 * bar, otherwise everything below top.
 */
public class Pop_Syllabus_Remind extends PopupWindow {

	private TosGallery wheel_date = null;

	public Pop_Syllabus_Remind(Context mContext, View top, View parent,
			final TextView textView, String[] items, int position,
			Ability ability, boolean isRepeat) {
		// The older layout's wheel and button ids, with green false so the wheel gets
		// WheelBuildingAdapter.
		this(mContext, top, parent, textView, items, ability, R.layout.pop_syllabus_remind,
				R.id.wheel_date, R.id.date_yes, R.id.date_no, false);
	}

	/**
	 * The picker on layout, with its wheel and its confirm and cancel buttons; green gives the
	 * newer course screen's wheel (WheelView2 in the layout, WheelBuildingAdapter2).
	 */
	@SuppressWarnings("deprecation")
	protected Pop_Syllabus_Remind(Context mContext, View top, View parent,
			final TextView textView, String[] items, Ability ability, int layout, int wheel,
			int yes, int no, boolean green) {
		View view = View.inflate(mContext, layout, null);
		TextView poptite = (TextView) view.findViewById(R.id.poptite);
		// Without an ability the layout's own title stays.
		if (ability != null) {
			poptite.setText(ability.ability_name);
		}
		view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.relative);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_in));
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		// The popup starts just below the status bar and top; e.g. a 1920-pixel screen with a
		// 60-pixel status bar and a 120-pixel top view gives a popup 1740 pixels high.
		if (top != null) {
			this.setHeight(ScreenUtils.getScreenHeight(mContext)
					- ScreenUtils.getHeight(top)
					- ScreenUtils.getStatusHeight(mContext));
		} else {
			this.setHeight(ScreenUtils.getScreenHeight(mContext)
					- ScreenUtils.getStatusHeight(mContext));
		}
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());
		// Focus lets the popup take the back key; with the background set above, a touch outside
		// it closes it.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		// 显示PopupWindow
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		// Applies the settings above to the window that is already showing.
		this.update();

		wheel_date = (TosGallery) view.findViewById(wheel);
		wheel_date.setAdapter(green ? new WheelBuildingAdapter2(mContext, items, false)
				: new WheelBuildingAdapter(mContext, items, false));
		// The comparison is exact after trimming, so empty or unknown text leaves the wheel where
		// its adapter starts it.
		String current = textView.getText().toString().trim();
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(current)) {
				wheel_date.setSelection(i);
				break;
			}
		}

		view.findViewById(yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed the same way as the text read on opening.
				textView.setText(wheel_date.getSelectedItem().toString().trim());
				dismiss();
			}
		});
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		view.findViewById(no).setOnClickListener(close);
		// A tap on the dimmed area above the panel closes the popup too.
		view.setOnClickListener(close);
	}
}
