/*
 * Hides the menu guide overlay when it is tapped and saves "start2" as true. MenuOpenListener
 * checks that flag, so the overlay stays hidden on later menu opens.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

import com.telsavan.dianzhang.base.UILApplication;

final class GuideDismissClickListener implements View.OnClickListener {
    private MenuOpenListener openListener;

    GuideDismissClickListener(MenuOpenListener onOpenListener) {
        this.openListener = onOpenListener;
    }

    @Override
    public final void onClick(View v) {
        openListener.activity.guideView.setVisibility(View.GONE);
        UILApplication.getInstance().saveValue("start2",
                true);
    }
}
