package com.example.wangqiuhui.enity;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for settlement bills. It has no serialVersionUID, so a change to its fields
 * changes the serialized form.
 */
public class Advicesettlement implements Serializable {
	public String result_code; // 返回代码
	public String result_desc; // 返回代码描述
	/**
	 * 结算单列表
	 */
	public List<adviceSettlement> bill_list;

	public Advicesettlement() {

	}

	/**
	 * @param result_code 返回代码
	 * @param result_desc 返回代码描述
	 * @param bill_list 结算单列表
	 */
	public Advicesettlement(String result_code, String result_desc,
			List<adviceSettlement> bill_list) {
		super();
		this.result_code = result_code;
		this.result_desc = result_desc;
		this.bill_list = bill_list;
	}

	@Override
	public String toString() {
		return "Advicesettlement [result_code=" + result_code
				+ ", result_desc=" + result_desc + ", bill_list=" + bill_list
				+ "]";
	}

	/**
	 * The class name starts with a lowercase letter and differs from the outer class only in case.
	 */
	public static class adviceSettlement implements Serializable {
		public String bill_id; //结算单id
		/**
		 *类型 0：月度结算单 1：季度结算单 2：年度结算单
		 */
		public String bill_type;
		/**
		 * 结算单开始时间，格式：YYYY-MM-DD
		 */
		public String start_date;
		/**
		 * 结算单结束时间，格式：YYYY-MM-DD
		 */
		public String end_date;
		/**
		 * 结算总金额
		 */ 
		public String total_price;
		/**
		 * 结算总数量
		 */
		public String total_num;
		/**
		 * 结算到帐时间，格式：YYYY-MM-DD
		 */
		public String settlement_date;

		/**
		 * @param start_date结算单开始时间，格式：YYYY-MM-DD
		 * @param end_date 结算单结束时间，格式：YYYY-MM-DD
		 * @param total_price 结算总金额
		 * @param total_num 结算总数量
		 * @param settlement_date 结算到账时间，格式：YYYY-MM-DD 
		 */
		public adviceSettlement(String start_date, String end_date,
				String total_price, String total_num, String settlement_date) {
			super();
			this.start_date = start_date;
			this.end_date = end_date;
			this.total_price = total_price;
			this.total_num = total_num;
			this.settlement_date = settlement_date;
		}

	}
}
