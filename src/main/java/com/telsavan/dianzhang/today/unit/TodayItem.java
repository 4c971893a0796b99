/*
 * Plain holder for a name, num, unit and percent; unlike Item it keeps percent as a float, so
 * fractional percentages survive, and it carries none of Item's money figures.
 */
package com.telsavan.dianzhang.today.unit;

public class TodayItem {

	private float percent;
	private String num;
	private String name;
	private String unit;

	public String getName() {
		return name;
	}

	public String getNum() {
		return num;
	}

	public float getPercent() {
		return percent;
	}

	public String getUnit() {
		return unit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPercent(float percent) {
		this.percent = percent;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
