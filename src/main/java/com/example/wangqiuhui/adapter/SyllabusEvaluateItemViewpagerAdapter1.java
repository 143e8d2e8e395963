/*
 * Pages a list of prebuilt views, one per student, in a ViewPager so that a feedback comment can
 * be read or written for each student. Each time a page is instantiated, its widgets are looked up
 * and filled from the student at that position: the name, the class time and place, a head image
 * loaded through Volley with BitmapCache, and either an editable field or the saved comment made
 * read-only. Pressing the IME Done key sends the text of the page at currentPos, with the course,
 * coach and student ids, through Class_Json on a new thread. The reply is posted to a Handler that
 * reports the result. The caller keeps currentPos in step through setCurrentPos.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Student;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class SyllabusEvaluateItemViewpagerAdapter1 extends PagerAdapter {
	private String class_time;
	private String class_address;
	private String course_id;
	private String coach_id;
	/**
	 * One view per page; its size is the page count, and list_student is read with the same
	 * position index.
	 */
	private List<View> mListViews;
	private List<Student> list_student;
	/**
	 * These widget fields are reassigned on every instantiateItem call, so they refer to the last
	 * page instantiated, which is not necessarily the page on screen.
	 */
	TextView tv_comment_name;
	TextView tv_class_time;
	TextView tv_class_address;
	EditText et_comment_content;
	/**
	 * Student of the most recently instantiated page; this is what getStudent returns.
	 */
	Student student;
	ImageView iv_comment_head;
	private ImageLoader imgLoader;
	private RequestQueue queue;
	Activity context;
	/**
	 * Message what-code for the feedback reply.
	 */
	private static final int AddStudentFeedback = 1;

	public SyllabusEvaluateItemViewpagerAdapter1(Activity context,
			List<View> mListViews, String class_time, String class_address,
			List<Student> list_student, String course_id, String coach_id,
			int currentPos) {
		super();
		this.context = context;
		this.class_time = class_time;
		this.class_address = class_address;
		this.list_student = list_student;
		this.course_id = course_id;
		this.coach_id = coach_id;
		this.mListViews = mListViews;
		this.currentPos = currentPos;
		// One request queue per adapter, shared by every head-image load.
		queue = Volley.newRequestQueue(context);
		imgLoader = new ImageLoader(queue, new BitmapCache());

	}

	public void setCurrentPos(int currentPos) {
		this.currentPos = currentPos;
	}

	/**
	 * Index of the page the caller reports as current. Both the Done handler and the reply Handler
	 * read the EditText of this page.
	 */
	int currentPos;

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Each page object is the view itself, so identity comparison is enough.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view stays in mListViews, so the same view can be added again when the page comes
		// back.
		container.removeView(mListViews.get(position));

	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View v = mListViews.get(position);
		container.addView(v, 0);
		tv_comment_name = (TextView) v.findViewById(R.id.tv_comment_name);
		tv_class_time = (TextView) v.findViewById(R.id.tv_class_time);
		tv_class_address = (TextView) v.findViewById(R.id.tv_class_address);
		et_comment_content = (EditText) v
				.findViewById(R.id.et_comment_content);
		iv_comment_head = (ImageView) v.findViewById(R.id.iv_comment_head);
		// With a null or empty student list, the page keeps its layout defaults, but the Done
		// listener below is still attached.
		if (list_student != null && list_student.size() > 0) {
			student = list_student.get(position);
			Log.i("ld---student.getStudent_id()", student.getStudent_id());
			tv_comment_name.setText(student.getStudent_name());
			tv_class_time.setText(class_time);
			tv_class_address.setText(class_address);
			// A null or empty head image shows the default drawable. Otherwise the image path is
			// appended to the upload base path, and the same default shows while loading and on
			// error.
			if (student.getHeadimg() != null
					&& !"".equals(student.getHeadimg())) {
				imgLoader.get(
						"http://203.0.113.10:18180/ImagesUpload/upload"
								+ student.getHeadimg(), ImageLoader
								.getImageListener(iv_comment_head,
										R.drawable.mrtp100px,
										R.drawable.mrtp100px));
			} else {
				iv_comment_head.setImageResource(R.drawable.mrtp100px);
			}
			// An empty comment id means no comment is saved yet, so the field becomes single-line
			// text with a Done action. A null id goes to the else branch: the saved text is shown
			// and TYPE_NULL stops keyboard input.
			if ("".equals(student.getComment_id())) {
				
				et_comment_content.setInputType(InputType.TYPE_CLASS_TEXT);
				et_comment_content
						.setImeOptions(EditorInfo.IME_ACTION_DONE);
				
			} else {
				et_comment_content.setText(student.getComment_content());
				et_comment_content.setInputType(InputType.TYPE_NULL);
			}
		}
		et_comment_content
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Returning true consumes only the Done action; any other action returns
						// false and falls through to default handling.
						boolean flag = false;
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							Log.i("ld----et_comment_content", ((EditText) mListViews.get(
									currentPos).findViewById(
									R.id.et_comment_content)).getText().toString());
							new Thread(new Runnable() {
								@Override
								public void run() {

									// The text comes from the page at currentPos, but the student
									// id comes from this listener's own position. The two refer to
									// the same student only when currentPos equals that position.
									String replyComment = Class_Json
											.AddStudentFeedback(
													course_id,
													coach_id,
													((EditText) mListViews.get(
															currentPos)
															.findViewById(
																	R.id.et_comment_content))
															.getText()
															.toString(),
													list_student.get(position)
															.getStudent_id());

									// The reply string, possibly null, travels as msg.obj under
									// the AddStudentFeedback code.
									handler.sendMessage(handler.obtainMessage(
											AddStudentFeedback, replyComment));

								}
							}).start();
							flag = true;
						}
						return flag;
					}
				});
		return mListViews.get(position);
	}

	public Student getStudent() {
		return student;
	}

	/**
	 * Returns the EditText of the last instantiated page.
	 */
	public EditText getView() {
		return et_comment_content;
	}

	/**
	 * Created without a Looper argument, so it handles messages on the looper of the thread that
	 * constructs the adapter.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {

			case AddStudentFeedback:
				if (msg.obj != null) {
					Log.i("ld--msg.obj.toString()", msg.obj.toString());

					// Only the exact reply "succeed" counts as success: a toast shows, the field
					// at currentPos is locked with TYPE_NULL, and ScreenUtils.Hideimport is
					// called. Any other reply text is shown in an alert dialog. A null reply shows
					// a fixed alert and skips Hideimport.
					if (msg.obj.toString().equals("succeed")) {
						Toast.makeText(context, "评语添加成功", Toast.LENGTH_LONG)
								.show();
						((EditText) mListViews.get(currentPos).findViewById(
								R.id.et_comment_content)).setInputType(InputType.TYPE_NULL);
						ScreenUtils.Hideimport(context);
					} else {
						ScreenUtils.createAlertDialog(context,
								msg.obj.toString());
						ScreenUtils.Hideimport(context);
					}
				} else {
					ScreenUtils.createAlertDialog(context, "网络异常");
				}
				break;

			}
		}
	};

}
