// Stand-in for ShareSDK (not served by Maven Central): the SDK entry point. Written from this
// app's callers only; it keeps the context it is given.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	private static Context context;

	public static void initSDK(Context context) {
		ShareSDK.context = context.getApplicationContext();
	}
}
