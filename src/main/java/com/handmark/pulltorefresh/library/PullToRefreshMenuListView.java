/*
 * Adds nothing to PullToRefreshListView: both constructors pass their arguments straight through,
 * so it behaves exactly like its parent.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list of the customer list screen.
 */
public class PullToRefreshMenuListView extends PullToRefreshListView {

	public PullToRefreshMenuListView(Context context) {
		super(context);
	}

	public PullToRefreshMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
