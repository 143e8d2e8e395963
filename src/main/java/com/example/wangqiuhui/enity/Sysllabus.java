/*
 * Holds course data in one of two shapes: a date with a Course list, or a date list with an Object
 * array and a no-comment count. Each constructor fills only its own shape and leaves the other
 * shape's fields at their defaults. toString prints only the date and the Course list.
 */
package com.example.wangqiuhui.enity;

import java.util.ArrayList;
import java.util.List;

public class Sysllabus {
	public String course_date;
	
	public Object[] object ;
	public List<Course>list;
	/**
	 * Starts empty, but the three-argument constructor replaces it with the caller's list, which
	 * may be null.
	 */
	public List<String> datelist = new ArrayList<String>();
	public String no_comment_count;

	public Sysllabus() {
	}

	public Sysllabus(String course_date, List<Course> list) {
		super();
		this.course_date = course_date;
		this.list = list;
	}

	public Sysllabus(List<String> course_datelist, Object[] object,String no_comment_count) {
		super();
		this.datelist = course_datelist;
		this.object = object;
		this.no_comment_count = no_comment_count;
	}
	@Override
	public String toString() {
		return "Sysllabus [course_date=" + course_date + ", list=" + list + "]";
	}

	public String getCourse_price_count() {
		return course_date;
	}

	public void setCourse_price_count(String course_date) {
		this.course_date = course_date;
	}

	public List<Course> getList() {
		return list;
	}

	public void setList(List<Course> list) {
		this.list = list;
	}

}
