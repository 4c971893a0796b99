/*
 * Timer task that decrements the countdown once per period. It cancels itself when the count
 * reaches 0 and always posts a message so the handler redraws the button.
 */
package com.telsavan.dianzhang.system;

import java.util.TimerTask;

/*package-local*/ final class BoundPhoneCountdownTask extends TimerTask {

	private BoundPhoneActivity activity;
	
	BoundPhoneCountdownTask(BoundPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.countdown--;
		if (activity.countdown == 0) {
			cancel();
		}
		activity.handler.sendEmptyMessage(0);
	}
}
