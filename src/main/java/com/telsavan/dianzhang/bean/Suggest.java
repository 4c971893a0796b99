/*
 * Serializable record of a content text, a reply and two Long timestamps, with a fixed
 * serialVersionUID and plain accessors.
 */
package com.telsavan.dianzhang.bean;

import java.io.Serializable;

public class Suggest implements Serializable {

	private static final long serialVersionUID = 9218085416064115420L;
	private String content;
	/**
	 * createtime and lasttime are boxed Longs, so they may be null and need a check before
	 * unboxing.
	 */
	private Long createtime;
	private Long lasttime;
	private String reply;

	public String getContent() {
		return content;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public Long getLasttime() {
		return lasttime;
	}

	public String getReply() {
		return reply;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setLasttime(Long lasttime) {
		this.lasttime = lasttime;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

}
