/*
 * Data holder for a staff detail reply. status and msg carry the outcome, data the Item rows and
 * zongjine their total, each behind a plain getter and setter.
 */
package com.telsavan.dianzhang.staff.unit;

import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

/**
 * One employee's summary for a period: the item rows and their money total (zongjine).
 */
public class StaffDetailInfo {
	private int status;
	private String msg;
	/**
	 * A float, so large sums can lose cents; it is stored as given and never summed from data
	 * here.
	 */
	private float zongjine;
	private List<Item> data;

	public List<Item> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public float getZongjine() {
		return zongjine;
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

	public void setZongjine(float zongjine) {
		this.zongjine = zongjine;
	}

}
