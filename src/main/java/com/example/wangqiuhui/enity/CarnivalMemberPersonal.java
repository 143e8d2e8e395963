/*
 * Plain holder for one carnival participant: each of the seven fields is set through its setter
 * and read back unchanged, and Club keeps a list of these as its user_list. Every value stays a
 * String, with no parsing or checks.
 */
package com.example.wangqiuhui.enity;

/**
 * 嘉年华参赛成员(个人)。Filled from the user_list entries of the carnival detail services.
 */
public class CarnivalMemberPersonal {
	private String user_id;  // 用户id
	private String user_type;  // 用户类型
	private String user_name;  // 用户名称
	private String signature;  // 个性签名
	private String sex;  // 性别
	private String head_portrait;  // 头像
	/**
	 * rank is a String like the rest, so ordering members by level needs parsing first; this class
	 * neither compares nor validates it.
	 */
	private String rank;  // 等级

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}
}
