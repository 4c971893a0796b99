/*
 * Holds one app version record as plain strings: its id, name, number, status, client type, update
 * method, download address and notes. The fields are public and are also exposed through getters
 * and setters, and toString prints all nine.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

/**
 * 更新
 * **/
public class Versions implements Serializable {

	/**
	 * A fixed serial id keeps serialized instances readable across builds as long as it stays
	 * unchanged, even when the class is recompiled.
	 */
	private static final long serialVersionUID = 5082917002475883977L;
	//--版本ID
	public String id;
	//--版本时间
	public String versionTime;
	//--版本名称
	public String name;
	//--版本号
	public String number;
	//--版本状态
	public String status;
	//--客户端类型
	public String clienttype;
	//--更新方式
	public String versiontype;
	//--更新地址
	public String verurl;
	//--更新说明
	public String remark;
	
	
	public String getClienttype() {
		return clienttype;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getNumber() {
		return number;
	}
	
	public String getRemark() {
		return remark;
	}
	public String getStatus() {
		return status;
	}
	public String getVersionTime() {
		return versionTime;
	}
	public String getVersiontype() {
		return versiontype;
	}
	public String getVerurl() {
		return verurl;
	}
	
	public void setClienttype(String clienttype) {
		this.clienttype = clienttype;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setVersionTime(String versionTime) {
		this.versionTime = versionTime;
	}
	public void setVersiontype(String versiontype) {
		this.versiontype = versiontype;
	}
	public void setVerurl(String verurl) {
		this.verurl = verurl;
	}
	/**
	 * Lists every field by name in declaration order; a null field appears as the text null.
	 */
	@Override
	public String toString() {
		return "Versions [id=" + id + ", versionTime=" + versionTime
				+ ", name=" + name + ", number=" + number + ", status="
				+ status + ", clienttype=" + clienttype + ", versiontype="
				+ versiontype + ", verurl=" + verurl + ", remark=" + remark
				+ "]";
	}
	
	
	
}
