/*
 * Click listener bound to one DialogUtil and one SettingActivity, holding both for its whole
 * lifetime.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

import com.telsavan.dianzhang.base.DialogUtil;

/**
 * Dismisses the dialog first, then confirms the update on SettingActivity.
 */
final class DialogPrimaryClickListener implements View.OnClickListener {

	private final DialogUtil dialog;
	private SettingActivity activity;

	DialogPrimaryClickListener(SettingActivity activity, DialogUtil dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// confirmUpdate is static and receives the activity explicitly, so this listener carries
		// the activity to it.
		SettingActivity.confirmUpdate(activity);
	}
}
