/*
 * Holds one message record: sender identity fields, title, content, status, type, update date and
 * verify id. All of them are public strings with only the default constructor, so each starts null
 * until it is assigned. toString prints all eleven fields.
 */
package com.example.wangqiuhui.enity;

public class News {
	public String user_id;
	public String user_name;
	public String nick_name;
	public String sex;
	public String head_portrait;
	public String message_title;
	public String message_content;
	public String mess_status;
	public String update_date;
	public String mess_type;
	public String verify_id;
	@Override
	public String toString() {
		return "News [user_id=" + user_id + ", user_name=" + user_name
				+ ", nick_name=" + nick_name + ", sex=" + sex
				+ ", head_portrait=" + head_portrait + ", message_title="
				+ message_title + ", message_content=" + message_content
				+ ", mess_status=" + mess_status + ", update_date="
				+ update_date + ", mess_type=" + mess_type + ", verify_id="
				+ verify_id + "]";
	}
	

}
