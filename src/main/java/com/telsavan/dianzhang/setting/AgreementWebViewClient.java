/*
 * Keeps user-agreement links inside the WebView and shows the progress bar of UserXieYiActivity
 * while a page loads, hiding it when loading finishes. It reads the activity's progressBar field
 * directly, so that field must be assigned before any page starts loading.
 */
package com.telsavan.dianzhang.setting;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 程序名 用户协议链接客户端.
 */
final class AgreementWebViewClient extends WebViewClient {
	
	/** 当前页面. */
	private UserXieYiActivity activity;
	
   /**
	 * 构造器.
	 * @param activity 当前Activity
	 */
	AgreementWebViewClient(UserXieYiActivity activity) { this.activity = activity; }
   
	/**
	 * 设置WebView为当前的View.
	 */
    @Override public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the link in the same view and returning true stops the system from passing it to
        // another app.
        view.loadUrl(url);
        return true;
    }
    
    /**
     * 在进度条中显示加载过程.
     */
    @Override public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    	activity.progressBar.setVisibility(View.VISIBLE);
    }
    
    /**
     * 加载完毕之后，进度条不可见.
     */
    @Override public final void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
    }
   
}
