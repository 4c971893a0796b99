/*
 * Per-frame callback for a float rise: it shows the animated value through the view's
 * DecimalFormat, and on the final frame resets animating to 0 so startRise can run again.
 */
package com.telsavan.dianzhang.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

final class FloatRiseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private RiseNumberTextView view;

	FloatRiseUpdateListener(RiseNumberTextView view) {
		this.view = view;
	}

	@Override
	@SuppressLint("NewApi")
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		view.setText(view.format.format(Float.parseFloat(valueAnimator.getAnimatedValue().toString())));
		if (valueAnimator.getAnimatedFraction() >= 1) {
			view.animating = 0;
		}
	}
}
