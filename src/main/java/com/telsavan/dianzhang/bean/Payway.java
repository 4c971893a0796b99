/*
 * Serializable so that it can be passed through BaseActivity.jump as an Intent extra; money is
 * held as a float.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

/**
 * A payment line of a consumption record: the way paid and its amount.
 */
public class Payway implements Serializable {

	private String name;
	private float money;

	public String getName() {
		return name;
	}

	public float getMoney() {
		return money;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMoney(float money) {
		this.money = money;
	}

}
