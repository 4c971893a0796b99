/*
 * Cancels the AlertDialog it was built with when clicked, without writing any filter field, unlike
 * CustomerFiltrateItemClickListener.
 */
package com.telsavan.dianzhang.customer.activity;

import android.app.AlertDialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

	private final AlertDialog dialog;

	DialogCancelListener(final CustomerFiltrateActivity filtrateActivity,
			final AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		this.dialog.cancel();
	}

}
