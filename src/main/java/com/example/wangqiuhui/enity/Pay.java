/*
 * Holds payment details: order id, callback URL, total, trade number and a derate count, each with
 * a getter and setter. The three-argument constructor leaves trade_no null and the four-argument
 * one sets it. derate_count is set only through its setter.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization uses a value computed from the class shape,
 * and changing its fields changes that value.
 */
public class Pay implements Serializable {
	private String trade_no;
	private String order_id;
	private String payBakUrl;
	private String order_total;

	private String derate_count;

	public Pay(String order_id, String payBakUrl, String order_total) {
		this.order_id = order_id;
		this.payBakUrl = payBakUrl;
		this.order_total = order_total;
	}

	public Pay(String order_id, String payBakUrl, String order_total, String trade_no) {
		this.order_id = order_id;
		this.payBakUrl = payBakUrl;
		this.order_total = order_total;
		this.trade_no = trade_no;
	}

	public Pay() {

	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

	public String getDerate_count() {
		return derate_count;
	}

	public void setDerate_count(String derate_count) {
		this.derate_count = derate_count;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getPayBakUrl() {
		return payBakUrl;
	}

	public void setPayBakUrl(String payBakUrl) {
		this.payBakUrl = payBakUrl;
	}

	public String getOrder_total() {
		return order_total;
	}

	public void setOrder_total(String order_total) {
		this.order_total = order_total;
	}
}
