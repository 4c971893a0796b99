/*
 * Drives the slide: each message with what 1 runs one moveStep and, unless the highlight has
 * arrived, reposts itself 10 ms later; other messages are ignored.
 */
package com.telsavan.dianzhang.view;

import android.os.Handler;
import android.os.Message;

final class MoveTabHandler extends Handler {

	private MoveTab moveTab;

	MoveTabHandler(MoveTab moveTab) {
		this.moveTab = moveTab;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1 && !MoveTab.moveStep(moveTab)) {
			sendEmptyMessageDelayed(1, 10L);
		}
	}
}
