package com.example.wangqiuhui.enity;

import java.util.List;

/**
 * 俱乐部. The club screens fill and read the public fields directly (queryClubInfo); the carnival
 * club list uses the accessors of club_id, club_name, head_portrait and user_list.
 */
public class Club {
	/**
	 * These fields are public and are read directly. The accessors below cover only four of them
	 * and read the same fields.
	 */
	public String club_id;  // 俱乐部id
	public String club_name;  // 俱乐部名称
	public String logo;  // 俱乐部logo
	public String club_desc;  // 俱乐部简介
	public String create_date;  // 创建时间
	public String total_count;  // 成员数
	public String integral;  // 积分
	public String growth_rank;  // 成长等级
	public String mien_url;  // 风采页面地址
	public String address;  // 省市区
	public String president_id;  // 掌门id
	public String real_name;  // 掌门姓名
	public String sex;  // 掌门性别
	public String age;  // 掌门年龄
	public String head_portrait;  // 头像
	public String description;  // 掌门个性签名
	/**
	 * user_list has no initializer, so it is null until setUser_list is called.
	 */
	private List<CarnivalMemberPersonal> user_list;  // 参赛成员

	public String getClub_id() {
		return club_id;
	}

	public void setClub_id(String club_id) {
		this.club_id = club_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}

	public List<CarnivalMemberPersonal> getUser_list() {
		return user_list;
	}

	public void setUser_list(List<CarnivalMemberPersonal> user_list) {
		this.user_list = user_list;
	}
}
