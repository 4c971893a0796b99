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
		// The animated value is turned into a string, parsed back to float, then shown with one
		// decimal place.
		final String text = valueAnimator.getAnimatedValue().toString();
		view.setText(view.format.format(Float.parseFloat(text)));
		final float fraction = valueAnimator.getAnimatedFraction();
		// On the last frame the flag clears, so startRise can run again.
		if (fraction >= 1) {
			view.animating = 0;
			final OnRiseFinishListener finishListener = null;
			if (null != finishListener) {
				// 该接口没有回调方法
			}
		}
	}
}
