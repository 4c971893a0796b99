/*
 * Serializable holder for one member card's number, type, department, name, unit and photo
 * address, with a getter and setter for each field.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * alters it.
 */
public class VipInfo implements Serializable {

	//卡号
	private String card;
	private String department;
	//卡号类型
	private int cardtype;
	private String num;
	private String name;
	private String unit;
	//图片地址
	private String photo;
	
	
	public String getCard() {
		return card;
	}
	/**
	 * Returns 0 when no card type was set, since the field is a primitive int.
	 */
	public int getCardtype() {
		return cardtype;
	}
	public String getDepartment() {
		return department;
	}
	public String getName() {
		return name;
	}
	public String getNum() {
		return num;
	}
	public String getPhoto() {
		return photo;
	}
	public String getUnit() {
		return unit;
	}
	
	public void setCard(String card) {
		this.card = card;
	}
	public void setCardtype(int cardtype) {
		this.cardtype = cardtype;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	
	
	
	
	
}
