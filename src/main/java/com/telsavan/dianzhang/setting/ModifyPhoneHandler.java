/*
 * Refreshes the phone-change screen's send-code button with the activity's current countdown value
 * each time a message arrives, and hands off to the activity's reset once the value is zero.
 */
package com.telsavan.dianzhang.setting;

import android.os.Handler;
import android.os.Message;

import com.telsavan.dianzhang.R;

final class ModifyPhoneHandler extends Handler {
	
	private ModifyPhoneActivity activity;
	ModifyPhoneHandler(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		String countdownText = activity.getString(R.string.send_code_count_down_text,
				activity.countdownSeconds);
		activity.sendCodeButton.setText(countdownText);
		// The message contents are never read. At zero, the label is still set once to the zero
		// text, and then ModifyPhoneActivity.resetCountdown takes over.
		if (activity.countdownSeconds == 0) {
			ModifyPhoneActivity.resetCountdown(activity);
		}

		super.handleMessage(msg);
	}
}
