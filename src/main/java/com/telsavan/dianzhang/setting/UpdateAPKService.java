/*
 * Downloads an update APK in the background and shows its progress in a notification.
 * onStartCommand reads the URL, clears any earlier APK file, posts the initial 0% notification and
 * starts ApkDownloadRunnable on a new thread. downloadFile streams the response into a file and
 * updates that same notification in steps of roughly 10%. The fields are shared state between the
 * service, the runnable and UpdateApkHandler.
 */
package com.telsavan.dianzhang.setting;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 更新应用程序的后台服务
 * 
 */
public class UpdateAPKService extends Service {
	PendingIntent contentIntent;
	/**
	 * 安装包存放目录
	 */
	File rootDir = null;
	/**
	 * Apk文件路径
	 */
	File apkFile = null;
	/**
	 * Apk应用存放下载路径地址
	 */
	String apkUrl = null;
	/**
	 * 消息提示管理器
	 */
	NotificationManager notificationManager = null;
	/**
	 * 通知消息
	 */
	Notification notification = null;
	/**
	 * 启动服务的Intent
	 */
	Intent serviceIntent = null;
	/**
	 * 更新结束后的消息线程
	 */
	Handler handler = new UpdateApkHandler(this);

	/**
	 * 该方法仅仅是为了返回null而已
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The URL comes from the "url" extra that SettingActivity.startUpdate puts in.
		apkUrl = intent.getStringExtra("url");
		LogUtil.e("启动下载","启动下载   :"+apkUrl);
		// 判断sd卡是否存在，然后将文件存在应用私有目录中（其他应用不能改写）
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// rootDir and apkFile are set only when external storage reports mounted. Otherwise
			// they keep their earlier values, which are null on the first start.
			rootDir = getFilesDir();
			apkFile = new File(rootDir, "fxq-up.apk");
			/*
			 * 先将之前的安装文件删除
			 */
			if (apkFile.exists()) {
				// The old file is deleted so that each run starts from an empty target.
				// downloadFile also opens the file in overwrite mode.
				apkFile.delete();
			}
		}

		serviceIntent = new Intent(UpdateAPKService.this,
				UpdateAPKService.class);
		// 创建通知
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification(R.drawable.ic_launcher, "示例发型师提醒", System
				.currentTimeMillis());
		contentIntent = PendingIntent.getActivity(UpdateAPKService.this, 0, new Intent(""), 0);
		notification.contentView = new RemoteViews(getApplication().getPackageName(),
				R.layout.notification);
		
		// The bar's maximum is 100, so later updates pass a whole percentage.
		notification.contentView.setProgressBar(R.id.progress_pb, 100, 0, false);
		notification.contentView.setTextViewText(R.id.download_process_text, "进度" + 0 + "%");
		notification.contentIntent = contentIntent;
		// 显示通知
		notificationManager.notify(0, notification);
		// The download runs off the main thread, because downloadFile blocks on network reads.
		new Thread(new ApkDownloadRunnable(this)).start();

		// If the process is killed, the system restarts the service with the same intent, and the
		// download begins again from the top, including the file delete.
		return START_REDELIVER_INTENT;
	}

	/**
	 * Returns the number of bytes written. Any failure, including a 404 or a connect or read
	 * timeout, is thrown to the caller after the connection and streams are released.
	 */
	public final long downloadFile(String strUrl, File toFile) throws Exception {
		URL url = null;
		long dataTotal = 0;
		InputStream in = null;
		FileOutputStream out = null;
		HttpURLConnection conn = null;
		try {
			url = new URL(strUrl);
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestProperty("User-Agent", "PacificHttpClient");
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(20 * 1000);
			// getContentLength gives -1 when the length is unknown. In that case the fileLen > 0
			// test below skips every progress update.
			long fileLen = conn.getContentLength();

			// Only a 404 is turned into an explicit exception here.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				throw new Exception("fail!");
			}

			in = conn.getInputStream();
			// The false flag truncates any existing file instead of appending to it.
			out = new FileOutputStream(toFile, false);

			byte buffer[] = new byte[4096];
			int readsize = 0;

			int preProcess = 0;

			// read returns -1 at the end of the stream, which ends the loop. dataTotal is a long,
			// so percent = dataTotal*100/fileLen does not overflow for large files.
			while ((readsize = in.read(buffer)) > 0) {
				out.write(buffer, 0, readsize);
				dataTotal = dataTotal + readsize;

				// 每前进10%刷新一次通知栏进度
				if (fileLen > 0 && (preProcess == 0
						|| (int) (dataTotal * 100 / fileLen) - 10 > preProcess)) {
					// With fileLen 100000, the first 4096-byte chunk always notifies showing 4%,
					// and preProcess becomes 10. The next update needs a percent above 20, at
					// which point preProcess becomes 20. After that, each further update needs a
					// percent above preProcess plus 10.
					preProcess = preProcess + 10;
					notification.contentView.setProgressBar(
							R.id.progress_pb, 100, (int) (dataTotal
									* 100 / fileLen), false);
					notification.contentView.setTextViewText(
							R.id.download_process_text, "进度" + (int) (dataTotal * 100
									/ fileLen) + "%");
					notification.contentIntent = contentIntent;
					// 显示通知
					notificationManager.notify(0, notification);
				}
			}

		} finally {
			// The connection is disconnected before the streams are closed. All three are released
			// whether the loop finished or threw.
			if (conn != null) {
				conn.disconnect();
			}
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
		return dataTotal;
	}
}
