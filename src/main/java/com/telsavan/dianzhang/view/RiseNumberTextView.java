/*
 * TextView that counts up to a target number with a ValueAnimator. A setter stores the end value,
 * picks int or float mode and derives a start value. startRise then launches the animator, whose
 * update listener writes each frame's text and clears the animating flag at the end.
 */
package com.telsavan.dianzhang.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView {

	private final static int[] digitLimits = new int[] { 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE };
	private float startValue;
	private float endValue;
	private long duration = 1500L;
	// 1 整数, 2 小数
	private int valueType = 2;
	int animating = 0;// 0未动画 1动画中
	private @SuppressWarnings("unused") OnRiseFinishListener finishListener = null;
	DecimalFormat format;

	public RiseNumberTextView(Context context) {
		super(context);
	}

	public RiseNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Counts the digits of a non-negative int; the final Integer.MAX_VALUE limit ends the loop for
	 * any int. For example, 12345 passes 9, 99, 999 and 9999 but not 99999, so the result is 5.
	 */
	private static int digitCount(int number) {
		int i = 0;
		while (number > digitLimits[i])
			i++;
		return i + 1;
	}

	/**
	 * 设置一个带小数的目标值
	 */
	public final RiseNumberTextView setFloatNumber(float number) {
		endValue = number;
		valueType = 2;
		if (number > 1000) {
			int digits = digitCount((int) number);
			// Large targets start at 10 to the power of their digit count minus 2: 12345 has 5
			// digits, so it rises from 1000 to 12345 rather than from 0.
			startValue = (float) Math.pow(10d, digits - 2);
		} else {
			startValue = 0;
		}
		return this;
	}

	/**
	 * 设置一个整数的目标值
	 */
	public final RiseNumberTextView setIntNumber(int number) {
		endValue = number;
		valueType = 1;
		if (number > 1000) {
			int digits = digitCount(number);
			startValue = (float) Math.pow(10d, digits - 2);
		} else {
			startValue = 0;
		}
		return this;
	}

	public final void startRise() {
		// While a rise runs, further calls do nothing; the listener resets the flag on its last
		// frame.
		if (animating != 1) {
			animating = 1;
			if (valueType == 1) {
				final ValueAnimator variatior = ValueAnimator.ofInt((int) startValue, (int) endValue);
				variatior.setDuration(duration);
				variatior.setInterpolator(new AccelerateDecelerateInterpolator());
				variatior.addUpdateListener(new IntRiseUpdateListener(this));
				variatior.start();
			} else {
				final ValueAnimator variatior = ValueAnimator.ofFloat(startValue, endValue);
				variatior.setDuration(duration);
				variatior.addUpdateListener(new FloatRiseUpdateListener(this));
				variatior.start();
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Shows at least one integer digit and exactly one decimal, so 3.14159 appears as 3.1; it
		// is set only here, so float rises need a view inflated from XML.
		format = new DecimalFormat("##0.0");
	}

}
