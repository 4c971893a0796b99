/*
 * Hides GuideFragment's guide image when tapped and saves the flag "start1" as true through
 * UILApplication.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;

import com.telsavan.dianzhang.base.UILApplication;

/**
 * 引导关闭的监听
 */
final class GuideDismissListener implements View.OnClickListener {
	private GuideFragment fragment;
	
	GuideDismissListener(GuideFragment fragment) { this.fragment = fragment; }

	@Override
	public final void onClick(View v) {
		fragment.guideImage.setVisibility(View.GONE);
		UILApplication.getInstance().saveValue("start1", true);
	}
}
