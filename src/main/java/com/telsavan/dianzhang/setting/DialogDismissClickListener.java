/*
 * Click listener that, on a click, closes the DialogUtil it holds and does nothing else.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

import com.telsavan.dianzhang.base.DialogUtil;

final class DialogDismissClickListener implements View.OnClickListener {

	private final DialogUtil dialog;

	DialogDismissClickListener(SettingActivity activity, DialogUtil dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
