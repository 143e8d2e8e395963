/*
 * Holds one serializable record: update date, user id, show type, detail, title, id and a list of
 * string arrays. It also has a check flag that the constructor does not set. The seven-argument
 * constructor fills every other field, and setters and getters change or read each field
 * afterwards.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;
import java.util.List;

public class Mien_G implements Serializable{
	
	/**
	 * Serialized data reads back only into a class that declares this same value.
	 */
	private static final long serialVersionUID = 1L;

	private String update_date;
	
	private String user_id;
	
	private String show_type;
	
	private String  mien_detail;
	
	private String mien_title;
	
	private String mien_id;
	
	/**
	 * Each element is a String array, so toString prints these arrays as a type name and hash
	 * code, not as their contents.
	 */
	private List<String[]> pic_list;
	
	/**
	 * Starts false, and only setCheck changes it.
	 */
	private boolean check;

	/**
	 * Leaves out mien_id and check, so two records that differ only in those fields print the
	 * same.
	 */
	@Override
	public String toString() {
		return "Mien_G [update_date=" + update_date + ", user_id=" + user_id
				+ ", show_type=" + show_type + ", mien_detail=" + mien_detail
				+ ", mien_title=" + mien_title + ", pic_list=" + pic_list + "]";
	}

	
	
	public String getMien_id() {
		return mien_id;
	}



	public void setMien_id(String mien_id) {
		this.mien_id = mien_id;
	}



	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	
	
	public Mien_G(String update_date, String user_id, String show_type,
			String mien_detail, String mien_title, List<String[]> pic_list,String mien_id) {
		super();
		this.update_date = update_date;
		this.user_id = user_id;
		this.show_type = show_type;
		this.mien_detail = mien_detail;
		this.mien_title = mien_title;
		this.pic_list = pic_list;
		this.mien_id = mien_id;
	}

	public String getUpdate_date() {
		return update_date;
	}

	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getShow_type() {
		return show_type;
	}

	public void setShow_type(String show_type) {
		this.show_type = show_type;
	}

	public String getMien_detail() {
		return mien_detail;
	}

	public void setMien_detail(String mien_detail) {
		this.mien_detail = mien_detail;
	}

	public String getMien_title() {
		return mien_title;
	}

	public void setMien_title(String mien_title) {
		this.mien_title = mien_title;
	}

	public List<String[]> getPic_list() {
		return pic_list;
	}

	public void setPic_list(List<String[]> pic_list) {
		this.pic_list = pic_list;
	}
	
	

}
