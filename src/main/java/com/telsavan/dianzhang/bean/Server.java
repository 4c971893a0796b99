/*
 * Serializable pair of a name and an int zhiding, created either empty or with both values at
 * once.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

public class Server implements Serializable {

	private String name;
	private int zhiding;

	/**
	 * This is declared explicitly because the two-argument constructor removes Java's implicit
	 * default constructor.
	 */
	public Server() {
		super();
	}

	public Server(String name, int zhiding) {
		super();
		this.name = name;
		this.zhiding = zhiding;
	}

	public String getName() {
		return name;
	}

	public int getZhiding() {
		return zhiding;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setZhiding(int zhiding) {
		this.zhiding = zhiding;
	}

}
