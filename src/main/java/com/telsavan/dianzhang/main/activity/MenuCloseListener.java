/*
 * Hides MainActivity's menu panel when the sliding menu reports a close. MenuClosedListener shows
 * it again once closing has finished.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

final class MenuCloseListener implements SlidingMenu.OnCloseListener {
    private MainActivity activity;

    MenuCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        activity.menuPanel.setVisibility(View.GONE);
    }
}
