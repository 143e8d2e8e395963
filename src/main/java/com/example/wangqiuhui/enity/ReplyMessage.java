package com.example.wangqiuhui.enity;

/**
 * 留言的一条回复. tageruser is the user replied to; it is empty when the reply is to the message
 * itself.
 */
public class ReplyMessage {
	/**
	 * An empty value means a reply to the message itself, so test for empty and not only for null.
	 */
	private String tageruser;  // 被回复人
	private String headimg;  // 头像
	private String userName;  // 回复人
	private String content;  // 回复内容
	private String date;  // 回复时间

	/**
	 * There are no setters, so a reply is fixed once built.
	 */
	public ReplyMessage(String tageruser, String headimg, String userName,
			String content, String date) {
		this.tageruser = tageruser;
		this.headimg = headimg;
		this.userName = userName;
		this.content = content;
		this.date = date;
	}

	public String getTageruser() {
		return tageruser;
	}

	public String getHeadimg() {
		return headimg;
	}

	public String getUserName() {
		return userName;
	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}
}
