package com.telsavan.dianzhang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import stubs.server.ShopServer;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.a_2;
import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.User;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Tests of the app's jobs run against the shop server stand-in on the sample data (or a data
 * folder of the test's own), with Const.BASE_URL pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
	protected static ShopServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = ShopServer.start(0, new File("stubs/server/sample"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pointAtServer() {
		Const.BASE_URL = "http://127.0.0.1:" + server.port();
		server.requests.clear();
	}

	/**
	 * Runs the main looper until the gateway's requests are answered and their replies handled.
	 */
	public static void settle() throws Exception {
		long end = System.currentTimeMillis() + 10000;
		int quiet = 0;
		while (quiet < 5 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			quiet = busy() ? 0 : quiet + 1;
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean busy() throws Exception {
		Field field = a_2.class.getDeclaredField("client");
		field.setAccessible(true);
		AsyncHttpClient client = (AsyncHttpClient) field.get(null);
		if (client == null) {
			return false;
		}
		ThreadPoolExecutor pool = (ThreadPoolExecutor) client.getThreadPool();
		return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
	}

	/**
	 * Stores the sample account (the data of the sample login reply) as a good login does.
	 */
	protected static User signIn() throws Exception {
		String reply = new String(Files.readAllBytes(new File("stubs/server/sample/dianzhang/login.json").toPath()), "UTF-8");
		User user = JSON.parseObject(JSON.parseObject(reply).getString("data"), User.class);
		user.save();
		return user;
	}

	/**
	 * The last request the server got for a path (method, path and parameters), or null.
	 */
	protected static String lastRequest(String path) {
		String found = null;
		for (String request : server.requests) {
			if (request.split(" ")[1].equals(path)) {
				found = request;
			}
		}
		return found;
	}
}
