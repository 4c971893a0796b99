/*
 * Base for Robolectric tests that run screens against a local ShopServer. One server on the sample
 * data is shared by the whole test class. Before each test Const.BASE_URL is pointed at it and its
 * request log is cleared. A test may switch to a private server with serveOwn and write its
 * replies with reply. After any action that sends requests, call settle before reading the log.
 * settle drives the main looper until the HTTP client's pool is idle.
 */
package com.telsavan.dianzhang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import stubs.server.ShopServer;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.User;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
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
	/**
	 * Static so one server serves every test in the class; its requests list grows until
	 * pointAtServer clears it.
	 */
	protected static ShopServer server;

	@Rule
	public TemporaryFolder ownData = new TemporaryFolder();

	/** The server of the test's own data folder (serveOwn), stopped after the test. */
	protected ShopServer own;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 is passed; the real port is read back with port() whenever BASE_URL is built.
		server = ShopServer.start(0, new File("stubs/server/sample"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pointAtServer() {
		// Reset before each test, because serveOwn in an earlier test left BASE_URL pointing at
		// that test's own server.
		Const.BASE_URL = "http://127.0.0.1:" + server.port();
		// Clearing the log means lastRequest and count see only this test's requests.
		server.requests.clear();
	}

	@After
	public void stopOwn() {
		// JUnit makes a new instance per test, so own is null unless serveOwn ran in this test.
		if (own != null) {
			own.stop();
		}
	}

	/** Serves a new data folder of the test's own at Const.BASE_URL (the one served before stops); returns the folder. */
	protected File serveOwn() throws Exception {
		// Stops any earlier own server, so calling serveOwn twice leaves only the newest running.
		// The shared server keeps running but is no longer addressed.
		stopOwn();
		// The TemporaryFolder rule deletes this folder after the test.
		File dir = ownData.newFolder();
		own = ShopServer.start(0, dir);
		Const.BASE_URL = "http://127.0.0.1:" + own.port();
		return dir;
	}

	/** Writes a reply of the test's own at a path of its data folder. */
	protected static void reply(File dir, String path, String text) throws Exception {
		File file = new File(dir, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	/** The sample data's reply at a path. */
	protected static String sample(String path) throws Exception {
		return new String(Files.readAllBytes(new File("stubs/server/sample/" + path).toPath()), "UTF-8");
	}

	/**
	 * Runs the main looper until the gateway's requests are answered and their replies handled.
	 */
	public static void settle() throws Exception {
		// Ten-second cap, so a request that never finishes ends the wait instead of hanging the
		// test.
		long end = System.currentTimeMillis() + 10000;
		int quiet = 0;
		// Requires five idle checks in a row, about 100 ms at 20 ms each, because a handled reply
		// can start another request. Any busy check resets the count to 0.
		while (quiet < 5 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			quiet = busy() ? 0 : quiet + 1;
			Thread.sleep(20);
		}
		// A final idle runs callbacks posted after the last check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean busy() throws Exception {
		// Reads HttpUtil's private static client by reflection. A null client means nothing has
		// been sent yet, so nothing is busy.
		Field field = HttpUtil.class.getDeclaredField("client");
		field.setAccessible(true);
		AsyncHttpClient client = (AsyncHttpClient) field.get(null);
		if (client == null) {
			return false;
		}
		ThreadPoolExecutor pool = (ThreadPoolExecutor) client.getThreadPool();
		// Busy while a thread is running a request or one is waiting in the queue.
		return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
	}

	/**
	 * Stores the sample account (the data of the sample login reply) as a good login does.
	 */
	protected static User signIn() throws Exception {
		// The login reply is parsed once, then its data member is parsed again as a User.
		User user = JSON.parseObject(JSON.parseObject(sample("dianzhang/login.json")).getString("data"), User.class);
		user.save();
		return user;
	}

	/**
	 * The last request the server got for a path (method, path and parameters), or null.
	 */
	protected static String lastRequest(String path) {
		String found = null;
		for (String request : server.requests) {
			// Requests are logged as method, path and parameters separated by spaces, so element 1
			// is the path. The loop runs to the end so the last match wins.
			if (request.split(" ")[1].equals(path)) {
				found = request;
			}
		}
		return found;
	}

	/** How many requests the server got for a path. */
	protected static int count(String path) {
		int n = 0;
		for (String request : server.requests) {
			n += request.split(" ")[1].equals(path) ? 1 : 0;
		}
		return n;
	}

	/** The request's body (key=value pairs joined by &) holds each of the given pairs. */
	protected static void assertSent(String request, String... pairs) {
		for (String pair : pairs) {
			// Wrapping the body in & on both sides makes each pair match whole, so a=1 does not
			// match a=10. A null request fails the assertion instead of throwing.
			assertTrue(request + " lacks " + pair, request != null && ("&" + request.split(" body: ")[1] + "&").contains("&" + pair + "&"));
		}
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The texts a view shows, its own and its children's, in order, each followed by "|" (empty ones left out). */
	protected static String texts(View view) {
		// Views that are hidden or gone add nothing, and neither do their children.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		String found = view instanceof TextView && ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() + "|" : "";
		// Children are visited depth first, in child order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			found += texts(((ViewGroup) view).getChildAt(i));
		}
		return found;
	}
}
