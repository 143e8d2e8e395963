/*
 * Groups Ability items under a parent id and can be serialized.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Syllabus_Kill implements Serializable {
	private static final long serialVersionUID = 1L;
	public String parent_id;
	/**
	 * Starts empty rather than null, so items can be added straight away.
	 */
	public List<Ability> items = new ArrayList<Ability>();
	@Override
	public String toString() {
		return "Syllabus_Kill [parent_id=" + parent_id + ", items=" + items
				+ "]";
	}
	

}
