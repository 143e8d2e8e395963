/*
 * Club ranking page: whenever it becomes visible, it fetches a rank list on a worker thread and
 * hands the result to the main thread through a Handler. onCreateView creates a Volley queue and
 * image loader, inflates a separate header for the top entries and returns the list layout.
 * onActivityCreated attaches that header to the list and finds the banner views in the hosting
 * activity. On each response, TopFourth fills the header from the first four entries,
 * RemoveTopFourth strips those four, and the rest go into the list. The banner then shows the
 * user's own club rank. The field lists is shared by these steps, so they must run in that order.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Train_PeakeApadter;
import com.example.wangqiuhui.enity.RankList;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Peakedness_Club extends Fragment {

	/**
	 * The header layout is built in onCreateView and only added to the list in onActivityCreated;
	 * every header widget is found inside it.
	 */
	private LinearLayout view;
	private ImageView mtrain_peake_simg = null,mtrain_peake_img = null;
	private ImageView mtrain_peake_fg = null, mtrain_peake_sg = null,
			mtrain_peake_tg = null;
	private CircleImageView mtrain_peake_fimg = null, mtrain_peake_timg = null,
			mtrain_peake_itemimg = null;
	private TextView mtrain_peake_sname = null, mtrain_peake_sintegral = null,
			mtrain_peake_saddress = null, mtrain_peake_fname = null,
			mtrain_peake_fintegral = null, mtrain_peake_faddress = null,
			mtrain_peake_tname = null, mtrain_peake_tintegral = null,
			mtrain_peake_taddress = null, mtrain_peake_itemclub = null,
			mtrain_peake_itemji = null, mtrain_peake_itemaddress = null,
			mtrain_peake_itemnum = null,mtrain_peake_num = null;
	private RelativeLayout mtrain_peake_relative = null;
	private TextView mtrain_peake_title = null;
	private ListView listView = null;
	private Train_PeakeApadter apadter = null;
	/**
	 * Each handler message replaces this, and TopFourth and RemoveTopFourth then read and change
	 * the replaced list.
	 */
	private RankList lists = new RankList();
	private ImageLoader mImageLoader;
	private RequestQueue mQueue;
	/**
	 * The message code checked by the handler; the worker thread posts the literal 1, which equals
	 * this.
	 */
	private static final int TRAINER_PEAKEDNESS_CLUB = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Each new view gets its own queue; the image loader on top of it keeps bitmaps in a
		// BitmapCache.
		mQueue = Volley.newRequestQueue(getActivity());
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		Log.i("-------a", "--2");
		// Inflated with no parent so it can later be added as a list header rather than placed in
		// a container.
		view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
				R.layout.train_peak_topthree, null);

		mtrain_peake_fg = (ImageView) view.findViewById(R.id.train_peake_fg);
		mtrain_peake_sg = (ImageView) view.findViewById(R.id.train_peake_sg);
		mtrain_peake_tg = (ImageView) view.findViewById(R.id.train_peake_tg);
		mtrain_peake_simg = (ImageView) view.findViewById(R.id.train_peake_simg);
		mtrain_peake_fimg = (CircleImageView) view.findViewById(R.id.train_peake_fimg);
		mtrain_peake_timg = (CircleImageView) view.findViewById(R.id.train_peake_timg);
		mtrain_peake_itemimg = (CircleImageView) view.findViewById(R.id.train_peake_itemimg);

		mtrain_peake_sname = (TextView) view.findViewById(R.id.train_peake_sname);
		mtrain_peake_sintegral = (TextView) view.findViewById(R.id.train_peake_sintegral);
		mtrain_peake_saddress = (TextView) view.findViewById(R.id.train_peake_saddress);
		mtrain_peake_fname = (TextView) view.findViewById(R.id.train_peake_fname);
		mtrain_peake_fintegral = (TextView) view.findViewById(R.id.train_peake_fintegral);
		mtrain_peake_faddress = (TextView) view.findViewById(R.id.train_peake_faddress);
		mtrain_peake_tname = (TextView) view.findViewById(R.id.train_peake_tname);
		mtrain_peake_tintegral = (TextView) view.findViewById(R.id.train_peake_tintegral);
		mtrain_peake_taddress = (TextView) view.findViewById(R.id.train_peake_taddress);
		mtrain_peake_itemclub = (TextView) view.findViewById(R.id.train_peake_itemclub);
		mtrain_peake_itemji = (TextView) view.findViewById(R.id.train_peake_itemji);
		mtrain_peake_itemaddress = (TextView) view.findViewById(R.id.train_peake_itemaddress);
		mtrain_peake_itemnum = (TextView) view.findViewById(R.id.train_peake_itemnum);
		mtrain_peake_title = (TextView) view.findViewById(R.id.train_peake_title);
		// The returned view holds the ListView; the header is not part of it until
		// onActivityCreated adds it.
		return inflater.inflate(
				R.layout.train_peakedness_frament, container,false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onCreateView makes a new queue for the next view, so this one is stopped.
		mQueue.stop();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.i("-------a", "--1");
		// getView() is only available once onCreateView has returned, which is why the list is
		// looked up here and not there.
		listView = (ListView) getView().findViewById(R.id.train_peake_list);
		listView.addHeaderView(view);
		mtrain_peake_title.setText("俱乐部排行榜");
		// The banner, its rank text and its image live in the activity's layout, not the
		// fragment's, so they are found through getActivity().
		mtrain_peake_relative = (RelativeLayout) getActivity().findViewById(
				R.id.train_peake_relative);
		mtrain_peake_num = (TextView)getActivity().findViewById(R.id.train_peake_num);
		mtrain_peake_img = (ImageView)getActivity().findViewById(R.id.train_peake_img);
	}
	
	/**
	 * Created without a Looper argument, so it binds to the thread that builds the fragment and
	 * runs handleMessage there.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TRAINER_PEAKEDNESS_CLUB:
				// A detached fragment has no activity, so the result is dropped and no views are
				// touched.
				if (getActivity() == null) {
					break;
				}
				// Runs on the main thread with the result that the worker thread sent along.
				lists = (RankList) msg.obj;
				if (ScreenUtils.isNetworkConnected(Trainer_Peakedness.trainer_Peakedness)) {
					if(lists != null){
						// An empty list leaves the header, the list and the banner as they were.
						if(lists.data_list.size() > 0){
							TopFourth();
							// Example: with 6 entries, TopFourth fills the header from entries 0
							// to 3, RemoveTopFourth leaves 2, and a new adapter shows those 2.
							// With 4 or fewer entries only the header is filled and no new adapter
							// is built.
							if(lists.data_list.size() > 4){
								// Must come after TopFourth, which reads indices 0 to 3 before
								// they are removed.
								RemoveTopFourth();
								apadter = new Train_PeakeApadter(getActivity(),lists.data_list);
							}		
							listView.setAdapter(apadter);
							// The presence of related_id alone decides whether the banner is
							// shown; a missing rank still shows the banner with placeholder text.
							if(lists.related_id != null){
								mtrain_peake_relative.setVisibility(View.VISIBLE);
							  if(lists.related_rank != null){
								  mtrain_peake_num.setText("我的俱乐部排行 "+lists.related_rank+" 名");
							  }else{
								  mtrain_peake_num.setText("我的俱乐部排行 无 名");
							  }
							  // The related image path is appended to the server's upload base to
							  // form the full image URL.
							  String peakeUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+ lists.related_url;
							  // The same drawable serves as both the loading image and the error
							  // image.
							  ImageListener plistener = ImageLoader.getImageListener(mtrain_peake_img,R.drawable.mrtp100px,R.drawable.mrtp100px);
							  mImageLoader.get(peakeUrl, plistener);
							}else{
								mtrain_peake_relative.setVisibility(View.GONE);
							}
						}					
					}
				}
			}
		};
		};
		public void Peakedness_Club(){
			//请求客户端
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The page is made visible before it is attached (getActivity() is still null then), so
					// the session is read through the hosting screen.
					RankList result = Class_Json.QueryRankList(SPFUtil.getUser_id(Trainer_Peakedness.trainer_Peakedness), "0");
					// obtainMessage sets what to 1 and obj to the result, which the handler casts
					// back to RankList and checks for null.
					handler.sendMessage(handler.obtainMessage(1, result));
				}
			}).start();
		};
		@Override
		public void setUserVisibleHint(boolean isVisibleToUser) {
			// A new request starts every time the page becomes visible, so returning to it
			// refreshes the data; if responses overlap, the last one handled sets lists.
			if (isVisibleToUser) {
				Peakedness_Club();
			}
			super.setUserVisibleHint(isVisibleToUser);
		}
		/**
		 * Each block reads an entry only when the size check shows it exists. Example: with 2
		 * entries, only the first and second slots change, and the third and fourth keep whatever
		 * they showed before.
		 */
		public void TopFourth(){
			if (lists.data_list.size() >= 1) {
				mtrain_peake_fg.setImageResource(R.drawable.g1x);
				String fimageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+ lists.data_list.get(0).date_url;
				  ImageListener flistener = ImageLoader.getImageListener(mtrain_peake_fimg,R.drawable.mrtp100px,R.drawable.mrtp100px);
				  mImageLoader.get(fimageUrl, flistener);
				  // A name or score is treated as missing when it is the literal text "null" or
				  // empty, and a placeholder label is shown instead.
				  if(!lists.data_list.get(0).date_name.equals("null") && !lists.data_list.get(0).date_name.equals("")){
					  mtrain_peake_fname.setText(lists.data_list.get(0).date_name);
				  }else{
					  mtrain_peake_fname.setText("暂无");
				  }
				  if(!lists.data_list.get(0).growth_value.equals("null") && !lists.data_list.get(0).growth_value.equals("")){
					  mtrain_peake_fintegral.setText("积分:"+lists.data_list.get(0).growth_value);
				  }else{
					  mtrain_peake_fintegral.setText("积分:暂无");
				  }
				  // The city check uses contains, so any city text with "null" anywhere in it
				  // counts as missing, unlike the equals checks used for name and score.
				  if(!lists.data_list.get(0).date_city.contains("null") && !lists.data_list.get(0).date_city.equals("")){
					  mtrain_peake_faddress.setText("地区:"+lists.data_list.get(0).date_city);
				  }else{
					  mtrain_peake_faddress.setText("地区:暂无");
				  }
			}
			if (lists.data_list.size() >= 2) {
				mtrain_peake_sg.setImageResource(R.drawable.g2x);
				String simageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+ lists.data_list.get(1).date_url;
				  ImageListener slistener = ImageLoader.getImageListener(mtrain_peake_simg,R.drawable.mrtp100px,R.drawable.mrtp100px);
				  mImageLoader.get(simageUrl, slistener);
				  if(!lists.data_list.get(1).date_name.equals("null") && !lists.data_list.get(1).date_name.equals("")){
					  mtrain_peake_sname.setText(lists.data_list.get(1).date_name);
				  }else{
					  mtrain_peake_sname.setText("暂无");
				  }
				  if(!lists.data_list.get(1).growth_value.equals("null") && !lists.data_list.get(1).growth_value.equals("")){
					  mtrain_peake_sintegral.setText("积分:"+lists.data_list.get(1).growth_value);
				  }else{
					  mtrain_peake_sintegral.setText("积分:暂无");
				  }
				  if(!lists.data_list.get(1).date_city.contains("null") && !lists.data_list.get(1).date_city.equals("")){
					  mtrain_peake_saddress.setText("地区:"+lists.data_list.get(1).date_city);
				  }else{
					  mtrain_peake_saddress.setText("地区:暂无");
				  }
			}
			if (lists.data_list.size() >= 3) {
				mtrain_peake_tg.setImageResource(R.drawable.g3x);
				String timageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+ lists.data_list.get(2).date_url;
				  ImageListener tlistener = ImageLoader.getImageListener(mtrain_peake_timg,R.drawable.mrtp100px,R.drawable.mrtp100px);
				  mImageLoader.get(timageUrl, tlistener);
				  if(!lists.data_list.get(2).date_name.equals("null") && !lists.data_list.get(2).date_name.equals("")){
					  mtrain_peake_tname.setText(lists.data_list.get(2).date_name);
				  }else{
					  mtrain_peake_tname.setText("暂无");
				  }
				  if(!lists.data_list.get(2).growth_value.equals("null") && !lists.data_list.get(2).growth_value.equals("")){
					  mtrain_peake_tintegral.setText("积分:"+lists.data_list.get(2).growth_value);
				  }else{
					  mtrain_peake_tintegral.setText("积分:暂无");
				  }
				  if(!lists.data_list.get(2).date_city.contains("null") && !lists.data_list.get(2).date_city.equals("")){
					  mtrain_peake_taddress.setText("地区:"+lists.data_list.get(2).date_city);
				  }else{
					  mtrain_peake_taddress.setText("地区:暂无");
				  }
			}
			if (lists.data_list.size() >= 4) {
						// The fourth entry sits in a list-style row whose rank number is set here
						// as the literal 4.
						mtrain_peake_itemnum.setText("4");
						String itemimageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+ lists.data_list.get(3).date_url;
						  ImageListener itemlistener = ImageLoader.getImageListener(mtrain_peake_itemimg,R.drawable.mrtp100px,R.drawable.mrtp100px);
						  mImageLoader.get(itemimageUrl, itemlistener);
						  if(!lists.data_list.get(3).date_name.equals("null") && !lists.data_list.get(3).date_name.equals("")){
							  mtrain_peake_itemclub.setText(lists.data_list.get(3).date_name);
						  }else{
							  mtrain_peake_itemclub.setText("暂无");
						  }
						  if(!lists.data_list.get(3).growth_value.equals("null") && !lists.data_list.get(3).growth_value.equals("")){
							  mtrain_peake_itemji.setText("积分:"+lists.data_list.get(3).growth_value);
						  }else{
							  mtrain_peake_itemji.setText("积分:暂无");
						  }
						  if(!lists.data_list.get(3).date_city.contains("null") && !lists.data_list.get(3).date_city.equals("")){
							  mtrain_peake_itemaddress.setText("地区:"+lists.data_list.get(3).date_city);
						  }else{
							  mtrain_peake_itemaddress.setText("地区:暂无");
						  }
			}
		};
		public void RemoveTopFourth(){
			// Each removal at index 0 shifts the rest down, so four calls drop the first four
			// entries; the caller only runs this when there are more than 4. Example: 7 entries
			// become 3.
			for (int i = 0; i < 4; i++) {
				lists.data_list.remove(0);
			}
		};
}
