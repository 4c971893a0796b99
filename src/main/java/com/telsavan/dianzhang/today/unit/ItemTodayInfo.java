/*
 * Data holder for a today reply, with plain getters and setters and no checks. status and msg
 * report the outcome and data carries the Item rows.
 */
package com.telsavan.dianzhang.today.unit;

import java.util.List;

/**
 * Reply of the Today requests: status, message, the Item list and the customer count.
 */
public class ItemTodayInfo {

	private int status;
	private String msg;
	/**
	 * Stays null until setData is called; zongkeshu below is kept as text, not a number.
	 */
	private List<Item> data;
	// 总客数
	private String zongkeshu;

	public List<Item> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public String getZongkeshu() {
		return zongkeshu;
	}

	public void setData(List<Item> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setZongkeshu(String zongkeshu) {
		this.zongkeshu = zongkeshu;
	}

}
