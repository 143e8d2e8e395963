/*
 * Binds a list of ApproveOrder records to list rows, showing each order's status as a coloured
 * label, its price in red and its booking details. The adapter keeps the caller's list rather than
 * a copy: onLoadMore appends to it, onRefresh prepends to it, clear empties it in place, and
 * getlist hands back the same instance. request sends a status update for a trade number on a new
 * thread and reports the outcome to the handler, which runs on the thread that created the
 * adapter. On success the handler sets the order at mposition to status "5" and redraws the list.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.enity.Pay;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.List;

/**
 * 我的抢单适配器
 * 
 * 
 */
public class ReserveOrderMyRobAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	Activity context;
	public OnAdapterListener onadapterlistener;
	/**
	 * 集合
	 */
	List<ApproveOrder> orderlist;
	/**
	 * 展示状态文字颜色
	 */
	ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
	AlertDialog myDialog;
	TextView partner_dialog_no;
	TextView partner_dialog_ok;
	/**
	 * Holder for the row being bound; getView reassigns it on every call, so it is only meaningful
	 * during that call.
	 */
	HoleView hold;
	/**
	 * 显示带颜色的状态和价格文字
	 */
	SpannableStringBuilder style;
	View view;
	/**
	 * Last reply from updateOrderStatus, written on the worker thread started by request.
	 */
	String result = "";
	String orderid = "";
	/**
	 * Index of the row whose status the handler changes on success; -1 means no row, and every
	 * message resets it to -1.
	 */
	int mposition = -1;
	/**
	 * Created without a Looper argument, so it is bound to the creating thread's looper; this lets
	 * the worker thread trigger list and view changes safely. Message 0 means success and message
	 * 1 means failure.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				Toast.makeText(context, "提交成功", 200).show();
				Log.i("---mposition", "_" + mposition);
				// Skips the status change when no row is chosen (-1) or the list is missing or
				// empty.
				if (mposition != -1 && orderlist != null && orderlist.size() > 0) {
					Log.i("---sss1", "---" + mposition);
					// Status "5" makes getView show 待评价 or 已完成, depending on is_appraise.
					orderlist.get(mposition).setStatus("5");
					Log.i("---sss2", "---" + mposition);
					notifyDataSetChanged();
					Log.i("---sss3", "---" + mposition);

				}
				mposition = -1;
				break;
			case 1:
				Toast.makeText(context, "提交失败", 200).show();
				mposition = -1;
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Stores the given list reference itself, so edits made by this adapter are visible to the
	 * caller and the reverse.
	 */
	public ReserveOrderMyRobAdapter(Activity mcontext,
			List<ApproveOrder> morderlist) {
		this.context = mcontext;
		this.orderlist = morderlist;
		style = new SpannableStringBuilder();
	}

	/**
	 * 设置监听事件
	 * 
	 * @param melistener
	 */
	public void setOnAdapterListener(OnAdapterListener melistener) {
		this.onadapterlistener = melistener;
	}

	/**
	 * Ignores its argument and returns the listener set through setOnAdapterListener.
	 */
	public OnAdapterListener getOnAdapterListener(OnAdapterListener melistener) {
		return this.onadapterlistener;
	}

	/**
	 * 监听事件接口
	 * 
	 * 
	 */
	public interface OnAdapterListener {
		void onClickEva(int position);
	}

	@Override
	public int getCount() {

		// Requires a non-null list; unlike the load methods, there is no null check here.
		return orderlist.size();
	}

	@Override
	public Object getItem(int position) {

		return orderlist.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The id is the position, so ids shift when onRefresh inserts rows at the front.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			hold = new HoleView();
			convertView = context.getLayoutInflater().inflate(
					R.layout.item_reserve_order_myrob, null);
			hold.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			hold.tv_order_number = (TextView) convertView
					.findViewById(R.id.tv_order_number);
			hold.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			hold.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			hold.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			hold.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
			hold.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(hold);
		} else {
			hold = (HoleView) convertView.getTag();
		}

		final Pay p = new Pay();
		p.setOrder_id(orderlist.get(position).getOrder_num());
		p.setOrder_total(orderlist.get(position).getPrice());
		p.setPayBakUrl(orderlist.get(position).getPayBakUrl());
		style.clear();
		String state = orderlist.get(position).status.toString();
		// Maps status codes to three-character labels, and every span covers characters 0 to 3.
		// For example, "2" gives red 待支付. A code outside these branches leaves the label empty,
		// and a null status throws at toString.
		if ("1".equals(state)) {
			// 待抢单
			style.append("待抢单");
			style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}else if("0".equals(state)||"2".equals(state)||"4".equals(state)) {
			// 待付款
			style.append("待支付");
			style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if ("3".equals(state)) {
			// 处理中
			style.append("处理中");
			style.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if ("5".equals(state)) {
			// 已完成，待评价
			if("0".equals(orderlist.get(position).getIs_appraise())){
				//待评价
				style.append("待评价");
				style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3,
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);		
			}else{
				style.append("已完成");
				style.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}
			
		} else if ("6".equals(state)) {
			// 待上课
			style.append("待上课");
			style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		} 
		else if ("7".equals(state)) {
			// 退款中
			style.append("退款中");
			style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if ("8".equals(state)) {
			// 已退款
			style.append("已退款");
			style.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		hold.tv_state.setText(style);
		hold.tv_order_number.setText(orderlist.get(position).getOrder_id());
		hold.tv_time.setText(orderlist.get(position).getPay_time());
		hold.tv_phone.setText(orderlist.get(position).getReservation_date());
		hold.tv_date.setText(orderlist.get(position).getReservation_addr());
		hold.tv_title.setText(orderlist.get(position).getCoordinate_name());
		// The status text is already set, so the builder can be reused for the price.
		style.clear();
		// For example, price "120" gives "￥120", and the red span covers all four characters.
		style.append("￥" + orderlist.get(position).getPrice());
		style.setSpan(new ForegroundColorSpan(Color.RED), 0,
				style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		hold.tv_price.setText(style);
		// Requires getReserveOrder() to be non-null for every row.
		hold.tv_name.setText(orderlist.get(position).getReserveOrder()
				.getUser_name());
		return convertView;
	}

	/**
	 * 上拉加载
	 */
	public void onLoadMore(List<ApproveOrder> list) {
		if (orderlist != null) {
			orderlist.addAll(list);
			notifyDataSetChanged();
		}
	}

	/**
	 * 下拉刷新
	 */
	public void onRefresh(List<ApproveOrder> list) {
		if (orderlist != null) {
			orderlist.addAll(0, list);
			notifyDataSetChanged();
		}
	}

	/**
	 * 清除集合数据
	 */
	public void clear() {
		if (orderlist != null && !orderlist.isEmpty()) {
			orderlist.clear();
		}
	}

	/**
	 * 获得集合
	 * 
	 * @return
	 */
	public List<ApproveOrder> getlist() {
		return orderlist != null ? orderlist : null;
	}

	/**
	 * Runs the network update off the UI thread. A reply of "0" posts message 0; any other reply,
	 * including null, posts 1, because equals is called on the literal.
	 */
	public void request(final String trade_no) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				result = Class_Json.updateOrderStatus(trade_no);
				if ("0".equals(result)) {
					handler.sendEmptyMessage(0);
				} else {
					handler.sendEmptyMessage(1);
				}
				orderid = "";
			}
		}).start();
	}

	/*
	 * 复用类
	 */
	class HoleView {
		/**
		 * 订单号
		 */
		TextView tv_order_number;
		/**
		 * 状态
		 */
		TextView tv_state;
		/**
		 * 标签
		 */
		TextView tv_title;
		/**
		 * 日期
		 */
		TextView tv_date;
		/**
		 * 姓名
		 */
		TextView tv_name;
		/**
		 * 电话
		 */
		TextView tv_phone;
		/**
		 * 时间
		 */
		TextView tv_time;
		/**
		 * 价格
		 */
		TextView tv_price;

	}

}
