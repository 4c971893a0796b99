/*
 * Shows the about screen with three text entries that open the guide, the user agreement and the
 * welcome page. find() looks up the entries and setListener() makes this activity their click
 * handler. onClick() then switches on the view id to jump to the matching activity.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;

/**
 * 关于页面.
 */
public class AboutActivity extends BaseActivity {

	private TextView guideText;
	private TextView agreementText;
	private TextView welcomeText;

	@Override
	protected void find() {
		guideText = (TextView) findViewById(R.id.guide);
		agreementText = (TextView) findViewById(R.id.agreement);
		welcomeText = (TextView) findViewById(R.id.welcome);
		findViewById(R.id.back);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		// Only the three registered ids reach here; any other id falls through with no action.
		switch (v.getId()) {
		case R.id.guide:
			jump(AboutGuideActivity.class);
			break;
		case R.id.agreement:
			jump(UserXieYiActivity.class);
			break;
		case R.id.welcome:
			jump(AboutWelcomeActivity.class);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_about);
		setActionBar("关于星果");
	}

	@Override
	public void setListener() {
		guideText.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		welcomeText.setOnClickListener(this);
	}

}
