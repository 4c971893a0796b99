/*
 * Confirms a picker choice in the filter screen. On click it closes the dialog and writes the
 * option text at the activity's selectedIndex into one of five filter views, tagging that view
 * with the index. The index is shared state: CustomerFiltrateNumberListener updates selectedIndex
 * as the picker turns, and this listener reads its latest value.
 */
package com.telsavan.dianzhang.customer.activity;

import android.app.AlertDialog;
import android.view.View;

final class CustomerFiltrateItemClickListener implements View.OnClickListener {
	
	private CustomerFiltrateActivity filtrateActivity;
	private final AlertDialog dialog;
	/**
	 * 当前点击的字段
	 */
	private final int fieldIndex;
	
	CustomerFiltrateItemClickListener(final CustomerFiltrateActivity filtrateActivity,
			final AlertDialog dialog, final int fieldIndex) {
		this.filtrateActivity = filtrateActivity;
		this.dialog = dialog;
		// fieldIndex picks the target view: 1 amount, 2 count, 3 price, 4 frequency, 5 last visit.
		// Any other value only closes the dialog.
		this.fieldIndex = fieldIndex;
	}

	@Override
	public final void onClick(final View v) {
		// The dialog is cancelled before the fields are updated, so it closes even if the option
		// lookup below throws.
		this.dialog.cancel();
		if(this.fieldIndex == 1) {
			this.filtrateActivity.amountView.setText(this.filtrateActivity.options[this.filtrateActivity.selectedIndex]);
			// The tag keeps the numeric index beside the shown text. For example, selectedIndex 2
			// shows options[2] and tags the view with 2.
			this.filtrateActivity.amountView.setTag(this.filtrateActivity.selectedIndex);
		} else if(this.fieldIndex == 2) {
			this.filtrateActivity.countView.setText(this.filtrateActivity.options[this.filtrateActivity.selectedIndex]);
			this.filtrateActivity.countView.setTag(this.filtrateActivity.selectedIndex);
		} else if(this.fieldIndex == 3) {
			this.filtrateActivity.priceView.setText(this.filtrateActivity.options[this.filtrateActivity.selectedIndex]);
			this.filtrateActivity.priceView.setTag(this.filtrateActivity.selectedIndex);
		} else if(this.fieldIndex == 4) {
			this.filtrateActivity.frequencyView.setText(this.filtrateActivity.options[this.filtrateActivity.selectedIndex]);
			this.filtrateActivity.frequencyView.setTag(this.filtrateActivity.selectedIndex);
		} else if(this.fieldIndex == 5) {
			this.filtrateActivity.lastVisitView.setText(this.filtrateActivity.options[this.filtrateActivity.selectedIndex]);
			this.filtrateActivity.lastVisitView.setTag(this.filtrateActivity.selectedIndex);
		}
	}

}
