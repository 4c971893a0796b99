/*
 * Drives the settings screen: its rows, the update check and download, sharing, and logout. open()
 * sets the active network type so that the update flow can take its Wi-Fi or mobile path.
 * confirmPrompt() taps the confirm view of the app's prompt dialog and settles the requests. run()
 * drives UpdateAPKService on the given intent until the service stops itself, and hands it back so
 * the downloaded file can be read. Several tests read shared state through UILApplication, such as
 * stored values, the cookie store and started activities.
 */
package com.telsavan.dianzhang.setting;

import static com.telsavan.dianzhang.system.LoginScreensTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.CloseMe;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.system.LoginActivity;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;


public class SettingActivityTest extends ServerTest {

	static SettingActivity open(int network) {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The network is set after setup, so only actions taken later see this type.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, network, 0, true, NetworkInfo.State.CONNECTED));
		return activity;
	}

	/** Taps the confirm button of the prompt dialog shown last. */
	static void confirmPrompt() throws Exception {
		// The confirm control of the prompt is the view with id textViewNumber.
		ShadowDialog.getLatestDialog().findViewById(R.id.textViewNumber).performClick();
		settle();
	}

	@Test
	public void rowsOpenTheirScreensAndTheBadgeShowsANewerVersion() throws Exception {
		// A stored newver of 2 is what makes the badge visible when the screen opens.
		UILApplication.getInstance().saveValue("newver", 2);
		SettingActivity activity = open(ConnectivityManager.TYPE_WIFI);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_newversion_badge).getVisibility());
		// The rows array and the screens array run in parallel, so the row at index i must open
		// the screen at index i.
		int[] rows = {R.id.setting_renew_layout, R.id.setting_modifpwd_layout, R.id.setting_modifyphone_layout,
				R.id.setting_suggess_layout, R.id.setting_about_layout};
		Class<?>[] screens = {RenewActivity.class, ModifyPwdActivity.class, ModifyPhoneActivity.class,
				SuggesstionActivity.class, AboutActivity.class};
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			assertOpened(activity, screens[i]);
		}
	}

	@Test
	public void aNewerVersionIsStoredAndDownloadedAfterASecondConfirmationOffWifi() throws Exception {
		SettingActivity activity = open(ConnectivityManager.TYPE_MOBILE);
		activity.findViewById(R.id.setting_checkupadate_layout).performClick();
		settle();
		// The served version is stored under newver even before the user answers the prompt.
		assertSent(lastRequest("/dianzhang/setting/getversion"), "versiontype=android");
		assertEquals(2, UILApplication.getInstance().getIntValue("newver"));
		confirmPrompt();
		// On a mobile network the first confirmation starts no download. The download starts only
		// after a second alert, through its negative button.
		assertNull(shadowOf(activity).getNextStartedService());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle();
		// The url in the download intent comes from the default version reply.
		assertEquals("http://127.0.0.1:18080/download/dianzhang.apk", shadowOf(activity).getNextStartedService().getStringExtra("url"));
	}

	@Test
	public void theUpdateDownloadsFromTheServedUrlAndAsksToInstall() throws Exception {
		File dir = serveOwn();
		String url = Const.BASE_URL + "/download/dianzhang.apk";
		reply(dir, "download/dianzhang.apk", "APK-BYTES");
		// A version number of 1 counts as no newer version, so the only result is the up-to-date
		// toast.
		reply(dir, "dianzhang/setting/getversion.json", "{\"data\":{\"number\":\"1\"}}");
		SettingActivity activity = open(ConnectivityManager.TYPE_WIFI);
		activity.findViewById(R.id.setting_checkupadate_layout).performClick();
		settle();
		assertEquals("恭喜，您已经是最新版本！", ShadowToast.getTextOfLatestToast());
		// The second reply raises the number to 2 and points verurl at the served file.
		reply(dir, "dianzhang/setting/getversion.json", "{\"data\":{\"number\":\"2\",\"verurl\":\"" + url + "\"}}");
		activity.findViewById(R.id.setting_checkupadate_layout).performClick();
		settle();
		confirmPrompt();
		Intent download = shadowOf(activity).getNextStartedService();
		assertEquals(url, download.getStringExtra("url"));
		UpdateAPKService service = run(download);
		Intent install = shadowOf(UILApplication.getInstance()).getNextStartedActivity();
		// After the download, the service starts an install activity with the package-archive MIME
		// type.
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("APK-BYTES", new String(Files.readAllBytes(service.apkFile.toPath()), "UTF-8"));
		// The file is written under the app's files directory and holds exactly the served bytes.
		assertEquals(UILApplication.getInstance().getFilesDir(), service.apkFile.getParentFile());

		UILApplication app = UILApplication.getInstance();
		// The UPDATE_APK broadcast carries a remark and a url. The receiver opens the update
		// dialog screen with them, which the test then builds from the next started activity.
		app.sendBroadcast(new Intent("com.telsavan.dianzhang.UPDATE_APK").setPackage(app.getPackageName())
				.putExtra("remark", "1.1.0 更新").putExtra("verurl", url));
		shadowOf(Looper.getMainLooper()).idle();
		UpDateAPKDialogActivity prompt = Robolectric.buildActivity(UpDateAPKDialogActivity.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
		assertEquals("1.1.0 更新", text(prompt, R.id.update_info_text));
		prompt.findViewById(R.id.dialog_primary_ok_button).performClick();
		assertEquals(url, shadowOf(prompt).getNextStartedService().getStringExtra("url"));

		// None.apk is not served, so this download fails and posts notification 0 with the failure
		// text.
		run(new Intent().putExtra("url", url.replace("dianzhang.apk", "none.apk")));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification failed = shadowOf(manager).getNotification(0);
		assertEquals("下载失败", String.valueOf(failed.extras.getCharSequence(Notification.EXTRA_TEXT)));
	}

	/** Runs the download service on an intent (asked back if its process dies) until its download is handled. */
	static UpdateAPKService run(Intent intent) throws Exception {
		// The storage state is set to mounted before the service is created.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UpdateAPKService service = Robolectric.buildService(UpdateAPKService.class, intent).create().get();
		// START_REDELIVER_INTENT asks the system to hand the same intent back if the service's
		// process is killed.
		assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(intent, 0, 1));
		// The loop polls up to 200 times, 50 ms apart (about 10 seconds in all), until the service
		// stops itself. It idles the main looper each round so that work posted there can run.
		for (int i = 0; i < 200 && shadowOf(UILApplication.getInstance()).getNextStoppedService() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return service;
	}

	@Test
	public void eachShareTargetSharesTheAppAndToastsTheResult() throws Exception {
		SettingActivity activity = open(ConnectivityManager.TYPE_WIFI);
		int[] targets = {R.id.menu_wx_friends, R.id.menu_wx, R.id.menu_qq, R.id.menu_sinaweibo};
		// The platform fragments run in parallel with the target ids, so each shared log must name
		// its own platform.
		String[] platforms = {"friends.Wechat@", "moments.WechatMoments@", "qzone.QZone@", "weibo.SinaWeibo@"};
		for (int i = 0; i < targets.length; i++) {
			// The hidden row opens the share overlay again before each target, because a finished
			// share hides it.
			activity.findViewById(R.id.setting_hidden_layout).performClick();
			assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
			// Clearing the log makes get(0) below read this share's onComplete entry rather than
			// an earlier one.
			ShadowLog.clear();
			activity.findViewById(targets[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
			assertEquals(View.GONE, activity.overlayLayout.getVisibility());
			String shared = ShadowLog.getLogsForTag("onComplete").get(0).msg;
			for (String part : Arrays.asList(platforms[i], "title=店长助手", "titleUrl=" + activity.shareUrl,
					"text=" + activity.shareText, "shareicon_dianzhang.png")) {
				assertTrue(shared + " lacks " + part, shared.contains(part));
			}
		}
	}

	@Test
	public void logoutAsksThenClearsTheUserAndOpensLogin() throws Exception {
		signIn();
		// A cookie is added so the test can show that logout empties the cookie store.
		UILApplication.getCookieStore().addCookie(new BasicClientCookie("sid", "1"));
		Activity main = Robolectric.buildActivity(Activity.class).setup().get();
		// Registering a bare activity with CloseMe lets the test check that logout finishes other
		// open screens too.
		CloseMe.add(main);
		SettingActivity activity = open(ConnectivityManager.TYPE_WIFI);
		activity.findViewById(R.id.setting_logout_button).performClick();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("是否退出登录？", ((TextView) prompt.findViewById(R.id.textViewText)).getText().toString());
		confirmPrompt();
		assertNotNull(lastRequest("/dianzhang/login/logout"));
		assertNull(User.getUser());
		assertTrue(UILApplication.getCookieStore().getCookies().isEmpty());
		assertTrue(main.isFinishing());
		assertTrue(activity.isFinishing());
		assertOpened(activity, LoginActivity.class);
	}
}
