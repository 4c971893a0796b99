/*
 * Holds a list response: a status and msg, a count, a pages total, the Customer entries in data, a
 * client string and a systime. It has accessors only and no logic.
 */
package com.telsavan.dianzhang.bean;

import java.util.List;

public class CustomerListInfo {

	private String client;
	private int status;
	private int count;
	/**
	 * data stays null until it is set, so callers must check it before iterating.
	 */
	private List<Customer> data;
	private String msg;
	private int pages;
	/**
	 * systime is a boxed Long, so it may be null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long systime;

	public String getClient() {
		return client;
	}

	public int getCount() {
		return count;
	}

	public List<Customer> getData() {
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

	public Long getSystime() {
		return systime;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(List<Customer> data) {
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

	public void setSystime(Long systime) {
		this.systime = systime;
	}

}
