/*
 * Serializable holder for a student and that student's comment, with a getter and setter for each
 * field; CourseComment keeps these in its student list. Ids and the comment time are Strings
 * stored unchanged.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

/**
 * 课程评价中的学员及其评论。Serializable because the list is passed between screens in an Intent.
 */
public class Student implements Serializable {
	/**
	 * The fixed version id keeps serialized instances readable after fields change; fields missing
	 * from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	private String student_id;  // 学员id
	private String student_name;  // 学员名称
	private String headimg;  // 头像
	private String comment_id;  // 评论id
	private String comment_content;  // 评论内容
	/**
	 * comment_time is text, so sorting comments by time needs parsing or a format that orders
	 * correctly as text.
	 */
	private String comment_time;  // 评论时间

	public String getStudent_id() {
		return student_id;
	}

	public void setStudent_id(String student_id) {
		this.student_id = student_id;
	}

	public String getStudent_name() {
		return student_name;
	}

	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}

	public String getComment_id() {
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public String getComment_content() {
		return comment_content;
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public String getComment_time() {
		return comment_time;
	}

	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}
}
