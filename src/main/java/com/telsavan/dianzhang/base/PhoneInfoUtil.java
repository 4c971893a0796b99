/*
 * Copies the OS version, brand, model, device id, screen width and density into static fields.
 * They stay null or 0 until getPhoneInfo has run once.
 */
package com.telsavan.dianzhang.base;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * 手机信息
 */
public class PhoneInfoUtil {
	public static String release;
	public static String brand;
	public static String model;
	public static String imei;
	public static int widthPixels;
	public static int densityDpi;

	public static void getPhoneInfo(Context context) {
		release = Build.VERSION.RELEASE;
		brand = Build.BRAND;
		model = Build.MODEL;
		try {
			imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			// Without permission to read the phone state, getDeviceId throws SecurityException and
			// imei becomes an empty string.
			imei = "";
		}
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		widthPixels = metrics.widthPixels;
		densityDpi = metrics.densityDpi;
	}
}
