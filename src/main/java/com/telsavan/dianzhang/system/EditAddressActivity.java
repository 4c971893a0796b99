/*
 * Lets the user type an address and hands it back to the activity that started this one for a
 * result. Confirm trims the text and refuses an empty value with a toast. Otherwise it returns the
 * text under the "address" extra with result code 1. Back hides the keyboard and finishes without
 * setting a result.
 */
package com.telsavan.dianzhang.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;

/**
 * 编辑地址界面
 */
public class EditAddressActivity extends BaseActivity {
	private EditText addressEdit;
	private TextView clearButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_edit_address);
		setActionBar("编辑地址", R.drawable.back_selector);
	}

	@Override
	public void find() {

		addressEdit = (EditText) findViewById(R.id.address_edit);
		clearButton = (TextView) findViewById(R.id.clear_button);
	}

	@Override
	public void setListener() {
		clearButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clear_button:
			addressEdit.setText("");
			break;
		case R.id.back_layout:
			// The edit field's window token tells the input method which window's keyboard to
			// close before the screen goes away.
			HttpUtil.hideSoftInput(getThis(), addressEdit.getWindowToken());
			finish();
			break;
		case R.id.confirm_layout:// 确认地址并返回
			String addressContent = addressEdit.getText().toString().trim();
			if (HttpUtil.isEmpty(addressContent)) {
				HttpUtil.showToast("请填写您的地址");
				return;
			}
			// setResult returns this intent to the caller regardless of the component named in it,
			// and ApplyActivity accepts it only for result code 1.
			Intent intent = new Intent(this, ApplyActivity.class);
			intent.putExtra("address", addressContent);
			setResult(1, intent);
			finish();
			break;
		}
	}

	@Override
	protected void initData() {

	}

}
