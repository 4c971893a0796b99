/*
 * Secondary-button listener for a SettingActivity dialog. It closes the dialog before passing the
 * activity to the static SettingActivity.logout, so the dialog is gone when logout starts.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

import com.telsavan.dianzhang.base.DialogUtil;

final class DialogSecondaryClickListener implements View.OnClickListener {

	private final DialogUtil dialog;
	private SettingActivity activity;

	DialogSecondaryClickListener(SettingActivity activity, DialogUtil dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		SettingActivity.logout(activity);
	}
}
