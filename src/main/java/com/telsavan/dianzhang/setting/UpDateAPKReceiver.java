/*
 * Turns an update broadcast into UpDateAPKDialogActivity, copying the "remark" and "verurl" extras
 * across unchanged.
 */
package com.telsavan.dianzhang.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telsavan.dianzhang.base.LogUtil;

/**
 * 广播接收版本更新
 * 
 */
public class UpDateAPKReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.e("UpDateAPKReceiver", "intent = " + intent);
		LogUtil.e("UpDateAPKReceiver", "context = " + context);
		LogUtil.e("UpDateAPKReceiver", "context = " + context.getPackageName());
		if (intent != null) {
			LogUtil.e("UpDateAPKReceiver", "remark = "
					+ intent.getStringExtra("remark"));
			LogUtil.e("UpDateAPKReceiver", "verurl = "
					+ intent.getStringExtra("verurl"));

			Intent it = new Intent(context, UpDateAPKDialogActivity.class);
			// A receiver's context is not an activity, so Android requires the new-task flag for
			// startActivity to succeed from here.
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			it.putExtra("remark", intent.getStringExtra("remark"));
			it.putExtra("verurl", intent.getStringExtra("verurl"));
			context.startActivity(it);
		}


	}
}
