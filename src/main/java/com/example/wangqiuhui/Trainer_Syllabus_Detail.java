/*
 * Shows one course's details to a trainer and lets the trainer delete it. onCreate reads the
 * course id from the intent, and CourseInfo fetches the details on a worker thread. The worker
 * stores them in course_detail and posts TRAINER_SYLLABUS_DETAIL to the main-thread handler. The
 * handler fills the views through Dateil_Sysllabus, which adds one Volley-loaded avatar per
 * student and gives the flattened syllabus items to the inner adapter. The delete button runs
 * Delect on another thread, which posts its result string as STUDENT_DELECT; the activity closes
 * on "succeed" and otherwise shows an error dialog, and when offline the handler opens network
 * configuration instead.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.Course_Detail;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.ui.MyListView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Syllabus_Detail extends Activity
{

	/**
	 * Message codes: 1 means the course_detail field has been written (null on failure), and 2
	 * carries the delete result string in msg.obj.
	 */
	private static final int TRAINER_SYLLABUS_DETAIL = 1;
	private static final int STUDENT_DELECT = 2;

	/**
	 * Created once in onCreate; the image loader is backed by a BitmapCache and serves every
	 * student avatar request.
	 */
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;

	private ImageView back = null;
	private TextView mtrain_addsyllabus_title = null;
	private TextView mtrain_addsyllabus_date = null;
	private TextView mtrain_addsyllabus_time = null;
	private TextView mtrain_addsyllabus_repeat = null;
	private TextView mtrain_addsyllabus_endrepeat = null;
	private TextView mtrain_addsyllabus_remind = null;
	private TextView mtrain_addsyllabus_sturemind = null;
	private TextView mtrain_addsyllabus_tvprice = null;
	private TextView mtrain_addsyllabus_tvpricetype;

	private Button mtrain_addsyllabus_btdelect;

	private TextView mtrain_addsyllabus_address = null;

	private LinearLayout mtrain_syllabus_add = null;

	/**
	 * Read from the intent; it is used both for the initial query and for the delete request.
	 */
	private String course_id;
	/**
	 * Written by the CourseInfo worker thread and read on the main thread once its message
	 * arrives; null signals a failed query.
	 */
	private Course_Detail course_detail = null;
	private Trainer_Syllabus_Adapter syllabus_adapter = null;

	private MyListView mtrain_addsyllabus_addcontent = null;

	/**
	 * Created on the main thread, so handleMessage runs there and may update views; the worker
	 * threads only post codes and results to it.
	 */
	Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			// Connectivity is checked when the message is handled, not when the request started,
			// so a finished result is dropped if the network is down by then.
			if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Detail.this))
			{
				switch (msg.what)
				{
					case TRAINER_SYLLABUS_DETAIL:
					{
						if (course_detail != null)// 当返回的结果不为空
						{
							Dateil_Sysllabus(course_detail);

						} else
						// 网络请求失败
						{
							ScreenUtils.createAlertDialog(Trainer_Syllabus_Detail.this, "网络异常");
						}

					}
						break;

					case STUDENT_DELECT:
					{
						// msg.obj is the raw string from DeleteCourseInfo; any value other than
						// "succeed" is turned into a message by Error_Desc.
						if (msg.obj.toString().equals("succeed"))
						{
							finish();
						}
						else
						{
							ScreenUtils.createAlertDialog(Trainer_Syllabus_Detail.this, ScreenUtils.Error_Desc(msg.obj.toString()));
						}

					}
				}

			} else
			{
				ScreenUtils.ConfigureNetwork(Trainer_Syllabus_Detail.this);
			}

		};
	};

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_syllabus_detail);
		SysApplication.getInstance().addActivity(this);

		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());

		// initView must run before CourseInfo, because the handler writes into the views it binds.
		initView();
		// The course id arrives under the "Ability_Id" extra.
		course_id = getIntent().getStringExtra("Ability_Id");
		CourseInfo(course_id);
	}

	private void initView()
	{

		back = (ImageView) findViewById(R.id.back);

		mtrain_addsyllabus_btdelect = (Button) findViewById(R.id.train_addsyllabus_btdelect);

		mtrain_addsyllabus_addcontent = (MyListView) findViewById(R.id.train_addsyllabus_addcontent);

		mtrain_syllabus_add = (LinearLayout) findViewById(R.id.train_syllabus_add);

		mtrain_addsyllabus_title = (TextView) findViewById(R.id.train_addsyllabus_title);
		mtrain_addsyllabus_date = (TextView) findViewById(R.id.train_addsyllabus_date);
		mtrain_addsyllabus_time = (TextView) findViewById(R.id.train_addsyllabus_time);
		mtrain_addsyllabus_repeat = (TextView) findViewById(R.id.train_addsyllabus_repeat);
		mtrain_addsyllabus_endrepeat = (TextView) findViewById(R.id.train_addsyllabus_endrepeat);
		mtrain_addsyllabus_remind = (TextView) findViewById(R.id.train_addsyllabus_remind);
		mtrain_addsyllabus_sturemind = (TextView) findViewById(R.id.train_addsyllabus_sturemind);
		mtrain_addsyllabus_tvprice = (TextView) findViewById(R.id.train_addsyllabus_tvprice);
		mtrain_addsyllabus_address = (TextView) findViewById(R.id.train_addsyllabus_address);
		mtrain_addsyllabus_tvpricetype = (TextView) findViewById(R.id.train_addsyllabus_tvpricetype);

		mtrain_addsyllabus_btdelect.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Delect();
			}
		});

		back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

	/**
	 * Runs the blocking query off the main thread and hands the result back through the
	 * course_detail field rather than in the message.
	 */
	public void CourseInfo(final String id)
	{

		new Thread(new Runnable()
		{

			public void run()
			{
				course_detail = Class_Json.QueryCourseInfo(id);
				handler.sendEmptyMessage(TRAINER_SYLLABUS_DETAIL);
			}
		}).start();

	}

	/**
	 * Sends the course id together with the user id stored by SPFUtil, and returns the server's
	 * result string inside the message.
	 */
	public void Delect()
	{

		new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				String result = Class_Json.DeleteCourseInfo(course_id, SPFUtil.getUser_id(Trainer_Syllabus_Detail.this));
				Trainer_Syllabus_Detail.this.handler.sendMessage(Trainer_Syllabus_Detail.this.handler.obtainMessage(STUDENT_DELECT, result));
			}
		}).start();
	}

	/**
	 * Fills the text views from one Course_Detail, builds one avatar per enrolled student, and
	 * then attaches a new content adapter.
	 */
	public void Dateil_Sysllabus(Course_Detail course_detail)
	{
		mtrain_addsyllabus_title.setText(course_detail.getCourse_title());
		mtrain_addsyllabus_date.setText(course_detail.getStart_date());// 开始日期
		mtrain_addsyllabus_time.setText(course_detail.getStart_time() + "-" + course_detail.getEnd_time());// 上课时间

		// Absent values come back as the literal text "null" rather than a null reference, and
		// they are shown as empty text.
		if (course_detail.getCourse_price().equals("null"))
		{
			mtrain_addsyllabus_tvprice.setText("");
		} else
		{
			mtrain_addsyllabus_tvprice.setText(course_detail.getCourse_price());
		}

		if (course_detail.getIs_paid().equals("null"))
		{
			mtrain_addsyllabus_tvpricetype.setText("");
		} else
		{
			mtrain_addsyllabus_tvpricetype.setText(course_detail.getIs_paid());
		}

		mtrain_addsyllabus_address.setText(course_detail.getSite_name());// 简单地址

		// 添加学员头像
		for (int i = 0; i < course_detail.getStu_list().size(); i++)
		{

			// Each avatar is a square: the container's current height minus a 10dp padding. For
			// example, if 10dp is 20px, a 120px-high row gives 100x100 images with 10px margins on
			// each side.
			int image_padding = DensityUtil.dip2px(Trainer_Syllabus_Detail.this, 10);
			int image_height = mtrain_syllabus_add.getHeight() - image_padding;
			ImageView image_student = new ImageView(Trainer_Syllabus_Detail.this);
			LinearLayout.LayoutParams student_image_param = new LinearLayout.LayoutParams(image_height, image_height);

			image_student.setLayoutParams(student_image_param);
			image_student.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image_student.setBackgroundColor(getResources().getColor(R.color.default_img));
			// The margins are set after setLayoutParams, but on the same params object, so they
			// still apply when the view is added.
			student_image_param.setMargins(image_padding / 2, 0, image_padding / 2, 0);

			// The student's head_portrait path is appended to a fixed upload base URL.
			String imageUrl_user = "http://203.0.113.10:18180/ImagesUpload/upload" + ((Club_Student) course_detail.getStu_list().get(i)).head_portrait;

			// The same drawable serves as the placeholder while loading and as the image on error.
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(image_student, R.drawable.mrtp60px, R.drawable.mrtp60px);
			mImageLoader.get(imageUrl_user, listener);
			mtrain_syllabus_add.addView(image_student);
		}

		// The adapter flattens every skill group of the course into a single list.
		syllabus_adapter = new Trainer_Syllabus_Adapter(Trainer_Syllabus_Detail.this, course_detail.getSyllabus_Kill());

		mtrain_addsyllabus_addcontent.setAdapter(syllabus_adapter);

	}

	/**
	 * Adapter for the syllabus content list. It shows one row per Ability across all Syllabus_Kill
	 * groups, with the row's ability name, and the title label is visible only on the first row.
	 */
	class Trainer_Syllabus_Adapter extends BaseAdapter
	{
		private Activity mcontext = null;
		/**
		 * Built once in the constructor, so later changes to the source groups are not reflected.
		 */
		private List<Ability> imageItems = new ArrayList<Ability>();
		private LayoutInflater inflater;

		public Trainer_Syllabus_Adapter(Activity context, List<Syllabus_Kill> syllabus_kills)
		{
			this.mcontext = context;
			inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Concatenates the groups' items in order. For example, groups with 2 and 3 items give
			// 5 rows, and rows 0-1 come from the first group.
			for (int i = 0; i < syllabus_kills.size(); i++)
			{
				for (int j = 0; j < syllabus_kills.get(i).items.size(); j++)
				{
					imageItems.add(syllabus_kills.get(i).items.get(j));
				}
			}
			Log.i("maing", imageItems.toString());
		}

		@Override
		public int getCount()
		{
			return imageItems == null ? 0 : imageItems.size();
		}

		@Override
		public Object getItem(int position)
		{
			// Returns the position itself rather than the Ability at that position.
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return (long) position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			Handler_Content handler_content;
			// View-holder pattern: a newly inflated row keeps its child views in its tag, so
			// recycled rows skip findViewById.
			if (convertView == null)
			{
				handler_content = new Handler_Content();
				convertView = inflater.inflate(R.layout.trainer_addcontent_item, null);
				handler_content.tvcontent = (TextView) convertView.findViewById(R.id.train_addsyllabus_content);
				handler_content.tvtime = (TextView) convertView.findViewById(R.id.train_addsyllabus_time);
				handler_content.tvtitle = (TextView) convertView.findViewById(R.id.train_addsyllabus_title);

				convertView.setTag(handler_content);
			} else
			{
				handler_content = (Handler_Content) convertView.getTag();
			}
			// Visibility is set on every bind because a recycled row keeps the state from its
			// previous position; INVISIBLE keeps the title's space so the rows stay aligned.
			if(position==0)
			{
				handler_content.tvtitle.setVisibility(View.VISIBLE);
			}
			else
			{
				handler_content.tvtitle.setVisibility(View.INVISIBLE);
			}
			handler_content.tvcontent.setText(imageItems.get(position).ability_name);

			return convertView;
		}

		/**
		 * Holds the looked-up child views of one row and is stored as that row's tag.
		 */
		class Handler_Content
		{
			TextView tvcontent;
			TextView tvtime;
			TextView tvtitle;
		}

	}

}
