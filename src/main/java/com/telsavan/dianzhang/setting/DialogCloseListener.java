package com.telsavan.dianzhang.setting;

import android.view.View;

/**
 * 程序名 升级弹窗关闭监听器.
 */
final class DialogCloseListener implements View.OnClickListener {
    
    /** 当前页面. */
    private UpDateAPKDialogActivity activity;
    
    /**
     * 构造器.
     * @param activity 当前页面
     */
    DialogCloseListener(UpDateAPKDialogActivity activity) { this.activity = activity; }

    /**
     * 关闭当前页面.
     */
    @Override public final void onClick(View v) { activity.finish(); }
    
}
