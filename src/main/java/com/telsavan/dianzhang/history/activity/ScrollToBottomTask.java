/*
 * Scrolls the given HistoryZSRActivity's scrollView fully downward each time this Runnable runs.
 */
package com.telsavan.dianzhang.history.activity;

import android.widget.ScrollView;

final class ScrollToBottomTask implements Runnable {
	
	private HistoryZSRActivity activity;
	
	ScrollToBottomTask(HistoryZSRActivity activity){
		this.activity = activity;
	}
	
	public final void run() {
		activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);  
	}
}
