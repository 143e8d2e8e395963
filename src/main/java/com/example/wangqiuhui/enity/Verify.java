/*
 * Holds one serializable verification request: ids, user name, message, portrait, club,
 * description, sex, status, create date and user type. All are public strings that start null
 * after the empty constructor. toString prints all eleven fields.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class Verify implements Serializable {
    private static final long serialVersionUID = 1L;
    public String verify_id;
    public String user_name;
    public String user_id;
    public String verify_message;
    public String head_portrait;
    public String club_name;
    public String description;
    public String sex;
    public String status;
    public String create_date;
    public String user_type;
    public Verify() {
		
	}
	
	
	@Override
	public String toString() {
		return "Verify [verify_id=" + verify_id + ", user_name=" + user_name
				+ ", user_id=" + user_id + ", verify_message="
				+ verify_message + ", head_portrait=" + head_portrait
				+ ", club_name=" + club_name + ", description=" + description
				+ ", sex=" + sex + ", status=" + status + ", create_date="
				+ create_date + ", user_type=" + user_type + "]";
	}

}
