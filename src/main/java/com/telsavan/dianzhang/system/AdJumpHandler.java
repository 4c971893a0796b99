/*
 * Runs when AdTimerTask posts a message, on the thread this handler was bound to. It opens
 * MainActivity and then closes the ad activity, so the ad screen is not left behind it.
 */
package com.telsavan.dianzhang.system;

import android.os.Handler;
import android.os.Message;

import com.telsavan.dianzhang.main.activity.MainActivity;

final class AdJumpHandler extends Handler {
	
	private AdActivity activity;
	
	AdJumpHandler(AdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		activity.jump(MainActivity.class);
		activity.finish();
		super.handleMessage(msg);
	}
}
