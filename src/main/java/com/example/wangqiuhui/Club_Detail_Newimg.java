/*
 * Shows the pictures of one club "mien" entry, received as a serializable Mien_G extra, in a
 * swipeable ViewPager with its title, description and an "index/total" counter. For each picture,
 * element [0] is appended to the upload base URL and loaded through a Volley ImageLoader backed by
 * a bitmap cache. When Trainer_Myclub2_item.ismyclub is set, a popup menu lets the user delete the
 * current picture. Element [1] of that picture is queued in piclist, a worker thread calls the
 * delete service, and the main-thread handler removes the page when the result is "0". pic_id,
 * updated by the page listener, ties the visible page to the same index in imageView and in the
 * Mien_G picture list.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Mien_G;
import com.example.wangqiuhui.ui.CustomButtomPopupWin;
import com.example.wangqiuhui.ui.TouchImageView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 会所详情 img
 */
public class Club_Detail_Newimg extends Activity implements View.OnClickListener {
	private ViewPager mviewpager = null;
	private ArrayList<View> imageView;
	private TextView club_detailimg_title;
	private TextView club_detailimg_des;//描述
	private TextView club_detailimg_num;//图片1/8
	private ImageLoader mImageLoader;
	private RequestQueue mQueue;
	private Mien_G mien_g = null;
	ImageView club_mienDetil_menu;
	RelativeLayout club_mienDetil_view;
	int pic_id;
	CustomButtomPopupWin pop;
	MyPageAdapter adapter;
	String result = "";
	List<String> piclist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club_detail_img);
		
		mQueue = Volley.newRequestQueue(this);
		mImageLoader=new ImageLoader(mQueue,new com.example.wangqiuhui.utils.BitmapCache());
		
		SysApplication.getInstance().addActivity(this);
		mien_g = (Mien_G) getIntent().getSerializableExtra("mien_g");
		
		InitView();
		
		// The listener is attached after InitView because mviewpager is only looked up there.
		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
				
			}

			@Override
			public void onPageSelected(int index) {
				club_detailimg_des.setText(mien_g.getMien_detail());
				// The counter is one-based: selecting index 2 of 5 pages shows "3/5". The
				// description is the same on every page.
				club_detailimg_num.setText((index+1)+"/"+imageView.size());
				pic_id=index;//保存当前显示图片位置 与mien_g的pic索引对应
			}
			
		});
		
	}
	
	public void back(View v){
		finish();
	}

	@SuppressLint("NewApi")
	private void InitView() {
		imageView=new ArrayList<View>();
			// One TouchImageView is built per picture in advance, so the pager only adds and
			// removes these existing views.
			for (int i = 0; i < mien_g.getPic_list().size(); i++) {
				TouchImageView image = new TouchImageView(this);
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				image.setLayoutParams(layoutParams);

				String path = "http://203.0.113.1:18180/ImagesUpload/upload"
						+ mien_g.getPic_list().get(i)[0];
				
				// The same drawable serves as placeholder and error image, so a failed load keeps
				// showing the placeholder.
				ImageLoader.ImageListener listner= ImageLoader.getImageListener(image,R.drawable.wdjlb_mrt, R.drawable.wdjlb_mrt);
				mImageLoader.get(path, listner);
				imageView.add(image);
			}
		
		mviewpager = (ViewPager) findViewById(R.id.club_detailimg_viewpager2);
		//设置viewpager宽高
		ViewGroup.LayoutParams params = mviewpager.getLayoutParams();
		params.width=ViewGroup.LayoutParams.MATCH_PARENT;
	    	// Integer division happens first. A 1920-pixel screen gives 1920/3*2 = 1280, and any
	    	// remainder of the division by 3 is dropped before doubling.
	    	params.height=ScreenUtils.getScreenHeight(this)/3*2;
		mviewpager.setLayoutParams(params);
		
		club_detailimg_num = (TextView) findViewById(R.id.club_detailimg_num);
		club_detailimg_des = (TextView) findViewById(R.id.club_detailimg_des);
		club_detailimg_des.setMovementMethod(ScrollingMovementMethod.getInstance());//可滚动
		club_detailimg_title = (TextView) findViewById(R.id.club_detailimg_title);
		club_detailimg_title.setText(mien_g.getMien_title());

		adapter = new MyPageAdapter(imageView);
		mviewpager.setAdapter(adapter);
		

		club_detailimg_des.setText(mien_g.getMien_detail());
		
		// The counter starts at page 1 because the pager opens on its first item.
		club_detailimg_num.setText("1"+"/"+imageView.size());
		
		piclist=new ArrayList<String>();
		
		// 自己的会所才显示删除菜单
		if (Trainer_Myclub2_item.ismyclub) {
			pop=new CustomButtomPopupWin(this, R.layout.popu_clubmien_menu);
			pop.getView().findViewById(R.id.popu_clubmien_deleteimg).setOnClickListener(this);
			club_mienDetil_menu = (ImageView) findViewById(R.id.club_mienDetil_menu);	
			club_mienDetil_menu.setOnClickListener(this);
			club_mienDetil_menu.setVisibility(View.VISIBLE);
			club_mienDetil_view = (RelativeLayout) findViewById(R.id.club_mienDetil_view);
		}
	}
	
	/**
	 * The handler is created as a field of the activity, so it binds to the main thread and
	 * handleMessage may touch views. Only message code 0 is acted on.
	 */
	Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch(msg.what){
			case 0:
				// This reads the result field that the worker wrote before sending the message,
				// not msg.obj.
				if ("0".equals(result)) {
					// Pager children are cleared before the list shrinks. Because getItemPosition
					// returns POSITION_NONE, notifyDataSetChanged then rebuilds every page from
					// the new list.
					mviewpager.removeAllViews();
					// Removing the same index from imageView and from the Mien_G list keeps the
					// two aligned for later pic_id lookups.
					imageView.remove(pic_id);
					mien_g.getPic_list().remove(pic_id);
					adapter.setListViews(imageView);//更新pager
					adapter.notifyDataSetChanged();
					mviewpager.setCurrentItem(pic_id);
					pop.dismiss();
					Toast.makeText(Club_Detail_Newimg.this, "删除成功！", 100).show();
					club_detailimg_num.setText((pic_id+1)+"/"+imageView.size());
					// 标记风采列表需要刷新
					Trainer_Myclub_Mienframent.ischange=true;
				}else {
					Toast.makeText(Club_Detail_Newimg.this, "删除失败！", 100).show();	
				}
				
				break;
			}
		};
	};

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(run);
		super.onDestroy();
	}
	
	Runnable run=new Runnable() {
		
		@Override
		public void run() {
			// This runs on a worker thread, so the network call stays off the main thread.
			result=Class_Json.DeleteMienImg(SPFUtil.getUser_id(Club_Detail_Newimg.this), piclist, SPFUtil.getClub_Id(Club_Detail_Newimg.this), mien_g.getMien_id());
			handler.sendMessage(handler.obtainMessage(0, result));
			// The list is cleared after the call, so the next delete tap starts from an empty
			// list.
			piclist.clear();
		}
	};


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.club_mienDetil_menu:
			pop.show(club_mienDetil_view);
			break;
		case R.id.popu_clubmien_deleteimg:
			// pic_id stays 0 until a page is selected, which matches the pager opening on its
			// first item.
			piclist.add(mien_g.getPic_list().get(pic_id)[1]);
			new Thread(run).start();
			break;
		}
	}

	/**
	 * This adapter wraps a list of ready-made views. size is cached in the constructor and in
	 * setListViews, so after the list changes setListViews must run before notifyDataSetChanged.
	 */
	class MyPageAdapter extends PagerAdapter {
		private ArrayList<View> listViews;
		private int size;

		public MyPageAdapter(ArrayList<View> listViews) {
			this.listViews = listViews;
			size = listViews == null ? 0 : listViews.size();
		}

		public void setListViews(ArrayList<View> listViews) {
			this.listViews = listViews;
			size = listViews == null ? 0 : listViews.size();
		}

		public int getCount() {
			return size;
		}

		public int getItemPosition(Object object) {
			// Returning POSITION_NONE on every call makes the pager drop and re-create all pages
			// on notifyDataSetChanged, so a removed view does not stay on screen.
			return POSITION_NONE;//需重写
			
		}

		public void destroyItem(View arg0, int arg1, Object arg2) {
			// When the last picture has been deleted, size is 0, and destroying the remaining page
			// closes the activity.
			if (size==0) {
				finish();
			}else {				
				((ViewPager) arg0).removeView(listViews.get(arg1 % size));
			}
		}

		public void finishUpdate(View arg0) {
		}

		public Object instantiateItem(View arg0, int arg1) {
			try {
				((ViewPager) arg0).addView(listViews.get(arg1 % size), 0);

				listViews.get(arg1 % size).setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
							}
						});
			} catch (Exception e) {
			}
			return listViews.get(arg1 % size);
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page object is its view, so identity comparison is enough.
			return arg0 == arg1;
		}
	}
}
