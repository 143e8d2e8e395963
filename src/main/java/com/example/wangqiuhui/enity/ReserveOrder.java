/*
 * Mutable holder for one order record and the user attached to it, with a getter and setter for
 * each data field and no other logic. Values are stored exactly as given; nothing is parsed,
 * checked or derived, so amounts, dates, flags and coordinates all stay text. Equality is Object
 * identity, so two instances with the same values are still unequal.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

/**
 * 约球订单(抢单)。Passed between screens in an Intent, so it is Serializable; all values are kept
 * as the Strings the server sends.
 */
public class ReserveOrder implements Serializable {
	/**
	 * A fixed version id lets serialized copies still be read after fields are added or removed;
	 * fields absent from an older stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	private String order_id;  // 订单id
	private String order_type;  // 订单类型
	private String order_status;  // 订单状态
	/**
	 * order_total is text; arithmetic on it needs parsing, and an empty or non-numeric value makes
	 * Double.parseDouble or Integer.parseInt throw NumberFormatException.
	 */
	private String order_total;  // 订单金额
	/**
	 * The two dates that follow are separate fields, both Strings, so assigning one where the
	 * other was meant compiles without complaint.
	 */
	private String reserve_date;  // 下单时间
	private String reservation_date;  // 预约日期
	private String reservation_addr;  // 预约地址
	private String week;  // 星期
	private String start_time;  // 开始时间
	private String end_time;  // 结束时间
	private String address;  // 地址
	private String coordinate_name;  // 坐标名称
	/**
	 * latitude and longitude are text as well; a map or distance calculation must parse each into
	 * a double first, and an empty value fails that parse.
	 */
	private String latitude;  // 纬度
	private String longitude;  // 经度
	/**
	 * distance is stored as received and never recomputed from the coordinates, so it can disagree
	 * with them once either is changed through a setter.
	 */
	private String distance;  // 距离
	private String is_reserve;  // 是否已预约
	private String sex;  // 要求性别
	/**
	 * The rank and age bounds are four independent Strings; nothing here checks that a start value
	 * is at or below its end value, or that both are set.
	 */
	private String start_rank;  // 最低等级
	private String end_rank;  // 最高等级
	private String start_age;  // 最小球龄
	private String end_age;  // 最大球龄
	private String appraise;  // 评价
	private String appraise_value;  // 评价分值
	/**
	 * is_reserve and is_appraise are text flags, so callers compare their text rather than read a
	 * boolean.
	 */
	private String is_appraise;  // 是否已评价
	private String content;  // 内容
	private String notice_type;  // 通知类型
	/**
	 * The user_ fields describe the attached user and are kept apart from sex above, which holds
	 * the required sex; user_sex and sex can differ.
	 */
	private String user_id;  // 用户id
	private String user_type;  // 用户类型
	private String user_name;  // 用户名称
	private String user_sex;  // 用户性别
	private String user_phone;  // 用户电话
	private String head_portrait;  // 头像

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getOrder_type() {
		return order_type;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public String getOrder_total() {
		return order_total;
	}

	public void setOrder_total(String order_total) {
		this.order_total = order_total;
	}

	public String getReserve_date() {
		return reserve_date;
	}

	public void setReserve_date(String reserve_date) {
		this.reserve_date = reserve_date;
	}

	public String getReservation_date() {
		return reservation_date;
	}

	public void setReservation_date(String reservation_date) {
		this.reservation_date = reservation_date;
	}

	public String getReservation_addr() {
		return reservation_addr;
	}

	public void setReservation_addr(String reservation_addr) {
		this.reservation_addr = reservation_addr;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCoordinate_name() {
		return coordinate_name;
	}

	public void setCoordinate_name(String coordinate_name) {
		this.coordinate_name = coordinate_name;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getIs_reserve() {
		return is_reserve;
	}

	public void setIs_reserve(String is_reserve) {
		this.is_reserve = is_reserve;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStart_rank() {
		return start_rank;
	}

	public void setStart_rank(String start_rank) {
		this.start_rank = start_rank;
	}

	public String getEnd_rank() {
		return end_rank;
	}

	public void setEnd_rank(String end_rank) {
		this.end_rank = end_rank;
	}

	public String getStart_age() {
		return start_age;
	}

	public void setStart_age(String start_age) {
		this.start_age = start_age;
	}

	public String getEnd_age() {
		return end_age;
	}

	public void setEnd_age(String end_age) {
		this.end_age = end_age;
	}

	public String getAppraise() {
		return appraise;
	}

	public void setAppraise(String appraise) {
		this.appraise = appraise;
	}

	public String getAppraise_value() {
		return appraise_value;
	}

	public void setAppraise_value(String appraise_value) {
		this.appraise_value = appraise_value;
	}

	public String getIs_appraise() {
		return is_appraise;
	}

	public void setIs_appraise(String is_appraise) {
		this.is_appraise = is_appraise;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getNotice_type() {
		return notice_type;
	}

	public void setNotice_type(String notice_type) {
		this.notice_type = notice_type;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public String getUser_phone() {
		return user_phone;
	}

	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	/**
	 * Like every setter here, it stores the value as is; a null is kept and later returned by the
	 * getter.
	 */
	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}
}
