/*
 * Keeps the list of open screens so that close() can finish all of them at once and then empty the
 * list.
 */
package com.telsavan.dianzhang.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 退出程序：关闭所有已打开的界面（BaseActivity 的界面自行登记）
 */
public class CloseMe {
	public static Activity mainActivity;
	static List<Activity> activities = new ArrayList<Activity>();

	/**
	 * 登记主界面
	 */
	public static void add(Activity activity) {
		activities.add(activity);
		// mainActivity is the last activity passed to add.
		mainActivity = activity;
	}

	public static void close() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
