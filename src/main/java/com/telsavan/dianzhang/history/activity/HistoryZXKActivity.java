/*
 * Displays one breakdown of history items for a date range: a total money figure and a total
 * count, a vertical color label, a donut chart, an icon list and a proportion grid. initData reads
 * the start and end dates from the intent extras, shows the progress dialog and posts them to
 * Const.HISTORY_ZXK with a ZxkResponseHandler. handleResult applies a reply body to all these
 * views in one pass. The date fields open pickers bounded so the start never passes the end and
 * the end never passes yesterday.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.dount.DountChartView;
import com.telsavan.dianzhang.history.adapter.ItemAdapter;
import com.telsavan.dianzhang.today.adapter.ProportionItemAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemInfo;
import com.telsavan.dianzhang.view.NoScrollGridView;
import com.telsavan.dianzhang.view.NoScrollListView;
import com.telsavan.dianzhang.view.RiseNumberTextView;
import com.telsavan.dianzhang.view.VerticalTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryZXKActivity extends BaseActivity {

    /**
     * Only the two date fields are handled here; clicks on any other id fall through to default.
     */
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_date_layout:
			DatePickerDialog startDatePickerDialog = createDatePickerDialog(startDateText);
			// The start picker's max date is the end date currently shown, converted by
			// Tool.stringtoLong after its dots become dashes.
			startDatePickerDialog.getDatePicker().setMaxDate(Tool.stringtoLong(endDateText.getText().toString().replace(".", "-")));
			startDatePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePickerDialog(endDateText);
			endDatePickerDialog.getDatePicker().setMinDate(Tool.stringtoLong(startDateText.getText().toString().replace(".", "-")));
			// End dates are capped at now minus one day, so the latest selectable day is
			// yesterday.
			endDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS);
			endDatePickerDialog.show();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Blank text opens the picker on c with ZxkDatePickListener; otherwise the dotted text is
	 * parsed and ZxkDateSetListener is used.
	 */
	private DatePickerDialog createDatePickerDialog(TextView dateText) {
		DatePickerDialog dialog = null;
		if(dateText.getText().toString().trim().length()==0){
			dialog = new DatePickerDialog(HistoryZXKActivity.this,R.style.Translucent_NoTitle,
					new ZxkDatePickListener(this,dateText),c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
		}else{
			String date = dateText.getText().toString().trim();
			// The dot is escaped because split takes a regex; fewer than three parts or a
			// non-numeric part throws in the next statement.
			String[] dateArr = date.split("\\.");
			// The displayed month is 1-based, so 1 is subtracted: text Y.1.D opens on month index
			// 0.
			dialog = new DatePickerDialog(HistoryZXKActivity.this,R.style.Translucent_NoTitle,
					new ZxkDateSetListener(this,dateText),Integer.parseInt(dateArr[0]),Integer.parseInt(dateArr[1])-1,Integer.parseInt(dateArr[2]));
		}
		return dialog;
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HistoryZYHActivity uses the same layout, so find looks up the shared history_* ids.
        loadView(R.layout.activity_history_history);
    }

    @Override
    protected void find() {
    	startDateText = (TextView) findViewById(R.id.start_date_text);
		endDateText = (TextView) findViewById(R.id.end_date_text);
		startDateLayout = (LinearLayout) findViewById(R.id.start_date_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_date_layout);
    	setActionBar("总消卡-历史");
    	chart = (DountChartView) findViewById(R.id.history_chart);
    	consumeList = (NoScrollListView) findViewById(R.id.history_item_list);
    	grid = (NoScrollGridView) findViewById(R.id.history_grid);
    	totalMoneyText = (RiseNumberTextView) findViewById(R.id.history_total_money_text);
    	totalCountText = (RiseNumberTextView) findViewById(R.id.history_count_text);
    	verticalLabel = (VerticalTextView) findViewById(R.id.history_total_card_text);
    }

    @Override
    protected void initData() {
    	// The intent extras "start" and "end" seed the range and must be dotted Y.M.D text for
    	// both the pickers and the request.
    	startDateText.setText(getIntent().getStringExtra("start"));
    	endDateText.setText(getIntent().getStringExtra("end"));
    	items = new ArrayList<Item>();
    	// The dialog is shown before the request, so the response handler has a dialog to close.
    	showDialog();
    	loadHistory();
    }

    @Override
    public void setListener() {
    	startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
    }
    
    protected final void loadHistory() {
    	RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString().replace(".", "-"));
		params.put("endDate", endDateText.getText().toString().replace(".", "-"));
		// The outgoing params are logged with the endpoint constant as the tag.
		LogUtil.i(Const.HISTORY_ZXK, "params############"+params);
		HttpUtil.post(Const.HISTORY_ZXK, params, new ZxkResponseHandler(this));
	}

    // Parses the response and fills totals, chart, list and grid
    void handleResult(String result) {
    	ItemInfo info = JSON.parseObject(result, ItemInfo.class);
    	// Only status 0 updates the views; otherwise the server message is toasted.
    	if(info.getStatus()==0){
    		items = info.getData();
    		// Tool.getTotle folds the items into one Item, whose money and num feed the two
    		// totals.
    		Item total = Tool.getTotle(items);
    		String stringMoney = Tool.getStringMoney(String.valueOf(total.getMoney()));
    		// When the formatted money contains the 万 (ten-thousand) unit, it is set as plain
    		// text; otherwise the raw float is animated by the rising-number view.
    		if(stringMoney.contains("万")){
    			totalMoneyText.setText(stringMoney);
    		}else{
    			totalMoneyText.setFloatNumber(total.getMoney()).startRise();
    		}
    		// getNum is a String; Integer.parseInt throws NumberFormatException on anything but an
    		// integer, for example "3.0".
    		totalCountText.setIntNumber(Integer.parseInt(total.getNum())).startRise();
    		// Percentages are derived from money, not count, and the resulting list replaces items
    		// for every view below.
    		items = Tool.getMoneyPercent(items, total.getMoney());
    		// The label and the chart share colors, while the list and the grid use listIcons and
    		// gridColorIds; all are paired with items by index.
    		verticalLabel.setValues(items, colors);
    		chart.setData(items, User.getUser().getCurshopbrand(), User.getUser().getCurshopname(), colors, "金额(%)");
    		listAdapter = new ItemAdapter(context, items, listIcons);
    		consumeList.setAdapter(listAdapter);
    		gridAdapter = new ProportionItemAdapter(context, items, gridColorIds);
    		grid.setAdapter(gridAdapter);
    	}else{
    		Tool.showToast(context, info.getMsg());
    	}
    }
    
    VerticalTextView verticalLabel;
    RiseNumberTextView totalMoneyText,totalCountText;
    NoScrollListView consumeList;
    List<Item> items;
    DountChartView chart;
    ItemAdapter listAdapter;
    ProportionItemAdapter gridAdapter;
    NoScrollGridView grid;
    private TextView startDateText,endDateText;
    private LinearLayout startDateLayout,endDateLayout;
    /**
     * listIcons, colors and gridColorIds each hold three entries.
     */
    int[] listIcons = {R.drawable.history_red,R.drawable.history_wine_red,R.drawable.history_red_light};
    int[] colors = {Color.rgb(225, 97, 81),Color.rgb(165, 43, 41),Color.rgb(229, 131, 123)};
    int[] gridColorIds = {R.color.history_zxk_1,R.color.history_zxk_2,R.color.history_zxk_3};
}
