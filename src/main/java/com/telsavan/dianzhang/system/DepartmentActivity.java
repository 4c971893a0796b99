/*
 * Shows the department screen from activity_department. find() stores a header, a back button and
 * four row layouts, and setListener() makes this activity the click listener for all six. find()
 * must therefore run first, or setListener() would call methods on null fields.
 */
package com.telsavan.dianzhang.system;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;

/**
 * 部门界面
 */
public class DepartmentActivity extends BaseActivity {
	private LinearLayout headerLayout;
	private ImageView backButton;
	private LinearLayout firstLayout;
	private LinearLayout secondLayout;
	private LinearLayout thirdLayout;
	private LinearLayout fourthLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_department);
	}

	@Override
	protected void find() {
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		backButton = (ImageView) findViewById(R.id.back_button);
		firstLayout = (LinearLayout) findViewById(R.id.first_layout);
		secondLayout = (LinearLayout) findViewById(R.id.second_layout);
		thirdLayout = (LinearLayout) findViewById(R.id.third_layout);
		fourthLayout = (LinearLayout) findViewById(R.id.fourth_layout);
	}

	@Override
	public void setListener() {
		backButton.setOnClickListener(this);
		headerLayout.setOnClickListener(this);
		firstLayout.setOnClickListener(this);
		secondLayout.setOnClickListener(this);
		thirdLayout.setOnClickListener(this);
		fourthLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			// The back button is the only view with its own branch; clicks on the header or any
			// row reach default and do nothing.
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initData() {
	}
}
