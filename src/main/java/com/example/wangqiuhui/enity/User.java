/*
 * Holds one serializable profile record of public string fields. They cover club, identity,
 * contact, play, description, portrait, address, rank, coaching, constellation, blood type and
 * years. No constructor is declared, so each field starts null until it is assigned.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Serialized data reads back only into a class that declares this same value.
     */
    public static final long serialVersionUID = 1L;
    public String club_id;
    public String real_name;
    public String card_num;
    public String age;
    public String phone;
    public String mainl;
    public String sex;
    public String instructor_code;
    public String play_habit;
    public String play_habir;
    public String play_style;
    public String play_honor;
    public String description;
    public String head_portraint;
    public String address;

    public String growth_rank;
    public String experience;
    public String content;
    public String coach_des;
    public String honor;
    public String speciality;
    public String qualifications;
    public String course;
    public String territory;
    public String coach_fee;
    public String constellation_id;
    public String constellation_name;
    public String blood_type_id;
    public String blood_type_name;
    public String club_name;
    public String play_years;
	/**
	 * Covers the fields from club_id through address except play_habit, and none declared after
	 * address. Records that differ only in those fields print the same.
	 */
	@Override
	public String toString() {
		return "User [club_id=" + club_id + ", real_name=" + real_name
				+ ", card_num=" + card_num + ", age=" + age + ", phone="
				+ phone + ", mainl=" + mainl + ", sex=" + sex
				+ ", instructor_code=" + instructor_code + ", play_habir="
				+ play_habir + ", play_style=" + play_style + ", play_honor="
				+ play_honor + ", description=" + description
				+ ", head_portraint=" + head_portraint + ", address=" + address
				+ "]";
	}
    
    
}
