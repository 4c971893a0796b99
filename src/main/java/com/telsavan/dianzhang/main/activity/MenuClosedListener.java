/*
 * Makes the menu panel visible again after the sliding menu has closed, undoing the hide done by
 * MenuCloseListener.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

final class MenuClosedListener implements SlidingMenu.OnClosedListener {
    private MainActivity activity;

    MenuClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.menuPanel.setVisibility(View.VISIBLE);
    }
}
