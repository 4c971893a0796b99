package com.telsavan.dianzhang.system;

import android.view.View;

import com.telsavan.dianzhang.base.CloseMe;

/**
 * Every click calls CloseMe.close(), whichever view this listener is attached to.
 */
final class CloseMeButtonListener implements View.OnClickListener {
	CloseMeButtonListener(WelcomeResponseHandler handler) {
	}

	@Override
	public final void onClick(View view) {
		CloseMe.close();
	}
}
