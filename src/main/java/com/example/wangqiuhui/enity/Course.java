/*
 * Represents one course session: id, title, date, site, start and end times, reminder times for
 * coach and student, comment and attendance flags, coach, price, payment state and pay type. It
 * also holds the enrolled students as Club_Student items and the assessed abilities as Ability
 * items. Four constructors fill different subsets, from a plain schedule entry up to a full
 * session with both lists. Any field a constructor skips stays null. Every field is public, and
 * only id, title, site and times have accessors. It is Serializable with version 1L.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;
import java.util.List;

public class Course implements Serializable{
	private static final long serialVersionUID = 1L;
	public String course_id;
	public String course_title;
	public String course_date;
	public String site_id;
	public String site_name;
	public String start_time;
	public String end_time;
	
	public String is_comment;
	public String is_attend;
	
	public String warn_time_coach;
	public String warn_time_stu;
	
	public String coach_id;
	public String coach_name;
	public String course_price;
	public String is_paid;
	/**
	 * The constructor stores the list reference it is given, not a copy, so later changes to that
	 * list show here.
	 */
	public List<Club_Student> listStudent;
	 public List<Ability> listAbility;
	 
	 public String pay_type;
	 
	public Course(){}
	

	public Course(String course_id, String course_title, String course_date,
			String site_id, String site_name, String start_time,
			String end_time, String is_comment, String is_attend,
			String warn_time_coach, String warn_time_stu) {
		super();
		this.course_id = course_id;
		this.course_title = course_title;
		this.course_date = course_date;
		this.site_id = site_id;
		this.site_name = site_name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.is_comment = is_comment;
		this.is_attend = is_attend;
		this.warn_time_coach = warn_time_coach;
		this.warn_time_stu = warn_time_stu;
	}

	/**
	 * Parameter order does not follow field order: is_attend and pay_type come after is_paid.
	 * is_comment is not a parameter, so it stays null.
	 */
	public Course(String course_id, String course_title, String course_date,
			String site_id, String site_name, String start_time,
			String end_time, String warn_time_coach, String warn_time_stu,
			String coach_id, String coach_name, String course_price,
			String is_paid, String is_attend,String pay_type, List<Club_Student> listStudent,
			List<Ability> listAbility) {
		super();
		this.course_id = course_id;
		this.course_title = course_title;
		this.course_date = course_date;
		this.site_id = site_id;
		this.site_name = site_name;
		this.start_time = start_time;
		this.end_time = end_time;
		this.warn_time_coach = warn_time_coach;
		this.warn_time_stu = warn_time_stu;
		this.coach_id = coach_id;
		this.coach_name = coach_name;
		this.course_price = course_price;
		this.is_paid = is_paid;
		this.listStudent = listStudent;
		this.listAbility = listAbility;
		this.is_attend= is_attend;
		this.pay_type = pay_type;
	}
	
	
	/**
	 * Fills the id, title, site and the start and end times. course_date, the flags, coach, price
	 * and both lists stay null.
	 */
	public Course(String course_id, String course_title, String start_date,
			String end_date, String site_id, String site_name,
			String start_time, String end_time) {
		super();
		this.course_id = course_id;
		this.course_title = course_title;
		this.site_id = site_id;
		this.site_name = site_name;
		this.start_time = start_time;
		this.end_time = end_time;
	}
	
	/**
	 * Builds an entry holding only course_date; every other field is null.
	 */
	public Course(String course_date){
		super();
		this.course_date = course_date;
	}


	/**
	 * Static accessor for the fixed serialization version, 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCourse_id() {
		return course_id;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public String getCourse_title() {
		return course_title;
	}
	public void setCourse_title(String course_title) {
		this.course_title = course_title;
	}
	public String getSite_id() {
		return site_id;
	}
	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}
	public String getSite_name() {
		return site_name;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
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


	/**
	 * Prints every field. Each student and ability in the two lists is printed through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return "Course [course_id=" + course_id + ", course_title="
				+ course_title + ", course_date=" + course_date + ", site_id="
				+ site_id + ", site_name=" + site_name + ", start_time="
				+ start_time + ", end_time=" + end_time + ", is_comment="
				+ is_comment + ", is_attend=" + is_attend + ", warn_time_coach="
				+ warn_time_coach + ", warn_time_stu=" + warn_time_stu
				+ ", coach_id=" + coach_id + ", coach_name=" + coach_name
				+ ", course_price=" + course_price + ", is_paid=" + is_paid + ", pay_type=" + pay_type
				+ ", listStudent=" + listStudent + ", listAbility="
				+ listAbility + "]";
	}

	
}
