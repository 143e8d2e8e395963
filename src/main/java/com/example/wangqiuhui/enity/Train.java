/*
 * Holds one serializable training entry. It has an int type code, id, path, name, address, habit,
 * price, content, type string, sex and a checked flag, plus rank, official, fee, apply and URL
 * strings. The three constructors share the same thirteen leading values, from type through
 * isChecked, growth_rank and is_official. They differ only in the tail: nothing, is_apply alone,
 * or coach_fee, is_apply and constellation_url. Any field a constructor does not take stays null.
 * Most fields have getters and setters.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class Train implements Serializable{
	private static final long serialVersionUID = 1L;
	private int type;
	
	private String train_id;	
	/**
	 * Public as well as reachable through getTrain_path and setTrain_path, so direct writes skip
	 * the setter.
	 */
	public String train_path;
	public String train_name;
	private String train_address;
	private String train_habit;
	private String train_price;
	private String train_content;
	private String train_type;
	
	private String sex;
	/**
	 * Public with no getter or setter, so it is set only by the fourteen- and sixteen-argument
	 * constructors or by direct assignment.
	 */
	public String is_apply;
	private boolean isChecked;
	
	
	/**
	 * Public with no accessors, and only the sixteen-argument constructor sets it.
	 */
	public String constellation_url;
	private String growth_rank;
	
	private String is_official;
	
	/**
	 * Set only by the sixteen-argument constructor or setCoach_fee; the other constructors leave
	 * it null.
	 */
	private String coach_fee;
	
	
	public String getCoach_fee() {
		return coach_fee;
	}
	public void setCoach_fee(String coach_fee) {
		this.coach_fee = coach_fee;
	}
	public String getIs_official() {
		return is_official;
	}
	public void setIs_official(String is_official) {
		this.is_official = is_official;
	}
	public String getGrowth_rank() {
		return growth_rank;
	}
	public void setGrowth_rank(String growth_rank) {
		this.growth_rank = growth_rank;
	}
	public String getTrain_id() {
		return train_id;
	}
	public void setTrain_id(String train_id) {
		this.train_id = train_id;
	}
	
	
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	/**
	 * Takes fourteen arguments: the common thirteen plus is_apply last, while coach_fee and
	 * constellation_url stay null.
	 */
	public Train(int type, String train_id, String train_path,
			String train_name, String train_address, String train_habit,
			String train_price, String train_content, String train_type,
			String sex, boolean isChecked, String growth_rank,
			String is_official, String is_apply) {
		super();
		this.type = type;
		this.train_id = train_id;
		this.train_path = train_path;
		this.train_name = train_name;
		this.train_address = train_address;
		this.train_habit = train_habit;
		this.train_price = train_price;
		this.train_content = train_content;
		this.train_type = train_type;
		this.sex = sex;
		this.isChecked = isChecked;
		this.growth_rank = growth_rank;
		this.is_official = is_official;
		this.is_apply = is_apply;
	}
	/**
	 * Takes thirteen arguments and leaves is_apply, coach_fee and constellation_url null.
	 */
	public Train(int type, String train_id, String train_path,
			String train_name, String train_address, String train_habit,
			String train_price, String train_content, String train_type,
			String sex, boolean isChecked, String growth_rank, String is_official) {
		super();
		this.type = type;
		this.train_id = train_id;
		this.train_path = train_path;
		this.train_name = train_name;
		this.train_address = train_address;
		this.train_habit = train_habit;
		this.train_price = train_price;
		this.train_content = train_content;
		this.train_type = train_type;
		this.sex = sex;
		this.isChecked = isChecked;
		this.growth_rank = growth_rank;
		this.is_official = is_official;
	}

	/**
	 * Takes sixteen arguments. Here coach_fee comes before is_apply, while the fourteen-argument
	 * form puts is_apply last. All three are Strings, so the compiler cannot catch a call that
	 * uses the wrong order.
	 */
	public Train(int type, String train_id, String train_path,
				 String train_name, String train_address, String train_habit,
				 String train_price, String train_content, String train_type,
				 String sex, boolean isChecked, String growth_rank,
				 String is_official, String coach_fee, String is_apply, String constellation_url) {
		super();
		this.type = type;
		this.train_id = train_id;
		this.train_path = train_path;
		this.train_name = train_name;
		this.train_address = train_address;
		this.train_habit = train_habit;
		this.train_price = train_price;
		this.train_content = train_content;
		this.train_type = train_type;
		this.sex = sex;
		this.isChecked = isChecked;
		this.growth_rank = growth_rank;
		this.is_official = is_official;
		this.coach_fee = coach_fee;
		this.is_apply = is_apply;
		this.constellation_url = constellation_url;
	}
	/**
	 * Prints the eleven fields from type through isChecked. growth_rank, is_official, coach_fee,
	 * is_apply and constellation_url do not appear.
	 */
	@Override
	public String toString() {
		return "Train [type=" + type + ", train_id=" + train_id
				+ ", train_path=" + train_path + ", train_name=" + train_name
				+ ", train_address=" + train_address + ", train_habit="
				+ train_habit + ", train_price=" + train_price
				+ ", train_content=" + train_content + ", train_type="
				+ train_type + ", sex=" + sex + ", isChecked=" + isChecked
				+ "]";
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTrain_habit() {
		return train_habit;
	}
	public void setTrain_habit(String train_habit) {
		this.train_habit = train_habit;
	}
	
	public String getTrain_address() {
		return train_address;
	}
	public void setTrain_address(String train_address) {
		this.train_address = train_address;
	}
	public String getTrain_path() {
		return train_path;
	}
	public void setTrain_path(String train_path) {
		this.train_path = train_path;
	}
	public String getTrain_name() {
		return train_name;
	}
	public void setTrain_name(String train_name) {
		this.train_name = train_name;
	}
	public String getTrain_type() {
		return train_type;
	}
	public void setTrain_type(String train_type) {
		this.train_type = train_type;
	}
	
	public String getTrain_content() {
		return train_content;
	}
	public void setTrain_content(String train_content) {
		this.train_content = train_content;
	}
	public String getTrain_price() {
		return train_price;
	}
	public void setTrain_price(String train_price) {
		this.train_price = train_price;
	}
	
}
