/*
 * Holds a status code, a message, a total and four separate lists of Item, each reached through
 * its own getter and setter. Nothing here links the fields: total is stored as given and is not
 * computed from any of the lists.
 */
package com.telsavan.dianzhang.staff.unit;

import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public class ItemStaffXMYjInfo {
	private int status;
	private String msg;
	private int total;
	/**
	 * Every list field stays null until its setter runs, and each getter hands back the stored
	 * list itself rather than a copy, so a caller's changes to it show up here.
	 */
	private List<Item> data;
	private List<Item> data1;
	private List<Item> data2;
	private List<Item> data3;

	public List<Item> getData() {
		return data;
	}

	public List<Item> getData1() {
		return data1;
	}

	public List<Item> getData2() {
		return data2;
	}

	public List<Item> getData3() {
		return data3;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public int getTotal() {
		return total;
	}

	public void setData(List<Item> data) {
		this.data = data;
	}

	public void setData1(List<Item> data1) {
		this.data1 = data1;
	}

	public void setData2(List<Item> data2) {
		this.data2 = data2;
	}

	public void setData3(List<Item> data3) {
		this.data3 = data3;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
