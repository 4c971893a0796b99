/*
 * Stores one result of Staff records together with a status, a message, a count and a pages value,
 * each behind a plain getter and setter.
 */
package com.telsavan.dianzhang.staff.unit;

import java.util.List;

public class StaffInfo {
	private int status;
	private String msg;
	private int count;
	private int pages;
	/**
	 * Stays null until setData is called; getData returns that same list, not a copy.
	 */
	private List<Staff> data;

	public int getCount() {
		return count;
	}

	public List<Staff> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getPages() {
		return pages;
	}

	public int getStatus() {
		return status;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(List<Staff> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
