// Stand-in for XCL-Charts (not served by Maven Central): the system info helper, under the
// member names this app's dount/ChartView calls.
package org.xclcharts.a;

import android.os.Build;

public class c {
	private static c instance;

	/** The shared helper. */
	public static c a() {
		if (instance == null) {
			instance = new c();
		}
		return instance;
	}

	/** Whether the platform offers hardware-accelerated drawing (API 11 and later). */
	public static boolean b() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
