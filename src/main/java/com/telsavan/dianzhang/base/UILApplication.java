/*
 * Acts as the app-wide singleton. onCreate stores the instance, opens the private "dianzhang"
 * preferences, creates the persistent cookie store used by HttpUtil's client and initialises the
 * image loader. getInstance and getCookieStore return null before onCreate. HttpUtil's response
 * interceptor fills the four prompt fields from the latest reply that carries a type, and the
 * screens read them from there.
 */
package com.telsavan.dianzhang.base;

import android.app.Application;
import android.content.SharedPreferences;

import com.loopj.android.http.PersistentCookieStore;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用：键值存储、图片加载、Cookie，以及服务器下发的启动提示（type：1 升级，2 公告，3 维护）
 */
public class UILApplication extends Application {
	private static UILApplication instance;
	private static PersistentCookieStore cookieStore;
	private SharedPreferences preferences;

	public int type;
	public String message;
	public String remark;
	public String url;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		preferences = getSharedPreferences("dianzhang", MODE_PRIVATE);
		cookieStore = new PersistentCookieStore(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static UILApplication getInstance() {
		return instance;
	}

	public static PersistentCookieStore getCookieStore() {
		return cookieStore;
	}

	public ImageLoader getImageLoader() {
		return ImageLoader.getInstance();
	}

	public void saveValue(String key, String value) {
		// commit() writes synchronously, so the value is on disk when the call returns.
		preferences.edit().putString(key, value).commit();
	}

	public void saveValue(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public void saveValue(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public String getStrValue(String key) {
		// Missing keys read as null, false or 0 unless a default is passed.
		return preferences.getString(key, null);
	}

	public boolean getBooleanValue(String key) {
		return preferences.getBoolean(key, false);
	}

	public boolean getBooleanValue(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public int getIntValue(String key) {
		return preferences.getInt(key, 0);
	}

	public void removeKey(String key) {
		preferences.edit().remove(key).commit();
	}

	public boolean containsKey(String key) {
		return preferences.contains(key);
	}
}
