// Stand-in for Baidu mobstat (not served by Maven Central): the statistics service. Written from
// this app's callers only; it keeps the settings it is given and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
	private static String appChannel;
	private static boolean saveChannel;
	private static int sessionTimeOut;
	private static int onFlags;
	private static int logSenderDelayed;
	private static SendStrategyEnum sendStrategy;
	private static int sendInterval;
	private static boolean debugOn;

	public static void setAppChannel(Context context, String channel, boolean save) {
		appChannel = channel;
		saveChannel = save;
	}

	public static void setSessionTimeOut(int seconds) {
		sessionTimeOut = seconds;
	}

	public static void setOn(Context context, int flag) {
		onFlags = flag;
	}

	public static void setLogSenderDelayed(int seconds) {
		logSenderDelayed = seconds;
	}

	public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval) {
		sendStrategy = strategy;
		sendInterval = interval;
	}

	public static void setDebugOn(boolean on) {
		debugOn = on;
	}
}
