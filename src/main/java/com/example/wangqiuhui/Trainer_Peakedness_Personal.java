/*
 * Shows a personal points ranking as a list page. When the page becomes visible, a worker thread
 * fetches the ranking for the stored user, and the result goes back to the UI thread through a
 * message to the handler. The first four entries fill a fixed header with avatar, name, points and
 * region. Any entries after those are handed to a list adapter. The header is inflated in
 * onCreateView but only attached to the list in onActivityCreated, so the handler skips results
 * that arrive before both have run.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Train_PeakeApadter;
import com.example.wangqiuhui.enity.RankList;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Peakedness_Personal extends Fragment {
    /**
     * Message code that marks a finished ranking query in handleMessage.
     */
    private final static int TRAINER_PEAKEDNESS_CLUB=1;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	/**
	 * Avatar views, going by the indexes TopFourth uses: f is rank one, s is rank two, t is rank
	 * three and item is rank four.
	 */
	private ImageView mtrain_peake_simg=null,mtrain_peake_fimg=null,mtrain_peake_timg=null,mtrain_peake_itemimg=null;
	private ImageView mtrain_peake_fg=null,mtrain_peake_sg=null,mtrain_peake_tg=null;
	private TextView mtrain_peake_sname=null,mtrain_peake_sintegral=null,mtrain_peake_saddress=null;
	private TextView mtrain_peake_fname=null,mtrain_peake_fintegral=null,mtrain_peake_faddress=null;
	private TextView mtrain_peake_tname=null,mtrain_peake_tintegral=null,mtrain_peake_taddress=null;
	private TextView mtrain_peake_itemclub=null,mtrain_peake_itemji=null,mtrain_peake_itemaddress=null,mtrain_peake_itemnum=null,mtrain_peake_title=null;
    private ListView listView = null;
	private Train_PeakeApadter apadter = null;
	private LinearLayout view;										//添加list头部视图
	/**
	 * Starts as an empty object and is replaced by each query result in handleMessage, so
	 * TopFourth and RemoveTopFourth always work on the latest result.
	 */
	private RankList lists=new RankList();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			// A new queue and loader are made for every new view; onDestroyView stops the queue of
			// the view being destroyed.
			mQueue = Volley.newRequestQueue(getActivity());
			mImageLoader = new ImageLoader(mQueue,new com.example.wangqiuhui.utils.BitmapCache());
			Log.i("-------c","--2");
			// Inflated with no parent, so the header stays detached until onActivityCreated adds
			// it to the list.
			view =(LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.train_peak_topthree, null);
			 mtrain_peake_fg=(ImageView)view.findViewById(R.id.train_peake_fg);		//第一名
			 mtrain_peake_sg=(ImageView)view.findViewById(R.id.train_peake_sg);		//第二名
			 mtrain_peake_tg=(ImageView)view.findViewById(R.id.train_peake_tg);		//第三名
			
			 //获取第一二三四名的图像
			 mtrain_peake_simg=(ImageView)view.findViewById(R.id.train_peake_simg);	
			 mtrain_peake_fimg=(ImageView)view.findViewById(R.id.train_peake_fimg);
			 mtrain_peake_timg=(ImageView)view.findViewById(R.id.train_peake_timg);
			 mtrain_peake_itemimg=(ImageView)view.findViewById(R.id.train_peake_itemimg);
			 
			 //获取第二名的个人信息
			 mtrain_peake_sname=(TextView)view.findViewById(R.id.train_peake_sname);
			 mtrain_peake_sintegral=(TextView)view.findViewById(R.id.train_peake_sintegral);
			 mtrain_peake_saddress=(TextView)view.findViewById(R.id.train_peake_saddress);
			 //获取第一名的个人信息
			 mtrain_peake_fname=(TextView)view.findViewById(R.id.train_peake_fname);
			 mtrain_peake_fintegral=(TextView)view.findViewById(R.id.train_peake_fintegral);
			 mtrain_peake_faddress=(TextView)view.findViewById(R.id.train_peake_faddress);
			 //获取第三名的个人信息
			 mtrain_peake_tname=(TextView)view.findViewById(R.id.train_peake_tname);
			 mtrain_peake_tintegral=(TextView)view.findViewById(R.id.train_peake_tintegral);
			 mtrain_peake_taddress=(TextView)view.findViewById(R.id.train_peake_taddress);
			 
			 //获取第四名的个人信息
			 mtrain_peake_itemclub=(TextView)view.findViewById(R.id.train_peake_itemclub);
			 mtrain_peake_itemji=(TextView)view.findViewById(R.id.train_peake_itemji);
			 mtrain_peake_itemaddress=(TextView)view.findViewById(R.id.train_peake_itemaddress);
			 mtrain_peake_itemnum=(TextView)view.findViewById(R.id.train_peake_itemnum);
			 mtrain_peake_title=(TextView)view.findViewById(R.id.train_peake_title);
		return inflater.inflate(R.layout.train_peakedness_frament, container, false);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onCreateView makes a new queue for the next view, so this one is stopped.
		mQueue.stop();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super .onActivityCreated(savedInstanceState);
			Log.i("-------c","--1");
            // getView() only returns the layout after onCreateView has returned it, which is why
            // the list is looked up here and not in onCreateView.
            listView = (ListView)getView().findViewById(R.id.train_peake_list);
            // The header is added here, before any adapter is set, because adapters are only set
            // later in handleMessage.
            listView.addHeaderView(view);
            mtrain_peake_title.setText("个人排行榜");
    }
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		// Each time the page becomes visible a new query starts, so switching back to it reloads
		// the ranking.
		if (isVisibleToUser) {
			Peakedness_Club();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	//获取个人的得分情况
	public void Peakedness_Club(){
		new Thread(new Runnable() {	
			@Override
				public void run() {
					// Runs on a worker thread; the result goes to the main thread with the message,
					// so two quick queries do not share one list.
					// The page is made visible before it is attached (getActivity() is still null then), so
					// the session is read through the hosting screen.
					RankList result=Class_Json.QueryRankList(SPFUtil.getUser_id(Trainer_Peakedness.trainer_Peakedness),"1");
					handler.sendMessage(handler.obtainMessage(TRAINER_PEAKEDNESS_CLUB, result));
				}
			}).start();
		
	}
	/**
	 * Created with no explicit Looper, so it is bound to the thread that builds the fragment.
	 * handleMessage runs on that thread, which is what lets it update views.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
		 switch( msg.what ){
		 	case TRAINER_PEAKEDNESS_CLUB:				//界面更新排行榜
		 			// Drops the result if the fragment is detached, or if onActivityCreated has
		 			// not yet set up the list and header.
		 			if(getActivity()==null||listView==null){
		 				break;
		 			}
		 			lists=(RankList)msg.obj;
		 			// The network check is made after the result arrives. With no connection
		 			// nothing is shown. With a connection but a null result, an error dialog is
		 			// shown.
		 			if(ScreenUtils.isNetworkConnected(getActivity())){
		 				if(lists!=null){
		 					// An empty list leaves the header and any earlier adapter untouched.
		 					if(lists.data_list.size()>0){
		 						TopFourth();
		 						// With four or fewer entries no new adapter is built, so
		 						// setAdapter gets whatever apadter already holds, which is null on
		 						// the first load.
		 						if(lists.data_list.size()>4){
		 							RemoveTopFourth();
		 							apadter=new Train_PeakeApadter(getActivity(),lists.data_list);				//适配第四名以后的数据
				 					}
				 					listView.setAdapter(apadter);			
							   }
		 				}else{
		 					ScreenUtils.createAlertDialog(getActivity(), "网络异常");
		 					
		 				}
		 			}
				break;
			 }
		}
	};
	
	public void TopFourth(){
		// Each avatar URL is the fixed upload prefix followed by the entry's date_url. The
		// drawable mrtp100px is shown both while loading and on error.
		String peakeUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(0).date_url;			//第一名头像
		 ImageLoader.ImageListener plistener = ImageLoader.getImageListener(mtrain_peake_fimg,R.drawable.mrtp100px,R.drawable.mrtp100px);
		 mImageLoader.get(peakeUrl, plistener);
		// Always true here, since the handler only calls TopFourth when the list is not empty.
		if(lists.data_list.size()>=1){
				mtrain_peake_fg.setImageResource(R.drawable.g1x);
			// Both the text "null" and an empty string count as missing and show the placeholder
			// instead.
			if(!lists.data_list.get(0).date_name.equals("null")&&!lists.data_list.get(0).date_name.equals("")){
				mtrain_peake_fname.setText(lists.data_list.get(0).date_name);
			}else{
				mtrain_peake_fname.setText("暂无");
			}
			if(!lists.data_list.get(0).growth_value.equals("null")&&!lists.data_list.get(0).growth_value.equals("")){
				mtrain_peake_fintegral.setText("积分:"+lists.data_list.get(0).growth_value);
			}else{
				mtrain_peake_fintegral.setText("积分:暂无");
			}
			
			// Region uses contains, not equals, so any city text holding "null" counts as missing.
			// For example, "nullcity" shows the placeholder, just like "null" does.
			if(!(lists.data_list.get(0).date_city.contains("null"))&&!lists.data_list.get(0).date_city.equals("")){
				mtrain_peake_faddress.setText("地区:"+lists.data_list.get(0).date_city);
			}else{
				mtrain_peake_faddress.setText("地区:暂无");
			}
		}
		
		// Each later rank block runs only when enough entries exist. With two entries, ranks one
		// and two are filled, and the views for ranks three and four keep their layout defaults.
		if(lists.data_list.size()>=2){
				mtrain_peake_sg.setImageResource(R.drawable.g2x);
			String simageUrl ="http://203.0.113.10:18180/ImagesUpload/upload"+ lists.data_list.get(1).date_url;			//第二名头像
			 ImageLoader.ImageListener slistener = ImageLoader.getImageListener(mtrain_peake_simg,R.drawable.mrtp100px,R.drawable.mrtp100px);
			 mImageLoader.get(simageUrl, slistener);
			if(!lists.data_list.get(1).date_name.equals("null")&&!lists.data_list.get(1).date_name.equals("")){
				mtrain_peake_sname.setText(lists.data_list.get(1).date_name);
			}else{
				mtrain_peake_sname.setText("暂无");
			}
			 if(!lists.data_list.get(1).growth_value.equals("null")&&!lists.data_list.get(1).growth_value.equals("")){
					mtrain_peake_sintegral.setText("积分:"+lists.data_list.get(1).growth_value);
				}else{
					mtrain_peake_sintegral.setText("积分:暂无");
				}
			 
			 if(!(lists.data_list.get(1).date_city.contains("null"))&&!lists.data_list.get(1).date_city.equals("")){
					mtrain_peake_saddress.setText("地区:"+lists.data_list.get(1).date_city);
				}else{
					mtrain_peake_saddress.setText("地区:暂无");
				}
		}
		
		
		if(lists.data_list.size()>=3){
			
				mtrain_peake_tg.setImageResource(R.drawable.g3x);
			String timageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(2).date_url;			//第三名头像
			 ImageLoader.ImageListener tlistener = ImageLoader.getImageListener(mtrain_peake_timg,R.drawable.mrtp100px,R.drawable.mrtp100px);
			 mImageLoader.get(timageUrl, tlistener);
			 if(!lists.data_list.get(2).date_name.equals("null")&&!lists.data_list.get(2).date_name.equals("")){
				 mtrain_peake_tname.setText(lists.data_list.get(2).date_name);
				}else{
					mtrain_peake_tname.setText("暂无");
				}
			 if(!lists.data_list.get(2).growth_value.equals("null")&&!lists.data_list.get(2).growth_value.equals("")){
					mtrain_peake_tintegral.setText("积分:"+lists.data_list.get(2).growth_value);
				}else{
					mtrain_peake_tintegral.setText("积分:暂无");
				}
			 
			 if(!(lists.data_list.get(2).date_city.contains("null"))&&!lists.data_list.get(2).date_city.equals("")){
					mtrain_peake_taddress.setText("地区:"+lists.data_list.get(2).date_city);
				}else{
					mtrain_peake_taddress.setText("地区:暂无");
				}

		}
		
		if(lists.data_list.size()>=4){
				// The fourth row has no medal image; its rank number is written as text.
				mtrain_peake_itemnum.setText("4");
				String itemimageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(3).date_url;			//第四名头像
				 ImageLoader.ImageListener itemlistener = ImageLoader.getImageListener(mtrain_peake_itemimg,R.drawable.mrtp100px,R.drawable.mrtp100px);
				 mImageLoader.get(itemimageUrl, itemlistener);
				 
				 if(!lists.data_list.get(3).date_name.equals("null")&&!lists.data_list.get(3).date_name.equals("")){
					 mtrain_peake_itemclub.setText(lists.data_list.get(3).date_name);
					}else{
						mtrain_peake_itemclub.setText("暂无");
					}
				 if(!lists.data_list.get(3).growth_value.equals("null")&&!lists.data_list.get(3).growth_value.equals("")){
						mtrain_peake_itemji.setText("积分:"+lists.data_list.get(3).growth_value);
					}else{
						mtrain_peake_itemji.setText("积分:暂无");
					}
				 
				 if(!(lists.data_list.get(3).date_city.contains("null"))&&!lists.data_list.get(3).date_city.equals("")){
						mtrain_peake_itemaddress.setText("地区:"+lists.data_list.get(3).date_city);
					}else{
						mtrain_peake_itemaddress.setText("地区:暂无");
					}
			}
	}
	
	/**
	 * Removes the first four entries from the shared list itself, so the adapter built next sees
	 * ranks five onward. For example, seven entries leave three. It needs at least four entries;
	 * the handler only calls it when there are more than four.
	 */
	public  void RemoveTopFourth(){
		for (int i = 0; i <4; i++) {
			lists.data_list.remove(0);
		}
	}

}
