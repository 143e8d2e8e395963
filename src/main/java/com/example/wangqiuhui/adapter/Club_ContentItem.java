/*
 * Wraps one Mien as a list row that builds its own view. getLayout picks a layout from the item's
 * type and, for type 0, from its newtype, and records both choices in the type and newtype fields
 * as a side effect. getView calls getLayout through inflate and then makes two passes over those
 * recorded fields: first it looks up the child views into the matching holder object, then it
 * copies the item's name, description, uploading and date strings into them. Each call inflates a
 * new view and leaves the passed-in converView unused, and isClickabele reports every row as
 * clickable.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Mien;

public class Club_ContentItem implements ListItems {
	/**
	 * The item being shown. It is only read, and every text set in getView comes from one of its
	 * getters through toString.
	 */
	private Mien mItem;
	/**
	 * Written by getLayout and read by getView. It is 0 until getLayout runs, and it keeps its
	 * previous value when the item's type is none of 0 to 4.
	 */
	int type = 0;
	/**
	 * Only used when type is 0. getLayout writes it only inside that branch, so for other types it
	 * holds whatever an earlier call left.
	 */
	int newtype = 0;

	public Club_ContentItem(Mien mien) {
		this.mItem = mien;
	}

	@Override
	public int getLayout() {
		int layout = 0;
		// Type 0 first defaults to mainitem1, so a newtype other than 0, 1 or 2 still gets that
		// layout. A type outside 0 to 4 leaves the result at 0. For example, type 0 with newtype 2
		// gives mainitem3, and type 3 gives studentitem.
		if (mItem.getType() == 0) {
			type = 0;
			layout = R.layout.trainer_club_mainitem1;
			if (mItem.getNewtype() == 0) {
				newtype = 0;
				layout = R.layout.trainer_club_mainitem1;
			} else if (mItem.getNewtype() == 1) {
				newtype = 1;
				layout = R.layout.trainer_club_mainitem2;
			} else if (mItem.getNewtype() == 2) {
				newtype = 2;
				layout = R.layout.trainer_club_mainitem3;
			}
		} else if (mItem.getType() == 1) {
			type = 1;
			layout = R.layout.trainer_club_honoritem;
		} else if (mItem.getType() == 2) {
			type = 2;
			layout = R.layout.trainer_club_prefectureitem1;
		} else if (mItem.getType() == 3) {
			type = 3;
			layout = R.layout.trainer_club_studentitem;
		} else if(mItem.getType() == 4) {
			type = 4;
			layout = R.layout.trainer_club_mainclubitem;
		}
		return layout;
	}

	@Override
	public boolean isClickabele() {
		return true;
	}

	/**
	 * Holder classes that group the child views of one layout. getView creates only the holder
	 * that matches type and newtype, so the others stay null during that call.
	 */
	class Hadle_Club {
		TextView club_layouttitle;
		TextView club_layoutcontent;
		TextView club_layoutaddress;
		ImageView club_layoutimg;
		ImageView club_layoutnumimg;
	}

	class Hadle_Student {
		TextView student_layouttitle;
		TextView student_layoutcontent;
		TextView student_layoutaddress;
		ImageView student_layoutimg;
	}

	class Hadle_Train {
		TextView train_layouttitle;
		TextView train_layoutcontent;
		TextView train_layoutdate;
		TextView train_layoutadaptor;
		ImageView train_layoutimg;
	}

	class Hadle_Honor {
		TextView honor_layouttitle;
		TextView honor_layoutcontent;
		TextView honor_layoutdate;
		ImageView honor_layoutimg;
	}
	
	/**
	 * The three focus-news holders belong to type 0 and are chosen by newtype 0, 1 and 2 in that
	 * order.
	 */
	class Hadle_Focusnew1{
		ImageView focusnew_layout1img;
		TextView focusnew_layout1title;
		TextView focusnew_layout1date;
		TextView focusnew_layout1content;
		TextView focusnew_layout1comment;
	}
	
	
	class Hadle_Focusnew2{
		TextView focusnew_layout2title;
		TextView focusnew_layout2date;
		GridView focusnew_layout2grid;
	}
	
	
	class Hadle_Focusnew3{
		ImageView focusnew_layout3img;
		TextView focusnew_layout3title;
		TextView focusnew_layout3date;
		TextView focusnew_layout3content;
		TextView focusnew_layout3comment; 
	}
	
	
	@Override
	public View getView(Context context, View converView,
			LayoutInflater inflater) {
		// Only one of these holders is filled per call. The second switch reads that same holder,
		// so both switches must branch on type and newtype in the same way.
		Hadle_Focusnew1 hadleFocusnew1 = null;
		Hadle_Focusnew2 hadleFocusnew2 = null;
		Hadle_Focusnew3 hadleFocusnew3 = null;
		Hadle_Honor hadleHonor = null;
		Hadle_Train hadleTrain = null;
		Hadle_Student hadleStudent = null;
		Hadle_Club hadleClub = null;
		// Calling getLayout here is what sets type and newtype for both switches below. The chosen
		// layout is inflated as a new view on every call.
		View view = inflater.inflate(getLayout(), null);
		// look up the child views for the layout chosen by getLayout()
		switch (type) {
		case 0:
			switch (newtype) {
			case 0:
				hadleFocusnew1 = new Hadle_Focusnew1();
				hadleFocusnew1.focusnew_layout1img=(ImageView) view.findViewById(R.id.club_focusnew_layout1img);
				hadleFocusnew1.focusnew_layout1title=(TextView) view.findViewById(R.id.club_focusnew_layout1title);
				hadleFocusnew1.focusnew_layout1content=(TextView) view.findViewById(R.id.club_focusnew_layout1content);
				hadleFocusnew1.focusnew_layout1comment=(TextView) view.findViewById(R.id.club_focusnew_layout1comment);
				hadleFocusnew1.focusnew_layout1date=(TextView) view.findViewById(R.id.club_focusnew_layout1date);
				break;
			// The grid view is looked up, but the second pass fills only the title and date for
			// this layout.
			case 1:
				hadleFocusnew2 = new Hadle_Focusnew2();
				hadleFocusnew2.focusnew_layout2title=(TextView) view.findViewById(R.id.club_focusnew_layout2title);
				hadleFocusnew2.focusnew_layout2date=(TextView) view.findViewById(R.id.club_focusnew_layout2date);
				hadleFocusnew2.focusnew_layout2grid=(GridView) view.findViewById(R.id.club_focusnew_layout2grid);
				break;
			case 2:
				hadleFocusnew3 = new Hadle_Focusnew3();
				hadleFocusnew3.focusnew_layout3img=(ImageView) view.findViewById(R.id.club_focusnew_layout3img);
				hadleFocusnew3.focusnew_layout3title=(TextView) view.findViewById(R.id.club_focusnew_layout3title);
				hadleFocusnew3.focusnew_layout3content=(TextView) view.findViewById(R.id.club_focusnew_layout3content);
				hadleFocusnew3.focusnew_layout3comment=(TextView) view.findViewById(R.id.club_focusnew_layout3comment);
				hadleFocusnew3.focusnew_layout3date=(TextView) view.findViewById(R.id.club_focusnew_layout3date);
				break;			
			}
			break;
		case 1:
			hadleHonor = new Hadle_Honor();
			hadleHonor.honor_layouttitle = (TextView) view
					.findViewById(R.id.club_honor_layouttitle);
			hadleHonor.honor_layoutdate = (TextView) view
					.findViewById(R.id.club_honor_layoutdate);
			hadleHonor.honor_layoutcontent = (TextView) view
					.findViewById(R.id.club_honor_layoutcontent);
			hadleHonor.honor_layoutimg = (ImageView) view
					.findViewById(R.id.club_honor_layoutimg);
			break;
		// Type 2 fills a Hadle_Train holder. Its adaptor view later receives the item's uploading
		// text.
		case 2:
			hadleTrain = new Hadle_Train();
			hadleTrain.train_layouttitle = (TextView) view
					.findViewById(R.id.club_train_layouttitle);
			hadleTrain.train_layoutadaptor = (TextView) view
					.findViewById(R.id.club_train_layoutadaptor);
			hadleTrain.train_layoutcontent = (TextView) view
					.findViewById(R.id.club_train_layoutcontent);
			hadleTrain.train_layoutdate = (TextView) view
					.findViewById(R.id.club_train_layoutdate);
			hadleTrain.train_layoutimg = (ImageView) view
					.findViewById(R.id.club_train_layoutimg);
			break;
		case 3:
			hadleStudent = new Hadle_Student();
			hadleStudent.student_layouttitle = (TextView) view
					.findViewById(R.id.club_student_layouttitle);
			hadleStudent.student_layoutcontent = (TextView) view
					.findViewById(R.id.club_student_layoutcontent);
			hadleStudent.student_layoutaddress = (TextView) view
					.findViewById(R.id.club_student_layoutaddress);
			hadleStudent.student_layoutimg = (ImageView) view
					.findViewById(R.id.club_student_layoutimg);
			break;

		case 4:
			hadleClub = new Hadle_Club();
			hadleClub.club_layouttitle = (TextView) view
					.findViewById(R.id.club_club_layouttitle);
			hadleClub.club_layoutcontent = (TextView) view
					.findViewById(R.id.club_club_layoutcontent);
			hadleClub.club_layoutaddress = (TextView) view
					.findViewById(R.id.club_club_layoutaddress);
			hadleClub.club_layoutimg = (ImageView) view
					.findViewById(R.id.club_club_layoutimg);
			hadleClub.club_layoutnumimg = (ImageView) view
					.findViewById(R.id.club_club_layoutnumimg);
			break;
		}

		// fill the child views with the item's data
		switch (type) {
		case 0:
			switch (newtype) {
			case 0:
				// Logs the item name under the tag "mian" before the texts are set.
				Log.i("mian", mItem.getName().toString());
				hadleFocusnew1.focusnew_layout1title.setText(mItem.getName().toString());
				hadleFocusnew1.focusnew_layout1content.setText(mItem.getDescription().toString());
				// The uploading string is shown in the comment view of this layout.
				hadleFocusnew1.focusnew_layout1comment.setText(mItem.getUploading().toString());
				hadleFocusnew1.focusnew_layout1date.setText(mItem.getDate().toString());
				break;
			case 1:
				hadleFocusnew2.focusnew_layout2title.setText(mItem.getName().toString());
				hadleFocusnew2.focusnew_layout2date.setText(mItem.getDate().toString());
				break;
			case 2:
				Log.i("mian", mItem.getName().toString());
				hadleFocusnew3.focusnew_layout3title.setText(mItem.getName().toString());
				hadleFocusnew3.focusnew_layout3content.setText(mItem.getDescription().toString());
				hadleFocusnew3.focusnew_layout3comment.setText(mItem.getUploading().toString());
				hadleFocusnew3.focusnew_layout3date.setText(mItem.getDate().toString());
				break;					
			}
			break;
		case 1:
			hadleHonor.honor_layouttitle.setText(mItem.getName().toString());
			hadleHonor.honor_layoutcontent.setText(mItem.getDescription()
					.toString());
			hadleHonor.honor_layoutdate.setText(mItem.getDate().toString());
			break;
		case 2:
			hadleTrain.train_layouttitle.setText(mItem.getName().toString());
			hadleTrain.train_layoutcontent.setText(mItem.getDescription()
					.toString());
			hadleTrain.train_layoutadaptor.setText(mItem.getUploading()
					.toString());
			hadleTrain.train_layoutdate.setText(mItem.getDate()
					.toString());
			break;
		case 3:
			hadleStudent.student_layouttitle.setText(mItem.getName()
					.toString());
			hadleStudent.student_layoutcontent.setText(mItem.getDescription()
					.toString());
			// For student rows the address view shows the uploading string.
			hadleStudent.student_layoutaddress.setText(mItem.getUploading()
					.toString());
			break;
		// The two image views found for club rows are left as inflated, and only the three texts
		// are set.
		case 4:
			hadleClub.club_layouttitle.setText(mItem.getName()
					.toString());
			hadleClub.club_layoutcontent.setText(mItem.getDescription()
					.toString());
			hadleClub.club_layoutaddress.setText(mItem.getUploading()
					.toString());
			break;
		}

		// The view goes back untagged, so nothing is cached for reuse.
		return view;
	}

}
