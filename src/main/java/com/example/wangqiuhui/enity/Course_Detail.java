/*
 * Read-only course record: the constructor is the only place fields are set and there are no
 * setters, so a changed course needs a new instance. course_id, create_date and site_id have no
 * getters and surface only through toString. getSyllabus_Kill returns the kills list.
 */
package com.example.wangqiuhui.enity;

import java.util.List;

/**
 * 课程详情 (queryCourseInfo): the course, its students and the skills it trains.
 */
public class Course_Detail {
	private String course_id;  // 课程id
	private String end_date;  // 结束日期
	private String create_date;  // 创建时间
	private String course_title;  // 课程标题
	private String end_time;  // 结束时间
	private String course_price;  // 课程价格
	private String is_paid;  // 付款状态
	private String site_id;  // 场地id
	private String site_name;  // 场地名称
	private String start_time;  // 开始时间
	private String start_date;  // 开始日期
	private List<Club_Student> stu_list;  // 上课学员
	private List<Syllabus_Kill> kills;  // 课程技能

	/**
	 * Every parameter but the last two is a String, so the compiler cannot catch swapped
	 * arguments; end_date comes second, and start_time and start_date come after site_name, in an
	 * order unlike the fields.
	 */
	public Course_Detail(String course_id, String end_date,
			String create_date, String course_title, String end_time,
			String course_price, String is_paid, String site_id,
			String site_name, String start_time, String start_date,
			List<Club_Student> stu_list, List<Syllabus_Kill> kills) {
		this.course_id = course_id;
		this.end_date = end_date;
		this.create_date = create_date;
		this.course_title = course_title;
		this.end_time = end_time;
		this.course_price = course_price;
		this.is_paid = is_paid;
		this.site_id = site_id;
		this.site_name = site_name;
		this.start_time = start_time;
		this.start_date = start_date;
		this.stu_list = stu_list;
		this.kills = kills;
	}

	public String getCourse_title() {
		return course_title;
	}

	public String getCourse_price() {
		return course_price;
	}

	public String getEnd_date() {
		return end_date;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getIs_paid() {
		return is_paid;
	}

	public String getSite_name() {
		return site_name;
	}

	public String getStart_date() {
		return start_date;
	}

	public String getStart_time() {
		return start_time;
	}

	public List<Club_Student> getStu_list() {
		return stu_list;
	}

	public List<Syllabus_Kill> getSyllabus_Kill() {
		return kills;
	}

	@Override
	public String toString() {
		// Prints list sizes rather than contents, e.g. three students and two skills give
		// "students=3, kills=2"; both lists must be non-null here, since calling size() on null
		// throws NullPointerException.
		return "Course_Detail [course_id=" + course_id + ", course_title="
				+ course_title + ", start_date=" + start_date + ", end_date="
				+ end_date + ", start_time=" + start_time + ", end_time="
				+ end_time + ", course_price=" + course_price + ", is_paid="
				+ is_paid + ", site_id=" + site_id + ", site_name=" + site_name
				+ ", create_date=" + create_date + ", students="
				+ stu_list.size() + ", kills=" + kills.size() + "]";
	}
}
