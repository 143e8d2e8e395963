/*
 * Holds one student's review of a coach's single class: the student's id, name and avatar, the
 * review id, text and time, and four scores for communication, problem solving, teaching attitude
 * and time management. Each value is a private String reached through a getter and setter. Scores
 * come in and go out as text and are never parsed or range-checked here. An object is built either
 * empty by the default constructor and then filled by setters, or complete by the ten-argument
 * constructor.
 */
package com.example.wangqiuhui.enity;

/**
 * 教练单节课程评论实体
 * 
 */
public class Evaluate {
	/**
	 * 学员Id
	 */
	private String student_id;
	/**
	 * 学员名称
	 */
	private String student_name;
	/**
	 * 评价Id
	 */
	private String evaluate_id;
	/**
	 * 头像
	 */
	private String head_portrait;
	/**
	 * 评价内容
	 */
	private String evaluate_content;
	/**
	 * 评价时间
	 */
	private String evaluate_time;
	/**
	 * 沟通指数
	 */
	private String communication;
	/**
	 * 解决问题指数
	 */
	private String solve_problem;
	/**
	 * 教学态度指数
	 */
	private String teach_attitude;
	/**
	 * 时间管理指数
	 */
	private String time_manage;

	/**
	 * Leaves all ten fields null, for use with setters when values arrive one at a time.
	 */
	public Evaluate() {

	}

	/**
	 * @param student_id学员Id
	 * @param student_name学员名称
	 * @param evaluate_id评价Id
	 * @param head_portrait头像
	 *            路径
	 * @param evaluate_content评价内容
	 * @param evaluate_time评价时间
	 * @param communication沟通指数
	 * @param solve_problem解决问题指数
	 * @param teach_attitude教学态度指数  
	 * @param time_manage时间管理指数
	 */
	public Evaluate(String student_id, String student_name,
			String evaluate_id, String head_portrait, String evaluate_content,
			String evaluate_time, String communication, String solve_problem,
			String teach_attitude, String time_manage) {
		// All ten arguments are Strings in the order shown. Swapping two of them, such as two of
		// the scores, compiles without error and stores the values under the wrong fields.
		super();
		this.student_id = student_id;
		this.student_name = student_name;
		this.evaluate_id = evaluate_id;
		this.head_portrait = head_portrait;
		this.evaluate_content = evaluate_content;
		this.evaluate_time = evaluate_time;
		this.communication = communication;
		this.solve_problem = solve_problem;
		this.teach_attitude = teach_attitude;
		this.time_manage = time_manage;
	}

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

	public String getEvaluate_id() {
		return evaluate_id;
	}

	public void setEvaluate_id(String evaluate_id) {
		this.evaluate_id = evaluate_id;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}

	public String getEvaluate_content() {
		return evaluate_content;
	}

	public void setEvaluate_content(String evaluate_content) {
		this.evaluate_content = evaluate_content;
	}

	public String getEvaluate_time() {
		return evaluate_time;
	}

	public void setEvaluate_time(String evaluate_time) {
		this.evaluate_time = evaluate_time;
	}

	/**
	 * Returns the score text as stored; for example, "4" stays a String. Callers parse it before
	 * averaging it with the other three scores.
	 */
	public String getCommunication() {
		return communication;
	}

	public void setCommunication(String communication) {
		this.communication = communication;
	}

	public String getSolve_problem() {
		return solve_problem;
	}

	public void setSolve_problem(String solve_problem) {
		this.solve_problem = solve_problem;
	}

	public String getTeach_attitude() {
		return teach_attitude;
	}

	public void setTeach_attitude(String teach_attitude) {
		this.teach_attitude = teach_attitude;
	}

	public String getTime_manage() {
		return time_manage;
	}

	public void setTime_manage(String time_manage) {
		this.time_manage = time_manage;
	}

	/**
	 * Prints all ten fields in declaration order.
	 */
	@Override
	public String toString() {
		return "Evaluate [student_id=" + student_id + ", student_name="
				+ student_name + ", evaluate_id=" + evaluate_id
				+ ", head_portrait=" + head_portrait + ", evaluate_content="
				+ evaluate_content + ", evaluate_time=" + evaluate_time
				+ ", communication=" + communication + ", solve_problem="
				+ solve_problem + ", teach_attitude=" + teach_attitude
				+ ", time_manage=" + time_manage + "]";
	}

}
