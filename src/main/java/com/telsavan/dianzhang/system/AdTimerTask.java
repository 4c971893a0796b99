package com.telsavan.dianzhang.system;

import java.util.TimerTask;

final class AdTimerTask extends TimerTask {
	
	private AdActivity activity;
	
	private AdTimerTask(AdActivity activity) {
		this.activity = activity;
	}

	AdTimerTask(AdActivity activity, byte unused) {
		this(activity);
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(0);
	}
}
