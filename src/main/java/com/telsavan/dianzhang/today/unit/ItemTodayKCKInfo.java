/*
 * Result holder pairing a status code and message with two Item lists, money and num, exposed
 * through plain getters and setters; the lists are stored by reference and stay null until set.
 */
package com.telsavan.dianzhang.today.unit;

import java.util.List;

public class ItemTodayKCKInfo {

	private List<Item> money;

	private List<Item> num;
	
	private int status;
	private String msg;

	public List<Item> getMoney() {
		return money;
	}

	public String getMsg() {
		return msg;
	}

	public List<Item> getNum() {
		return num;
	}

	public int getStatus() {
		return status;
	}

	public void setMoney(List<Item> money) {
		this.money = money;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNum(List<Item> num) {
		this.num = num;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
