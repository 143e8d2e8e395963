package com.example.wangqiuhui.enity;

import java.util.List;

/**
 * 教练详情实体类，包含简单信息和简介
 * 
 */
public class CoachFind {
	/**
	 * Response wrapper that also carries the coach's fields directly.
	 */
	public String result_code; // 返回编码 0：成功 1：失败
	public String result_desc; // 返回描述
	public String constellation;// 星座
	public String sex;// 性别
	public String head_portrait; // 头像URL
	public String age; // 年龄
	public String real_name; // 姓名
	public String growth_rank; // 品牌等级
	public String blood_type; // 血型
	public String user_id;// 教练id;
	public String coach_fee;  //教练服务费
	/**
	 * Item elements are not Serializable.
	 */
	public List<InfoList> infoList; // 简介

	public CoachFind() {

	}
	
	/**
	 * 
	 * @param result_code
	 *            返回编码 0：成功 1：失败
	 * @param result_desc
	 *            返回描述
	 * @param constellation
	 *            星座
	 * @param sex
	 *            性别
	 * @param head_portrait
	 *            头像URL
	 * @param age
	 *            年龄
	 * @param real_name
	 *            姓名
	 * @param growth_rank
	 *            品牌等级
	 * @param blood_type
	 *            血型
	 * @param fees
	 *            教练服务费
	 * @param user_id
	 *            教练id
	 * @param infoList
	 *            简介
	 */
	public CoachFind(String result_code, String result_desc,
			String constellation, String sex, String head_portrait, String age,
			String real_name, String growth_rank, String blood_type,String fees,
			String user_id, List<InfoList> infoList) {
		super();
		this.result_code = result_code;
		this.result_desc = result_desc;
		this.constellation = constellation;
		this.sex = sex;
		this.head_portrait = head_portrait;
		this.age = age;
		this.real_name = real_name;
		this.growth_rank = growth_rank;
		this.blood_type = blood_type;
		this.coach_fee = fees;
		this.user_id = user_id;
		this.infoList = infoList;
	}

	@Override
	public String toString() {
		return "CoachFind [result_code=" + result_code + ", result_desc="
				+ result_desc + ", constellation=" + constellation + ", sex="
				+ sex + ", head_portrait=" + head_portrait + ", age=" + age
				+ ", real_name=" + real_name + ", growth_rank=" + growth_rank
				+ ", blood_type=" + blood_type + ", fees=" + coach_fee
				+ ", user_id=" + user_id + ", infoList="
				+ infoList + "]";
	}


	/**
	 * Title and content pair shown as one section of the profile.
	 */
	public static class InfoList {
		public String title;	//标题
		public String content;	//内容
	}
}
