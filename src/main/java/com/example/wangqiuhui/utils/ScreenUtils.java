package com.example.wangqiuhui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.wangqiuhui.Main_Trainer;
import com.example.wangqiuhui.adapter.Syllabus_Adapter;
import com.example.wangqiuhui.enity.Sysllabus;
import com.garnetix.koqeeC.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen sizes, the app's dialogs, the soft keyboard, the network state, dates and the texts of
 * the server's error codes.
 */
public class ScreenUtils {
	private static final String DATE = "yyyy-MM-dd";
	private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	/** The day timetable has one row per hour, from 07:00-08:00 to 21:00-22:00. */
	private static final int FIRST_HOUR = 7;
	/**
	 * Indexed by DAY_OF_WEEK - 1. Calendar counts Sunday as 1, so index 0 is Sunday.
	 */
	private static final String[] WEEK_DAYS = { "日", "一", "二", "三", "四", "五", "六" };

	/** Weeks moved by getNextMonday / getPreviousMonday since the counter was last reset. */
	public static int weeks = 0;

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** Height of the status bar in pixels. */
	public static int getStatusHeight(Context context) {
		// Looked up by name among the platform's resources. 0 when the platform does not define
		// it.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** Width the view wants for its content; usable before the view has been laid out. */
	public static int getWidth(View view) {
		measure(view);
		return view.getMeasuredWidth();
	}

	/** Height the view wants for its content; usable before the view has been laid out. */
	public static int getHeight(View view) {
		measure(view);
		return view.getMeasuredHeight();
	}

	private static void measure(View view) {
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		// Replaces the view's measured size until its next layout pass.
		view.measure(unspecified, unspecified);
	}

	public static int dip2px(Context context, float dp) {
		return DensityUtil.dip2px(context, dp);
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/*---------------------------- dialogs ----------------------------*/

	/** Shows view as the whole content of a new dialog. */
	private static AlertDialog showDialog(Context context, View view) {
		// The context must be an Activity, because a dialog needs an activity window.
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Set after show(). Content set before show() is replaced by the dialog's own layout when
		// it is created.
		dialog.getWindow().setContentView(view);
		return dialog;
	}

	/** Offers to open the system's network settings when there is no connection. */
	public static void ConfigureNetwork(final Context context) {
		View view = View.inflate(context, R.layout.configurenet_work, null);
		final AlertDialog dialog = showDialog(context, view);
		view.findViewById(R.id.confim).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Started from the given context, so this context too must be an Activity.
				context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
		view.findViewById(R.id.canel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/** Shows a message; a tap on it, outside it or Back closes it. */
	public static void createAlertDialog(Context context, String msg) {
		View view = View.inflate(context, R.layout.layout_dialog, null);
		((TextView) view.findViewById(R.id.reminder)).setText(msg);
		final AlertDialog dialog = showDialog(context, view);
		view.findViewById(R.id.toastdialog_linear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Shows a titled message with one OK button, which opens target (when not null) on top of
	 * its earlier instance in the task.
	 */
	public static void CreateKaoQiDialog(final Context context, String title, String msg,
										 final Class<?> target) {
		View view = View.inflate(context, R.layout.layout_dialog_kaoqi, null);
		((TextView) view.findViewById(R.id.dialog_layout_txt)).setText(title);
		((TextView) view.findViewById(R.id.dialog_content)).setText(msg);
		final AlertDialog dialog = showDialog(context, view);
		view.findViewById(R.id.dialog_layout_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (target != null) {
					// If target is already in the task, every activity above it is finished.
					context.startActivity(new Intent(context, target)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				}
			}
		});
	}

	/** The answer to a request to join a club; see CreateKaoQiDialog. */
	public static void inclubDialog(Context context, String title, String msg, Class<?> target) {
		CreateKaoQiDialog(context, title, msg, target);
	}

	/** Shows msg; OK returns to the main screen. */
	public static void DialogToMain(Context context, String msg) {
		CreateKaoQiDialog(context, "提醒", msg, Main_Trainer.class);
	}

	/** Asks msg as a question; OK goes to the main screen, Cancel just closes. */
	public static void Dialog(final Context context, String msg) {
		View view = View.inflate(context, R.layout.layout_dialog_approve, null);
		((TextView) view.findViewById(R.id.dialog_content)).setText(msg);
		final AlertDialog dialog = showDialog(context, view);
		view.findViewById(R.id.dialog_layout_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				context.startActivity(new Intent(context, Main_Trainer.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
		view.findViewById(R.id.dialog_layout_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Links the device's push client id (saved by PushDemoReceiver when the push service hands
	 * it over) to the logged-in user on the server, so that pushes reach this user. Does nothing
	 * before login or before a client id is known.
	 */
	public static void Message(Activity activity) {
		final String cid = SPFUtil.getCId(activity);
		final String user_id = SPFUtil.getUser_id(activity);
		// A user id stored as the text "null" counts as no login.
		if ("".equals(cid) || "".equals(user_id) || "null".equals(user_id)) {
			return;
		}
		// The request runs off the main thread, and its result is ignored.
		new Thread(new Runnable() {
			@Override
			public void run() {
				new Class_Json().SubmitCid(cid, user_id);
			}
		}).start();
	}

	/*---------------------------- soft keyboard ----------------------------*/

	/** Keeps the keyboard closed when the screen opens; it shows once an input is tapped. */
	public static void Hide(Activity activity) {
		// The keyboard stays closed when the window gets focus, but an input can still open it.
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/** Closes the keyboard now. */
	public static void Hideimport(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager manager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/**
	 * For a fragment's view: the keyboard stays closed when the page opens and closes when the
	 * page is touched outside its inputs.
	 */
	public static void FramentHide(View view, final Activity activity) {
		Hide(activity);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Hideimport(activity);
				// false lets the touch carry on to the view's usual handling.
				return false;
			}
		});
	}

	/*---------------------------- server error codes ----------------------------*/

	/** The text shown for a result_code of the server. */
	public static String Error_Desc(String code) {
		if ("10101001".equals(code)) {
			return "该账号不存在";
		} else if ("10101002".equals(code)) {
			return "密码错误";
		} else if ("10101009".equals(code)) {
			return "该手机号已注册";
		} else if ("10101010".equals(code)) {
			return "此账号未注册";
		} else if ("10101011".equals(code)) {
			return "验证码错误";
		} else if ("10101014".equals(code)) {
			return "相关信息审核中";
		} else if ("10101026".equals(code)) {
			return "手机号码或密码不正确";
		} else if ("ICS10101006".equals(code)) {
			return "用户信息不存在";
		} else if ("ICS10101001".equals(code)) {
			return "操作失败";
		}
		// Unknown codes still show the raw code, so it can be reported.
		return "操作失败，请稍后再试（" + code + "）";
	}

	/*---------------------------- dates ----------------------------*/

	private static String format(Date date, String pattern) {
		// A new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.CHINA
		// keeps the digits fixed; the device's time zone applies.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	private static Date parse(String date, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
	}

	private static Calendar calendar(String date) {
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(parse(date, DATE));
		} catch (ParseException e) {
			// Unchecked, so getWeek, getWeekNum and the Monday methods throw on text that is no
			// date.
			throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
		}
		return calendar;
	}

	/** Today as "yyyy-MM-dd". */
	public static String GetDate() {
		return format(new Date(), DATE);
	}

	/** Today as "yyyy-MM-dd". */
	public static String getDate() {
		return GetDate();
	}

	/**
	 * Rewrites a date ("yyyy-MM-dd", also unpadded like "2015-3-9", optionally followed by a
	 * time) in pattern; a text that is no date is returned unchanged.
	 */
	public static String toDate(String date, String pattern) {
		try {
			// The parse is lenient and reads only from the start. Unpadded numbers pass, and a
			// trailing time is ignored.
			return format(parse(date, DATE), pattern);
		} catch (ParseException e) {
			return date;
		}
	}

	/**
	 * Rewrites the time of a "yyyy-MM-dd HH:mm:ss" timestamp in pattern; a text that is no
	 * timestamp is returned unchanged.
	 */
	public static String getTime(String date, String pattern) {
		try {
			return format(parse(date, DATE_TIME), pattern);
		} catch (ParseException e) {
			return date;
		}
	}

	/** Day of the week of a "yyyy-MM-dd" date as its Chinese numeral: "一" ... "六", "日". */
	public static String getWeek(String date) {
		return WEEK_DAYS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** Column of a "yyyy-MM-dd" date in a week that starts on Monday: 0 (Monday) to 6 (Sunday). */
	public static int getWeekNum(String date) {
		// Example: Monday is 2, so (2 + 5) % 7 = 0. Sunday is 1, so (1 + 5) % 7 = 6.
		return (calendar(date).get(Calendar.DAY_OF_WEEK) + 5) % 7;
	}

	/** Monday of the week (Monday to Sunday) of a "yyyy-MM-dd" date. */
	public static String getCurrentMonday(String date) {
		Calendar calendar = calendar(date);
		// Example: a Wednesday has column 2, so the date goes back two days.
		calendar.add(Calendar.DAY_OF_MONTH, -getWeekNum(date));
		return format(calendar.getTime(), DATE);
	}

	/** The Monday a week after the given "yyyy-MM-dd" Monday. */
	public static String getNextMonday(String monday) {
		// The counter changes on every call. Whoever reads weeks must reset it when the view goes
		// back to the current week.
		weeks++;
		Calendar calendar = calendar(monday);
		calendar.add(Calendar.DAY_OF_MONTH, 7);
		return format(calendar.getTime(), DATE);
	}

	/** The Monday a week before the given "yyyy-MM-dd" Monday. */
	public static String getPreviousMonday(String monday) {
		weeks--;
		Calendar calendar = calendar(monday);
		calendar.add(Calendar.DAY_OF_MONTH, -7);
		return format(calendar.getTime(), DATE);
	}

	/**
	 * The reminder hours for the server from the reminder label: "提前2小时" gives "2",
	 * "不提醒" (or any label without hours) gives "0".
	 */
	public static String getRemindTime(String text) {
		String hours = text.replace("提前", "").replace("小时", "").trim();
		// Decimals are kept, so a label with 1.5 hours gives "1.5".
		return hours.matches("\\d+(\\.\\d+)?") ? hours : "0";
	}

	/** Time range of a row of the day timetable, e.g. row 0 is "07:00-08:00". */
	public static String Time(int position) {
		// Example: row 14 gives "21:00-22:00", the last row.
		return TimeDuan(position) + "-" + String.format(Locale.CHINA, "%02d:00", FIRST_HOUR + position + 1);
	}

	/** Start time of a row of the day timetable, e.g. row 0 is "07:00". */
	public static String TimeDuan(int position) {
		return String.format(Locale.CHINA, "%02d:00", FIRST_HOUR + position);
	}

	/*---------------------------- input checks ----------------------------*/

	/** A mainland mobile number: 11 digits starting with 13 to 19. */
	public static boolean isMobileNum(String number) {
		// 11 digits, a leading 1, then a digit from 3 to 9.
		return number.matches("1[3-9]\\d{9}");
	}

	/** Exactly eleven digits. */
	public static boolean isElevenPhoneNum(String number) {
		return number.matches("\\d{11}");
	}

	/*---------------------------- pictures ----------------------------*/

	/** A copy of the bitmap with its corners rounded by radius pixels. */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
		// ARGB_8888 is needed so the cut-off corners can be transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// The rounded rectangle is drawn first as a mask. SRC_IN then keeps the bitmap only where
		// the mask is.
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * Loads the courses of one day (queryCourseListByDate) and shows them in the day timetable
	 * list, and the day's total course fee in price.
	 */
	public static class PageTask extends AsyncTask<Void, Void, Sysllabus> {
		private final Activity activity;
		private final ListView list;
		private final String user_id;
		private final String date;
		private final int rowHeight;
		private final TextView price;

		/**
		 * @param date      the day, "yyyy-MM-dd"
		 * @param rowHeight height in pixels of one hour row
		 */
		public PageTask(Activity activity, ListView list, String user_id, String date,
						int rowHeight, TextView price) {
			this.activity = activity;
			this.list = list;
			this.user_id = user_id;
			this.date = date;
			this.rowHeight = rowHeight;
			this.price = price;
		}

		@Override
		protected Sysllabus doInBackground(Void... params) {
			// Runs on a background thread. Null when the request fails.
			return Class_Json.QueryCourseListByDate(user_id, date);
		}

		@Override
		protected void onPostExecute(Sysllabus sysllabus) {
			// Checked after the request finishes. With no connection, the settings dialog is shown
			// even if a result came back.
			if (!isNetworkConnected(activity)) {
				ConfigureNetwork(activity);
			} else if (sysllabus == null) {
				createAlertDialog(activity, "网络异常");
			} else {
				// Every run puts a new adapter on the list.
				list.setAdapter(new Syllabus_Adapter(activity, sysllabus.getList(), rowHeight, date));
				price.setText(sysllabus.getCourse_price_count());
			}
		}
	}
}
