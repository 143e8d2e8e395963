/*
 * Binds a list of ApproveOrder records to rows of the approve_order_list_item layout for a
 * ListView. getView reuses recycled rows through a HoleView stored as the view tag, writes each
 * order's fields as labelled text, and turns the string status into a coloured status line. One
 * shared SpannableStringBuilder is cleared and refilled twice per row, first for the status and
 * then for the price. Only rows whose status is "0", "1", "3" or "5" show the pay button; clicking
 * it packs that row's fields into an Order extra and starts Pay_Order.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.Pay_Order;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.enity.Order;

import java.util.List;

public class ApproveOrderAdapter extends BaseAdapter {

	Context context;
	List<ApproveOrder> orderlist;
	/**
	 * Holder of the row currently being bound; it is reassigned on every getView call, so it
	 * refers to the right row only while getView runs.
	 */
	HoleView hold;
	/**
	 * Blue span reused for every blue status label; the red labels create a new span each time
	 * instead.
	 */
	ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
	/**
	 * Scratch builder shared by all rows; it is cleared before each use so text from an earlier
	 * row or from the status line does not carry into the next setText.
	 */
	SpannableStringBuilder style ;

	public ApproveOrderAdapter(Context mcontext, List<ApproveOrder> morderlist) {

		context = mcontext;
		orderlist = morderlist;
		style = new SpannableStringBuilder();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// child views are cached in a new holder kept as the tag, letting recycled rows skip the
		// findViewById lookups.
		if (convertView == null) {
			hold = new HoleView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.approve_order_list_item, null);
			hold.approveorder_item_title = (TextView) convertView
					.findViewById(R.id.approveorder_item_title);
			hold.approveorder_item_state = (TextView) convertView
					.findViewById(R.id.approveorder_item_state);
			hold.approveorder_item_username = (TextView) convertView
					.findViewById(R.id.approveorder_item_username);
			hold.approveorder_item_address = (TextView) convertView
					.findViewById(R.id.approveorder_item_address);
			hold.approveorder_item_phone = (TextView) convertView
					.findViewById(R.id.approveorder_item_phone);
			hold.approveorder_item_time = (TextView) convertView
					.findViewById(R.id.approveorder_item_time);
			hold.approveorder_item_date = (TextView) convertView
					.findViewById(R.id.approveorder_item_date);
			hold.approveorder_item_price = (TextView) convertView
					.findViewById(R.id.approveorder_item_price);
			hold.approveorder_item_pay = (Button) convertView
					.findViewById(R.id.approveorder_item_pay);
			convertView.setTag(hold);
		} else {
			hold = (HoleView) convertView.getTag();
		}

		hold.approveorder_item_title.setText(orderlist.get(position).order_name);

		style.clear();
		// The status is compared as a string, and calling toString here requires status to be
		// non-null.
		String state = orderlist.get(position).status.toString();
		// Every label starts with the three characters "状态：", so a span starting at 3 colours only
		// the value; for example, "支付成功" (payment succeeded) occupies characters 3 to 7.
		if("2".equals(state)){
			style.append("状态：支付成功");
			style.setSpan(span,3,7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			hold.approveorder_item_pay.setVisibility(View.GONE);
		}else if("0".equals(state) || "1".equals(state) || "3".equals(state) || "5".equals(state)){
			style.append("状态：未支付");
			style.setSpan(new ForegroundColorSpan(Color.RED),3,6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			hold.approveorder_item_pay.setVisibility(View.VISIBLE);
			// The listener is set again on each bind and captures this call's final position, so a
			// recycled button opens the order of the row it currently shows.
			hold.approveorder_item_pay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(context,Pay_Order.class);
					// The Order is built from this row's price, order number, description, name,
					// address, phone, approve name and appointment time, with an empty first
					// argument and a fixed payment endpoint URL, and is sent as the "Ability_Type"
					// extra, which requires Order to be Serializable or Parcelable.
					intent.putExtra("Ability_Type", new  Order("",orderlist.get(position).price,orderlist.get(position).order_num, 
								"http://203.0.113.10:18180/paymanager/improvePaymentOrder.do",
								orderlist.get(position).order_desc, 
								orderlist.get(position).order_name, 
								orderlist.get(position).approve_address, 
								orderlist.get(position).contact_phone,
								orderlist.get(position).approve_name,
								orderlist.get(position).appointment_time
								));
					context.startActivity(intent);
				}
			});
		}else if("4".equals(state)){
			style.append("状态：支付处理中");
			style.setSpan(span,3,8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			hold.approveorder_item_pay.setVisibility(View.GONE);
		}else if("6".equals(state)){
			style.append("状态：认证失败");
			style.setSpan(new ForegroundColorSpan(Color.RED),3,7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			hold.approveorder_item_pay.setVisibility(View.GONE);
		}else if("7".equals(state)){
			style.append("状态：认证通过");
			style.setSpan(span,3,7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			hold.approveorder_item_pay.setVisibility(View.GONE);
		}
		hold.approveorder_item_state.setText(style);
		hold.approveorder_item_username
				.setText("真实姓名："+orderlist.get(position).approve_name);
		hold.approveorder_item_address.setText("认证场馆："+orderlist.get(position).approve_address);
		hold.approveorder_item_phone.setText("联系方式："+orderlist.get(position).contact_phone);
		hold.approveorder_item_time.setText("预约日期："+orderlist.get(position).appointment_time);
		// The payment time line is hidden when pay_time is empty or the literal text "null", and
		// shown otherwise, so the visibility is set explicitly for each bound row.
		if("null".equals(orderlist.get(position).pay_time) || "".equals(orderlist.get(position).pay_time)){
			hold.approveorder_item_date.setVisibility(View.GONE);
		}else{
			hold.approveorder_item_date.setVisibility(View.VISIBLE);
			hold.approveorder_item_date.setText("支付时间："+orderlist.get(position).pay_time);
		}
		
		// The builder is reused for the price. "支付金额：￥" is 6 characters long, and starting the red
		// span at 5 colours the "￥" sign and the amount; for example, "支付金额：￥12.5" has length 11
		// and is coloured from 5 to 11.
		style.clear();
		style.append("支付金额：￥"+orderlist.get(position).price);
		style.setSpan(new ForegroundColorSpan(Color.RED), 5, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		hold.approveorder_item_price.setText(style);
		return convertView;
	}

	/**
	 * Caches one row's child views so binding a recycled row needs no view lookups.
	 */
	class HoleView {
		TextView approveorder_item_title;
		TextView approveorder_item_state;
		TextView approveorder_item_username;
		TextView approveorder_item_address;
		TextView approveorder_item_phone;
		TextView approveorder_item_time;
		TextView approveorder_item_date;
		Button approveorder_item_pay;
		TextView approveorder_item_price;
	}
}
