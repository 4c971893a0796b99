/*
 * Closes the first-run guide image on TodayFragment and saves that the guide was seen.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;
import android.view.View.OnClickListener;

import com.telsavan.dianzhang.base.UILApplication;

/**
 * 步骤遮罩被消除的监听
 */
final class TodayGuideDismissListener implements OnClickListener {

    private TodayFragment owner;

    TodayGuideDismissListener(TodayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The image hides at once; the saved flag matters only the next time TodayFragment is
        // shown.
        owner.guideImage.setVisibility(View.GONE);
        // Once "start1" is saved, TodayFragment no longer shows the guide overlay.
        UILApplication.getInstance().saveValue("start1", true);
    }

}
