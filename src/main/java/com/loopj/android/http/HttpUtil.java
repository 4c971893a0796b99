/*
 * Sends every request through one lazily built AsyncHttpClient that uses the application's
 * persistent cookie store, so session cookies carry across requests. Each path is appended to
 * Const.BASE_URL and sent as form parameters or as a UTF-8 JSON body. A response interceptor
 * copies any start-up prompt fields onto UILApplication before the reply reaches the caller's
 * handler. The other static methods map org.json replies to typed objects with fastjson and wrap
 * toasts, string checks, keyboard hiding and simple arithmetic.
 */
package com.loopj.android.http;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.base.UILApplication;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.util.List;

/**
 * The app's static helper: the request gateway to the shop server, the reply parsers, toasts and
 * small conversions.
 */
public class HttpUtil {

	/**
	 * Created on first use by client() and kept for the life of the process; read it only through
	 * client(), since it starts out null.
	 */
	private static AsyncHttpClient client;

	/**
	 * Synchronized so two threads asking at once cannot build two clients. UILApplication.onCreate
	 * must have run first, otherwise getCookieStore() still returns null when the store is
	 * installed.
	 */
	private static synchronized AsyncHttpClient client() {
		if (client == null) {
			client = new AsyncHttpClient();
			client.setCookieStore(UILApplication.getCookieStore());
			// Replies may carry the start-up prompt (type, message, remark, url) that the
			// screens read from UILApplication.
			((DefaultHttpClient) client.getHttpClient()).addResponseInterceptor(new HttpResponseInterceptor() {
				@Override
				public void process(HttpResponse response, HttpContext context) {
					try {
						HttpEntity entity = response.getEntity();
						if (entity == null) {
							return;
						}
						// BufferedHttpEntity makes the body repeatable, so reading it here still
						// leaves it for the response handler. Putting the buffered copy back on
						// the response is what makes that work.
						BufferedHttpEntity buffered = new BufferedHttpEntity(entity);
						response.setEntity(buffered);
						String body = EntityUtils.toString(buffered, "UTF-8");
						// Only object replies are parsed; arrays, plain text and HTML pass through
						// untouched.
						if (body.startsWith("{")) {
							org.json.JSONObject reply = new org.json.JSONObject(body);
							if (reply.has("type")) {
								UILApplication app = UILApplication.getInstance();
								app.type = reply.optInt("type");
								app.message = reply.optString("message");
								app.remark = reply.optString("remark");
								app.url = reply.optString("url");
							}
						}
					} catch (Exception e) {
						// A malformed body is only logged, so a bad prompt never stops the reply
						// from reaching its handler.
						e.printStackTrace();
					}
				}
			});
		}
		return client;
	}

	public static void post(String path, RequestParams params, ResponseHandlerInterface handler) {
		client().post(Const.BASE_URL + path, params, handler);
	}

	public static void post(String path, String body, ResponseHandlerInterface handler) {
		try {
			// This AsyncHttpClient.post overload takes a Context and an entity, which lets the
			// body go out as UTF-8 JSON.
			client().post(UILApplication.getInstance(), Const.BASE_URL + path, new StringEntity(body, "UTF-8"), "application/json", handler);
		} catch (Exception e) {
			// An encoding error is reported to the handler as a failure with status 0 and no
			// headers or body, so callers only have to handle onFailure.
			handler.sendFailureMessage(0, null, null, e);
		}
	}

	public static <T> T parseObject(org.json.JSONObject response, String key, Class<T> cls) {
		return JSON.parseObject(response.optString(key), cls);
	}

	public static <T> T parseObject(org.json.JSONObject response, Class<T> cls) {
		// Maps the whole reply rather than one key, by serialising it back to text with toString.
		return JSON.parseObject(response.toString(), cls);
	}

	public static <T> List<T> parseArray(org.json.JSONObject response, String key, Class<T> cls) {
		return JSON.parseArray(response.optString(key), cls);
	}

	public static <T> List<T> parseArray(String json, Class<T> cls) {
		return JSON.parseArray(json, cls);
	}

	public static void showToast(String msg) {
		Tool.showToast(UILApplication.getInstance(), msg);
	}

	public static void showShortToast(String msg) {
		Toast.makeText(UILApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
	}

	public static boolean isEmpty(String s) {
		// A string of only spaces counts as not empty.
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isPhone(String phone) {
		return Tool.phoneCheck(phone);
	}

	public static String formatDate(long time) {
		return Tool.getStringDateShort(time);
	}

	public static void hideSoftInput(Context context, IBinder token) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(token, 0);
	}

	public static int dip2px(Context context, float dp) {
		return Tool.dip2px(context, dp);
	}

	public static double add(double x, double y) {
		return x + y;
	}

	public static Double subtract(int x, Double y) {
		return x - y;
	}

	public static Double multiply(int x, double y) {
		return x * y;
	}

	public static Double subtract(Double x, Double y) {
		return x - y;
	}
}
