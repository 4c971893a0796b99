/*
 * Per-frame callback for an int rise: it shows the animated Integer as plain text with no grouping
 * or decimals, and on the final frame resets animating to 0.
 */
package com.telsavan.dianzhang.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

final class IntRiseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private RiseNumberTextView view;

	IntRiseUpdateListener(RiseNumberTextView view) {
		this.view = view;
	}

	@Override
	@SuppressLint("NewApi")
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		view.setText(valueAnimator.getAnimatedValue().toString());
		if (valueAnimator.getAnimatedFraction() >= 1) {
			view.animating = 0;
		}
	}
}
