/*
 * Binds a list of ApproveOrder records to rows built from coach_order_list_item, reusing each
 * row's views through a HoleView holder kept as the row's tag. getView turns the numeric status
 * string into a coloured label and hides the order-date label and value when the order date is
 * empty. It also shows the price with a yuan sign in front. The list given to the constructor is
 * kept as is. onLoadMore, onRefresh and clear change that same list in place, and clear does not
 * call notifyDataSetChanged.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.ApproveOrder;

import java.util.List;

public class CoachOrderAdapter extends BaseAdapter {

	Context context;
	List<ApproveOrder> orderlist;
	HoleView hold;
	ApproveOrder approveOrder;
	/**
	 * One black span object, used for the success, processing and attended labels.
	 */
	ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
	/**
	 * A single builder shared by every getView call; it is cleared before the status label and
	 * again before the price, so each TextView gets its text before the next clear.
	 */
	SpannableStringBuilder style ;
	public CoachOrderAdapter(Context mcontext, List<ApproveOrder> morderlist) {
		context = mcontext;
		orderlist = morderlist;
		style=new SpannableStringBuilder();
	}

	@Override
	public int getCount() {
		return orderlist.size();
	}

	@Override
	public Object getItem(int position) {
		return orderlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			hold = new HoleView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.coach_order_list_item, null);
			hold.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			hold.tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
			hold.tv_order_name = (TextView) convertView.findViewById(R.id.tv_order_name);
			hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			hold.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
			hold.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			hold.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			hold.tv_order_date = (TextView) convertView.findViewById(R.id.tv_order_date);
			hold.approveorder_item_order_date=(TextView) convertView.findViewById(R.id.approveorder_item_order_date);
			convertView.setTag(hold);
		} else {
			// A recycled row already carries its holder, so no findViewById calls are repeated.
			hold = (HoleView) convertView.getTag();
		}
		approveOrder=orderlist.get(position);
		hold.tv_order_name.setText(approveOrder.getOrder_name());
		//订单状态显示
		style.clear();
		// status must be non-null, because toString is called on it directly.
		String state=approveOrder.status.toString();
		// "1" shows 交易成功 in black; "0", "2" and "4" show 待支付 in red; "3" shows 处理中 and "5" shows
		// 已上课. Any other value leaves the builder empty, so the status label is blank.
		if("1".equals(state)){
			style.append("交易成功");
			// The span end of 4 equals the length of the four-character label; the three-character
			// labels below use 3.
			style.setSpan(span, 0, 4, style.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if("0".equals(state)||"2".equals(state)||"4".equals(state)){
			style.append("待支付");
			style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, style.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if("3".equals(state)){
			style.append("处理中");
			style.setSpan(span, 0, 3, style.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if("5".equals(state)){
			style.append("已上课");
			style.setSpan(span, 0, 3, style.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		hold.tv_state.setText(style);
		hold.tv_order_number.setText(approveOrder.getOrder_id());
		hold.tv_name.setText(approveOrder.getStudent_name());
		hold.tv_phone.setText(approveOrder.getContact());
		hold.tv_date.setText(approveOrder.pay_time);
		// Only an exact empty string hides the pair; a null order date keeps both views visible.
		if("".equals(approveOrder.getOrder_date())){
			hold.tv_order_date.setVisibility(View.GONE);
			hold.approveorder_item_order_date.setVisibility(View.GONE);
		}else{
			hold.tv_order_date.setVisibility(View.VISIBLE);
			hold.approveorder_item_order_date.setVisibility(View.VISIBLE);
		}
		hold.tv_order_date.setText(approveOrder.getOrder_date());
		style.clear();
		// For example, a price of 120 gives "￥120", and the black span covers indexes 0 to 4.
		style.append("￥"+approveOrder.price);
		style.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
				style.length(), style.SPAN_EXCLUSIVE_EXCLUSIVE);
		hold.tv_price.setText(style);
		return convertView;
	}
	class HoleView{
		TextView tv_state;
		TextView tv_order_number;
		TextView tv_order_name;
		TextView tv_name;
		TextView tv_phone;
		TextView tv_price;
		TextView tv_date;
		TextView tv_order_date;
		TextView approveorder_item_order_date;
	}
	/**
	 * Appends the new page after the rows already shown.
	 */
	public void onLoadMore(List<ApproveOrder> list) {
		if(orderlist != null){
			orderlist.addAll(list);
			notifyDataSetChanged();
		}
	}
	/**
	 * Inserts the new items at the head, keeping their own order, ahead of the existing rows.
	 */
	public void onRefresh(List<ApproveOrder> list) {
		if(orderlist != null){
			orderlist.addAll(0, list);
			notifyDataSetChanged();
		}
	}
	
	public void clear() {
		if (orderlist != null && !orderlist.isEmpty()) {
			orderlist.clear();
		}
	}
	
	/**
	 * Returns the adapter's live list, not a copy, so changes by the caller show up in the list
	 * view.
	 */
	public List<ApproveOrder> getlist() {
		if (orderlist != null) {
			return orderlist;
		}else
		return null;
	}
}
