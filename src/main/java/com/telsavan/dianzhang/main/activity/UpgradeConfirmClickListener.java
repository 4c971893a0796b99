/*
 * Confirm button of the new-version prompt. It closes the prompt, then starts the download at once
 * on Wi-Fi; otherwise it asks again, because mobile data would be used.
 */
package com.telsavan.dianzhang.main.activity;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.NetUtil;

final class UpgradeConfirmClickListener implements View.OnClickListener {
    private MainActivity activity;
    private final DialogUtil dialog;

    UpgradeConfirmClickListener(MainActivity activity, DialogUtil dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (NetUtil.isWifiAvailable(activity)) {
            activity.startUpgrade();
        } else {
            // Only the button labelled 确定 has a listener, UpgradeDialogClickListener, which starts
            // the upgrade. The 取消 button just closes the dialog.
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("检查到新版本").setMessage(Html.fromHtml("<p>发现您尚未处于WiFi网络环境，下载升级会耗费您的流量。</p><p>您确定要下载并升级吗？</p>"))
                    .setPositiveButton("取消", null)
                    .setNegativeButton("确定", new UpgradeDialogClickListener(activity))
                    .show();
        }
    }
}
