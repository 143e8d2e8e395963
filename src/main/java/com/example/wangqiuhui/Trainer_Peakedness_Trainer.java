/*
 * Shows the coach ranking page: a header with the top four coaches sits above a list of the rest,
 * and a bar found through the activity shows the user's own rank. onCreateView builds the image
 * queue and inflates the header, and onActivityCreated attaches that header to the list. Each time
 * the page becomes visible to the user, a background thread runs the ranking query and posts the
 * result to the handler. The handler runs on the thread that built the fragment and stores the
 * result in the shared lists field. It then fills the header through TopFourth, cuts those four
 * entries off with RemoveTopFourth, and hands the rest to the adapter.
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
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Train_PeakeApadter;
import com.example.wangqiuhui.enity.RankList;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * 教练排行榜--教练排行榜
 */
public class Trainer_Peakedness_Trainer extends Fragment {

	/**
	 * Message what value for a finished ranking query; the handler ignores every other value.
	 */
	private static final int TRAINER_PEAKEDNESS_CLUB = 1;
	/**
	 * Inflated with no parent in onCreateView and added to the list as a header in
	 * onActivityCreated, so it is a separate view tree from the fragment's content view.
	 */
	private LinearLayout view;// 头部布局
	private ImageView mtrain_peake_sg, mtrain_peake_fg, mtrain_peake_tg;// 名次（金、银、铜）
	/**
	 * Avatars filled by TopFourth: f from index 0, s from index 1, t from index 2, item from index
	 * 3.
	 */
	private ImageView mtrain_peake_simg = null, mtrain_peake_fimg = null,
			mtrain_peake_timg = null, mtrain_peake_itemimg = null;;// 图像
	private TextView mtrain_peake_sname = null, mtrain_peake_sintegral = null, 
			mtrain_peake_saddress = null;// 名称、积分、地区，第二
	private TextView mtrain_peake_fname = null, mtrain_peake_fintegral = null, // 第一
			mtrain_peake_faddress = null;
	private TextView mtrain_peake_tname = null, mtrain_peake_tintegral = null, // 第三
			mtrain_peake_taddress = null;
	private TextView mtrain_peake_itemclub = null, mtrain_peake_itemji = null, // 第四
			mtrain_peake_itemaddress = null, mtrain_peake_itemnum = null;
	private TextView mtrain_peake_title = null;
	private ListView listView = null;
	/**
	 * Built only when the result has more than four entries; otherwise it keeps whatever value it
	 * already had.
	 */
	private Train_PeakeApadter apadter = null;
	/**
	 * Replaced by each handled message, and TopFourth and RemoveTopFourth both work on this field,
	 * so they must run only after it is set; RemoveTopFourth changes its data_list in place.
	 */
	private RankList lists=new RankList();// 排行集合
	/**
	 * Found through the activity rather than the fragment view, so the hosting screen's layout
	 * must contain this id.
	 */
	private RelativeLayout mtrain_peake_relative = null;// 个人排名
	private ImageView mtrain_peake_img = null;// 头像
	private TextView mtrain_peake_num = null;// 位次
	/**
	 * Loads avatars through mQueue with a BitmapCache, and is rebuilt together with the queue each
	 * time a view is created.
	 */
	private ImageLoader mImageLoader;
	private RequestQueue mQueue;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Each new view gets a fresh queue, which onDestroyView stops.
		mQueue = Volley.newRequestQueue(getActivity());
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		Log.i("-------b", "--2");
		// Inflated with a null parent because ListView.addHeaderView attaches it later, and it is
		// not part of the view this method returns.
		view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
				R.layout.train_peak_topthree, null);

		mtrain_peake_fg = (ImageView) view.findViewById(R.id.train_peake_fg);// 金
		mtrain_peake_sg = (ImageView) view.findViewById(R.id.train_peake_sg);// 银
		mtrain_peake_tg = (ImageView) view.findViewById(R.id.train_peake_tg);// 铜

		mtrain_peake_simg = (ImageView) view
				.findViewById(R.id.train_peake_simg);
		mtrain_peake_fimg = (ImageView) view
				.findViewById(R.id.train_peake_fimg);
		mtrain_peake_timg = (ImageView) view
				.findViewById(R.id.train_peake_timg);
		mtrain_peake_itemimg = (ImageView) view
				.findViewById(R.id.train_peake_itemimg);

		mtrain_peake_sname = (TextView) view
				.findViewById(R.id.train_peake_sname);
		mtrain_peake_sintegral = (TextView) view
				.findViewById(R.id.train_peake_sintegral);
		mtrain_peake_saddress = (TextView) view
				.findViewById(R.id.train_peake_saddress);
		mtrain_peake_fname = (TextView) view
				.findViewById(R.id.train_peake_fname);
		mtrain_peake_fintegral = (TextView) view
				.findViewById(R.id.train_peake_fintegral);
		mtrain_peake_faddress = (TextView) view
				.findViewById(R.id.train_peake_faddress);
		mtrain_peake_tname = (TextView) view
				.findViewById(R.id.train_peake_tname);
		mtrain_peake_tintegral = (TextView) view
				.findViewById(R.id.train_peake_tintegral);
		mtrain_peake_taddress = (TextView) view
				.findViewById(R.id.train_peake_taddress);
		mtrain_peake_itemclub = (TextView) view
				.findViewById(R.id.train_peake_itemclub);
		mtrain_peake_itemji = (TextView) view
				.findViewById(R.id.train_peake_itemji);
		mtrain_peake_itemaddress = (TextView) view
				.findViewById(R.id.train_peake_itemaddress);
		mtrain_peake_itemnum = (TextView) view
				.findViewById(R.id.train_peake_itemnum);
		mtrain_peake_title = (TextView) view
				.findViewById(R.id.train_peake_title);

		// The returned view holds the ListView that onActivityCreated looks up through getView().
		View contentView = inflater.inflate(
				R.layout.train_peakedness_frament, container,
				false);
		return contentView;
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
		Log.i("-------b", "--1");
		// The header is added here, before the handler ever calls setAdapter, because older
		// Android versions reject a header added after the adapter.
		listView = (ListView) getView().findViewById(R.id.train_peake_list);
		listView.addHeaderView(view);
		mtrain_peake_title.setText("教练排行榜");
		// These three views come from the activity, so they stay null if the hosting layout lacks
		// the ids.
		mtrain_peake_relative = (RelativeLayout) getActivity().findViewById(
				R.id.train_peake_relative);
		mtrain_peake_num = (TextView) getActivity().findViewById(
				R.id.train_peake_num);
		mtrain_peake_img = (ImageView) getActivity().findViewById(
				R.id.train_peake_img);

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Every time the page becomes visible, a new query thread starts, and the query is started
		// before super is called.
		if (isVisibleToUser) {
			Peakedness_Club();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * 处理子线程查询到的排行数据
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TRAINER_PEAKEDNESS_CLUB:
				// The fragment may be detached by the time the result arrives, so the result is
				// dropped.
				if (getActivity() == null) {
					break;
				}
				// Each message carries its own query's result, so two quick queries do not share
				// one list.
				lists = (RankList) msg.obj;
				// Without a network connection the result is ignored and no dialog is shown.
				if (ScreenUtils.isNetworkConnected(getActivity())) {
					// 判断是否有网络
					if (lists!= null) {
						// An empty list leaves the header, the list and the own-rank bar exactly
						// as they were.
						if (lists.data_list.size() > 0) {
							TopFourth();
							// For example, with 10 entries the header shows ranks 1 to 4 and 6
							// entries are left for the adapter; with exactly 4 entries no new
							// adapter is made.
							if (lists.data_list.size() > 4) {
								RemoveTopFourth();
								apadter = new Train_PeakeApadter(
										getActivity(), lists.data_list);
							}
							
							// The field is set as it stands, which with four or fewer entries is
							// the adapter from an earlier result or null.
							listView.setAdapter(apadter);
							// The own-rank bar is shown only when the server returns a related_id;
							// if related_rank is null, the text reads "无" in place of a number.
							if(lists.related_id!=null){
								mtrain_peake_relative.setVisibility(View.VISIBLE);
								if(lists.related_rank!=null){
									mtrain_peake_num.setText("教练排行 "+lists.related_rank+" 名");
								}else{
									mtrain_peake_num.setText("教练排行 无 名");
								}
								// The avatar URL is the upload path plus related_url, and the same
								// placeholder drawable serves as both the loading image and the
								// error image.
								String peakeUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.related_url;
								ImageLoader.ImageListener plistener = ImageLoader.getImageListener(mtrain_peake_img,
										R.drawable.mrtp100px, R.drawable.mrtp100px);
								mImageLoader.get(peakeUrl, plistener);
							}else{
								mtrain_peake_relative.setVisibility(View.GONE);
							}
						}

					} else {
						// A null result from the query ends up here as a network error dialog.
						ScreenUtils.createAlertDialog(getActivity(), "网络异常");
					}
				}
				break;
			}
		}
	};

	/**
	 * 在子线程中查询教练排行数据
	 */
	public void Peakedness_Club() {
		// The network call runs on a plain thread, and its result reaches the UI only through the
		// handler message.
		new Thread(new Runnable() {
			public void run() {
				// "2" is passed as the ranking type argument to QueryRankList.
				// The page is made visible before it is attached (getActivity() is still null then), so
				// the session is read through the hosting screen.
				RankList result = Class_Json.QueryRankList(SPFUtil.getUser_id(Trainer_Peakedness.trainer_Peakedness),"2");
				// obtainMessage puts the result into msg.obj with what set to
				// TRAINER_PEAKEDNESS_CLUB.
				handler.sendMessage(handler.obtainMessage(TRAINER_PEAKEDNESS_CLUB, result));
			}
		}).start();
	}

	// 头部
	public void TopFourth() {
		// Index 0 is read before any size check, so this relies on the handler calling it only
		// when the list is non-empty.
		String fimageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(0).date_url;
		ImageLoader.ImageListener flistener = ImageLoader.getImageListener(mtrain_peake_fimg,
				R.drawable.mrtp100px, R.drawable.mrtp100px);
		mImageLoader.get(fimageUrl, flistener);
		if (lists.data_list.size() >= 1) {
			mtrain_peake_fg.setImageResource(R.drawable.g1x);// 第一
			// The literal text "null" and the empty string both fall back to "暂无"; name and score
			// are compared with equals.
			if (!lists.data_list.get(0).date_name.equals("null")&&
					!lists.data_list.get(0).date_name.equals("")) {
				mtrain_peake_fname.setText(lists.data_list.get(0).date_name);
			} else {
				mtrain_peake_fname.setText("暂无");
			}
			if (!lists.data_list.get(0).growth_value.equals("null")&&
					!lists.data_list.get(0).growth_value.equals("")) {
				mtrain_peake_fintegral.setText("积分:"+lists.data_list.get(0).growth_value);
			} else {
				mtrain_peake_fintegral.setText("积分:暂无");
			}
			// City uses contains, so any city value that includes "null" falls back, for example
			// "null" shows as "地区:暂无".
			if (!lists.data_list.get(0).date_city.contains("null")&&
					!lists.data_list.get(0).date_city.equals("")) {
				mtrain_peake_faddress.setText("地区:"+lists.data_list.get(0).date_city);
			} else {
				mtrain_peake_faddress.setText("地区:暂无");
			}
		}
		// Each slot is filled only when the list is long enough; with 2 entries the third and
		// fourth slots keep their earlier text and images.
		if (lists.data_list.size() >= 2) {
			mtrain_peake_sg.setImageResource(R.drawable.g2x);// 第二
			
			String simageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(1).date_url;
			ImageLoader.ImageListener slistener = ImageLoader.getImageListener(mtrain_peake_simg,
					R.drawable.mrtp100px, R.drawable.mrtp100px);
			mImageLoader.get(simageUrl, slistener);
			if (!lists.data_list.get(1).date_name.equals("null")&&
					!lists.data_list.get(1).date_name.equals("")) {
				mtrain_peake_sname.setText(lists.data_list.get(1).date_name);
			} else {
				mtrain_peake_sname.setText("暂无");
			}
			if (!lists.data_list.get(1).growth_value.equals("null")&&
					!lists.data_list.get(1).growth_value.equals("")) {
				mtrain_peake_sintegral.setText("积分:"+lists.data_list.get(1).growth_value);
			} else {
				mtrain_peake_sintegral.setText("积分:暂无");
			}
			if (!lists.data_list.get(1).date_city.contains("null")&&
					!lists.data_list.get(1).date_city.equals("")) {
				mtrain_peake_saddress.setText("地区:"+lists.data_list.get(1).date_city);
			} else {
				mtrain_peake_saddress.setText("地区:暂无");
			}
		}
		if (lists.data_list.size() >= 3) {
			mtrain_peake_tg.setImageResource(R.drawable.g3x);// 第三
			
			String timageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(2).date_url;
			ImageLoader.ImageListener tlistener = ImageLoader.getImageListener(mtrain_peake_timg,
					R.drawable.mrtp100px, R.drawable.mrtp100px);
			mImageLoader.get(timageUrl, tlistener);
			
			if (!lists.data_list.get(2).date_name.equals("null")&&
					!lists.data_list.get(2).date_name.equals("")) {
				mtrain_peake_tname.setText(lists.data_list.get(2).date_name);
			} else {
				mtrain_peake_tname.setText("暂无");
			}
			if (!lists.data_list.get(2).growth_value.equals("null")&&
					!lists.data_list.get(2).growth_value.equals("")) {
				mtrain_peake_tintegral.setText("积分:"+lists.data_list.get(2).growth_value);
			} else {
				mtrain_peake_tintegral.setText("积分:暂无");
			}
			if (!lists.data_list.get(2).date_city.contains("null")&&
					!lists.data_list.get(2).date_city.equals("")) {
				mtrain_peake_taddress.setText("地区:"+lists.data_list.get(2).date_city);
			} else {
				mtrain_peake_taddress.setText("地区:暂无");
			}
		}
		if (lists.data_list.size() >= 4) {
			// The fourth place has no medal image, so its rank is written as text instead.
			mtrain_peake_itemnum.setText("4");

			
			String itemimageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+lists.data_list.get(3).date_url;
			ImageLoader.ImageListener itemlistener = ImageLoader.getImageListener(mtrain_peake_itemimg,
					R.drawable.mrtp100px, R.drawable.mrtp100px);
			mImageLoader.get(itemimageUrl, itemlistener);
			
			if (!lists.data_list.get(3).date_name.equals("null")&&
					!lists.data_list.get(3).date_name.equals("")) {
				mtrain_peake_itemclub.setText(lists.data_list.get(3).date_name);
			} else {
				mtrain_peake_itemclub.setText("暂无");
			}
			if (!lists.data_list.get(3).growth_value.equals("null")&&
					!lists.data_list.get(3).growth_value.equals("")) {
				mtrain_peake_itemji.setText("积分:"+lists.data_list.get(3).growth_value);
			} else {
				mtrain_peake_itemji.setText("积分:暂无");
			}
			if (!lists.data_list.get(3).date_city.contains("null")&&
					!lists.data_list.get(3).date_city.equals("")) {
				mtrain_peake_itemaddress.setText("地区:"+lists.data_list.get(3).date_city);
			} else {
				mtrain_peake_itemaddress.setText("地区:暂无");
			}
		}
	}

	// 前四移除
	public void RemoveTopFourth() {
		// Removing index 0 four times shifts the list each time and drops ranks 1 to 4; this needs
		// at least four entries, which the handler guarantees by calling it only when size is
		// greater than 4.
		for (int i = 0; i < 4; i++) {
			lists.data_list.remove(0);
		}
	}
}
