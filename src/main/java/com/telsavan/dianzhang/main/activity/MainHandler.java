/*
 * Starts the tab-switch animation. A message's what is stored as the pending tab id, and the
 * content and menu views slide out together.
 */
package com.telsavan.dianzhang.main.activity;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telsavan.dianzhang.R;

final class MainHandler extends Handler {
	MainActivity activity;

	MainHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// SwitchFragmentListener reads this after both animations end, so it is set first.
		activity.pendingId = msg.what;
		Animation anim = AnimationUtils.loadAnimation(activity,
				R.anim.slide_out_right);
		activity.menu.getContent().startAnimation(anim);
		activity.menu.getMenu().startAnimation(anim);
		// The listeners chain the steps: this slide-out's end starts slideAnimation, and
		// slideAnimation's end shows the pending fragment.
		anim.setAnimationListener(new ContentAnimationListener(this));
		activity.slideAnimation
				.setAnimationListener(new SwitchFragmentListener(this));
		super.handleMessage(msg);
	}
}
