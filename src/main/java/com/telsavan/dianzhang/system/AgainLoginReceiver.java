/*
 * On every broadcast it receives, logs the intent and opens AgainLoginDialogActivity.
 */
package com.telsavan.dianzhang.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telsavan.dianzhang.base.LogUtil;

/**
 * 接收重新登录通知
 */
public class AgainLoginReceiver extends BroadcastReceiver {
	static {
		AgainLoginReceiver.class.getSimpleName();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.e(this, "inteng = " + intent);
		Intent loginIntent = new Intent(context, AgainLoginDialogActivity.class);
		// Starting an activity from a receiver's Context, which is not an Activity, requires
		// FLAG_ACTIVITY_NEW_TASK.
		loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(loginIntent);
	}
}
