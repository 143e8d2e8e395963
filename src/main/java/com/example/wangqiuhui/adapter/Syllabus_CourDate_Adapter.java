/*
 * Backs the three grids of a weekly timetable with one adapter, picked by the type string given to
 * the constructor: "DATE" for the header of month and weekday cells, "CONTENT" for the course
 * cells, and "TIME" for the column of time labels. The constructor prepares only what its type
 * needs, and getCount, getItem and getView branch on the same string. Each cell's views are cached
 * in a ViewHolder stored as the view's tag, so recycled cells must have every changing property
 * set again on each bind.
 */
package com.example.wangqiuhui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.enity.Sysllabus;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Syllabus_CourDate_Adapter extends BaseAdapter {
	/**
	 * Reassigned on every getView call, so it only points at the cell currently being bound.
	 */
	ViewHolder holder;
	Sysllabus sysllabus;
	LayoutInflater inflater;
	Activity context;
	Object[] object;
	String item;
	String type;
	Course course;
	String[] Cour_Detail_timelist;
	Drawable imgBottom=null;
	/**
	 * Compared by string equality with datelist entries, so it must use the same format as those
	 * entries.
	 */
	String todayDate="";
	
	public Syllabus_CourDate_Adapter(Activity mcontext,Sysllabus sysllabus,String mtype,String mtodaydate){
		this.sysllabus = sysllabus;
		this.context=mcontext;
		this.inflater = mcontext.getLayoutInflater();
		this.type=mtype;
		if ("DATE".equals(type)){
			// placeholder for the month header cell
			this.sysllabus.datelist.add(0,null);
			this.todayDate=mtodaydate;
			
		}else if ("CONTENT".equals(type)){
			imgBottom=context.getResources().getDrawable(R.drawable.courseitembottom);
			imgBottom.setBounds(0, 0, imgBottom.getMinimumWidth(),imgBottom.getMinimumHeight());
			this.object=sysllabus.object;
		}else if ("TIME".equals(type)){
			Cour_Detail_timelist=mcontext.getResources().getStringArray(R.array.Cour_Detail_timelist);
		}
	}
	
	@Override
	public int getCount() {
		// The CONTENT count is fixed at 112 whatever the array length, so object must hold at
		// least 112 entries or getItem and getView go out of bounds.
		return "DATE".equals(type)?sysllabus.datelist.size():("CONTENT".equals(type)?112:Cour_Detail_timelist.length);
	}

	@Override
	public Object getItem(int position) {
		// TIME cells have no backing object, so getItem returns null for them.
		return "DATE".equals(type)?sysllabus.datelist.get(position):("CONTENT".equals(type)?object[position]:null);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.syllabus_course_item_griveitem, null);
			holder = new ViewHolder();
			holder.syllabus_gridtextTop=(TextView) convertView.findViewById(R.id.syllabus_gridtextTop);
			holder.syllabus_gridtextbottom=(TextView) convertView.findViewById(R.id.syllabus_gridtextbottom);
			holder.syllabus_gridRelative=(RelativeLayout) convertView.findViewById(R.id.syllabus_gridRelative);
			
			if ("CONTENT".equals(type) || "TIME".equals(type)){
				
				if ("CONTENT".equals(type)){
				     holder.syllabus_gridtextbottom.setTextColor(context.getResources().getColor(R.color.white));
				     holder.syllabus_gridtextTop.setTextColor(context.getResources().getColor(R.color.white));
				}
				
				ViewGroup.LayoutParams p = holder.syllabus_gridRelative.getLayoutParams();
				// CONTENT and TIME cells are set to one seventh of the screen height; DATE cells
				// keep the height from the layout.
				p.height = ScreenUtils.getScreenHeight(context) / 7;
				holder.syllabus_gridRelative.setLayoutParams(p);
			}else if ("DATE".equals(type)){
				// The image view is looked up only for DATE cells, and only the DATE branch below
				// uses it.
				holder.syllabus_gridtextImage=(ImageView) convertView.findViewById(R.id.syllabus_gridtextImage);
			}
			
			convertView.setTag(holder);
		}else {
		     holder = (ViewHolder) convertView.getTag();
		}
			
		if ("DATE".equals(type)){
			
			item=sysllabus.datelist.get(position);

			if (position==0){
				// The month comes from the first real date at index 1. For a string shaped like
				// yyyy-MM-dd, characters 5 and 6 are the month, so "03" parses to 3 and shows as
				// "3月". This needs at least one date after the placeholder.
				holder.syllabus_gridtextTop.setText(Integer.valueOf(sysllabus.datelist.get(1).substring(5, 7).toString())+"月");
				holder.syllabus_gridtextbottom.setText("");
				holder.syllabus_gridtextImage.setVisibility(View.VISIBLE);
			}else{
				if (todayDate.equals(item)){//今天设置背景颜色
					holder.syllabus_gridRelative.setBackgroundColor(context.getResources().getColor(R.color.course_datebg_green));
				}else{
					holder.syllabus_gridRelative.setBackground(null);//如果复用控件了 需要设置背景似的有些隐藏
				}
				// The top line shows the weekday that ScreenUtils derives from the date string.
				holder.syllabus_gridtextTop.setText(ScreenUtils.getWeek(item));
				holder.syllabus_gridtextImage.setVisibility(View.GONE);//隐藏图片
				// Characters 8 and 9 are the day, and parsing to an integer drops the leading
				// zero, so "05" shows as "5".
				holder.syllabus_gridtextbottom.setText(Integer.valueOf(item.substring(8, 10).toString()).toString());
			}
			

		}else if ("CONTENT".equals(type)){
			course = (Course)object[position];
			
			if (course.course_id==null ||  "".equals(course.course_id) || "null".equals(course.course_id)){//为空说明位设置状态什么也不用操作
				holder.syllabus_gridtextTop.setText("");
				holder.syllabus_gridtextbottom.setText("");
				holder.syllabus_gridRelative.setBackgroundColor(context.getResources().getColor(R.color.lucency_white));
				// Removing the drawable keeps a recycled cell that once held a course from showing
				// its bottom image.
				holder.syllabus_gridtextbottom.setCompoundDrawables(null, null, null, null);
			}else{
				if ("0".equals(course.is_attend) && "0".equals(course.is_comment)){//已上课、已评语-蓝色背景
					holder.syllabus_gridtextTop.setText("已上课");
					holder.syllabus_gridtextbottom.setText("已评语");
					holder.syllabus_gridRelative.setBackgroundColor(context.getResources().getColor(R.color.course_mainpage_blue));
				}else if ("0".equals(course.is_attend) && "1".equals(course.is_comment)){//已上课、未评语-黄色背景
					holder.syllabus_gridtextTop.setText("已上课");
					holder.syllabus_gridtextbottom.setText("未评语");
					holder.syllabus_gridRelative.setBackgroundColor(context.getResources().getColor(R.color.course_mainpage_yellow));
				}else {//未上课、未评语-绿色背景
					holder.syllabus_gridtextTop.setText("未上课");
					holder.syllabus_gridtextbottom.setText("未评语");
					holder.syllabus_gridtextbottom.setCompoundDrawables(null, null, null, imgBottom);
					holder.syllabus_gridRelative.setBackgroundColor(context.getResources().getColor(R.color.course_mainpage_green));
				}
				// Every cell that has a course gets the bottom drawable after its colour is
				// chosen.
				holder.syllabus_gridtextbottom.setCompoundDrawables(null, null, null, imgBottom);
			}
		}else{
			
			// Position 0 is labelled 上午 and position 6 is labelled 下午 and turns blue. Positions 1
			// to 5 leave the top label unchanged, and positions after 6 clear it and keep the blue
			// bottom text.
			if (position==0){
				holder.syllabus_gridtextTop.setText("上午");
			}else if (6==position){
				holder.syllabus_gridtextTop.setTextColor(context.getResources().getColor(R.color.course_timetext_blue));
				holder.syllabus_gridtextbottom.setTextColor(context.getResources().getColor(R.color.course_timetext_blue));
				holder.syllabus_gridtextTop.setText("下午");
			}else if (position>6){
				holder.syllabus_gridtextTop.setText("");
				holder.syllabus_gridtextbottom.setTextColor(context.getResources().getColor(R.color.course_timetext_blue));
			}
			// Every TIME cell shows the resource label at its own index, so the array length and
			// the position count match.
			holder.syllabus_gridtextbottom.setText(Cour_Detail_timelist[position]);
		}
		
		return convertView;
	}
	
	class ViewHolder {
		TextView syllabus_gridtextTop;
		TextView syllabus_gridtextbottom;
		RelativeLayout syllabus_gridRelative;
		ImageView syllabus_gridtextImage;
	}
	
}
