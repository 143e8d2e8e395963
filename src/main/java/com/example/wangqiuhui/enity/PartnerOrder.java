package com.example.wangqiuhui.enity;

import java.io.Serializable;

/**
 * 组队陪练对应的课程安排, held by ApproveOrder. No screen reads its contents yet; it is
 * Serializable because ApproveOrder is.
 */
public class PartnerOrder implements Serializable {
	/**
	 * Kept fixed so that instances serialized earlier still read back after compatible changes.
	 */
	private static final long serialVersionUID = 1L;
}
