/*
 * Serializable data holder for one history entry identified by customerid and danhao. It carries
 * totals, a long date, a time string and a nested list of Xiangxi items. It can be created empty
 * and filled through setters, or filled at once through the ten-argument constructor.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerResumeHis implements Serializable {
	private int chuangshoufangshi;
	private String customerid;
	private String danhao;
	private long date;
	private int jisuankeshu;
	private String kaichongka;
	private String time;
	private List<Xiangxi> xiangxi;
	private int zongjifen;
	/**
	 * zongxiaofei is a float, so amounts with many significant digits can lose precision.
	 */
	private float zongxiaofei;


	/**
	 * This no-argument constructor is required for creating an empty instance, because declaring
	 * the full constructor stops Java from supplying a default one.
	 */
	public CustomerResumeHis() {
		super();
	}

	/**
	 * The parameter order differs from the field order: zongxiaofei comes before zongjifen, and
	 * date comes before time. Positional calls must follow this signature, or values of matching
	 * types land in the wrong fields.
	 */
	public CustomerResumeHis(String customerid, String danhao, String kaichongka, float zongxiaofei, int zongjifen, long date, String time,
			int chuangshoufangshi, int jisuankeshu, List<Xiangxi> xiangxi) {
		super();
		this.customerid = customerid;
		this.danhao = danhao;
		this.kaichongka = kaichongka;
		this.zongxiaofei = zongxiaofei;
		this.zongjifen = zongjifen;
		this.date = date;
		this.time = time;
		this.chuangshoufangshi = chuangshoufangshi;
		this.jisuankeshu = jisuankeshu;
		// The list reference is stored as given, so later changes the caller makes to that list
		// show through getXiangxi.
		this.xiangxi = xiangxi;
	}

	public int getChuangshoufangshi() {
		return chuangshoufangshi;
	}

	public String getCustomerid() {
		return customerid;
	}

	public String getDanhao() {
		return danhao;
	}

	public long getDate() {
		return date;
	}

	public int getJisuankeshu() {
		return jisuankeshu;
	}

	public String getKaichongka() {
		return kaichongka;
	}

	public String getTime() {
		return time;
	}

	public List<Xiangxi> getXiangxi() {
		return xiangxi;
	}

	public int getZongjifen() {
		return zongjifen;
	}

	public float getZongxiaofei() {
		return zongxiaofei;
	}

	public void setChuangshoufangshi(int chuangshoufangshi) {
		this.chuangshoufangshi = chuangshoufangshi;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public void setDanhao(String danhao) {
		this.danhao = danhao;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setJisuankeshu(int jisuankeshu) {
		this.jisuankeshu = jisuankeshu;
	}

	public void setKaichongka(String kaichongka) {
		this.kaichongka = kaichongka;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setXiangxi(List<Xiangxi> xiangxi) {
		this.xiangxi = xiangxi;
	}

	public void setZongjifen(int zongjifen) {
		this.zongjifen = zongjifen;
	}

	public void setZongxiaofei(float zongxiaofei) {
		this.zongxiaofei = zongxiaofei;
	}

}
