/*
 * Result holder with a status code, a message and two Item lists kept under the names zhifufangshi
 * and xiaofeileixing. Setters store the given list reference as is, and every field stays null or
 * zero until its setter runs.
 */
package com.telsavan.dianzhang.today.unit;

import java.util.List;

public class ItemZSRInfo {

	private int status;
	private String msg;

	// 支付方式
	private List<Item> zhifufangshi;

	// 消费类型
	private List<Item> xiaofeileixing;

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public List<Item> getXiaofeileixing() {
		return xiaofeileixing;
	}

	public List<Item> getZhifufangshi() {
		return zhifufangshi;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setXiaofeileixing(List<Item> xiaofeileixing) {
		this.xiaofeileixing = xiaofeileixing;
	}

	public void setZhifufangshi(List<Item> zhifufangshi) {
		this.zhifufangshi = zhifufangshi;
	}

}
