/*
 * Serializable holder of brand, shop, shopid and shoppic strings plus an isSelected flag that can
 * be set on each instance.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

public class Shop implements Serializable {
	private String brand;
	private String shop;
	private String shopid;
	private String shoppic;
	/**
	 * isSelected starts false and is serialized with the other fields, so a saved Shop keeps its
	 * selection state.
	 */
	private boolean isSelected;


	public String getBrand() {
		return brand;
	}
	public String getShop() {
		return shop;
	}
	public String getShopid() {
		return shopid;
	}
	public String getShoppic() {
		return shoppic;
	}
	/**
	 * It is named isSelected() rather than getIsSelected(), following the bean convention for
	 * boolean properties.
	 */
	public boolean isSelected() {
		return isSelected;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public void setShop(String shop) {
		this.shop = shop;
	}
	public void setShopid(String shopid) {
		this.shopid = shopid;
	}
	public void setShoppic(String shoppic) {
		this.shoppic = shoppic;
	}


}
