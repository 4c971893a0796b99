/*
 * Formats the current year and month as text for screens, through one shared instance.
 */
package com.telsavan.dianzhang.base;

import java.util.Calendar;

/**
 * 日期工具
 */
public class CalendarUtil {
	private static CalendarUtil instance = new CalendarUtil();

	public enum CalType {
		yyyyMM
	}

	public static CalendarUtil getInstance() {
		return instance;
	}

	/**
	 * 当前年月，如"2016年3月"
	 */
	public String getDefaultDate(CalType type) {
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the + 1: March is 2.
		return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
	}
}
