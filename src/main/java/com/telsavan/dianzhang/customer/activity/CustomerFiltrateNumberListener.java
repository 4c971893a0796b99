/*
 * Stores the number picker's new value as the filter activity's selectedIndex.
 * CustomerFiltrateItemClickListener later reads that index to choose the option text.
 */
package com.telsavan.dianzhang.customer.activity;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.numberpicker.NumberPicker.OnValueChangeListener;

final class CustomerFiltrateNumberListener
	implements OnValueChangeListener {
	
	private CustomerFiltrateActivity filtrateActivity;

	CustomerFiltrateNumberListener(final CustomerFiltrateActivity filtrateActivity) {
		this.filtrateActivity = filtrateActivity;
	}

	@Override
	public final void onValueChange(final NumberPicker picker, int oldVal,
			final int newVal) {
		// The old value is ignored, so only the latest picker position is kept.
		this.filtrateActivity.selectedIndex = newVal;
	}

}
