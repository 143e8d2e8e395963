/*
 * Describes one student as shown in club lists: profile data, club id, official flag, class hours
 * and payment state. It also has two list-state flags, is_check and is_lastone. Four constructors
 * fill different subsets of the fields: a full profile, a selectable row with class hours, a
 * payment-list row, and a trailing marker row. Whatever a constructor skips stays null or false.
 * Every field is public and there are no accessors.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class Club_Student implements Serializable {
	 public boolean is_check=false;	//是否选中列表项
	 public boolean is_lastone=false;	//是否是最后一项
	 public String student_name;	//缴费列表 --学员名称
	 public String student_id;		//学员id  缴费列表--support_record_id
	 public String real_name;		//学员真实姓名
	 public String sex;				//性别
	 public String rank;			//队内等级
	 public String play_years;		//打球年限
	 public String head_portrait;	//头像
	 public String nick_name;		//学员昵称
	 public String province_name;	//省份
	 public String city_name;		//所在地/城市
	 public String district_name;	//区域
	 public String play_style;		//打球风格
	 public String description;		//打球经历
	 public String club_id;			//球队id
	 public boolean is_official;	//是否官方认证  true ：是  false： 否
	 public String class_hour;		//课时
	 public String is_pay;			//缴费列表——是否支付课时费
	/**
	 * Full profile constructor. is_check and is_lastone keep false and is_pay stays null.
	 */
	public Club_Student(String student_name, String student_id,
			String real_name, String sex, String rank, String play_years,
			String head_portrait, String nick_name, String province_name,
			String city_name, String district_name, String play_style,
			String description, String club_id, boolean is_official,
			String class_hour) {
		super();
		this.student_name = student_name;
		this.student_id = student_id;
		this.real_name = real_name;
		this.sex = sex;
		this.rank = rank;
		this.play_years = play_years;
		this.head_portrait = head_portrait;
		this.nick_name = nick_name;
		this.province_name = province_name;
		this.city_name = city_name;
		this.district_name = district_name;
		this.play_style = play_style;
		this.description = description;
		this.club_id = club_id;
		this.is_official = is_official;
		this.class_hour = class_hour;
	}
	/**
	 * Parameter order differs from the full constructor: class_hour comes before the two booleans,
	 * and is_official comes before is_check.
	 */
	public Club_Student(String student_id,
			String real_name, String sex, String rank, String play_years,
			String head_portrait, String class_hour, boolean is_official,boolean is_check) {
		super();
		this.student_id = student_id;
		this.real_name = real_name;
		this.sex = sex;
		this.rank = rank;
		this.play_years = play_years;
		this.head_portrait = head_portrait;
		this.is_official = is_official;
		this.is_check = is_check;
		this.class_hour = class_hour;
	}
	
	/**
	 * For payment lists. Per the field comments, student_name and student_id carry the
	 * payment-list values, student_id being the support record id, and is_pay tells whether the
	 * class fee is paid.
	 */
	public Club_Student(String student_name, String student_id,String head_portrait,boolean is_check,String is_pay) {
		super();
		this.student_name = student_name;
		this.student_id = student_id;
		this.head_portrait = head_portrait;
		this.is_check = is_check;
		this.is_pay = is_pay;
	}
	/**
	 * Creates a row that carries only is_lastone. For example, new Club_Student(true) marks the
	 * end of a list, and every text field is null.
	 */
	public Club_Student(boolean is_lastone) {
		super();
		this.is_lastone = is_lastone;
	}
	/**
	 * Lists every field except is_pay.
	 */
	@Override
	public String toString() {
		return "Club_Student [student_name=" + student_name + ", student_id="
				+ student_id + ", real_name=" + real_name + ", sex=" + sex
				+ ", rank=" + rank + ", play_years=" + play_years
				+ ", head_portrait=" + head_portrait + ", nick_name="
				+ nick_name + ", province_name=" + province_name
				+ ", city_name=" + city_name + ", district_name="
				+ district_name + ", play_style=" + play_style
				+ ", description=" + description + ", club_id=" + club_id
				+ ", is_official=" + is_official + ", class_hour=" + class_hour
				+ ", is_check=" + is_check + ", is_lastone=" + is_lastone + "]";
	}
}
