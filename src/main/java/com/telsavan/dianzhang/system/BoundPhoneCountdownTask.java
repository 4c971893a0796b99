package com.telsavan.dianzhang.system;

import java.util.TimerTask;

/*package-local*/ final class BoundPhoneCountdownTask extends TimerTask {

	private BoundPhoneActivity activity;
	
	private BoundPhoneCountdownTask(BoundPhoneActivity activity) {
		this.activity = activity;
	}

	BoundPhoneCountdownTask(BoundPhoneActivity activity, byte unused) {
		this(activity);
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
