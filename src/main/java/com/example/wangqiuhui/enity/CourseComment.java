/*
 * Carries one coach lesson together with three lists about it: skills, student comments and
 * student evaluations. Scalar values are plain Strings set and read through paired accessors. The
 * lists are stored and handed back by reference, so a caller that changes a returned list changes
 * this object's list too.
 */
package com.example.wangqiuhui.enity;

import java.util.List;

/**
 * 教练单节课程及其评价(能力、学员评论、学员评价)。
 */
public class CourseComment {
	private String course_id;  // 课程id
	private String course_title;  // 课程标题
	private String start_date;  // 开始日期
	private String start_time;  // 开始时间
	private String end_time;  // 结束时间
	private String site_id;  // 场地id
	private String site_name;  // 场地名称
	/**
	 * is_comment is a String flag rather than a boolean, so callers compare its text instead of
	 * testing it directly.
	 */
	private String is_comment;  // 是否已评论
	private List<Ability> ability;  // 技能能力
	private List<Student> student;  // 学员评论
	private List<Evaluate> evaluate;  // 学员评价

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

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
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

	public String getIs_comment() {
		return is_comment;
	}

	public void setIs_comment(String is_comment) {
		this.is_comment = is_comment;
	}

	public List<Ability> getAbility() {
		return ability;
	}

	public void setAbility(List<Ability> ability) {
		this.ability = ability;
	}

	public List<Student> getStudent() {
		return student;
	}

	/**
	 * Keeps the given list itself, not a copy; passing null leaves getStudent() returning null, so
	 * readers must check before iterating.
	 */
	public void setStudent(List<Student> student) {
		this.student = student;
	}

	public List<Evaluate> getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(List<Evaluate> evaluate) {
		this.evaluate = evaluate;
	}
}
