/*
 * Builds the pull-to-refresh ListView through the inherited createListView, then makes sure it
 * carries a layout animation so rows animate in whenever the list lays out its children. A
 * layout-supplied animation is kept as it is, and only a list without one gets the default fade.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;
import android.widget.ListView;

/**
 * Pull-to-refresh list whose ListView always has a layout animation: the one the layout gives
 * it, otherwise a fade-in of its rows, so getRefreshableView().getLayoutAnimation() is never
 * null.
 */
public class PullToRefreshAnimListView extends PullToRefreshListView {

	public PullToRefreshAnimListView(Context context) {
		super(context);
	}

	public PullToRefreshAnimListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createListView(Context context, AttributeSet attrs) {
		ListView lv = super.createListView(context, attrs);
		// Each row fades from fully transparent (0f) to opaque (1f) over 300 ms, and the
		// controller staggers the rows' start by its default delay.
		if (lv.getLayoutAnimation() == null) {
			AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
			fadeIn.setDuration(300);
			lv.setLayoutAnimation(new LayoutAnimationController(fadeIn));
		}
		return lv;
	}
}
