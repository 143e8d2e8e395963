/*
 * Pairs a month's total course fee, kept as a string, with a list of course date strings. Both
 * stay null until their setters are called.
 */
package com.example.wangqiuhui.enity;

import java.util.List;

public class ClassInfo {
	private String course_price_count;	//月总课时费
	private List<String> list_date;	//课程日期
	
	public String getCourse_price_count() {
		return course_price_count;
	}
	public void setCourse_price_count(String course_price_count) {
		this.course_price_count = course_price_count;
	}
	public List<String> getList_date() {
		return list_date;
	}
	public void setList_date(List<String> list_date) {
		this.list_date = list_date;
	}
	
}
