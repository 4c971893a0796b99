/*
 * Serializable holder of eight public String fields with a fixed serialVersionUID, read and
 * written directly without accessors.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

public class Ranking implements Serializable {
	private static final long serialVersionUID = -8582388019600247473L;

	public String department;

	public String id;

	public String job;

	public String name;

	public String num;

	public String photo;

	public String sex;

	public String type;

}
