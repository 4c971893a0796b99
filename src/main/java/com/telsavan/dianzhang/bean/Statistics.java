/*
 * Serializable group of a name, a float amount and a unit, set and read through plain accessors.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

public class Statistics implements Serializable {
	/** 名称 */
	private String name;
	/** 数量 */
	private float num;
	/** 单位（如‘元’、‘次’） */
	private String unit;

	public String getName() {
		return name;
	}

	/**
	 * num is a float, so a whole count such as 3 comes back as 3.0.
	 */
	public float getNum() {
		return num;
	}

	public String getUnit() {
		return unit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(float num) {
		this.num = num;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
