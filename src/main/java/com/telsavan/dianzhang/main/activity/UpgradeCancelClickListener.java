/*
 * Cancel button of the new-version prompt. It only dismisses the dialog, so the app stays on its
 * current version.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

import com.telsavan.dianzhang.base.DialogUtil;

final class UpgradeCancelClickListener implements View.OnClickListener {
    private final DialogUtil dialog;

    UpgradeCancelClickListener(MainActivity activity, DialogUtil dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
