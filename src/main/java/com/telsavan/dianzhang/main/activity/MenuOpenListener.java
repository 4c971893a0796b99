/*
 * Runs on every sliding-menu open. It refreshes the shop panel from the current user, then shows
 * the guide overlay unless the "start2" flag is already saved.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.telsavan.dianzhang.base.UILApplication;

final class MenuOpenListener implements SlidingMenu.OnOpenListener {
    MainActivity activity;

    MenuOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpen() {
        //重新刷新店铺信息
        activity.refreshShopInfo();
        if (UILApplication.getInstance().getBooleanValue("start2")) {
            activity.guideView.setVisibility(View.GONE);
        } else {
            activity.guideView.setVisibility(View.VISIBLE);
            // The overlay's tap listener saves the flag, so the guide keeps appearing until it is
            // tapped once.
            activity.guideView.setOnClickListener(new GuideDismissClickListener(this));
        }
    }
}
