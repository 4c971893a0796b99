/*
 * When confirm is tapped, checks the picker's chosen year and month and, if the pair is not later
 * than the current month, posts it to the picker's handler.
 */
package com.telsavan.dianzhang.ranking.popup;

import android.view.View;

import com.loopj.android.http.HttpUtil;

final class ConfirmClickListener implements View.OnClickListener {
	private YearMonthPicker picker;

	ConfirmClickListener(YearMonthPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		if (HttpUtil.isNotEmpty(picker.selectedYear)
				&& HttpUtil.isNotEmpty(picker.selectedMonth)) {
			int year = Integer.valueOf(picker.selectedYear);
			// selectedMonth ends with the 月 suffix, so its last character is dropped before
			// parsing; "11月" yields 11.
			int month = Integer.valueOf(picker.selectedMonth.substring(0,
					picker.selectedMonth.length() - 1));
			if (year > picker.currentYear) {
				HttpUtil.showShortToast("年份不能超过当前年");
			} else {
				if (year == picker.currentYear
						&& picker.currentMonth < month) {
					HttpUtil.showShortToast("月份不能大于当前月");
				} else {
					// Message code 100 carries the year text, 年 and the month text with its
					// suffix, the same form YearMonthPicker parses from yearMonth.
					picker.handler.sendMessage(picker.handler
							.obtainMessage(100, picker.selectedYear + "年"
									+ picker.selectedMonth));
				}
			}
		} else {
			HttpUtil.showShortToast("请选择年份或者月份");
		}
	}
}
