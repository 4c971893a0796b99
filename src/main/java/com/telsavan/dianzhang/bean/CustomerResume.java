/*
 * Serializable data holder with seven String fields and one long xiaofeiriqi. The fields are
 * exposed through plain getters and setters with no checks.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

public class CustomerResume implements Serializable {

	private String cate;
	private String department;
	/**
	 * money and num are strings, so they must be parsed before they are summed or compared
	 * numerically.
	 */
	private String money;
	private String name;
	private String num;
	private String picture;
	private String xiangmu;
	/**
	 * xiaofeiriqi is a primitive long and reads 0 when never set. CustomerResumeHis uses the same
	 * long type for its date field.
	 */
	private long xiaofeiriqi;



	public String getCate() {
		return cate;
	}

	public String getDepartment() {
		return department;
	}

	public String getMoney() {
		return money;
	}

	public String getName() {
		return name;
	}

	public String getNum() {
		return num;
	}

	public String getPicture() {
		return picture;
	}

	public String getXiangmu() {
		return xiangmu;
	}

	public long getXiaofeiriqi() {
		return xiaofeiriqi;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setXiangmu(String xiangmu) {
		this.xiangmu = xiangmu;
	}

	public void setXiaofeiriqi(long xiaofeiriqi) {
		this.xiaofeiriqi = xiaofeiriqi;
	}

}
