/*
 * TextView that always reports itself focused and ignores focus changes, so a marquee ellipsize
 * setting keeps scrolling even while another view holds real focus.
 */
package com.telsavan.dianzhang.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

	public MarqueeTextView(Context context) {
		super(context);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		// Returning without calling super keeps a focus loss from reaching TextView and stopping
		// the marquee.
		return;
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
