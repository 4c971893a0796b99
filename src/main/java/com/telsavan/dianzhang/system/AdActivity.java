/*
 * Shows a splash image and moves on after a delay. initData reads the "adurl" value from the
 * application and looks up that URL in the image loader's disk cache. It decodes the cached file
 * into a bitmap for splashImage, then schedules an AdTimerTask to run once after 2500 ms. The task
 * and the handler are both built with this activity.
 */
package com.telsavan.dianzhang.system;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;

public class AdActivity extends BaseActivity {

	private ImageView splashImage;
	private Timer timer;
	private AdTimerTask splashTask;

	Handler handler = new AdJumpHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_ad);
	}

	@Override
	protected void find() {
		splashImage = (ImageView) findViewById(R.id.splash_img);
	}

	@Override
	protected void initData() {
		// find() must have run before this point, because the decoded bitmap is written into
		// splashImage.
		String url = UILApplication.getInstance().getStrValue("adurl");
		if (!HttpUtil.isEmpty(url)) {
			ImageLoader loder = ImageLoader.getInstance();
			// 从磁盘缓存中读取已下载的广告图
			File file = loder.getDiscCache().get(url);
			LogUtil.i("file===" + file);
			// A missing or unreadable cache file raises an IOException, which is only printed; the
			// screen then stays without the ad image.
			try {
				FileInputStream in = new FileInputStream(file);
				Bitmap bitmap = BitmapFactory
						.decodeStream(in);
				in.close();
				LogUtil.i("bitmap===" + bitmap);
				splashImage.setImageBitmap(bitmap);
				WeakReference<Bitmap> b = new WeakReference<Bitmap>(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The timer is scheduled whether or not an image was shown, including when adurl is empty,
		// so the delay applies on every path.
		timer = new Timer();
		splashTask = new AdTimerTask(this);
		timer.schedule(splashTask, 2500);
	}

	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View v) {

	}

}
