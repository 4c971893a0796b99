/*
 * Holds eight string settings, several of which share names with Customer fields, each seeded with
 * a default value. reset() restores every field to those same defaults. toString prints all eight
 * fields, for example for logging.
 */
package com.telsavan.dianzhang.bean;

public class Screen {

	/**
	 * These initial values must match the assignments in reset(), or a new instance and a reset
	 * instance will differ.
	 */
	private String type = "zongke";
	private String xiaofeizongjine = "0";
	private String xiaofeizongcishu = "0";
	private String kedanjia = "0";
	private String xiaofeipinci = "0";
	private String zuijindaodian = "0";
	private String orderby = "zuijindaodian";
	private String keywords = "";

	public String getKedanjia() {
		return kedanjia;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getOrderby() {
		return orderby;
	}

	public String getType() {
		return type;
	}

	public String getXiaofeipinci() {
		return xiaofeipinci;
	}

	public String getXiaofeizongcishu() {
		return xiaofeizongcishu;
	}

	public String getXiaofeizongjine() {
		return xiaofeizongjine;
	}

	public String getZuijindaodian() {
		return zuijindaodian;
	}

	/**
	 * Assigns the same eight values as the field initializers. After a call, every getter returns
	 * what a fresh Screen returns; for example, orderby goes back to zuijindaodian and type goes
	 * back to zongke.
	 */
	public void reset() {
		xiaofeizongjine = "0";
		xiaofeizongcishu = "0";
		kedanjia = "0";
		xiaofeipinci = "0";
		zuijindaodian = "0";
		orderby = "zuijindaodian";
		type = "zongke";
		keywords = "";
	}

	public void setKedanjia(String kedanjia) {
		this.kedanjia = kedanjia;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setXiaofeipinci(String xiaofeipinci) {
		this.xiaofeipinci = xiaofeipinci;
	}

	public void setXiaofeizongcishu(String xiaofeizongcishu) {
		this.xiaofeizongcishu = xiaofeizongcishu;
	}

	public void setXiaofeizongjine(String xiaofeizongjine) {
		this.xiaofeizongjine = xiaofeizongjine;
	}

	public void setZuijindaodian(String zuijindaodian) {
		this.zuijindaodian = zuijindaodian;
	}

	@Override
	public String toString() {
		// Prints every field, starting with type. Any new field has to be added here too, or it
		// will be missing from the output.
		return "Screen [type=" + type + ", xiaofeizongjine=" + xiaofeizongjine + ", xiaofeizongcishu=" + xiaofeizongcishu + ", kedanjia=" + kedanjia + ", xiaofeipinci="
				+ xiaofeipinci + ", zuijindaodian=" + zuijindaodian + ", orderby=" + orderby + ", keywords=" + keywords + "]";
	}

}
