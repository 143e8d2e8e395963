/*
 * Binds a list of Train records to five row layouts for an Android ListView, choosing the layout
 * from each record's type value. getItemViewType maps that value to a view type. getView then
 * inflates or recycles a row, caches its child views in a holder stored as the view's tag, and
 * fills them from the record. Club rows can start a join request on a background thread; its
 * result comes back through the handler field on the adapter's own thread, which opens an activity
 * or shows a dialog. The list given to the constructor is kept and changed in place by onLoadMore,
 * onRefresh and clear.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.Club_List;
import com.example.wangqiuhui.Trainer_Club_List;
import com.example.wangqiuhui.Trainer_Myclub2;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

/**
 * One adapter serves several screens; the isDefault flag chosen at construction changes how
 * introduce rows and club rows are bound.
 */
public class Myclub_List_Adapter extends BaseAdapter {
	/**
	 * View type constants run consecutively from 0, so the five types take values 0 to 4 and
	 * TYPE_COUNT works out to 5, the count ListView needs to keep a separate recycle pool for
	 * each.
	 */
	private static final int TYPE_INTRODUCE = 0;
	private static final int TYPE_SEEKTRAIN = TYPE_INTRODUCE + 1;
	private static final int TYPE_SERVANT = TYPE_SEEKTRAIN + 1;
	private static final int TYPE_PCCMMISSI = TYPE_SERVANT + 1;
	private static final int TYPE_CLUBLIST = TYPE_PCCMMISSI + 1;
	private static final int TYPE_COUNT = TYPE_CLUBLIST + 1;
	/**
	 * Message code for the join-club result posted to handler; it only has to be unique among the
	 * messages that handler receives.
	 */
	private static final int TRAINER_APPLY = 6;
	/**
	 * Held by reference: the caller's list is the adapter's data, so changes made by the caller or
	 * through getlist appear after notifyDataSetChanged.
	 */
	private List<Train> train_list = null;
	private Context mcontent = null;
	private LayoutInflater inflater = null;
	/**
	 * Rewritten at the start of every getView call and only meaningful within that call.
	 */
	private int currentType = 0;
	private Drawable drawable = null;
	/**
	 * These two holder fields keep the holder of the last introduce or club row bound, while the
	 * other three holder kinds are locals inside getView.
	 */
	public Handler_Club handler_club = null;
	Hanler_Introduce hanler_introduce = null;
	private Drawable img = null;
	/**
	 * Each adapter instance creates its own Volley queue; images are fetched through mImageLoader
	 * with BitmapCache as its in-memory cache.
	 */
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	/**
	 * Fixed at construction; decides whether introduce rows may show the signature text and how
	 * club row buttons and level badges behave.
	 */
	private boolean isDefault;
	private Activity activity;
	/**
	 * Keeps the activity reference; the other constructor leaves activity null but otherwise sets
	 * up the same state.
	 */
	public Myclub_List_Adapter(Activity activity,Context context, List<Train> list,boolean isDefault) {
		this.activity=activity;
		this.train_list = list;
		this.mcontent = context;
		this.isDefault = isDefault;
		inflater = LayoutInflater.from(mcontent);
		mQueue = Volley.newRequestQueue(mcontent);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	}

	public Myclub_List_Adapter(Context context, List<Train> list,boolean isDefault) {
		this.train_list = list;
		this.mcontent = context;
		this.isDefault = isDefault;
		inflater = LayoutInflater.from(mcontent);
		mQueue = Volley.newRequestQueue(mcontent);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	}

	@Override
	public int getCount() {
		// The list must be non-null here, even though onLoadMore, onRefresh, clear and getlist
		// check for null.
		return train_list.size();
	}

	@Override
	public Object getItem(int position) {
		return train_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift whenever onRefresh inserts rows at the front.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// Any type value other than 0 to 4 keeps the default 0 and is drawn as an introduce row;
		// for example type 3 gives TYPE_PCCMMISSI (3) and type 9 gives TYPE_INTRODUCE.
		int type = 0;
		if (train_list.get(position).getType() == 0) {
			type = TYPE_INTRODUCE;
		} else if (train_list.get(position).getType() == 1) {
			type = TYPE_SEEKTRAIN;
		} else if (train_list.get(position).getType() == 2) {
			type = TYPE_SERVANT;
		} else if (train_list.get(position).getType() == 3) {
			type = TYPE_PCCMMISSI;
		} else if (train_list.get(position).getType() == 4) {
			type = TYPE_CLUBLIST;
		}
		return type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Handler_Seektrain handler_seektrain = null;
		Handler_Commission handler_commission = null;
		Handler_Pccmmissi handler_pccmmissi = null;
		// ListView hands back a convertView only from the pool of the same view type, so the tag
		// casts in the recycle branch below match the holder created for that type.
		currentType = getItemViewType(position);
		// A new row inflates its layout once and caches its child views in a holder set as the
		// tag, so recycled rows skip findViewById.
		if (convertView == null) {
			switch (currentType) {
			case TYPE_INTRODUCE:
				// Inflating with a null root drops the root layout parameters of
				// trainer_introduce, unlike the parent, false form used for the later types.
				convertView = inflater.inflate(R.layout.trainer_introduce, null);
				hanler_introduce = new Hanler_Introduce();
				hanler_introduce.img = (ImageView) convertView.findViewById(R.id.
						trainer_introduce_img);
				hanler_introduce.name = (TextView) convertView.findViewById(R.id.
						trainer_introduce_name);
				hanler_introduce.habit = (TextView) convertView.findViewById(R.id.
						trainer_introduce_habit);
				hanler_introduce.address = (TextView) convertView.findViewById(R.
						id.trainer_introduce_address);
				hanler_introduce.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
				hanler_introduce.rl_price = (RelativeLayout) convertView.findViewById(R.id
						.rl_price);
				hanler_introduce.price = (TextView) convertView.findViewById(R.id.
						trainer_introduce_price);
				hanler_introduce.content = (TextView) convertView.findViewById(R.id.
						trainer_introduce_content);
				convertView.setTag(hanler_introduce);
				break;
			case TYPE_SEEKTRAIN:
				convertView = inflater.inflate(R.layout.personal_seektrain_item, null);
				handler_seektrain = new Handler_Seektrain();
				handler_seektrain.image = (ImageView) convertView.findViewById(R.id.
						personal_ft_itemimg);
				handler_seektrain.name = (TextView) convertView.findViewById(R.id.
						personal_ft_itemname);
				handler_seektrain.address = (TextView) convertView.findViewById(R.id.
						personal_ft_itemaddress);
				handler_seektrain.price = (TextView) convertView.findViewById(R.id.
						personal_ft_itemprice);
				handler_seektrain.habit = (TextView) convertView.findViewById(R.id.
						personal_ft_itemhabit);
				handler_seektrain.leavel = (TextView) convertView.findViewById(R.id.
						personal_ft_leavel);
				convertView.setTag(handler_seektrain);
				break;
			case TYPE_SERVANT:
				convertView = inflater.inflate(R.layout.trainer_pccommission_item, parent, false);
				handler_commission = new Handler_Commission();

				handler_commission.sertvantdate = (TextView) convertView.findViewById(R.id.
						train_pccommission_itemdate);
				handler_commission.sertvantnum = (TextView) convertView.findViewById(R.id.
						train_pccommission_itemordernum);
				handler_commission.sertvantmoney = (TextView) convertView.findViewById(R.id.
						train_pccommission_itemmoney);
				handler_commission.sertvantfanmoney = (TextView) convertView.findViewById(R.id.
						train_pccommission_itemfanmoney);
				handler_commission.sertvanttime = (TextView) convertView.findViewById(R.id.
						train_pccommission_itemtime);
				handler_commission.sertvanttype = (TextView) convertView.findViewById(R.id.
						train_pccommission_itemtype);
				handler_commission.button = (RadioButton) convertView.findViewById(R.id.
						train_pccommission_itemaccount);
				convertView.setTag(handler_commission);
				break;
			case TYPE_PCCMMISSI:
				convertView = inflater.inflate(R.layout.trainer_pccommission_detailitem, parent, false);
				handler_pccmmissi = new Handler_Pccmmissi();
				handler_pccmmissi.train_pccommd_itemoder = (TextView) convertView.findViewById(R.id.
						train_pccommd_itemoder);
				handler_pccmmissi.train_pccommd_itemtime = (TextView) convertView.findViewById(R.id.
						train_pccommd_itemtime);
				handler_pccmmissi.train_pccommd_itemaddress = (TextView) convertView.findViewById(R.id.
						train_pccommd_itemaddress);
				handler_pccmmissi.train_pccommd_itemmoney = (TextView) convertView.findViewById(R.id.
						train_pccommd_itemmoney);
				handler_pccmmissi.train_pccommd_itemfanmoney = (TextView) convertView.findViewById(R.id.
						train_pccommd_itemfanmoney);
				convertView.setTag(handler_pccmmissi);
				break;
			case TYPE_CLUBLIST:
				convertView = inflater.inflate(R.layout.club_list_item, parent, false);
				handler_club = new Handler_Club();
				handler_club.imageView = (CircleImageView) convertView.findViewById(R.id.headimg);
				handler_club.button = (Button) convertView.findViewById(R.id.btn);
				handler_club.club_name = (TextView) convertView.findViewById(R.id.club_name);
				handler_club.club_num = (TextView) convertView.findViewById(R.id.club_num);
				handler_club.club_address = (TextView) convertView.findViewById(R.id.club_address);
				handler_club.imageViewleave = (ImageView) convertView.findViewById(R.id.
						club_list_leave);
				convertView.setTag(handler_club);
				break;
			}
		} else {
			switch (currentType) {
			case TYPE_INTRODUCE:
				hanler_introduce = (Hanler_Introduce) convertView.getTag();
				break;
			case TYPE_SEEKTRAIN:
				handler_seektrain = (Handler_Seektrain) convertView.getTag();
				break;
			case TYPE_SERVANT:
				handler_commission = (Handler_Commission) convertView.getTag();
				break;
			case TYPE_PCCMMISSI:
				handler_pccmmissi = (Handler_Pccmmissi) convertView.getTag();
				break;
			case TYPE_CLUBLIST:
				handler_club = (Handler_Club) convertView.getTag();
				break;
			}
		}
		// Binding runs for both new and recycled rows, so each view a type uses must be set on
		// every pass to overwrite values left from the previous record.
		switch (currentType) {
		case TYPE_INTRODUCE:
			// The server text "null" and the empty string both count as missing and give a blank
			// name.
			if (!train_list.get(position).getTrain_name().equals("null") &&
					!train_list.get(position).getTrain_name().equals("")) {
				hanler_introduce.name.setText(train_list.get(position).getTrain_name());
			} else {
				hanler_introduce.name.setText("");
			}
			// The fee row appears only for a fee that is non-null, not "null" and not empty; the ￥
			// sign is prefixed, so a fee of 200 shows as ￥200.
			if (!"null".equals(train_list.get(position).getCoach_fee()) &&
					!"".equals(train_list.get(position).getCoach_fee()) &&
					train_list.get(position).getCoach_fee() != null) {
				hanler_introduce.rl_price.setVisibility(View.VISIBLE);
				hanler_introduce.tv_money.setText("￥" +
						train_list.get(position).getCoach_fee());
			} else {
				hanler_introduce.rl_price.setVisibility(View.GONE);
			}

			// Sex "0" and "1" pick the two icons drawn right of the name; setBounds to the minimum
			// size is required because setCompoundDrawables, unlike its WithIntrinsicBounds
			// variant, uses the bounds exactly as given.
			if (train_list.get(position).getSex().equals("null") ||
					train_list.get(position).getSex().equals("")) {
				hanler_introduce.name.setCompoundDrawables(null, null, null,
						null);
			} else {
				if (train_list.get(position).getSex().equals("0")) {
					drawable = mcontent.getResources().getDrawable(R.
							drawable.nan);
				} else if (train_list.get(position).getSex().equals("1")) {
					drawable = mcontent.getResources().getDrawable(R.
							drawable.nv);
				}
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				hanler_introduce.name.setCompoundDrawables(null, null,
						drawable, null);
			}

			if (train_list.get(position).getTrain_habit().equals("null") ||
					train_list.get(position).getTrain_habit().equals("")) {
				hanler_introduce.habit.setText("打球习惯：暂无");
			} else {
				hanler_introduce.habit.setText("打球习惯：" +
						train_list.get(position).getTrain_habit());
			}
			// Uses contains, so any address holding the text "null" anywhere shows the
			// placeholder.
			if (train_list.get(position).getTrain_address().contains("null") ||
					train_list.get(position).getTrain_address().equals("")) {
				hanler_introduce.address.setText("地区：暂无");
			} else {
				hanler_introduce.address.setText("地区：" +
						train_list.get(position).getTrain_address());
			}
			// String.valueOf turns a null price into "null", so a missing price also ends up
			// blank.
			if (String.valueOf(train_list.get(position).getTrain_price()).
					equals("null") || String.valueOf(train_list.get(position).
							getTrain_price())
					.equals("")) {
				hanler_introduce.price.setText("");
			} else {
				hanler_introduce.price.setText(String.valueOf(train_list.get(position).getTrain_price()));
			}
			// The signature text is shown only in default mode and only for the first row; every
			// other case hides it.
			if (isDefault) {
				if (position == 0) {
					hanler_introduce.content.setVisibility(View.VISIBLE);
					if (train_list.get(position).getTrain_content().equals("null") || train_list.get(position).getTrain_content().equals("")) {
						hanler_introduce.content.setText("个性签名:暂无教练相关信息");
					} else {
						hanler_introduce.content.setText("个性签名:" + train_list.get(position).getTrain_content());
					}
				} else {
					hanler_introduce.content.setVisibility(View.GONE);
				}
			} else {
				hanler_introduce.content.setVisibility(View.GONE);
			}
			Log.i("------教练头像", "----http://203.0.113.10:18180/ImagesUpload/upload" + train_list.get(position).getTrain_path());
			// The placeholder mrtp100px shows while loading and again if the request fails; the
			// URL is a fixed prefix followed by the record's train_path.
			ImageLoader.ImageListener plistener = ImageLoader.
					getImageListener(hanler_introduce.img,
							R.drawable.mrtp100px, R.drawable.mrtp100px);
			mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload" + train_list.get(position).getTrain_path(), plistener);

			break;
		case TYPE_SEEKTRAIN:
			// Unlike the introduce case, a sex value outside "0", "1", "null" and "" leaves the
			// name drawables as they were.
			if (train_list.get(position).getSex().equals("0")) {
				img = mcontent.getResources().getDrawable(R.drawable.nan);
				img.setBounds(0, 0, img.getMinimumWidth(),
						img.getMinimumHeight());
				handler_seektrain.name.setCompoundDrawables(null,
						null, img, null);
			} else if (train_list.get(position).getSex().equals("1")) {
				img = mcontent.getResources().getDrawable(R.drawable.nv);
				img.setBounds(0, 0, img.getMinimumWidth(),
						img.getMinimumHeight());
				handler_seektrain.name.setCompoundDrawables(null,
						null, img, null);
			} else if (train_list.get(position).getSex().equals("null") ||
					train_list.get(position).getSex().equals("")) {
				handler_seektrain.name.setCompoundDrawables(null,
						null, null, null);
			}
			if (!train_list.get(position).getTrain_name().equals("null") &&
					!train_list.get(position).getTrain_name().equals("")) {
				handler_seektrain.name.setText(train_list.get(position).
						getTrain_name());
			} else {
				handler_seektrain.name.setText("");
			}
			if (!train_list.get(position).getTrain_type().equals("null") &&
					!train_list.get(position).getTrain_type().equals("")) {
				handler_seektrain.leavel.setText(train_list.get(position).
						getTrain_type());
			} else {
				handler_seektrain.leavel.setText("");
			}
			if (!train_list.get(position).getTrain_habit().equals("null") &&
					!train_list.get(position).getTrain_habit().equals("")) {
				handler_seektrain.habit.setText(train_list.get(position).
						getTrain_habit());
			} else {
				handler_seektrain.habit.setText("");
			}
			if (!train_list.get(position).getTrain_address().equals("null") &&
					!train_list.get(position).getTrain_address().equals("")) {
				handler_seektrain.address.setText(train_list.get(position).
						getTrain_address());
			} else {
				handler_seektrain.address.setText("");
			}
			// The ￥ prefix is added only when a price is present.
			if (!train_list.get(position).getTrain_price().equals("null") &&
					!train_list.get(position).getTrain_price().equals("")) {
				handler_seektrain.price.setText("￥" + train_list.get(position).
						getTrain_price());
			} else {
				handler_seektrain.price.setText("");
			}
			break;
		// Commission rows reuse the generic Train fields: sertvantdate gets train_name,
		// sertvantnum train_type, sertvantmoney train_content, sertvantfanmoney train_habit and
		// sertvanttime train_address.
		case TYPE_SERVANT:
			handler_commission.sertvantdate.setText(train_list.get(position).
					getTrain_name());
			handler_commission.sertvantnum.setText(train_list.get(position).
					getTrain_type());
			handler_commission.sertvantmoney.setText(train_list.get(position).
					getTrain_content());
			handler_commission.sertvantfanmoney.setText(train_list.get(position).
					getTrain_habit());
			handler_commission.sertvanttime.setText(train_list.get(position).
					getTrain_address());
			boolean s;
			// Settled status comes from the row position alone: odd positions are checked and
			// labelled settled, even ones unsettled, so position 3 shows settled and position 4
			// unsettled.
			if (position % 2 != 0) {
				s = true;
			} else {
				s = false;
			}
			handler_commission.button.setChecked(s);
			if (s) {
				handler_commission.sertvanttype.setText("状态：已结算");
			} else {
				handler_commission.sertvanttype.setText("状态：未结算");
			}
			break;
		case TYPE_PCCMMISSI:
			// Detail rows put train_name, train_type, train_content and train_habit into four text
			// views and wrap train_price in a payment label with a yuan suffix.
			handler_pccmmissi.train_pccommd_itemoder.setText
					(train_list.get(position)
							.getTrain_name());
			handler_pccmmissi.train_pccommd_itemtime.setText
					(train_list.get(position).getTrain_type());
			handler_pccmmissi.train_pccommd_itemaddress.setText
					(train_list.get(position)
							.getTrain_content());
			handler_pccmmissi.train_pccommd_itemmoney.setText("支付金额：" +
					train_list.get(position)
							.getTrain_price() + "元");
			handler_pccmmissi.train_pccommd_itemfanmoney.setText
					(train_list.get(position)
							.getTrain_habit());
			break;
		case TYPE_CLUBLIST:
			// With isDefault set, is_apply "0" offers a join button and anything else shows it as pending
			// and unclickable. Otherwise the button appears only while no club id is stored, and
			// the level badge is shown instead.
			if (isDefault) {
				handler_club.button.setVisibility(View.VISIBLE);
				// is_apply is read as a field rather than through a getter; null or any value
				// other than "0" takes the pending branch.
				if ("0".equals(train_list.get(position).is_apply)) {
					handler_club.button.setText("加入");
					handler_club.button.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The record's getSex value is saved as the club id before the thread
							// starts, because the thread reads the id back from SPFUtil to build
							// the request.
							SPFUtil.setClub_Id(mcontent, train_list.get(
									position).getSex());
							// JoinClub runs on a plain thread so its call stays off the UI thread;
							// the result string is handed to handler, whose handleMessage runs on
							// the adapter's thread.
							new Thread(new Runnable() {

								@Override
								public void run() {
									String result = Class_Json.JoinClub
											(mcontent, SPFUtil.getUser_id(mcontent), SPFUtil.getClub_Id(mcontent), "", "");
									handler.sendMessage(handler.
											obtainMessage(TRAINER_APPLY, result));
								}
							}).start();
						}
					});
				} else {
					handler_club.button.setClickable(false);
					handler_club.button.setText("申请中");
				}
				handler_club.imageViewleave.setVisibility(View.GONE);
			} else {
				if ("".equals(SPFUtil.getClub_Id(mcontent)) || "null".equals(SPFUtil.getClub_Id(mcontent))) {
					handler_club.button.setVisibility(View.VISIBLE);
					handler_club.button.setText("加入");
					handler_club.button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same order as the default branch: store the club id first, then send
							// the request on a new thread and post the result as a TRAINER_APPLY
							// message.
							SPFUtil.setClub_Id(mcontent, train_list.get(position).getSex());
							new Thread(new Runnable() {
								@Override
								public void run() {
									String result = Class_Json.JoinClub(mcontent, SPFUtil.getUser_id(mcontent), SPFUtil.getClub_Id(mcontent), "", "");
									handler.sendMessage(handler.obtainMessage(TRAINER_APPLY, result));
								}
							}).start();
						}
					});
				} else {
					handler_club.button.setVisibility(View.GONE);
				}

				// Outside default mode the level badge is always shown; growth rank "3", for
				// example, selects club_leve3.
				handler_club.imageViewleave.setVisibility(View.VISIBLE);
				int im = 0;
				if ("1".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve1;
				} else if ("2".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve2;
				} else if ("3".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve3;
				} else if ("4".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve4;
				} else if ("5".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve5;
				} else if ("6".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve6;
				} else if ("7".equals(train_list.get(position).getGrowth_rank())) {
					im = R.drawable.club_leve7;
				}
				// A growth rank outside "1".."7" leaves im at 0, and the badge is then left empty.
				handler_club.imageViewleave.setImageDrawable(im != 0 ? mcontent.getResources().getDrawable(im) : null);
			}
			if (!"null".equals(train_list.get(position).getTrain_name()) && !"".equals(train_list.get(position).getTrain_name())) {
				handler_club.club_name.setText(train_list.get(position).getTrain_name());
			} else {
				handler_club.club_name.setText("");
			}
			if (!"null".contains(train_list.get(position).getTrain_address()) && !"".equals(train_list.get(position).getTrain_address())) {
				handler_club.club_address.setText("地区：" + train_list.get(position).getTrain_address());
			} else {
				handler_club.club_address.setText("地区：暂无");
			}
			if (!"null".equals(train_list.get(position).getTrain_habit()) && !"".equals(train_list.get(position).getTrain_habit())) {
				// A missing member count is shown as 0 rather than left blank.
				handler_club.club_num.setText("俱乐部人数：" + train_list.get(position).getTrain_habit());
			} else {
				handler_club.club_num.setText("俱乐部人数：0");
			}
			// Club head images load through the same cache and placeholder as coach images.
			String imageDrawable = "http://203.0.113.10:18180/ImagesUpload/upload" + train_list.get(position).getTrain_path();
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(handler_club.imageView, R.drawable.mrtp100px, R.drawable.mrtp100px);
			mImageLoader.get(imageDrawable, listener);
			break;
		}
		return convertView;
	}

	/**
	 * Appends a page at the end and redraws; does nothing when the adapter was built with a null
	 * list.
	 */
	public void onLoadMore(List<Train> list) {
		if (train_list != null) {
			train_list.addAll(list);
			notifyDataSetChanged();
		}
	}

	/**
	 * Inserts the new records before the existing ones, so every existing row's position, and with
	 * it its id, grows by the size of list.
	 */
	public void onRefresh(List<Train> list) {
		if (train_list != null) {
			train_list.addAll(0, list);
			notifyDataSetChanged();
		}
	}

	/**
	 * Empties the shared list without calling notifyDataSetChanged, so the caller must notify
	 * before the ListView next asks for rows.
	 */
	public void clear() {
		if (train_list != null && !train_list.isEmpty()) {
			train_list.clear();
		}
	}

	/**
	 * Returns the adapter's own list, not a copy, so edits through it change what the adapter
	 * shows.
	 */
	public List<Train> getlist() {
		if (train_list != null) {
			return train_list;
		}
		return null;
	}

	/**
	 * Holder for introduce rows: head image, name, habit, address, price, signature text and the
	 * fee row with its text tv_money.
	 */
	class Hanler_Introduce {
		TextView name;
		TextView address;
		ImageView img;
		TextView habit;
		RelativeLayout rl_price;
		TextView price;
		TextView content;
		TextView tv_money;
	}

	/**
	 * Holder for TYPE_SEEKTRAIN rows, created in getView and stored as the row's tag.
	 */
	class Handler_Seektrain {
		ImageView image;
		TextView name;
		TextView address;
		TextView price;
		TextView habit;
		TextView leavel;
	}

	/**
	 * Holder for TYPE_SERVANT rows; button shows the settled state taken from position parity.
	 */
	class Handler_Commission {

		TextView sertvantdate;
		TextView sertvantnum;
		TextView sertvantmoney;
		TextView sertvantfanmoney;
		TextView sertvanttime;
		TextView sertvanttype;
		RadioButton button;
	}

	/**
	 * Holder for TYPE_PCCMMISSI rows, filled from the five generic Train text fields.
	 */
	class Handler_Pccmmissi {
		TextView train_pccommd_itemoder;
		TextView train_pccommd_itemtime;
		TextView train_pccommd_itemaddress;
		TextView train_pccommd_itemmoney;
		TextView train_pccommd_itemfanmoney;
	}

	/**
	 * Holder for club rows: round head image, join button, name, member count, address and level
	 * badge.
	 */
	class Handler_Club {
		Button button;
		TextView club_name;
		TextView club_num;
		TextView club_address;
		ImageView imageViewleave;
		CircleImageView imageView;
	}

	/**
	 * Built with the no-argument constructor while the adapter is created, so it binds to that
	 * thread's Looper; the adapter must be created on the UI thread because handleMessage starts
	 * an activity and shows dialogs.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case TRAINER_APPLY:
					// msg.obj must be non-null since toString is called on it. On "succeed" the
					// established flag is stored, Trainer_Myclub2 opens with type Ability_Id, and
					// the screens held in the static fields of Club_List and Trainer_Club_List are
					// finished if present.
					if (msg.obj.toString().equals("succeed")) {
						SPFUtil.setIs_Establish(mcontent, true);
						Intent intent = new Intent(mcontent, Trainer_Myclub2.class);
						intent.putExtra("type", "Ability_Id");
						mcontent.startActivity(intent);
						if (Club_List.clublist != null) {
							Club_List.clublist.finish();
						}
						if (Trainer_Club_List.trainer_Club_List != null) {
							Trainer_Club_List.trainer_Club_List.finish();
						}
					} else if (msg.obj.toString().equals("10101014")) {
						// Result 10101014 gets its own alert, and any other result shows the alert
						// about applying again.
						ScreenUtils.createAlertDialog(mcontent, "相关信息审核中！");
					} else {
						ScreenUtils.createAlertDialog(mcontent, "您不能重复申请加入俱乐部");
					}
					break;
			}
		}
	};
}
