/*
 * Club home page for a trainer: the club header (name, president, member count, creation date,
 * logo), the president's profile card, the club description and a short training list.
 * onActivityCreated reads the stored club id and starts two worker threads, one running Query_Club
 * and one running Query_Train; each assigns its field (club or mlist) and then posts a message.
 * The handler fills the views on the main thread, in whichever order the replies arrive. Several
 * of the views live in the host activity's layout rather than this fragment's own, and the edit
 * icon, shown only with the stored permission flag, opens Trainer_Myclub_Revamp with the current
 * description.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Myclub_List_Adapter;
import com.example.wangqiuhui.enity.Club;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.MyListView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的俱乐部首页
 */
@SuppressLint("HandlerLeak")
public class Trainer_Myclub_Homefragment extends Fragment implements OnClickListener {
	/**
	 * Message codes posted by the two query threads; each also tells handleMessage which field was
	 * just filled.
	 */
	private static final int Query_CLUB=1;
	private static final int QUERY_TRAIN=2;
	/**
	 * Starts as an empty list in onActivityCreated and is replaced by the query result, which may
	 * be null.
	 */
	private List<Train>  mlist=null;
	private ViewPager mtrain_club_viewpager;
	private ImageView mtrain_club_img;
	private TextView mtrain_club_name=null;
	private TextView mtrain_club_president=null;
	private TextView mtrain_club_member=null;
	private TextView mtrain_club_creattime=null;
	
	private TextView more=null;
	private TextView  mtrainer_dorae_name=null;
	private TextView  mtrainer_myclub_content=null;
	private TextView  mtrainer_dorae_time=null;
	private TextView  mtrainer_dorae_individuality=null;
	private ImageView mtrainer_dorae_headimg=null;
	private ImageView mtrainer_myclub_clubintroduce=null;
	private ImageView mtrainer_myclub_doraemonsintroduce=null;
	private MyListView listView=null;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	/**
	 * Null until Query_Club returns, and stays null when that query fails.
	 */
	private Club club=null;
	private LayoutInflater inflater =null;
	private Drawable img;
	/**
	 * Club id read from preferences; both query threads do nothing when it is null, so no message
	 * is posted at all.
	 */
	private String s=null;
	Handler handler=new Handler(){

		public void handleMessage(Message msg) {
			// A reply that comes after the page has left its screen has nothing to show on.
			if(getActivity()==null){
				return;
			}
			// A failed club query shows the "网络异常" alert; a failed train query shows it only
			// while the club is missing too.
			if(club==null&&(mlist==null||msg.what==Query_CLUB)){
			
				ScreenUtils.createAlertDialog(Trainer_Myclub_Homefragment.this.getActivity(), "网络异常");
			}else{
				// Reached when club is set, or for a train reply with a non-null list while club
				// is still null, since the QUERY_TRAIN case uses only mlist.
				switch (msg.what) {
				case Query_CLUB:
					// Missing server fields can arrive as the text "null"; sex "0" puts the nan
					// icon after the name and "1" the nv icon, while any other non-empty value
					// leaves the icons as they were.
					if(!club.sex.equals("null")&&!club.sex.equals("")){
						if(club.sex.equals("0")){
							
							img = getResources().getDrawable(R.drawable.nan); 					
							// 这一步必须要做,否则不会显示.					 
							img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
							// setCompoundDrawables uses the drawable's own bounds, which are empty
							// for a freshly loaded drawable; hence the setBounds call above.
							mtrainer_dorae_name.setCompoundDrawables(null,null, img, null);
						}else if(club.sex.equals("1")){
	                         			
							img = getResources().getDrawable(R.drawable.nv); 				
							// 这一步必须要做,否则不会显示.					 
							img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
							mtrainer_dorae_name.setCompoundDrawables(null,null, img, null);
						}
					}else{
						mtrainer_dorae_name.setCompoundDrawables(null,null, null, null); 						
					}
					// The same president name goes to both the profile card and the club header.
					if(!club.real_name.equals("null")&&!club.real_name.equals("")){
						mtrainer_dorae_name.setText("掌门:"+club.real_name);
						mtrain_club_president.setText("掌门:"+club.real_name);
					}else{
						mtrainer_dorae_name.setText("掌门:");	
						mtrain_club_president.setText("掌门:");
					
					}
					if(!club.age.equals("null")&&!club.age.equals("")){
							mtrainer_dorae_time.setText("年龄:"+club.age);
					}else{
							mtrainer_dorae_time.setText("年龄:保密");	
					}
					
					// Only the text "null" counts as missing here; an empty description shows the
					// label with nothing after it.
					if(club.description.equals("null")){
						mtrainer_dorae_individuality.setText("个性签名:暂无");
						
					}else{
						
						// Html.fromHtml removes the markup, and concatenating the Spanned into a
						// String keeps only its plain text, so any styling is lost.
						String s="个性签名:"+Html.fromHtml(club.description.toString());
						mtrainer_dorae_individuality.setText(s);
					}
					
					mtrain_club_name.setText(club.club_name);
					mtrain_club_member.setText("成员:"+club.total_count+"人");
					mtrain_club_creattime.setText("创建时间:"+ScreenUtils.toDate(club.create_date, "yyyy年MM月dd日"));
					if(!club.club_desc.equals("null")&&!club.club_desc.equals("")){
						mtrainer_myclub_content.setText(club.club_desc);

					}else{
						mtrainer_myclub_content.setText("暂无");

					}
					// Full URL is the fixed upload prefix plus the relative path the server
					// returns for the head portrait; the logo URL below is built the same way.
					String image_url = "http://203.0.113.1:18180/ImagesUpload/upload" + club.head_portrait;
					// The listener shows the default picture while loading and on error;
					// mImageLoader serves repeat requests from BitmapCache.
					ImageListener plistener = ImageLoader.getImageListener(mtrainer_dorae_headimg,
							R.drawable.mrtp100px, R.drawable.mrtp100px);
					mImageLoader.get(image_url, plistener);	
					String imageUrl="http://203.0.113.1:18180/ImagesUpload/upload" + club.logo;
					
					 ImageLoader.ImageListener listener = ImageLoader.getImageListener(mtrain_club_img, 
							 R.drawable.mrtp100px, R.drawable.mrtp100px);
					mImageLoader.get(imageUrl,listener);
					
					break;
				
				case QUERY_TRAIN:
					// The "more" link in the list header appears only when the reply holds more
					// than five entries.
					if(mlist!=null&&mlist.size()>5){
						more.setVisibility(View.VISIBLE);
					}else{
						more.setVisibility(View.GONE);
					}
					listView.setAdapter(new Myclub_List_Adapter(Trainer_Myclub_Homefragment.this.getActivity(), mlist,true));
					break;
			

				default:
					break;
				}
			}
		
			
		}
		
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	        return inflater.inflate(R.layout.trainer_myclub_homefragment,container, false);
	}

	  @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        //初始化请求队列
	        mQueue = Volley.newRequestQueue(getActivity());
	        mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	        mlist=new ArrayList<>();
	        InitView();
	         s=SPFUtil.getClub_Id(Trainer_Myclub_Homefragment.this.getActivity());
	        // The two queries run in parallel and their replies may arrive in either order; each
	        // thread sets its field before posting, so the handler reads the value belonging to
	        // its message.
	        new Thread(new Runnable() {
				@Override
				public void run() {
					if(s!=null){
					   club=Class_Json.Query_Club(SPFUtil.getUser_id(Trainer_Myclub_Homefragment.this.getActivity()),s);
					   handler.sendEmptyMessage(Query_CLUB);
					}
				}
			}).start();
	        new Thread(new Runnable() {
				@Override
				public void run() {
					if(s!=null){
						mlist=Class_Json.Query_Train(s,"5",1);
						handler.sendEmptyMessage(QUERY_TRAIN);
					}
				}
			}).start();
			// The edit icon is visible only with the stored permission flag.
			if(SPFUtil.getIs_Permission(getActivity())){
				mtrainer_myclub_clubintroduce.setVisibility(View.VISIBLE);
			}else{
				mtrainer_myclub_clubintroduce.setVisibility(View.GONE);
			}
			
					
	    }	  
	    /**
	     * Must run after onCreateView because it uses getView(); the inflated labelitem row
	     * becomes the list header, carrying the section title and the "more" link.
	     */
	    private void InitView(){
	    	
	    	inflater = LayoutInflater.from(getActivity());
			View view = inflater.inflate(R.layout.labelitem, null);			
			((TextView) view.findViewById(R.id.title)).setText(getResources().getString(R.string.train_frament));
			more = (TextView) view.findViewById(R.id.more);
			listView = (MyListView) getView().findViewById(R.id.trainer_myclub_list);
			listView.addHeaderView(view);
			mtrainer_dorae_headimg=(ImageView)getView().findViewById(R.id.trainer_dorae_headimg);
			mtrainer_myclub_clubintroduce=(ImageView)getView().findViewById(R.id.trainer_myclub_clubintroduce);
			mtrainer_myclub_doraemonsintroduce=(ImageView)getView().findViewById(R.id.trainer_myclub_doraemonsintroduce);
			// Views found through getActivity() belong to the host activity's layout, so this
			// fragment only works inside an activity that has them.
			mtrain_club_img=(ImageView)getActivity().findViewById(R.id.train_club_img);
			mtrainer_myclub_content=(TextView)getView().findViewById(R.id.trainer_myclub_content);
	        mtrainer_dorae_name=(TextView)getView().findViewById(R.id.trainer_dorae_name);
	        mtrainer_dorae_time=(TextView)getView().findViewById(R.id.trainer_dorae_time);
	        mtrainer_dorae_individuality=(TextView)getView().findViewById(R.id.trainer_dorae_individuality);
	        mtrain_club_viewpager=(ViewPager)getActivity().findViewById(R.id.train_club_viewpager);
	        mtrain_club_name=(TextView)getActivity().findViewById(R.id.train_club_name);
	        mtrain_club_president=(TextView)getActivity().findViewById(R.id.train_club_president);
	        mtrain_club_member=(TextView)getActivity().findViewById(R.id.train_club_member);
	        mtrain_club_creattime=(TextView)getActivity().findViewById(R.id.train_club_creattime);
			more.setOnClickListener(this);
			mtrainer_myclub_clubintroduce.setOnClickListener(this);
			mtrainer_myclub_doraemonsintroduce.setOnClickListener(this);
			mtrainer_myclub_clubintroduce.setOnClickListener(this);
	    	
	    }
	    @Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {	
			case R.id.more:
				// Switches the host activity's pager to its second page.
				mtrain_club_viewpager.setCurrentItem(1);
				break;
			case R.id.trainer_myclub_clubintroduce:
				Intent intent_edit=new Intent(this.getActivity(),Trainer_Myclub_Revamp.class);
				// Passes the description as currently displayed, which is "暂无" when the club has
				// none.
				intent_edit.putExtra("desc", mtrainer_myclub_content.getText().toString().trim());
				startActivity(intent_edit);
				break;

			default:
				break;
			}
			
		}
	  
	  

}
