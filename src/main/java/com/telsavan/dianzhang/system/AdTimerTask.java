/*
 * Timer callback that only posts an empty message to the activity's handler, so the screen switch
 * runs on the handler's thread and not on the timer thread.
 */
package com.telsavan.dianzhang.system;

import java.util.TimerTask;

final class AdTimerTask extends TimerTask {
	
	private AdActivity activity;
	
	AdTimerTask(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(0);
	}
}
