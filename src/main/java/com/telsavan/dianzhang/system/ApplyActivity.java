/*
 * Collects a new-user application. Name, phone and shop name are typed into a dialog built by
 * showEditDialog, while the address comes back from EditAddressActivity through onActivityResult.
 * Submitting reads the four on-screen texts and stops at the first empty one with a toast.
 * Otherwise it posts them to the bossApplication endpoint and hands the reply to
 * ApplyResponseHandler.
 */
package com.telsavan.dianzhang.system;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.DialogUtil;

/**
 * 登录首页-->新用户申请
 */
public class ApplyActivity extends BaseActivity {
	TextView shopNameView;
	private TextView addressView;
	TextView phoneView;
	TextView nameView;
	private RelativeLayout nameLayout;
	private RelativeLayout phoneLayout;
	private RelativeLayout shopNameLayout;
	private RelativeLayout addressLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_apply);
		setActionBar("新用户申请", R.drawable.back_selector);
	}

	@Override
	protected void find() {
		shopNameView = (TextView) findViewById(R.id.shop_name_view);
		shopNameLayout = (RelativeLayout) findViewById(R.id.shop_name_layout);
		addressLayout = (RelativeLayout) findViewById(R.id.address_layout);
		addressView = (TextView) findViewById(R.id.address_view);
		phoneView = (TextView) findViewById(R.id.phone_view);
		nameLayout = (RelativeLayout) findViewById(R.id.name_layout);
		nameView = (TextView) findViewById(R.id.name_view);
		phoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void setListener() {
		shopNameLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both codes must be 1. Request code 1 is the one passed to jumpForResult for the address
		// row, and EditAddressActivity returns result code 1 only after a non-empty address is
		// confirmed. Leaving that screen by back gives no result code 1, so the current address
		// text is kept.
		if (requestCode == 1 && resultCode == 1) {
			String address = data.getStringExtra("address");
			addressView.setText(address);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** 编辑对话框 */
	DialogUtil editDialog = null;
	/**
	 * Rebuilt on every showEditDialog call, replacing the previous dialog and its views.
	 */
	EditDialogViews editDialogViews = null;

	/**
	 * 编辑对话框 type=0 姓名 1 手机号 2 沙龙名称
	 */
	private void showEditDialog(int type) {
		// A fresh view set and dialog are made per call, so the listeners below are attached to
		// this dialog's controls only. A type other than 0, 1 or 2 still opens the dialog but
		// leaves the title untouched.
		editDialogViews = new EditDialogViews(getThis());
		editDialog = new DialogUtil(getThis(), editDialogViews.rootView);
		editDialog.setCanceledOnTouchOutside(false);
		editDialog.show();
		if (type == 0) {
			editDialogViews.titleText.setText("编辑姓名");
		} else if (type == 1) {
			editDialogViews.titleText.setText("编辑手机号");
			editDialogViews.inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
			// Phone entry switches to the phone keypad and caps input at 11 characters; the other
			// types keep whatever input type the dialog views start with.
			editDialogViews.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		} else if (type == 2) {
			editDialogViews.titleText.setText("编辑沙龙名称");
		}
		editDialogViews.inputEdit.addTextChangedListener(new ApplyInputWatcher(this));
		editDialogViews.clearIcon.setOnClickListener(new ApplyClearListener(this));
		// The confirm listener is given the type, the only per-field value passed to any of these
		// listeners.
		editDialogViews.confirmButton.setOnClickListener(new ApplyConfirmListener(this, type));
		editDialogViews.hintText.setOnClickListener(new ApplyCancelListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.name_layout:// 编辑姓名
			showEditDialog(0);
			break;
		case R.id.phone_layout:// 编辑手机号
			showEditDialog(1);
			break;

		case R.id.shop_name_layout:// 编辑沙龙名称
			showEditDialog(2);
			break;
		case R.id.address_layout:
			jumpForResult(EditAddressActivity.class, 1);
			break;
		case R.id.confirm_layout:// 提交
			// The checks run in screen order (name, phone, shop name, address), and the first
			// empty value ends the click with its own toast, so nothing is sent until all four are
			// present.
			String name  = nameView.getText().toString();
			if (HttpUtil.isEmpty(name)) {
				HttpUtil.showToast("请填写姓名");
				return;
			}
			String mobile  = phoneView.getText().toString();
			if (HttpUtil.isEmpty(mobile)) {
				HttpUtil.showToast("请填写联系方式");
				return;
			}
			String shopName = shopNameView.getText().toString();
			if (HttpUtil.isEmpty(shopName)) {
				HttpUtil.showToast("请填沙龙名称");
				return;
			}
			String address = addressView.getText().toString();
			if (HttpUtil.isEmpty(address)) {
				HttpUtil.showToast("请填沙龙所在地址");
				return;
			}
			showDialog();
			RequestParams params = new RequestParams();
			params.put("name", name);
			params.put("mtel", mobile);
			params.put("shop_name", shopName);
			params.put("address", address);
			HttpUtil.post("/dianzhang/login/bossApplication", params, new ApplyResponseHandler(this));
			break;
		default:
			break;
		}
	}
}
