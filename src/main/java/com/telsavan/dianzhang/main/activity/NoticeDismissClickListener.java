/*
 * Cancel button of the announcement dialog. It dismisses MainActivity.noticeDialog, which onCreate
 * assigns before attaching this listener.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

final class NoticeDismissClickListener implements View.OnClickListener {
    private MainActivity activity;

    NoticeDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.noticeDialog.dismiss();
    }
}
