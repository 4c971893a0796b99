/*
 * Builds the year-and-month picker popup and holds the selection state that its listeners share.
 * The constructor inflates the layout, labels two year tabs with the current and previous year,
 * and fills the month grid. When given a prior yearMonth string, it also preselects that year tab
 * and month cell. MonthClickListener updates selectedMonth and the adapter's selectedPosition, and
 * ConfirmClickListener checks the pair against currentYear and currentMonth before sending it
 * through handler.
 */
package com.telsavan.dianzhang.ranking.popup;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.ranking.adapter.SelectableStringAdapter;
import com.telsavan.dianzhang.view.NoScrollGridView;

import java.util.Calendar;

public final class YearMonthPicker {
	public View view;
	private Context context;
	private ImageView confirmButton;
	public ImageView closeButton;
	public ImageView backgroundImage;
	private NoScrollGridView monthGrid;
	public TextView previousYearView, currentYearView;

	/**
	 * An empty string means nothing is chosen, and ConfirmClickListener refuses to send while
	 * either field is empty.
	 */
	public String selectedYear = "";
	public String selectedMonth = "";

	private String yearMonth;

	Handler handler = null;

	SelectableStringAdapter monthAdapter = null;

	public int currentYear = 0, currentMonth = 0;

	public YearMonthPicker(Context context, Handler handler, String yearMonth) {
		view = LayoutInflater.from(context).inflate(R.layout._base_year_month,
				null);
		this.context = context;
		this.handler = handler;
		view.findViewById(R.id.base_main_body);
		view.findViewById(R.id._year_month_layout);
		currentYearView = (TextView) view.findViewById(R.id.cur_year);
		view.findViewById(R.id.rl_top);
		backgroundImage = (ImageView) view.findViewById(R.id.image);
		closeButton = (ImageView) view.findViewById(R.id.close);
		confirmButton = (ImageView) view.findViewById(R.id.confirm);
		view.findViewById(R.id.dock);
		monthGrid = (NoScrollGridView) view.findViewById(R.id.month_grid);
		previousYearView = (TextView) view.findViewById(R.id.pre_year);

		this.yearMonth = yearMonth;
		selectedYear = previousYearView.getText().toString();
		Calendar calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so the +1 makes currentMonth run from 1 to 12, matching
		// the month labels and the parsed yearMonth.
		currentMonth = calendar.get(Calendar.MONTH) + 1;
		LogUtil.e(this, "curYear= " + currentYear + " curMonth=" + currentMonth);
		currentYearView.setText(currentYear + "");
		previousYearView.setText((currentYear - 1) + "");

		String[] months = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月",
				"10月", "11月", "12月" };
		monthAdapter = new SelectableStringAdapter(this.context, months);
		monthGrid.setAdapter(monthAdapter);

		// yearMonth has the form <year>年<month>月
		if (HttpUtil.isNotEmpty(this.yearMonth)) {
			// The year is the text before 年. Without 年, indexOf returns -1 and substring throws.
			int year = Integer.valueOf(this.yearMonth.substring(0,
					this.yearMonth.indexOf("年")));
			// The current-year tab is highlighted only on an exact match. Any other year
			// highlights the previous-year tab. The highlighted tab's year becomes selectedYear.
			if (currentYear == year) {
				previousYearView.setBackgroundDrawable(null);
				currentYearView.setBackgroundResource(R.drawable.year_select);
				selectedYear = currentYearView.getText().toString();
			} else {
				currentYearView.setBackgroundDrawable(null);
				previousYearView.setBackgroundResource(R.drawable.year_select);
				selectedYear = previousYearView.getText().toString();
			}
			// The month is the text between 年 and the final character, which is dropped. For
			// "…年7月" this gives 7, which highlights grid cell 6 and sets selectedMonth to "7月".
			int month = Integer.valueOf(this.yearMonth.substring(this.yearMonth
					.indexOf("年") + 1, this.yearMonth.length() - 1));
			monthAdapter.selectedPosition = month - 1;
			selectedMonth = month + "月";
		}

		// Each listener keeps a reference to this picker and reads its fields only when tapped, so
		// they all see the selection state set above.
		monthGrid.setOnItemClickListener(new MonthClickListener(this));
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		previousYearView.setOnClickListener(new PreviousYearClickListener(this));
		currentYearView.setOnClickListener(new CurrentYearClickListener(this));
	}

}
