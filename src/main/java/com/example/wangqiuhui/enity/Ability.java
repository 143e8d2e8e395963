/*
 * Holds one ability item, with its id, name, parent id, score and weight, plus two flags for how
 * the item shows in a list. It is Serializable, so a whole instance can be written out and read
 * back, for example when it is handed between components.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class Ability implements Serializable{
	/**
	 * Fixed serialization version: stored Ability instances read back only while this stays 1L and
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	public boolean isSelected = false;	//能力列表是否选中
	public boolean lastOne = false;//是否是列表最后一个,是否需要显示评论按钮
	public String ability_id;			//能力项id
	public String ability_name;			//能力项名称
	public String parent_id;			//上级能力项id
	public String point;				//得分
	public double weight;				//权重
	
	public Ability() {
	}

	public Ability(String ability_id, String ability_name, String parent_id,
			boolean isSelected, boolean lastOne) {
		super();
		this.ability_id = ability_id;
		this.ability_name = ability_name;
		this.parent_id = parent_id;
	}
	
	/**
	 * Builds an item whose only set value is the lastOne flag. For example, new Ability(true)
	 * gives a trailing list entry with null id, name and parent id.
	 */
	public Ability(boolean lastOne) {
		super();
		this.lastOne = lastOne;
	}

	
	/**
	 * Prints id, name, score and weight only. Parent id and the two flags are left out.
	 */
	@Override
	public String toString() {
		return "Ability [ability_id=" + ability_id + ", ability_name="
				+ ability_name + ", point=" + point + ", weight=" + weight
				+ "]";
	}

	public String getAbility_id() {
		return ability_id;
	}
	public void setAbility_id(String ability_id) {
		this.ability_id = ability_id;
	}
	public String getAbility_name() {
		return ability_name;
	}
	public void setAbility_name(String ability_name) {
		this.ability_name = ability_name;
	}
	public String getParent_id() {
		return parent_id;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	
	
}
