/*
 * Dialog button handler that, on any button, asks the SettingActivity it was given to start the
 * update.
 */
package com.telsavan.dianzhang.setting;

import android.content.DialogInterface;

final class AlertOkClickListener implements DialogInterface.OnClickListener {

	private SettingActivity activity;

	AlertOkClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startUpdate();
	}
}
