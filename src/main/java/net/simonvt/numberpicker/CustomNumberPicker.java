/*
 * Subclass with no behaviour of its own: both constructors only pass their arguments to
 * NumberPicker, so all picking logic and styling come from that class.
 */
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Number picker of the customer filter dialog. Its look comes from the theme's
 * numberPickerStyle, which must be set.
 */
public class CustomNumberPicker extends NumberPicker {

	public CustomNumberPicker(Context context) {
		super(context);
	}

	public CustomNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
