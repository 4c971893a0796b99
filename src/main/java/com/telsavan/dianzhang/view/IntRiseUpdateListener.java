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
		final String text = valueAnimator.getAnimatedValue().toString();
		// Integer values are shown as they are, without the decimal format.
		view.setText(text);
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
