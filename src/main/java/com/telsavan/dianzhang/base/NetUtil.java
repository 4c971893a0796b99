/*
 * Holds a Wi-Fi connectivity check and the shortcut that attaches InputLimitWatcher to an input
 * box.
 */
package com.telsavan.dianzhang.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

/**
 * 网络与输入工具
 */
public class NetUtil {

	public static boolean isWifiAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Returns false with no active network, while a network is still connecting, and on mobile
		// data.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static void textChanged(EditText editText, int sum) {
		editText.addTextChangedListener(new InputLimitWatcher(editText, sum));
	}
}
