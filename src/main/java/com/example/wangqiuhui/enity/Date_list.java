/*
 * Holds one points-ranking entry. Per the field comments, its fields describe a points item: id,
 * name, picture address, city, growth value gained, level lift and related rating. All are public
 * Strings, and there is only the default constructor. It is Serializable with a fixed version of
 * 1L.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

/**
 * 此类是积分排名 的实体类
 * 
 * 
 */
public class Date_list implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * date_id 积分商品id
	 */
	public String date_id;                                                                                        
	/**
	 * date_name 积分商品名称
	 */
	public String date_name;                                                                                            
	/**
	 * date_url 积分商品图片地址
	 */
	public String date_url;                                                                                       
	/**
	 * date_city 城市
	 */
	public String date_city;                                                                                      
	/**
	 * growth_value 提升成长值
	 */
	public String growth_value;     
	/**
	 * lifting_mark 提升等级
	 */
	public String lifting_mark;     
	/**
	 * related_rating 相关等级
	 */
	public String related_rating; 
	
	/**
	 * Prints the first five fields only. lifting_mark and related_rating are left out.
	 */
	@Override
	public String toString() {
		return "Date_list [date_id=" + date_id + ", date_name=" + date_name
				+ ", date_url=" + date_url + ", date_city=" + date_city
				+ ", growth_value=" + growth_value + "]";
	}                                                                                             


}
