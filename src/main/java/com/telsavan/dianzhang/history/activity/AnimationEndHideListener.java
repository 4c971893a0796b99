/*
 * Hides the consumeList view of a HistoryZSRActivity once an animation attached to this listener
 * finishes; start and repeat events are ignored.
 */
package com.telsavan.dianzhang.history.activity;

import android.view.View;
import android.view.animation.Animation;

final class AnimationEndHideListener implements Animation.AnimationListener {
	
	private HistoryZSRActivity activity;
	
	AnimationEndHideListener(HistoryZSRActivity activity){
		this.activity = activity;
	}
	public final void onAnimationStart(Animation animation) {
		// Do nothing.
	}

	public final void onAnimationRepeat(Animation animation) {
		// Do nothing.
	}

	/**
	 * Hiding only at the end lets the animation play out on the still-visible list, and GONE also
	 * releases its layout space.
	 */
	public final void onAnimationEnd(Animation animation) {
		activity.consumeList.setVisibility(View.GONE);
	}
}
