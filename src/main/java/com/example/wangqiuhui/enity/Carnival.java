/*
 * Holds one carnival event: id, name, event and enrollment dates, front, detail and result
 * pictures, detail and result links, status, whether the user has enrolled, enrolled count, type,
 * form, enrollment mode, team size and a short description. Every field is a private String with a
 * plain getter and setter. There is no validation and only the default constructor, so each value
 * stays null until it is set. Fields such as status, is_enroll, carnival_type, carnival_form and
 * enroll_form hold the text codes listed in the field comment; for example, status "02" marks an
 * ended event. It is Serializable, so a whole instance can be written out and read back.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class Carnival implements Serializable {

	/**
	 * carnival_id	狂欢活动ID
	carnival_name	狂欢活动名称
	start_date	报名开始时间
	end_date	报名结束时间
	first_pic	首页图片
	detail_pic	详情图片
	detail_type	详情页面类型
	detail_url	详情页面地址（如果是内容，则直接返回内容）
	result_pic	结果图片	当前状态为结束时，显示结果图片，否则为空
	result_url	结果页面地址	当前状态为结束时，显示结果地址，否则为空
	status	状态	01  正常 02 结束
	is_enroll	是否报名	0 否 1 是  
	carnival_type	狂欢活动类型	01 线下 02 线上
	carnival_form	狂欢活动形式	01 个人 02 组队
	enroll_start_date 报名开始时间
	enroll_end_date	报名结束时间
	enroll_form	报名方式	01 教练带领 02 官方带领 03 平台带领 组队时使用，如果为空，则标识该活动为个人活动（赛事等）
	person_num	组队报名队伍人数
	description	活动简述
	 */
	private String carnival_id;
	private String carnival_name;
	private String start_date;
	private String end_date;
	private String first_pic;
	private String detail_pic;
	/**
	 * Tells how detail_url is to be read. Per the field comment, detail_url holds either a page
	 * address or the content itself.
	 */
	private String detail_type;
	private String detail_url;
	private String result_pic;
	private String result_url;
	/**
	 * Per the field comment, result_pic and result_url are filled only when this is "02". This
	 * class stores whatever it is given.
	 */
	private String status;
	/**
	 * 是否报名
	 */
	private String is_enroll;
	/**
	 * 报名人数
	 */
	private String user_count;
	/**
	 * 狂欢活动类型
	 */
	private String carnival_type;
	/**
	 * 狂欢活动形式
	 */
	private String carnival_form;
	/**
	 * 报名开始时间
	 */
	private String enroll_start_date;
	/**
	 * 报名结束时间
	 */
	private String enroll_end_date;
	/**
	 * 报名方式
	 */
	private String enroll_form;
	/**
	 * 报名队伍人数
	 */
	private String person_num;
	/**
	 * Short description of the event. person_num above applies to team events; per the field
	 * comment, an empty enroll_form marks an individual event.
	 */
	private String description;

	public String getDetail_url() {
		return detail_url;
	}

	public void setDetail_url(String detail_url) {
		this.detail_url = detail_url;
	}

	public String getResult_url() {
		return result_url;
	}

	public void setResult_url(String result_url) {
		this.result_url = result_url;
	}

	public String getIs_enroll() {
		return is_enroll;
	}

	public void setIs_enroll(String is_enroll) {
		this.is_enroll = is_enroll;
	}

	public String getDetail_type() {
		return detail_type;
	}

	public void setDetail_type(String detail_type) {
		this.detail_type = detail_type;
	}

	/**
	 * The enrolled count is text, so callers parse it before comparing it with person_num or any
	 * other number.
	 */
	public String getUser_count() {
		return user_count;
	}

	public void setUser_count(String user_count) {
		this.user_count = user_count;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDetail_pic() {
		return detail_pic;
	}

	public void setDetail_pic(String detail_pic) {
		this.detail_pic = detail_pic;
	}

	public String getResult_pic() {
		return result_pic;
	}

	public void setResult_pic(String result_pic) {
		this.result_pic = result_pic;
	}

	public String getCarnival_type() {
		return carnival_type;
	}

	public void setCarnival_type(String carnival_type) {
		this.carnival_type = carnival_type;
	}

	public String getCarnival_form() {
		return carnival_form;
	}

	public void setCarnival_form(String carnival_form) {
		this.carnival_form = carnival_form;
	}

	public String getEnroll_start_date() {
		return enroll_start_date;
	}

	public void setEnroll_start_date(String enroll_start_date) {
		this.enroll_start_date = enroll_start_date;
	}

	public String getEnroll_end_date() {
		return enroll_end_date;
	}

	public void setEnroll_end_date(String enroll_end_date) {
		this.enroll_end_date = enroll_end_date;
	}

	public String getEnroll_form() {
		return enroll_form;
	}

	public void setEnroll_form(String enroll_form) {
		this.enroll_form = enroll_form;
	}

	public String getPerson_num() {
		return person_num;
	}

	public void setPerson_num(String person_num) {
		this.person_num = person_num;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCarnival_id() {
		return carnival_id;
	}

	public void setCarnival_id(String carnival_id) {
		this.carnival_id = carnival_id;
	}

	public String getCarnival_name() {
		return carnival_name;
	}

	public void setCarnival_name(String carnival_name) {
		this.carnival_name = carnival_name;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getFirst_pic() {
		return first_pic;
	}

	public void setFirst_pic(String first_pic) {
		this.first_pic = first_pic;
	}

}
