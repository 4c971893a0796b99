package com.telsavan.dianzhang.system;

import android.view.View;

import com.telsavan.dianzhang.base.CloseMe;

/**
 * Every click calls CloseMe.close(), whichever view this listener is attached to, and closes the
 * welcome screen, which CloseMe does not hold.
 */
final class CloseMeListener implements View.OnClickListener {
	private WelcomeResponseHandler handler;

	CloseMeListener(WelcomeResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		CloseMe.close();
		handler.activity.finish();
	}
}
