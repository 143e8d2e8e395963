/*
 * Holds one serializable order as public strings: goods id, price, order number, notify URL,
 * brief, name, address, contact phone, approve name and appointment time. Callers either fill the
 * fields one by one after the empty constructor or pass all ten values to the full constructor.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class Order implements Serializable{
	private static final long serialVersionUID = 1L;
	public String goods_id;
	public String goods_price;
	public String order_num;
	public String notify_url;
	public String goods_brief;
	public String goods_name;
	public String approve_address;
	public String contact_phone;
	public String approve_name;
	public String appointment_time;
	public Order(){}
	/**
	 * The parameters follow the field order, and every argument is a String. A swapped pair of
	 * values therefore still compiles and is stored in the wrong fields.
	 */
	public Order(String goods_id, String goods_price, String order_num,
			String notify_url, String goods_brief, String goods_name,
			String approve_address, String contact_phone, String approve_name,
			String appointment_time) {
		super();
		this.goods_id = goods_id;
		this.goods_price = goods_price;
		this.order_num = order_num;
		this.notify_url = notify_url;
		this.goods_brief = goods_brief;
		this.goods_name = goods_name;
		this.approve_address = approve_address;
		this.contact_phone = contact_phone;
		this.approve_name = approve_name;
		this.appointment_time = appointment_time;
	}
	
	
	@Override
	public String toString() {
		return "Order [goods_id=" + goods_id + ", goods_price=" + goods_price
				+ ", order_num=" + order_num + ", notify_url=" + notify_url
				+ ", goods_brief=" + goods_brief + ", goods_name=" + goods_name
				+ ", approve_address=" + approve_address + ", contact_phone="
				+ contact_phone + ", approve_name=" + approve_name
				+ ", appointment_time=" + appointment_time + "]";
	}

	

}
