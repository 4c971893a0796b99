/*
 * Plain data holder for one chart or list entry. It keeps a text name, num and unit, an int
 * percent, and a set of float and int figures. Each getter and setter stores or returns its value
 * unchanged, and nothing is validated or derived, so fields stay null or zero until set.
 * VerticalTextView.setValues reads only num from each Item, and the info classes carry Items in
 * lists.
 */
package com.telsavan.dianzhang.today.unit;

public class Item {

	// 名字
	private String name;
	// 数目
	private String num;
	// 百分比
	private int percent;
	// 单位
	private String unit;
	private float money;

	private float prse;
	private int chongkashu;
	private float feizhiding;
	private int huakakaikashu;
	private int huakachongkashu;
	private float huakajin;
	private int huakashu;
	// 指定
	private float zhiding;
	private int kaikashu;

	public int getChongkashu() {
		return chongkashu;
	}

	public float getFeizhiding() {
		return feizhiding;
	}

	public int getHuakachongkashu() {
		return huakachongkashu;
	}

	public float getHuakajin() {
		return huakajin;
	}

	public int getHuakakaikashu() {
		return huakakaikashu;
	}

	public int getHuakashu() {
		return huakashu;
	}

	public int getKaikashu() {
		return kaikashu;
	}

	public float getMoney() {
		return money;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returned as text; VerticalTextView parses it as an int, so a num that is not a whole number
	 * makes setValues throw NumberFormatException.
	 */
	public String getNum() {
		return num;
	}

	public int getPercent() {
		return percent;
	}

	public float getPrse() {
		return prse;
	}

	public String getUnit() {
		return unit;
	}

	public float getZhiding() {
		return zhiding;
	}

	public void setChongkashu(int chongkashu) {
		this.chongkashu = chongkashu;
	}

	public void setFeizhiding(float feizhiding) {
		this.feizhiding = feizhiding;
	}

	public void setHuakachongkashu(int huakachongkashu) {
		this.huakachongkashu = huakachongkashu;
	}

	public void setHuakajin(float huakajin) {
		this.huakajin = huakajin;
	}

	public void setHuakakaikashu(int huakakaikashu) {
		this.huakakaikashu = huakakaikashu;
	}

	public void setHuakashu(int huakashu) {
		this.huakashu = huakashu;
	}

	public void setKaikashu(int kaikashu) {
		this.kaikashu = kaikashu;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

	public void setPrse(float prse) {
		this.prse = prse;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setZhiding(float zhiding) {
		this.zhiding = zhiding;
	}

}
