/*
 * Closes the welcome screen when the last welcome page is tapped. AboutWelcomePageListener
 * attaches it to that page.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

/**
 * 引导页完成处理
 * 
 */
final class WelcomeFinishClickListener implements View.OnClickListener {
	private AboutWelcomePageListener pageListener;
	WelcomeFinishClickListener(AboutWelcomePageListener activity) {
		this.pageListener = activity;
	}

	@Override
	public final void onClick(View v) {
		// Reaches the activity through the page listener's package-visible activity field.
		pageListener.activity.finish();
	}

}
