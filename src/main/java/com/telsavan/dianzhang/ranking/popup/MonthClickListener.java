/*
 * Handles taps on the picker's month grid. It writes the chosen month into the picker's
 * selectedMonth and the adapter's selectedPosition, which ConfirmClickListener and the grid's
 * redraw then read.
 */
package com.telsavan.dianzhang.ranking.popup;

import android.view.View;
import android.widget.AdapterView;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.LogUtil;

final class MonthClickListener implements AdapterView.OnItemClickListener {
	private YearMonthPicker picker;

	MonthClickListener(YearMonthPicker picker) {
		this.picker = picker;
	}

	/**
	 * A month later than currentMonth is not highlighted while the current year is selected.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Grid positions are zero-based, so position 10 is month 11. A future month is refused
		// with a toast only while the selected year equals the current year.
		if (picker.currentMonth < (position + 1)
				&& String.valueOf(picker.currentYear).equals(picker.selectedYear)) {
			HttpUtil.showShortToast("月份不能大于当前月");
		} else {
			picker.selectedMonth = (String) picker.monthAdapter.getItem(position);
			LogUtil.e("month", "value = " + picker.selectedMonth);
			if (picker.monthAdapter != null) {
				// Tapping the already selected cell toggles it off and empties selectedMonth,
				// overwriting the value assigned above, so a later confirm asks for a month.
				if (position == picker.monthAdapter.selectedPosition) {
					picker.monthAdapter.selectedPosition = -1;
					picker.selectedMonth = "";
					picker.monthAdapter.notifyDataSetChanged();
				} else {
					picker.monthAdapter.selectedPosition = position;
					picker.monthAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}
