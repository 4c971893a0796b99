/*
 * Shows the user agreement page in a WebView under a fixed title. The page loads from the app's
 * base URL with JavaScript and network images enabled. AgreementWebViewClient gets this activity,
 * and with it access to the package-visible progressBar.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;

/**
 * 用户协议界面
 * 
 */
public class UserXieYiActivity extends BaseActivity {

	private WebView webView;
	ProgressBar progressBar;

	@Override
	public void find() {
		webView = (WebView) findViewById(R.id.web_wb);
		progressBar = (ProgressBar) findViewById(R.id.progress_pb);
	}

	@Override
	protected void initData() {
		
	}

	@Override
	public void setListener() {
		
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		loadView(R.layout.activity_web);
		setActionBar("用户协议");
		// find is called here directly, so webView is bound before it is configured below.
		find();
		getIntent().getStringExtra("body");
		webView.setWebViewClient(new AgreementWebViewClient(this));
		WebSettings wSettings = webView.getSettings();
		// 支持javascript
		wSettings.setJavaScriptEnabled(true);
		// 允许加载网络图片
		wSettings.setBlockNetworkImage(false);
		// The page path is appended to Const.BASE_URL, so the agreement comes from the same server
		// as the app's other requests.
		webView.loadUrl(Const.BASE_URL + "/guanjiaxieyi.html");
	}

	@Override
	public void onClick(View paramView) {
		
	}
}
