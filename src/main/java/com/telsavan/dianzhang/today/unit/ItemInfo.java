/*
 * Data holder for a history reply, with plain getters and setters and no checks. status and msg
 * report the outcome and data carries the Item rows.
 */
package com.telsavan.dianzhang.today.unit;

import java.util.List;

/**
 * Reply of the History requests: status, message, the Item list and the performance share.
 */
public class ItemInfo {

	private int status;
	private String msg;
	/**
	 * Stays null until setData is called; nothing here defaults it to an empty list.
	 */
	private List<Item> data;
	// 业绩占比
	private String yejizhanbi;

	public List<Item> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public String getYejizhanbi() {
		return yejizhanbi;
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

	public void setYejizhanbi(String yejizhanbi) {
		this.yejizhanbi = yejizhanbi;
	}

}
