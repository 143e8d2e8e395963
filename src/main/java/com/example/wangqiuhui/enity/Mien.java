/*
 * Carries one record: two int type codes, a list of path strings, a head path and several
 * descriptive text fields. The nine-argument constructor sets them all together, and getters and
 * setters read or replace each one afterwards. No no-arg constructor exists, so every instance
 * needs all nine values when it is created.
 */
package com.example.wangqiuhui.enity;

import java.util.List;

public class Mien {
	private int type;
	private int newtype;
	/**
	 * The list is stored by reference, so later changes made through the caller's list or through
	 * getPath show up here too.
	 */
	private List<String> path;
	private String headpath;
	private String name;
	private String description;
	private String uploading;
	private String date;
	private String activitydate;
	
	
	
	public String getHeadpath() {
		return headpath;
	}
	public void setHeadpath(String headpath) {
		this.headpath = headpath;
	}
	public String getActivitydate() {
		return activitydate;
	}
	public void setActivitydate(String activitydate) {
		this.activitydate = activitydate;
	}
	public int getNewtype() {
		return newtype;
	}
	public void setNewtype(int newtype) {
		this.newtype = newtype;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public List<String> getPath() {
		return path;
	}
	public void setPath(List<String> path) {
		this.path = path;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getUploading() {
		return uploading;
	}
	public void setUploading(String uploading) {
		this.uploading = uploading;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * Each field is assigned straight from its argument with no checks, so null strings or a null
	 * list are kept as given.
	 */
	public Mien(int type,int newtype,List<String> path, String headpath,String name,
			String description, String uploading, String date,String activitydate) {
		super();
		this.type = type;
		this.newtype = newtype;
		this.headpath = headpath;
		this.path = path;
		this.name = name;
		this.description = description;
		this.uploading = uploading;
		this.date = date;
		this.activitydate = activitydate;
	}
	
}
