/*
 * Shows customer statistics as counts and as percentages of the total customers, and lets the user
 * tap a category to filter the customer list. initData shows a dialog and posts an empty JSON body
 * to the statistics endpoint, with a CustomerStatisticsHandler bound to this activity. Once
 * statisticsList is filled, showStatistics writes entry i into countTexts[i], and from i = 3 on
 * also writes a rate into rateTexts[i - 3]. The order in which find builds the two view lists is
 * the only thing that links them to the statistics entries. Tapping a category stores its type in
 * Const.screen and closes the screen with result code 1.
 */
package com.telsavan.dianzhang.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.Statistics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 顾客统计界面
 */
public class CustomerStatisticsActivity extends BaseActivity {

	private TextView maleCountText;
	private TextView age30to40CountText;
	private TextView age20to30CountText;
	private RelativeLayout memberLayout;
	private RelativeLayout age20to30Layout;
	private TextView floatingCountText;
	private TextView maleRateText;
	private RelativeLayout riskCustomerLayout;
	private RelativeLayout floatingCustomerLayout;
	private RelativeLayout qualityCustomerLayout;
	private TextView age20downRateText;
	private RelativeLayout casualCustomerLayout;
	private RelativeLayout familiarCustomerLayout;
	private RelativeLayout age20downLayout;
	private TextView age50upCountText;
	private TextView familiarRateText;
	private TextView age30to40RateText;
	private RelativeLayout femaleCustomerLayout;
	private TextView age50upRateText;
	private TextView age40to50RateText;
	private TextView riskRateText;
	private TextView casualCountText;
	private TextView femaleCountText;
	private TextView floatingRateText;
	private RelativeLayout maleCustomerLayout;
	private RelativeLayout age40to50Layout;
	private TextView age20to30RateText;
	private TextView monthNewCountText;
	private RelativeLayout totalCustomerLayout;
	private TextView age40to50CountText;
	private TextView totalCountText;
	private TextView age20downCountText;
	private RelativeLayout newCustomerLayout;
	private TextView newCustomerRateText;
	private RelativeLayout age50upLayout;
	private TextView memberCountText;
	private TextView qualityCountText;
	private TextView familiarCountText;
	private TextView casualRateText;
	private TextView femaleRateText;
	private TextView riskCountText;
	private RelativeLayout age30to40Layout;
	private TextView memberRateText;
	private TextView newCustomerCountText;
	private TextView qualityRateText;
	private TextView averageTimesText;

	/**
	 * countTexts holds 17 views in the order added in find. Index 0 must be the total, because
	 * every rate divides by entry 0.
	 */
	List<TextView> countTexts = new ArrayList<TextView>();
	/**
	 * rateTexts holds 14 views, one for each count from index 3 on, so count i pairs with rate i -
	 * 3. Each view's tag keeps its last rate as a Float.
	 */
	List<TextView> rateTexts = new ArrayList<TextView>();
	
	/**
	 * Nothing in this class fills statisticsList. showStatistics reads its first countTexts.size()
	 * entries by position, so it must hold at least 17 entries in count order.
	 */
	List<Statistics> statisticsList=new ArrayList<Statistics>();

	/**
	 * 显示各项数量及其占总客数的比例
	 */
	static void showStatistics(CustomerStatisticsActivity activity) {
		// Precondition: statisticsList needs at least as many entries as countTexts, or get(i)
		// throws IndexOutOfBoundsException. Any extra entries are ignored.
		DecimalFormat percentFormat = new DecimalFormat("#0%");
		DecimalFormat decimalFormat = new DecimalFormat("#0.00");
		DecimalFormat integerFormat = new DecimalFormat("#0");
		// The loop must run in ascending i. Each remainder step reads tags set earlier in the same
		// pass, and a tag that is still null would make the Float unboxing throw.
		for (int i = 0; i < activity.countTexts.size(); i++) {
			float count = activity.statisticsList.get(i).getNum();
			// With a zero total, count / total is NaN or infinite, so every rate is taken as 0.
			float total = activity.statisticsList.get(0).getNum();
			// integerFormat "#0" shows a whole number, so a count of 12.0 is shown as "12".
			activity.countTexts.get(i).setText(integerFormat.format(count));
			// Entry 1 (average times) replaces that text with String.valueOf. A value of 2.5 then
			// shows as "2.5" instead of being rounded, and a whole 3 shows as "3.0".
			if (i == 1) {
				activity.countTexts.get(i).setText(String.valueOf(count));
			}
			if (i >= 3) {
				percentFormat.format(count / total);
				// Formatting with "#0.00" and parsing back rounds each rate to two decimals, so
				// rates are whole percents. For example, count 1 of total 3 gives 0.333…, then
				// "0.33", then 0.33, shown as "33%".
				float rate = total == 0.0F ? 0.0F : Float.parseFloat(decimalFormat.format(count / total));
				int rateIndex = i - 3;
				if (i == 4) {
					rate = total == 0.0F ? 0.0F : Float.parseFloat(decimalFormat.format(count / total));
				}
				// 各组最后一项取剩余比例，使合计为 100%
				if (i == 7 && count != 0.0F) {
					// Example: if familiar is 0.33 and new is 0.33, floating becomes 1 - 0.33 -
					// 0.33 = 0.34 and shows "34%". A zero count keeps its own computed rate
					// instead of taking the remainder.
					rate = 1.0F - (Float) activity.rateTexts.get(rateIndex - 1).getTag()
							- (Float) activity.rateTexts.get(rateIndex - 2).getTag();
				}
				// Male and female form a pair: female takes 1 minus the male rate, so male 0.42
				// gives female 0.58.
				if (i == 9 && count != 0.0F) {
					rate = 1.0F - (Float) activity.rateTexts.get(rateIndex - 1).getTag();
				}
				// Member and casual form a pair in the same way: casual takes 1 minus the member
				// rate.
				if (i == 11 && count != 0.0F) {
					rate = 1.0F - (Float) activity.rateTexts.get(rateIndex - 1).getTag();
				}
				// The 50-and-over group takes what the four younger age groups leave. For example,
				// rates of 0.10, 0.30, 0.25 and 0.20 leave 0.15.
				if (i == 16 && count != 0.0F) {
					rate = 1.0F - (Float) activity.rateTexts.get(rateIndex - 1).getTag()
							- (Float) activity.rateTexts.get(rateIndex - 2).getTag()
							- (Float) activity.rateTexts.get(rateIndex - 3).getTag()
							- (Float) activity.rateTexts.get(rateIndex - 4).getTag();
				}
				// A non-zero count never shows 0%. Count 1 of total 300 rounds to 0.00 and is
				// raised to 0.01, shown as "1%". This check also runs after a remainder step, so a
				// remainder below 0.01 with a positive count becomes 0.01.
				if (rate < 0.01 && count > 0.0F) {
					rate = 0.01F;
				}
				activity.rateTexts.get(rateIndex).setText(percentFormat.format(rate));
				// The tag stores the rate after rounding, flooring and remainder, so later
				// remainder steps subtract the values actually displayed.
				activity.rateTexts.get(rateIndex).setTag(Float.valueOf(rate));
			}
		}
	}

	@Override
	protected void find() {
		casualCountText = (TextView) findViewById(R.id.txt_customer_statistics_21);
		femaleCountText = (TextView) findViewById(R.id.txt_customer_statistics_15);
		floatingRateText = (TextView) findViewById(R.id.txt_customer_statistics_08);
		maleCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_10);
		age40to50Layout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_31);
		age20to30RateText = (TextView) findViewById(R.id.txt_customer_statistics_26);
		monthNewCountText = (TextView) findViewById(R.id.txt_customer_statistics_04);
		totalCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_01);
		age40to50CountText = (TextView) findViewById(R.id.txt_customer_statistics_33);
		totalCountText = (TextView) findViewById(R.id.txt_customer_statistics_01);
		age20downCountText = (TextView) findViewById(R.id.txt_customer_statistics_24);
		newCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_07);
		newCustomerRateText = (TextView) findViewById(R.id.txt_customer_statistics_35);
		age50upLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_34);
		memberCountText = (TextView) findViewById(R.id.txt_customer_statistics_18);
		qualityCountText = (TextView) findViewById(R.id.txt_customer_statistics_05);
		familiarCountText = (TextView) findViewById(R.id.txt_customer_statistics_38);
		casualRateText = (TextView) findViewById(R.id.txt_customer_statistics_20);
		femaleRateText = (TextView) findViewById(R.id.txt_customer_statistics_14);
		riskCountText = (TextView) findViewById(R.id.txt_customer_statistics_37);
		age30to40Layout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_12);
		memberRateText = (TextView) findViewById(R.id.txt_customer_statistics_25);
		newCustomerCountText = (TextView) findViewById(R.id.txt_customer_statistics_28);
		qualityRateText = (TextView) findViewById(R.id.txt_customer_statistics_06);
		averageTimesText = (TextView) findViewById(R.id.txt_customer_statistics_30);
		maleCountText = (TextView) findViewById(R.id.txt_customer_statistics_13);
		age30to40CountText = (TextView) findViewById(R.id.txt_customer_statistics_22);
		age20to30CountText = (TextView) findViewById(R.id.txt_customer_statistics_27);
		memberLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_16);
		age20to30Layout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_11);
		floatingCountText = (TextView) findViewById(R.id.txt_customer_statistics_11);
		maleRateText = (TextView) findViewById(R.id.txt_customer_statistics_12);
		riskCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_03);
		floatingCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_09);
		qualityCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_02);
		age20downRateText = (TextView) findViewById(R.id.txt_customer_statistics_23);
		casualCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_20);
		familiarCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_06);
		age20downLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_29);
		age50upCountText = (TextView) findViewById(R.id.txt_customer_statistics_34);
		familiarRateText = (TextView) findViewById(R.id.txt_customer_statistics_09);
		findViewById(R.id.txt_customer_statistics_02);
		age30to40RateText = (TextView) findViewById(R.id.txt_customer_statistics_16);
		femaleCustomerLayout = (RelativeLayout) findViewById(R.id.layout_customer_statistics_13);
		age50upRateText = (TextView) findViewById(R.id.txt_customer_statistics_31);
		age40to50RateText = (TextView) findViewById(R.id.txt_customer_statistics_29);
		riskRateText = (TextView) findViewById(R.id.txt_customer_statistics_19);

		// The order of these additions is the index scheme showStatistics relies on. Inserting or
		// moving a view shifts every later count and rate, and breaks the fixed group indices 7,
		// 9, 11 and 16.
		countTexts.add(totalCountText);
		countTexts.add(averageTimesText);
		countTexts.add(monthNewCountText);
		countTexts.add(qualityCountText);
		countTexts.add(riskCountText);
		countTexts.add(familiarCountText);
		countTexts.add(newCustomerCountText);
		countTexts.add(floatingCountText);
		countTexts.add(maleCountText);
		countTexts.add(femaleCountText);
		countTexts.add(memberCountText);
		countTexts.add(casualCountText);
		countTexts.add(age20downCountText);
		countTexts.add(age20to30CountText);
		countTexts.add(age30to40CountText);
		countTexts.add(age40to50CountText);
		countTexts.add(age50upCountText);

		// rateTexts starts at the quality view to line up with count index 3, and its order must
		// follow countTexts from there on.
		rateTexts.add(qualityRateText);
		rateTexts.add(riskRateText);
		rateTexts.add(familiarRateText);
		rateTexts.add(newCustomerRateText);
		rateTexts.add(floatingRateText);
		rateTexts.add(maleRateText);
		rateTexts.add(femaleRateText);
		rateTexts.add(memberRateText);
		rateTexts.add(casualRateText);
		rateTexts.add(age20downRateText);
		rateTexts.add(age20to30RateText);
		rateTexts.add(age30to40RateText);
		rateTexts.add(age40to50RateText);
		rateTexts.add(age50upRateText);

	}

	@Override
	protected void initData() {
		showDialog();
		com.loopj.android.http.HttpUtil.post("/dianzhang-customer/statistics/index", "{}", new CustomerStatisticsHandler(this));
	}


	@Override
	public void onClick(View v) {
		// type starts as the total-customers value, so an id with no matching case still sets a
		// type and closes the screen. Each value is an identifier and a label joined by an
		// underscore.
		String type = "zongkeshu_总客数";
		switch (v.getId()) {
		case R.id.layout_customer_statistics_06:
			type = "shuke_熟客";
			break;
		case R.id.layout_customer_statistics_09:
			type = "liudongke_流动客";
			break;
		case R.id.layout_customer_statistics_01:
			type = "zongkeshu_总客数";
			break;
		case R.id.layout_customer_statistics_02:
			type = "youzhike_优质客";
			break;
		case R.id.layout_customer_statistics_03:
			type = "fengxianke_风险客";
			break;
		case R.id.layout_customer_statistics_07:
			type = "shengke_生客";
			break;
		case R.id.layout_customer_statistics_13:
			type = "nvke_女客";
			break;
		case R.id.layout_customer_statistics_10:
			type = "nanke_男客";
			break;
		case R.id.layout_customer_statistics_11:
			type = "age20to30_20~30岁";
			break;
		case R.id.layout_customer_statistics_12:
			type = "age30to40_30~40岁";
			break;
		case R.id.layout_customer_statistics_16:
			type = "huiyuan_会员";
			break;
		case R.id.layout_customer_statistics_20:
			type = "sanke_散客";
			break;
		case R.id.layout_customer_statistics_29:
			type = "age20down_20岁以下";
			break;
		case R.id.layout_customer_statistics_31:
			type = "age40to50_40~50岁";
			break;
		case R.id.layout_customer_statistics_34:
			type = "age50up_50岁以上";
			break;
		default:
			break;
		}
		// The chosen category travels through the shared Const.screen, not the result intent, and
		// code 1 is set for every tap.
		Const.screen.setType(type);
		this.setResult(1);
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_customer_statistics);
		setActionBar("顾客统计");
	}

	
	@Override
	public void setListener() {
		// These 15 layouts match the 15 onClick cases one to one. The month-new count has no
		// layout field, so it cannot be chosen.
		age20downLayout.setOnClickListener(this);
		age20to30Layout.setOnClickListener(this);
		age30to40Layout.setOnClickListener(this);
		age40to50Layout.setOnClickListener(this);
		age50upLayout.setOnClickListener(this);
		riskCustomerLayout.setOnClickListener(this);
		memberLayout.setOnClickListener(this);
		floatingCustomerLayout.setOnClickListener(this);
		maleCustomerLayout.setOnClickListener(this);
		femaleCustomerLayout.setOnClickListener(this);
		casualCustomerLayout.setOnClickListener(this);
		newCustomerLayout.setOnClickListener(this);
		familiarCustomerLayout.setOnClickListener(this);
		qualityCustomerLayout.setOnClickListener(this);
		totalCustomerLayout.setOnClickListener(this);
	}

}
