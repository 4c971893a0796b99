/*
 * Holds a response with a status, msg, count, pages and a list of Suggest entries. It is
 * serializable with a fixed serialVersionUID.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;
import java.util.List;

public class SuggestInfo implements Serializable {

	private static final long serialVersionUID = -6022520543674705593L;
	private int status;
	private int count;
	/**
	 * data is null until it is set, and the list is stored by reference. Changes the caller makes
	 * to that list therefore show through getData.
	 */
	private List<Suggest> data;
	private String msg;
	private int pages;

	public int getCount() {
		return count;
	}

	public List<Suggest> getData() {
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

	public void setData(List<Suggest> data) {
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
