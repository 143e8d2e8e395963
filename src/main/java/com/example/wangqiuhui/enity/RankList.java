/*
 * Holds one ranking entry: related id, name, URL and rank strings plus a list of Date_list items.
 * toString prints all five fields.
 */
package com.example.wangqiuhui.enity;

import java.util.List;

public class RankList  {
	public String related_id;
	public String related_name;
	public String related_url;
	public String related_rank;
	public List<Date_list>data_list;
	@Override
	public String toString() {
		return "RankList [related_id=" + related_id + ", related_name="
				+ related_name + ", related_url=" + related_url
				+ ", related_rank=" + related_rank + ", data_list=" + data_list
				+ "]";
	}
	
	

}
