/*
 * Timer task that lowers ModifyPhoneActivity's shared countdownSeconds by one per run and posts
 * message 0 to its countdownHandler.
 */
package com.telsavan.dianzhang.setting;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

	private ModifyPhoneActivity activity;

	CountdownTask(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	// one tick of the resend countdown
	@Override
	public void run() {
		activity.countdownSeconds--;
		if (activity.countdownSeconds == 0) {
			// Cancelling at zero stops later runs, but this last tick's message is still sent
			// below.
			cancel();
		}
		activity.countdownHandler.sendEmptyMessage(0);
	}
}
