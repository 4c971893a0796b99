/*
 * Serializable data holder for one customer row. It holds an id, name, phone and sex, three dates
 * kept as strings, several int counters, and consumption aggregates kept as strings. Plain getters
 * and setters fill and read the fields, with no validation or derived values.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes the serialized identity from the class shape,
 * and adding or removing a field changes it.
 */
public class Customer implements Serializable {

	/**
	 * All String fields stay null until their setters run, so any getter here may return null.
	 */
	private String customerid;
	private String name;
	private String mtel;
	/**
	 * sex, youzhike, shuke, vip and type are primitive ints, so a value that was never set reads
	 * as 0 rather than null.
	 */
	private int sex;
	private String lastconsume; // 最后消费日期
	private String kaichongka;// 最后开卡日期
	private String zuihoudaodian;// 最后到店日期
	private int youzhike;
	private int shuke;
	private int vip;
	private String photo;
	private String agroup;
	/**
	 * kedanjia, xiaofeizongjine, xiaofeizongcishu and xiaofeipinci are held as strings, not
	 * numbers, so callers must parse them before doing arithmetic or numeric sorting.
	 */
	private String kedanjia;
	private String xiaofeizongjine;
	private String xiaofeizongcishu;
	private String xiaofeipinci;
	private String orderby;
	/**
	 * zongjifen is a String here, while CustomerResumeHis keeps zongjifen as an int, so the value
	 * must be converted when it moves between the two types.
	 */
	private String zongjifen;
	private int type;// 客户分类


	public String getAgroup() {
		return agroup;
	}

	public String getCustomerid() {
		return customerid;
	}

	public String getKaichongka() {
		return kaichongka;
	}

	public String getKedanjia() {
		return kedanjia;
	}

	public String getLastconsume() {
		return lastconsume;
	}

	public String getMtel() {
		return mtel;
	}

	public String getName() {
		return name;
	}

	public String getOrderby() {
		return orderby;
	}

	public String getPhoto() {
		return photo;
	}

	public int getSex() {
		return sex;
	}

	public int getShuke() {
		return shuke;
	}

	public int getType() {
		return type;
	}

	public int getVip() {
		return vip;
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

	public int getYouzhike() {
		return youzhike;
	}

	public String getZongjifen() {
		return zongjifen;
	}

	public String getZuihoudaodian() {
		return zuihoudaodian;
	}

	public void setAgroup(String agroup) {
		this.agroup = agroup;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public void setKaichongka(String kaichongka) {
		this.kaichongka = kaichongka;
	}

	public void setKedanjia(String kedanjia) {
		this.kedanjia = kedanjia;
	}

	public void setLastconsume(String lastconsume) {
		this.lastconsume = lastconsume;
	}

	public void setMtel(String mtel) {
		this.mtel = mtel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setShuke(int shuke) {
		this.shuke = shuke;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVip(int vip) {
		this.vip = vip;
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

	public void setYouzhike(int youzhike) {
		this.youzhike = youzhike;
	}

	public void setZongjifen(String zongjifen) {
		this.zongjifen = zongjifen;
	}

	public void setZuihoudaodian(String zuihoudaodian) {
		this.zuihoudaodian = zuihoudaodian;
	}

}
