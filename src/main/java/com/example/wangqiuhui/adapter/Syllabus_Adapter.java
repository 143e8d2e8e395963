/*
 * Shows a day schedule as 15 fixed time-slot rows and marks the slots that hold a course. For each
 * row, the slot text from ScreenUtils.Time(position) is compared with each course's "start-end"
 * string. A match shows the course box with its id, title, time and site, and colours the box by
 * whether the slot start on course_date is later than the minute the adapter was built. Tapping a
 * row opens Trainer_Syllabus_Add for an empty slot or a later course, and Trainer_Syllabus_Detail
 * otherwise. The Calendar and result fields are shared by all rows and clicks.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.Trainer_Syllabus_Add;
import com.example.wangqiuhui.Trainer_Syllabus_Detail;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Syllabus_Adapter extends BaseAdapter{
	private List<Course> list = null; // 总训练列表
	private Activity mcontext = null;
	private LayoutInflater inflater = null;
	private int height = 0;
	private int result = 0;
	private int result2 = 0;
	private String course_date = null; 
	private String time = null;
	private Drawable drawable = null;
	/**
	 * Pattern used for both the reference time string and course_date plus the slot start. c1
	 * holds the slot start while drawing, c3 holds it on click, and c2 holds the reference time.
	 */
	private DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private Calendar c1 = Calendar.getInstance();  
	private Calendar c2 = Calendar.getInstance(); 
	private Calendar c3 = Calendar.getInstance(); 
		/*
		 * 构造器传递过来需要适配的数据
		 */
		public Syllabus_Adapter(Activity context, List<Course> list, int height,String course_date) {
				mcontext = context;
				this.height = height;
				inflater = LayoutInflater.from(mcontext);
				this.list = list;
				this.course_date = course_date;
				drawable = mcontext.getResources().getDrawable(R.drawable.dingwei);
				// Reference time at construction, truncated to minutes and zero-padded (month 3
				// becomes "03"). It is fixed for the adapter's life, so later comparisons do not
				// use the current clock.
				time = c2.get(Calendar.YEAR)+"-"+formatTime(c2.get(Calendar.MONTH)+1)+"-"+formatTime(c2.get(Calendar.DAY_OF_MONTH)) 
	                    +" "+ formatTime(c2.get(Calendar.HOUR_OF_DAY))+":"+formatTime(c2.get(Calendar.MINUTE));
		}

		@Override
		public int getCount() {
				// The row count is the number of time slots, independent of how many courses the
				// list holds.
				return 15;
		}
		@Override
		public Object getItem(int position) {
				return list.get(position);
		}
		
		@Override 
		public long getItemId(int position) {
				return position;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
				// Widgets are looked up once per inflated row and kept in the tag, so recycled
				// rows reuse them.
				Handler_Sysllabus holder = null;
				if (convertView == null) {
						convertView = inflater.inflate(R.layout.trainer_syllabus_item, null);
					    holder = new Handler_Sysllabus();
						holder.trainer_syllabus_itemid = (TextView) convertView.findViewById(R.id.trainer_syllabus_itemid);
						holder.trainer_syllabus_itemrelatve = (RelativeLayout) convertView.findViewById(R.id.trainer_syllabus_itemrelatve);
						holder.trainer_syllabus_itemtext = (TextView) convertView.findViewById(R.id.trainer_syllabus_itemtext);
						holder.trainer_syllabus_itemdate = (TextView) convertView.findViewById(R.id.trainer_syllabus_itemdate);
						holder.trainer_syllabus_itemaddress = (TextView) convertView.findViewById(R.id.trainer_syllabus_itemaddress);
						holder.trainer_syllabus_itemremind = (TextView)convertView.findViewById(R.id.trainer_syllabus_itemremind);
						holder.trainer_syllabus_relatve = (RelativeLayout)convertView.findViewById(R.id.trainer_syllabus_relatve);
						convertView.setTag(holder);
				} else {
						holder = (Handler_Sysllabus) convertView.getTag();
				}
		
				// The course box is set to the row height passed in, minus 2, on every bind.
				RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
										RelativeLayout.LayoutParams.FILL_PARENT,height-2); 
				holder.trainer_syllabus_itemrelatve.setLayoutParams(mParams);
				// Hidden by default, so a recycled row does not keep a previous course. The click
				// listener reads this visibility as the flag for an empty slot.
				holder.trainer_syllabus_itemrelatve.setVisibility(View.INVISIBLE);
				// Every course is checked; if several match the slot, the last match sets the
				// row's contents.
				for (int i = 0 ; i < list.size(); i++ ) {
					if (ScreenUtils.Time(position).equals(list.get(i).getStart_time()+"-"+list.get(i).getEnd_time())) {
						holder.trainer_syllabus_itemid.setText(list.get(i).getCourse_id());
						holder.trainer_syllabus_itemrelatve.setVisibility(View.VISIBLE);
						holder.trainer_syllabus_itemtext.setText(list.get(i).getCourse_title());
						holder.trainer_syllabus_itemdate.setText(list.get(i).getStart_time()+"-"+list.get(i).getEnd_time());
						// setCompoundDrawables draws nothing without bounds, so they are set to
						// the drawable's minimum size.
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
						// Site name is compared with the text "null" as well as empty; either
						// hides the location icon and clears the text on a recycled row.
						if (list.get(i).getSite_name().equals("null") || list.get(i).getSite_name().equals("")) {
							holder.trainer_syllabus_itemaddress.setText("");
							holder.trainer_syllabus_itemaddress.setCompoundDrawables(null, null, null, null);
						} else {
							holder.trainer_syllabus_itemaddress.setText(list.get(i).getSite_name());
							holder.trainer_syllabus_itemaddress.setCompoundDrawables(drawable,null,null,null);
						}
						try {
							// If parsing fails, only a message is printed, and the box keeps
							// whatever background the recycled row had.
							String param = course_date+" "+ScreenUtils.TimeDuan(position);
							c1.setTime(df.parse(param));
							c2.setTime(df.parse(time));
							// A positive result means the slot starts after the construction-time
							// minute; zero or negative uses the other colour.
							result = c1.compareTo(c2);
							if (result > 0) {
								holder.trainer_syllabus_itemrelatve.setVisibility(View.VISIBLE);
								holder.trainer_syllabus_itemrelatve.setBackgroundColor(mcontext.getResources().getColor(R.color.trainer_sys_lv));
								holder.trainer_syllabus_itemremind.setBackgroundResource(R.color.lucency_white);
							} else {
								holder.trainer_syllabus_itemrelatve.setBackgroundColor(mcontext.getResources().getColor(R.color.trainer_sys_fen));
								holder.trainer_syllabus_itemremind.setBackgroundResource(R.color.lucency_white);
							}
						} catch (ParseException e) {
							System.err.println("格式不正确");
						}
					}
				}

				// The date label is looked up in the activity, not in the row; its text is sent as
				// the "date" extra.
				final TextView addText = (TextView)mcontext.findViewById(R.id.trainer_syallabus_add);
				// Final copy, so the click listener can reach this row's holder.
				final Handler_Sysllabus holder1 = holder;
				holder.trainer_syllabus_relatve.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The comparison is repeated at click time, still against the stored
							// construction time.
							String param = course_date+" "+ScreenUtils.TimeDuan(position);						
							try {
								c3.setTime(df.parse(param));
								c2.setTime(df.parse(time));
								result2 = c3.compareTo(c2);
								// The empty-slot test runs first, so an empty row never sends a
								// course id. It opens the add screen with type "1".
								if (holder1.trainer_syllabus_itemrelatve.getVisibility() == View.INVISIBLE) {
				  						Intent intent = new Intent(mcontext,Trainer_Syllabus_Add.class);
	    				 				intent.putExtra("time", ScreenUtils.Time(position));
	    				 				intent.putExtra("date", addText.getText().toString());
	    				 				intent.putExtra("type","1");
	     								mcontext.startActivity(intent);
	     								
								} else if (result2 > 0) {
									  Intent intent = new Intent(mcontext,Trainer_Syllabus_Add.class);
				      				  intent.putExtra("time", ScreenUtils.Time(position));
				      				  intent.putExtra("date", addText.getText().toString());
				      				  intent.putExtra("type","0");
				      				  intent.putExtra("Ability_Id",holder1.trainer_syllabus_itemid.getText().toString().trim());
				      				  mcontext.startActivity(intent);
									
								} else {
									Intent intent = new Intent(mcontext,Trainer_Syllabus_Detail.class);
									intent.putExtra("Ability_Id",holder1.trainer_syllabus_itemid.getText().toString().trim());
									mcontext.startActivity(intent);
									
								}
								
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
				});
				return convertView;
		}
			
		
		/**
		 * 把小于10的时间格式化成01、02.....09的形式
		 */
		private String formatTime(int time) {
			if (time < 10) {
				return "0"+time;
			} else {
				return ""+time;
			}
		}
	/**
	 * Holds one row's widgets; it is stored as the row view's tag.
	 */
	class Handler_Sysllabus {
			TextView trainer_syllabus_itemid;
			RelativeLayout trainer_syllabus_itemrelatve;
			TextView trainer_syllabus_itemaddress;
			TextView trainer_syllabus_itemtext;
			TextView trainer_syllabus_itemremind;
			TextView trainer_syllabus_itemdate;
			RelativeLayout trainer_syllabus_relatve;
	}

}
