// Stand-in for XCL-Charts (not served by Maven Central): the system info helper SysinfoHelper,
// with the members this app's dount/ChartView calls.
package org.xclcharts.common;

import android.os.Build;

public class SysinfoHelper {
	private static SysinfoHelper instance;

	/** The shared helper. */
	public static SysinfoHelper getInstance() {
		if (instance == null) {
			instance = new SysinfoHelper();
		}
		return instance;
	}

	/** Whether the platform offers hardware-accelerated drawing (API 11 and later). */
	public static boolean supportHardwareAccelerated() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
