/*
 * Holds one serializable student profile. It has id, name, sex, portrait, current and next rank,
 * points, an int class hour count that starts at 0, growth rank, an official flag string and a
 * list of Ability entries. toString leaves out growth_rank and is_official.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;
import java.util.List;

public class Person_Data  implements Serializable {
	
	
	private static final long serialVersionUID = 1L;
	public String student_id;
	public String student_name;
	public String sex;
	public String head_portrait;
	public String rank;
	public String next_rank;
	public String current_point;
	public String goup_point;
	public int class_hour;
	public String growth_rank;
	public String is_official;
	public List<Ability> ability_list;
	@Override
	public String toString() {
		return "Person_Data [student_id=" + student_id + ", student_name="
				+ student_name + ", sex=" + sex + ", head_portrait="
				+ head_portrait + ", rank=" + rank + ", next_rank=" + next_rank
				+ ", current_point=" + current_point + ", goup_point="
				+ goup_point + ", class_hour=" + class_hour + ", ability_list="
				+ ability_list + "]";
	}
	
	

}
