/*
 * Gives every panel the same view creation. onCreateView inflates the layout id returned by
 * setContentView(), records the host activity as context, and runs find, initData and setListener
 * in that order before returning the view. The loading dialog, the failure toast and activity
 * starts all use that context, so they work only once onCreateView has run.
 */
package com.telsavan.dianzhang.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

/**
 * 面板基类：载入 setContentView() 给出的布局后依次调用 find、initData、setListener
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	public View view;
	public Context context;
	private ProgressDialog progressDialog;

	protected abstract int setContentView();

	protected abstract void find();

	protected abstract void initData();

	public abstract void setListener();

	public abstract void reFresh();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		view = inflater.inflate(setContentView(), container, false);
		context = getActivity();
		// A kept panel (getInstance) comes back in a new activity: its loading dialog must too.
		progressDialog = null;
		find();
		initData();
		setListener();
		return view;
	}

	public void showDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		// The message is reset on every call, so a panel always shows the same loading text.
		progressDialog.setMessage("加载中...");
		progressDialog.show();
	}

	public void dismissDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showToastFailure() {
		Tool.showToast(context, "连接服务器失败，请稍后再试");
	}

	public void jump(Class<?> target) {
		startActivity(new Intent(context, target));
	}

	public void jump(Class<?> target, String key, Serializable value) {
		Intent intent = new Intent(context, target);
		intent.putExtra(key, value);
		startActivity(intent);
	}
}
