/*
 * Edits five customer filter criteria, stored as option indexes in the shared Const.screen: total
 * amount, total count, unit price, frequency and last visit. initData parses each stored index,
 * shows the matching entry from that criterion's string array, and keeps the index as the view's
 * tag. Tapping a row opens a bottom picker over that row's options. The picker's listeners get
 * this activity, and they work on the shared selectedIndex and options fields. Reset sets every
 * view to 全部 with tag 0 and resets Const.screen. The confirm button writes all five tags back into
 * Const.screen as strings and finishes with result code 2.
 */
package com.telsavan.dianzhang.customer.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;

import net.simonvt.numberpicker.CustomNumberPicker;

/**
 * 筛选页面
 */
public class CustomerFiltrateActivity extends BaseActivity {

	TextView lastVisitView;
	private RelativeLayout amountLayout;
	TextView frequencyView;
	TextView priceView;
	private RelativeLayout lastVisitLayout;
	private TextView resetView;
	private RelativeLayout frequencyLayout;
	TextView countView;
	private RelativeLayout priceLayout;
	private RelativeLayout countLayout;
	TextView amountView;
	/**
	 * The index last chosen in the open picker. showOptionPicker sets it to 0, and reset reuses it
	 * as 0 for all five tags.
	 */
	int selectedIndex;
	/**
	 * The options of the picker that is currently open; it is replaced each time a picker opens.
	 */
	String[] options;

	@Override
	protected void find() {
		lastVisitView = (TextView) findViewById(R.id.last_visit);
		amountLayout = (RelativeLayout) findViewById(R.id.amount);
		frequencyView = (TextView) findViewById(R.id.frequency);
		priceView = (TextView) findViewById(R.id.price);
		lastVisitLayout = (RelativeLayout) findViewById(R.id.last_visit_item);
		resetView = (TextView) findViewById(R.id.reset);
		frequencyLayout = (RelativeLayout) findViewById(R.id.frequency_item);
		countView = (TextView) findViewById(R.id.count);
		priceLayout = (RelativeLayout) findViewById(R.id.price_item);
		countLayout = (RelativeLayout) findViewById(R.id.count_item);
		amountView = (TextView) findViewById(R.id.amount_consume);
	}

	@Override
	public void setListener() {
		amountLayout.setOnClickListener(this);
		lastVisitLayout.setOnClickListener(this);
		frequencyLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		countLayout.setOnClickListener(this);
		resetView.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.customer_filtrate);
		setActionBar("顾客筛选", R.drawable.nav_icon_confirm);

	}

	@Override
	protected void initData() {
		// Each criterion is kept in Const.screen as a decimal string index into its array, so "2"
		// shows entry 2. A non-numeric value throws NumberFormatException, and an index past the
		// array's end throws ArrayIndexOutOfBoundsException.
		int xiaofeizongjine = Integer.parseInt(Const.screen.getXiaofeizongjine());
		int xiaofeizongcishu = Integer.parseInt(Const.screen.getXiaofeizongcishu());
		int kedanjia = Integer.parseInt(Const.screen.getKedanjia());
		int xiaofeipinci = Integer.parseInt(Const.screen.getXiaofeipinci());
		int zuijindaodian = Integer.parseInt(Const.screen.getZuijindaodian());

		amountView.setText(getResources().getStringArray(R.array.xiaofeizongjine)[xiaofeizongjine]);
		// The tag holds the index as an Integer. The confirm branch casts it back with (Integer),
		// so every tag set on these views must stay an Integer.
		amountView.setTag(xiaofeizongjine);
		countView.setText(getResources().getStringArray(R.array.xiaofeizongcishu)[xiaofeizongcishu]);
		countView.setTag(xiaofeizongcishu);
		priceView.setText(getResources().getStringArray(R.array.kedanjia)[kedanjia]);
		priceView.setTag(kedanjia);
		frequencyView.setText(getResources().getStringArray(R.array.xiaofeipinci)[xiaofeipinci]);
		frequencyView.setTag(xiaofeipinci);
		lastVisitView.setText(getResources().getStringArray(R.array.zuijindaodian)[zuijindaodian]);
		lastVisitView.setTag(zuijindaodian);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The row cases pass 1 to 5 to showOptionPicker in the same order as initData: 1 amount, 2
		// count, 3 unit price, 4 frequency, 5 last visit. The amount row is matched by R.id.amount
		// and the others by their *_item ids, the same views registered in setListener.
		case R.id.amount:
			showOptionPicker(1);
			return;
		case R.id.count_item:
			showOptionPicker(2);
			return;
		case R.id.price_item:
			showOptionPicker(3);
			return;
		case R.id.frequency_item:
			showOptionPicker(4);
			return;
		case R.id.last_visit_item:
			showOptionPicker(5);
			return;
		// Reset leaves the page open, so a later confirm saves index 0 for every criterion.
		case R.id.reset:
			selectedIndex = 0;// 公用变量
			amountView.setText("全部");
			amountView.setTag(selectedIndex);
			countView.setText("全部");
			countView.setTag(selectedIndex);

			priceView.setText("全部");
			priceView.setTag(selectedIndex);

			frequencyView.setText("全部");
			frequencyView.setTag(selectedIndex);

			lastVisitView.setText("全部");
			lastVisitView.setTag(selectedIndex);

			Const.screen.reset();
			return;
		case R.id.nav_btn_right:
			// Each tag is turned back into a string index, the same form that initData parses.
			Const.screen.setKedanjia((Integer) priceView.getTag() + "");
			Const.screen.setXiaofeipinci((Integer) frequencyView.getTag() + "");
			Const.screen.setXiaofeizongcishu((Integer) countView.getTag() + "");
			Const.screen.setXiaofeizongjine((Integer) amountView.getTag() + "");
			Const.screen.setZuijindaodian((Integer) lastVisitView.getTag() + "");
			// CustomerListActivity treats result code 2 as a request to reload the filtered list.
			setResult(2);
			finish();
			return;
		}

	}

	/**
	 * 显示选项选择器
	 */
	private void showOptionPicker(int index) {
		// show() is called before the layout is set because AlertDialog installs its own content
		// when it is created. Setting the picker layout afterwards keeps it in the window.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// The picker sits at the bottom of the screen, spans the full width and uses the bottom
		// slide animation style.
		window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(layoutParams);
		window.setContentView(R.layout.customer_option_picker);
		window.setWindowAnimations(R.style.dialogAnimBottom);
		CustomNumberPicker picker = (CustomNumberPicker) window
				.findViewById(R.id.custom_num_picker);
		// The amount array is the default, so an index outside 1 to 5 falls back to it.
		options = getResources().getStringArray(R.array.xiaofeizongjine);
		if (index == 1) {
			options = getResources().getStringArray(R.array.xiaofeizongjine);
		} else if (index == 2) {
			options = getResources().getStringArray(R.array.xiaofeizongcishu);
		} else if (index == 3) {
			options = getResources().getStringArray(R.array.kedanjia);
		} else if (index == 4) {
			options = getResources().getStringArray(R.array.xiaofeipinci);
		} else if (index == 5) {
			options = getResources().getStringArray(R.array.zuijindaodian);
		}
		// The range 0 to length - 1 lets each picker value index options directly; five entries
		// give values 0 to 4.
		picker.setMaxValue(options.length - 1);
		picker.setMinValue(0);
		// The picker always opens at entry 0, not at the current selection. selectedIndex is reset
		// to match, so confirming without scrolling picks entry 0.
		picker.setValue(0);
		selectedIndex = 0;
		picker.setDisplayedValues(options);
		picker.setOnValueChangedListener(new CustomerFiltrateNumberListener(this));
		TextView sureView = (TextView) window.findViewById(R.id.sure);
		TextView cancelView = (TextView) window.findViewById(R.id.cancel);
		// Both listeners receive this dialog. The confirm listener also gets index, which is the
		// only record of which row opened the picker.
		cancelView.setOnClickListener(new DialogCancelListener(this, dialog));
		sureView.setOnClickListener(new CustomerFiltrateItemClickListener(this, dialog, index));
	}
}
