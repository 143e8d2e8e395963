/*
 * Carries one training booking order: the venue name and address, the agreed time, contact person
 * and phone, prices and discount, a two-digit status code, payment time, order number and
 * description, and the coach and student. It can also link to a VenuesOrder, a ReserveOrder and a
 * PartnerOrder. Most fields are public and also have getters and setters. Order id, order date,
 * the three linked orders, the reservation data, user id, haveReserveOrder and coordinate name are
 * private, so they are reached only through their accessors. Every amount, count and code is kept
 * as a String.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class ApproveOrder implements Serializable {
	/**
	 * 训练点名称
	 */
	public String order_name;

	/**
	 * 训练点地址
	 */
	public String approve_address;

	/**
	 * 约定时间(预计训练时间)
	 */
	public String appointment_time;

	/**
	 * 联系人
	 */
	public String approve_name;

	/**
	 * 联系电话
	 */
	public String contact_phone;

	/**
	 * 训练费用
	 */
	public String price;

	/**
	 * 状态 01.等待学员付款 02.等待教练确认 03.学员放弃付款 04.教练放弃接单 05.约定训练时间
	 */
	public String status;
	/**
	 * 支付时间
	 */
	public String pay_time;

	/**
	 * 订单号
	 */
	public String order_num;
	/**
	 * 订单描述
	 */
	public String order_desc;

	/**
	 * 是否点评
	 */
	public String is_appraise;

	/**
	 * 订单类型 01 训练点约定
	 */
	public String order_type;
	/**
	 * 折扣金额
	 */
	public String derate_price;
	/**
	 * 订单id
	 */
	private String order_id;
	/**
	 * 订单时间
	 */
	private String order_date;

	/**
	 * 球馆场次号
	 */
	private VenuesOrder venuesOrder;

	/**
	 * 教练ID
	 */
	public String coach_id;
	/**
	 * 教练名称
	 */
	public String coach_name;
	/**
	 * 学生ID
	 */
	public String student_id;
	/**
	 * 学生名称
	 */
	public String student_name;
	/**
	 * 联系人信息
	 */
	public String contact;
	/**
	 * 训练点费用
	 */
	public String goods_price;
	/**
	 * 数量
	 */
	public String goods_num;

	/**
	 * 支付回调URL
	 */
	public String payBakUrl;

	/*
	 * 训练点对应的预约任务
	 */
	private ReserveOrder reserveOrder;

	/**
	 * 预约地址
	 */
	private String reservation_addr;

	/**
	 * Reservation date as plain text. Nothing in this class checks its format.
	 */
	private String reservation_date;

	/**
	 * Private, unlike coach_id and student_id, so it is set and read only through setUser_id and
	 * getUser_id.
	 */
	private String user_id;

	/**
	 * Boxed Boolean with three states: null until setHaveReserveOrder is called, then true or
	 * false. Unboxing getHaveReserveOrder() straight into a boolean while it is still null throws
	 * NullPointerException.
	 */
	private Boolean haveReserveOrder;
	
	private String coordinate_name;

	public String getCoordinate_name() {
		return coordinate_name;
	}

	public void setCoordinate_name(String coordinate_name) {
		this.coordinate_name = coordinate_name;
	}

	/**
	 * Returns the wrapper as stored, null included. Compare with Boolean.TRUE.equals(...) when an
	 * unset value should count as false.
	 */
	public Boolean getHaveReserveOrder() {
		return haveReserveOrder;
	}

	public void setHaveReserveOrder(Boolean haveReserveOrder) {
		this.haveReserveOrder = haveReserveOrder;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public ReserveOrder getReserveOrder() {
		return reserveOrder;
	}

	public void setReserveOrder(ReserveOrder reserveOrder) {
		this.reserveOrder = reserveOrder;
	}

	public String getReservation_addr() {
		return reservation_addr;
	}

	public void setReservation_addr(String reservation_addr) {
		this.reservation_addr = reservation_addr;
	}

	public String getReservation_date() {
		return reservation_date;
	}

	public void setReservation_date(String reservation_date) {
		this.reservation_date = reservation_date;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getOrder_date() {
		return order_date;
	}

	public void setOrder_date(String order_date) {
		this.order_date = order_date;
	}

	/**
	 * Fills the ten basic booking fields. Every other field, private or public, stays null until
	 * it is set. All ten parameters are Strings, so passing arguments in the wrong order, for
	 * example price and status swapped, compiles without error.
	 */
	public ApproveOrder(String order_name, String approve_address,
			String appointment_time, String approve_name, String contact_phone,
			String price, String status, String pay_time, String order_num,
			String order_desc) {
		super();
		this.order_name = order_name;
		this.approve_address = approve_address;
		this.appointment_time = appointment_time;
		this.approve_name = approve_name;
		this.contact_phone = contact_phone;
		this.price = price;
		this.status = status;
		this.pay_time = pay_time;

		this.order_num = order_num;
		this.order_desc = order_desc;
	}

	/**
	 * Leaves every field null, for callers that fill the order through setters or direct field
	 * access.
	 */
	public ApproveOrder() {
	}

	/**
	 * Returns the stored reference itself, so changes made through it show in this order too.
	 */
	public VenuesOrder getVenuesOrder() {
		return venuesOrder;
	}

	public void setVenuesOrder(VenuesOrder venuesOrder) {
		this.venuesOrder = venuesOrder;
	}

	public String getOrder_type() {
		return order_type;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public String getDerate_price() {
		return derate_price;
	}

	public void setDerate_price(String derate_price) {
		this.derate_price = derate_price;
	}

	/*
	 * 组队陪练对应的课程安排
	 */
	private PartnerOrder partnerOrder;

	/**
	 * partnerOrder is declared just above these accessors, away from the other fields. Like the
	 * other linked orders, it is null until setPartnerOrder is called.
	 */
	public PartnerOrder getPartnerOrder() {
		return partnerOrder;
	}

	public void setPartnerOrder(PartnerOrder partnerOrder) {
		this.partnerOrder = partnerOrder;
	}

	public String getIs_appraise() {
		return is_appraise;
	}

	public void setIs_appraise(String is_appraise) {
		this.is_appraise = is_appraise;
	}

	public String getStudent_id() {
		return student_id;
	}

	public void setStudent_id(String student_id) {
		this.student_id = student_id;
	}

	public String getStudent_name() {
		return student_name;
	}

	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}

	public String getCoach_id() {
		return coach_id;
	}

	public void setCoach_id(String coach_id) {
		this.coach_id = coach_id;
	}

	public String getCoach_name() {
		return coach_name;
	}

	public void setCoach_name(String coach_name) {
		this.coach_name = coach_name;
	}

	/**
	 * The goods quantity is text. Callers parse it before doing any arithmetic with goods_price.
	 */
	public String getGoods_num() {
		return goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getPayBakUrl() {
		return payBakUrl;
	}

	public void setPayBakUrl(String payBakUrl) {
		this.payBakUrl = payBakUrl;
	}

	public String getOrder_name() {
		return order_name;
	}

	public void setOrder_name(String order_name) {
		this.order_name = order_name;
	}

	public String getApprove_address() {
		return approve_address;
	}

	public void setApprove_address(String approve_address) {
		this.approve_address = approve_address;
	}

	public String getAppointment_time() {
		return appointment_time;
	}

	public void setAppointment_time(String appointment_time) {
		this.appointment_time = appointment_time;
	}

	public String getApprove_name() {
		return approve_name;
	}

	public void setApprove_name(String approve_name) {
		this.approve_name = approve_name;
	}

	public String getContact_phone() {
		return contact_phone;
	}

	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Returns the raw status code. Per the field comment, the values run from 01 to 05, so callers
	 * compare it as a string such as "02".
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public String getOrder_num() {
		return order_num;
	}

	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}

	public String getOrder_desc() {
		return order_desc;
	}

	public void setOrder_desc(String order_desc) {
		this.order_desc = order_desc;
	}

}
