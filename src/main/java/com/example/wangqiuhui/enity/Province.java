/*
 * Holds a region's name, number, parent number and rank, all null until set; toString prints all
 * four.
 */
package com.example.wangqiuhui.enity;

public class Province {
	public String name = null;
	public String no = null;
	public String parentNo = null;
	public String rank = null;
	@Override
	public String toString() {
		return "Province [name=" + name + ", no=" + no + ", parentNo="
				+ parentNo + ", rank=" + rank + "]";
	}
	
	
}
