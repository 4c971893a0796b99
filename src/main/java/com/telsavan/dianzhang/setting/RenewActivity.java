/*
 * Shows the remaining days as an animated ring. Tapping the tip text shows a short centered toast
 * with a custom layout. initData reads the days left and the total days from the stored user,
 * parses both as floats and passes them to CircleBar.animateSteps.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.dount.CircleBar;

public class RenewActivity extends BaseActivity{

	private CircleBar circleBar;
	private TextView tipView;
	
	@Override
	protected void find() {
		circleBar = (CircleBar)findViewById(R.id.circlebar);//使用剩余天数
		tipView = (TextView)findViewById(R.id.tv_tip);
	}

	@Override
	protected void initData() {
		User localUser = User.getUser();
		// When the days-left value is empty the ring is not animated. For example, "12" days left
		// of "30" passes 12f and 30f.
		if(!HttpUtil.isEmpty(localUser.getDaysleft()))
			circleBar.animateSteps(Float.parseFloat(localUser.getDaysleft()),
				Float.parseFloat(localUser.getDays()));			
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_tip:
			View layout = View.inflate(this, R.layout.view_renew, null);
			// Built on the application context with the inflated view as its content, centered
			// with no offset.
			Toast toast = new Toast(UILApplication.getInstance().getApplicationContext());
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();	
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_renew);
		setActionBar("续费管理");
	}

	@Override
	public void setListener() {
		tipView.setOnClickListener(this);
	}
	
}
