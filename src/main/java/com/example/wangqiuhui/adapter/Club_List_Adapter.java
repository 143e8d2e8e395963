/*
 * Backs a list of Mien items with a BaseAdapter. It picks one of four row kinds from each item's
 * type and recycles rows through holder objects stored as view tags. getItemViewType maps the
 * item's type to a view type. getView reuses convertView when its tag fits; otherwise it inflates
 * that kind's layout and caches the child views in a new holder, and then it copies the item's
 * strings into the holder's views. The prefecture kind has two layouts, chosen by newtype, that
 * share one view type, and club rows use newtype as a ranking that selects either an icon or a
 * number.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Mien;

import java.util.List;

public class Club_List_Adapter extends BaseAdapter{

	/**
	 * The caller's list itself is kept. getCount, getItem and every getView call read it, so later
	 * changes to that list appear when the list view redraws.
	 */
	private List<Mien> list=null;
	private Context mcontext=null;
	/**
	 * Created once from the context in the constructor and reused for every inflate.
	 */
	private LayoutInflater inflater=null;
	
	public Club_List_Adapter(Context context,List<Mien> list) {
		this.mcontext=context;
		this.list=list;
		this.inflater=LayoutInflater.from(mcontext);
	}
	
	
	@Override
	public int getCount() {
		return list.size();
	}


	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}


	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes if items before it are added or
		// removed.
		return position;
	}
	
	
	/**
	 * getViewTypeCount returns this value, so the list keeps recycle pools for view types 0 to 5.
	 * getItemViewType only ever returns 0 to 3.
	 */
	private static final int TYPE_COUNT=6;

	private static final int TYPE_MIEN=0;
	private static final int TYPE_CLUB=1;
	private static final int TYPE_HONOUR=2;
	private static final int TYPE_PREFECTURE=3;

	/**
	 * Set at the start of each getView and read only within that same call.
	 */
	private int currentType=0;
	
	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Mien type values 1, 2 and 3 map to the constants with the same numbers, and 0 or any
		// other value falls back to TYPE_MIEN. For example, an item of type 7 is drawn as a mien
		// row.
		int type=TYPE_MIEN;
		// The type is taken from the item at position.
		if (list.get(position).getType()==0) {
			type=TYPE_MIEN;
		}else if (list.get(position).getType()==1) {
			type=TYPE_CLUB;
		}else if (list.get(position).getType()==2) {
			type=TYPE_HONOUR;
		}else if (list.get(position).getType()==3) {
			type=TYPE_PREFECTURE;
		}
		return type;
	}
	
	
	
	/**
	 * Holder for a mien row. getView fills its four text views from the item.
	 */
	class Handler_Mien{
		TextView ImgtvTitle;
		TextView ImgtvContent;
		TextView ImgtvComment;
		TextView ImgtvDate;		
		GridView gv;
	}

	/**
	 * Holder for a club row. rangking shows either a top-three icon or the rank number.
	 */
	class Handler_Club{
		ImageView img;
		TextView rangking;
		TextView clubname;
		TextView pleplo;
		TextView address;
	}
	
	class Handler_Honor{
		TextView title;
		TextView content;
		TextView date;		
		ImageView imageView;
	}
	
	/**
	 * Holder for the big prefecture layout, used when newtype is 0. Handler_Prefecture2 serves
	 * every other newtype.
	 */
	class Handler_Prefecture1{
		TextView big_title;
		TextView big_date;
		TextView big_uploading;
		TextView big_content;
		ImageView big_img;
	}
	
	
	class Handler_Prefecture2{
		TextView small_title;
		TextView small_date;
		TextView small_uploading;
		TextView small_content;
		ImageView small_img;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//下面代码,根据排名前三的数值来设置不同的图标的id,并创建对应的数组
		
		int Imgeid[]=new int[]{R.drawable.ball,R.drawable.ic_launcher,R.drawable.ic_launcher};
		// Only the holder matching the row kind is assigned below, and the fill switch at the end
		// reads that same holder.
		Handler_Mien handler_Mien=null;
		Handler_Club handler_Club=null;
		Handler_Honor handler_Honor=null;
		Handler_Prefecture1 handler_Prefecture1=null;
		Handler_Prefecture2 handler_Prefecture2=null;
		
		// Because getItemViewType separates the row kinds, the list only passes back a convertView
		// of the same kind, so its tag is that kind's holder class.
		currentType=getItemViewType(position);
		// Both prefecture layouts share TYPE_PREFECTURE, so a recycled view may carry the other
		// layout. The test compares "newtype is 0" with "the tag is a Handler_Prefecture1". For
		// example, newtype 2 with a Handler_Prefecture1 tag gives false != true, so the view is
		// dropped and a small one is inflated. This keeps the casts in the reuse branch from
		// failing.
		if (convertView!=null && currentType==TYPE_PREFECTURE
				&& (list.get(position).getNewtype()==0)!=(convertView.getTag() instanceof Handler_Prefecture1)) {
			convertView=null;
		}
		// A new row gets its layout inflated, its child views found once, and its holder stored as
		// the tag for later reuse.
		if (convertView==null) {
			switch (currentType) {
			case TYPE_MIEN:
				convertView=inflater.inflate(R.layout.trainer_club_mienitem, parent, false);
				handler_Mien=new Handler_Mien();
				handler_Mien.ImgtvTitle=(TextView) convertView.findViewById(R.id.club_mienitem_imgtilt);
				handler_Mien.ImgtvContent=(TextView) convertView.findViewById(R.id.club_mienitem_imgcontent);
				handler_Mien.ImgtvComment=(TextView) convertView.findViewById(R.id.club_mienitem_imgcomment);
				handler_Mien.ImgtvDate=(TextView) convertView.findViewById(R.id.club_mienitem_imgdate);
				convertView.setTag(handler_Mien);
				break;
			case TYPE_CLUB:
				handler_Club=new Handler_Club();
				convertView=inflater.inflate(R.layout.trainer_club_clubitem, null);
				handler_Club.img=(ImageView) convertView.findViewById(R.id.club_club_listitem_img);
				handler_Club.rangking=(TextView) convertView.findViewById(R.id.club_club_listitem_rangking);
				handler_Club.clubname=(TextView) convertView.findViewById(R.id.club_club_listitem_name);
				handler_Club.pleplo=(TextView) convertView.findViewById(R.id.club_club_listitem_pleplo);
				handler_Club.address=(TextView) convertView.findViewById(R.id.club_club_listitem_address);
				convertView.setTag(handler_Club);
				break;
			case TYPE_HONOUR:
				convertView=inflater.inflate(R.layout.trainer_club_honoritem, null);
				handler_Honor=new Handler_Honor();
				handler_Honor.title=(TextView) convertView.findViewById(R.id.club_honor_layouttitle);
				handler_Honor.content=(TextView) convertView.findViewById(R.id.club_honor_layoutcontent);
				handler_Honor.date=(TextView) convertView.findViewById(R.id.club_honor_layoutdate);
				handler_Honor.imageView=(ImageView) convertView.findViewById(R.id.club_honor_layoutimg);
				convertView.setTag(handler_Honor);
				break;
			case TYPE_PREFECTURE:
				// A newtype of 0 gets the big layout, and every other value, including negative
				// ones, gets the small layout.
				switch (list.get(position).getNewtype()) {
				case 0:
					convertView = inflater.inflate(R.layout.trainer_club_itembig, parent, false);
					handler_Prefecture1 = new Handler_Prefecture1();
					handler_Prefecture1.big_content = (TextView)convertView.findViewById(R.id.club_tainitem_bigcontent);
					handler_Prefecture1.big_date = (TextView) convertView.findViewById(R.id.club_tainitem_bigdate);
					handler_Prefecture1.big_title = (TextView) convertView.findViewById(R.id.club_tainitem_bigtitle);
					handler_Prefecture1.big_uploading = (TextView) convertView.findViewById(R.id.club_tainitem_biguploading);
					handler_Prefecture1.big_img = (ImageView) convertView.findViewById(R.id.club_tainitem_bigimg);
					convertView.setTag(handler_Prefecture1);				
					break;
				default:
					convertView = inflater.inflate(R.layout.trainer_club_prefectureitem2, parent, false);
					handler_Prefecture2 = new Handler_Prefecture2();
					handler_Prefecture2.small_content = (TextView)convertView.findViewById(R.id.club_tainitem_smallcontent);
					handler_Prefecture2.small_date = (TextView) convertView.findViewById(R.id.club_tainitem_smalldate);
					handler_Prefecture2.small_title = (TextView) convertView.findViewById(R.id.club_tainitem_smalltitle);
					handler_Prefecture2.small_uploading = (TextView) convertView.findViewById(R.id.club_tainitem_smalluploading);
					handler_Prefecture2.small_img = (ImageView) convertView.findViewById(R.id.club_tainitem_smallimg);
					convertView.setTag(handler_Prefecture2);	
					break;
				}
				break;
			}
		}else{
			// For a recycled view, the holder stored in its tag is reused instead of searching the
			// children again.
			switch (currentType) {
			case TYPE_MIEN:
				handler_Mien=(Handler_Mien) convertView.getTag();
				break;
			case TYPE_CLUB:
				handler_Club=(Handler_Club) convertView.getTag();
				break;
			case TYPE_HONOUR:
				handler_Honor=(Handler_Honor) convertView.getTag();
				break;
			case TYPE_PREFECTURE:
				// Uses the same newtype split as inflation, and the check above ensures it matches
				// the tag's class.
				switch (list.get(position).getNewtype()) {
				case 0:
					handler_Prefecture1 = (Handler_Prefecture1) convertView.getTag();
					break;
				default:
					handler_Prefecture2 = (Handler_Prefecture2) convertView.getTag();
					break;
				}
				break;
			}
		}
		
		
		
		// Every text is set on each call, because a recycled view still shows the previous row's
		// values.
		switch (currentType) {
		case TYPE_MIEN:
			handler_Mien.ImgtvTitle.setText(list.get(position).getName());
			handler_Mien.ImgtvContent.setText(list.get(position).getDescription());
			handler_Mien.ImgtvComment.setText(list.get(position).getUploading());
			handler_Mien.ImgtvDate.setText(list.get(position).getDate());
			break;
		case TYPE_CLUB:
			// A club row's place in the ranking is its newtype, which selects the icon from Imgeid.
			// Values 0..2 show an icon with empty text, and any other value shows the number as
			// text with no icon.
			int pos=list.get(position).getNewtype();
			switch (pos) {
			case 0:
				// setCompoundDrawables draws the drawable with its own bounds, so the bounds are
				// first set to its minimum width and height.
				Drawable drawable=mcontext.getResources().getDrawable(Imgeid[0]);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				handler_Club.rangking.setCompoundDrawables(drawable, null, null, null);
				// Clears any rank number left on a recycled row that now shows an icon.
				handler_Club.rangking.setText("");
				break;
			case 1:
				Drawable drawable1=mcontext.getResources().getDrawable(Imgeid[1]);
				drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
				handler_Club.rangking.setCompoundDrawables(drawable1, null, null, null);
				handler_Club.rangking.setText("");
				break;
			case 2:
				Drawable drawable2=mcontext.getResources().getDrawable(Imgeid[2]);
				drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
				handler_Club.rangking.setCompoundDrawables(drawable2, null, null, null);
				handler_Club.rangking.setText("");
				break;
			default:
				// Removes any icon left from an earlier top-three row before showing the number as
				// text. For example, newtype 5 shows the text "5".
				handler_Club.rangking.setCompoundDrawables(null, null, null, null);
				handler_Club.rangking.setText(String.valueOf(list.get(position).getNewtype()));
				break;
			}
			// The description goes into pleplo and the uploading string into address.
			handler_Club.clubname.setText(list.get(position).getName());
			handler_Club.pleplo.setText(list.get(position).getDescription());
			handler_Club.address.setText(list.get(position).getUploading());
			break;
		case TYPE_HONOUR:
			handler_Honor.title.setText(list.get(position).getName());
			handler_Honor.content.setText(list.get(position).getDescription());
			handler_Honor.date.setText(list.get(position).getDate());
			break;
		case TYPE_PREFECTURE:
			// Only the texts are set, and the image views of both prefecture layouts keep their
			// inflated content.
			switch (list.get(position).getNewtype()) {
			case 0:
				handler_Prefecture1.big_content.setText(list.get(position)
						.getDescription());
				handler_Prefecture1.big_date.setText(list.get(position)
						.getDate());
				handler_Prefecture1.big_title.setText(list.get(position)
						.getName());
				handler_Prefecture1.big_uploading.setText(list.get(position)
						.getUploading());
				break;
			default:
				handler_Prefecture2.small_content.setText(list.get(position)
						.getDescription());
				handler_Prefecture2.small_date.setText(list.get(position)
						.getDate());
				handler_Prefecture2.small_title.setText(list.get(position)
						.getName());
				handler_Prefecture2.small_uploading.setText(list.get(position)
						.getUploading());
				break;
			}
			break;
		}
		// The returned view carries its holder as the tag, so the next call with this view can
		// skip inflation.
		return convertView;
	}

}
