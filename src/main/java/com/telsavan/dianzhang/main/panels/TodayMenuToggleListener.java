/*
 * Calls toggle() on the MainActivity that hosts TodayFragment when the side-menu button is
 * clicked.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;
import android.view.View.OnClickListener;

import com.telsavan.dianzhang.main.activity.MainActivity;

/**
 * 侧边菜单开关监听
 */
final class TodayMenuToggleListener implements OnClickListener {

    private TodayFragment owner = null;

    TodayMenuToggleListener(TodayFragment owner) {
        this.owner = owner;
    }

    /**
     * Assumes the host is MainActivity; any other host throws ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ((MainActivity) owner.getActivity()).toggle();
    }

}
