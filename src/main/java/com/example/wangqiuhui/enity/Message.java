package com.example.wangqiuhui.enity;

import java.util.List;

/**
 * 俱乐部留言: one message with the replies under it. type 0 is a plain message row, 1 a shared
 * post with floors (see Message_Adapter).
 */
public class Message {
	private int type;  // 留言类型
	private String headimg;  // 头像
	private String username;  // 留言人
	private String targetname;  // 留言对象
	private String content;  // 内容
	private String date;  // 时间
	private List<ReplyMessage> list;  // 回复列表

	/**
	 * There are no setters, so a Message is fixed once built. The reply list is stored as passed.
	 */
	public Message(int type, String headimg, String username,
			String targetname, String content, String date,
			List<ReplyMessage> list) {
		this.type = type;
		this.headimg = headimg;
		this.username = username;
		this.targetname = targetname;
		this.content = content;
		this.date = date;
		this.list = list;
	}

	public int getType() {
		return type;
	}

	public String getHeadimg() {
		return headimg;
	}

	public String getUsername() {
		return username;
	}

	public String getTargetname() {
		return targetname;
	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public List<ReplyMessage> getList() {
		return list;
	}
}
