/*
 * Gives every screen a fixed start-up order, a custom action bar, one reusable progress dialog and
 * shortcuts for toasts and for starting activities. onCreate registers the activity with CloseMe.
 * The subclass then calls loadView, which sets the content and runs find, initData and setListener
 * in that order, so initData can use the views found in find. Every action-bar button click goes
 * to the subclass's onClick, and the back button also finishes the screen after
 * setActionBar(title) or setActionBar(title, right).
 */
package com.telsavan.dianzhang.base;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 界面基类：loadView 设置内容后依次调用 find、initData、setListener；
 * setActionBar 显示标题栏，其左右按钮的点击交给 onClick。
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
	public Context context;
	/**
	 * c and calendar hold the same Calendar object, so moving one moves the other.
	 */
	public Calendar c = Calendar.getInstance();
	public Calendar calendar = c;
	public View topview;
	public View rightButton;
	private ProgressDialog progressDialog;
	/**
	 * False after setActionBar(title) or setActionBar(title, right), where the back button
	 * finishes the screen after onClick. Any form taking a left drawable leaves it true, and the
	 * subclass's onClick then decides what back does.
	 */
	private boolean handlesLeft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Registered so that CloseMe.close() can finish it along with every other screen.
		CloseMe.activities.add(this);
	}

	protected abstract void find();

	protected abstract void initData();

	public abstract void setListener();

	protected void loadView(int layoutId) {
		setContentView(layoutId);
		find();
		initData();
		setListener();
	}

	protected void loadView(View view) {
		setContentView(view);
		find();
		initData();
		setListener();
	}

	public void setActionBar(String title) {
		// Uses R.drawable.back as the left icon; View.GONE hides the right button.
		setActionBar(R.drawable.back, title, View.GONE);
		handlesLeft = false;
	}

	public void setActionBar(String title, int right) {
		setActionBar(R.drawable.back, title, right);
		handlesLeft = false;
	}

	public void setActionBar(int left, String title) {
		setActionBar(left, title, View.GONE);
	}

	/**
	 * left and right are drawables, or View.GONE for no button.
	 */
	public void setActionBar(int left, String title, int right) {
		// A new bar view is inflated on every call, and topview and rightButton then point to it.
		topview = View.inflate(this, R.layout.title_bar, null);
		((TextView) topview.findViewById(R.id.actionbar_title)).setText(title);
		setButton(topview.findViewById(R.id.back_layout), (ImageView) topview.findViewById(R.id.actionbar_left), left);
		rightButton = topview.findViewById(R.id.nav_btn_right);
		setButton(topview.findViewById(R.id.confirm_layout), (ImageView) rightButton, right);
		handlesLeft = true;
		// getActionBar() returns null when the theme has no action bar, so the screen's theme must
		// provide one.
		ActionBar bar = getActionBar();
		bar.setDisplayShowHomeEnabled(false);
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayShowCustomEnabled(true);
		bar.setCustomView(topview, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
	}

	private void setButton(View layout, ImageView image, int drawable) {
		// View.GONE serves as the "no button" marker: the whole touch area is hidden and no
		// listener is set.
		if (drawable == View.GONE) {
			layout.setVisibility(View.GONE);
			return;
		}
		image.setImageResource(drawable);
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The screens handle the bar's buttons under the id of the button or of the
				// views inside it.
				for (View target = v; target != null; target = target instanceof ViewGroup ? ((ViewGroup) target).getChildAt(0) : null) {
					// For back_layout wrapping the actionbar_left image, onClick runs first with
					// back_layout and then with the image. Only first children are followed.
					BaseActivity.this.onClick(target);
				}
				if (v.getId() == R.id.back_layout && !handlesLeft) {
					// finish() runs after the subclass's onClick, so the subclass still sees the
					// click before the screen closes.
					finish();
				}
			}
		});
	}

	public void showDialog() {
		showDialog("加载中...");
	}

	public void showDialog(String msg) {
		// Built once and reused; later calls only change the message.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.setMessage(msg);
		progressDialog.show();
	}

	public void dismissDialog() {
		// Does nothing if the dialog was never created or is already hidden.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showToast(String msg) {
		Tool.showToast(this, msg);
	}

	public void showToastFailure() {
		showToast("连接服务器失败，请稍后再试");
	}

	public Activity getThis() {
		return this;
	}

	public void jump(Class<?> target) {
		startActivity(new Intent(this, target));
	}

	public void jump(Class<?> target, String key, Serializable value) {
		Intent intent = new Intent(this, target);
		intent.putExtra(key, value);
		startActivity(intent);
	}

	public void jump(Class<?> target, String key, Serializable value, String key2, Serializable value2) {
		Intent intent = new Intent(this, target);
		intent.putExtra(key, value);
		intent.putExtra(key2, value2);
		startActivity(intent);
	}

	public void jumpForResult(Class<?> target, int requestCode) {
		// The result comes back to onActivityResult with this requestCode.
		startActivityForResult(new Intent(this, target), requestCode);
	}
}
