/*
 * Describes one line of a consumption record: its type, its item, its quantity, and the servers
 * and payment ways tied to it. XiangxiAdapter shows the servers and payment ways as two nested
 * lists.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;
import java.util.List;

public class Xiangxi implements Serializable {

	private String type;
	private String xiangmu;
	private int shuliang;

	private List<Server> servers;
	private List<Payway> payway;

	public Xiangxi() {
		super();
	}

	/**
	 * Takes the item before the type, unlike the field order; both lists are stored as passed, so
	 * later changes to them show through the getters.
	 */
	public Xiangxi(String xiangmu, String type, int shuliang,
			List<Server> servers, List<Payway> payway) {
		super();

		this.xiangmu = xiangmu;
		this.type = type;
		this.shuliang = shuliang;
		this.servers = servers;
		this.payway = payway;
	}

	public List<Payway> getPayway() {
		return payway;
	}

	public List<Server> getServers() {
		return servers;
	}

	public int getShuliang() {
		return shuliang;
	}

	public String getType() {
		return type;
	}

	public String getXiangmu() {
		return xiangmu;
	}

	public void setPayway(List<Payway> payway) {
		this.payway = payway;
	}

	public void setServers(List<Server> servers) {
		this.servers = servers;
	}

	public void setShuliang(int shuliang) {
		this.shuliang = shuliang;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setXiangmu(String xiangmu) {
		this.xiangmu = xiangmu;
	}

}
