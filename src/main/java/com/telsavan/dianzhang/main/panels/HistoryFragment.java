/*
 * Shows per-item history figures for a chosen department and date range, fetched from
 * Const.HISTORY_MAIN. find binds the views and action bar buttons. initData sets the default range
 * and either restores the last successful result or starts a request. loadHistory posts the
 * current department and dates to HistoryResponseHandler, which fills items and the adapter. Date
 * pickers and the filter dialog write into this fragment's package-visible fields before calling
 * showDialog and loadHistory, so those fields must hold the current choice before each request.
 */
package com.telsavan.dianzhang.main.panels;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.adapter.ItemListAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class HistoryFragment extends BaseFragment {
	/**
	 * The single instance handed out by getInstance; its fields keep the last loaded items and
	 * dates between visits.
	 */
	private static BaseFragment instance = null;
	private TextView shopNameView;	// 门店名
	private TextView brandView;		// 品牌名
	
	NoScrollListView listView;	// 列表
	List<Item> items;			// 项目列表
	ItemListAdapter adapter;	// 适配器
	
	TextView startDateView;		// 起始日期
	TextView endDateView;		// 结束日期
	private LinearLayout startDateLayout;	// 起始日期选择区
	private LinearLayout endDateLayout;		// 结束日期选择区
	
	private Calendar calendar;		// 日历
	Animation animation;			// 动画
	ImageView refreshIcon;			// 刷新图标
	/**
	 * The department key sent with each request; FilterClickListener sets one of meifa, meirong,
	 * meijia, zonghe or quanbu, and initData resets it to quanbu when nothing was cached.
	 */
	String department = "quanbu";	// 部门
	/**
	 * HistoryResponseHandler saves these after a successful load, in the same dotted form as the
	 * views; initData puts them back when it reuses the cached result.
	 */
	String startDate = "";			// 开始日期
	String endDate = "";			// 截至日期
	/*
	 * 最近一次有效的返回结果
	 * 非空时复用已加载的数据，不再重新请求
	 */
	public static String lastResponse = "";	
	
	/*
	 * 用于筛选的对话框
	 */
	DialogUtil dialog = null;		
	/**
	 * One listener instance serves every filter dialog that FilterDialogListener builds.
	 */
	View.OnClickListener filterListener = new FilterClickListener(this);
	
	/**
	 * 获取单例
	 */
	public static BaseFragment getInstance() {
		if (instance == null) {
			instance = new HistoryFragment();
		}
		return instance;
	}
	
	@Override
	protected final int setContentView() { return R.layout.fragment_history; }
	
	@Override
	protected final void find() {
		// 准备刷新的动画
		animation = AnimationUtils.loadAnimation(context, R.anim.anim_clean);
		LinearInterpolator lin = new LinearInterpolator();  
		animation.setInterpolator(lin);  
		refreshIcon = (ImageView)view.findViewById(R.id.refresh_icon);

		// 绑定起始和结束日期的显示控件
		this.startDateView = (TextView)view.findViewById(R.id.start_date);
		this.endDateView = (TextView)view.findViewById(R.id.end_date);
		this.startDateLayout = (LinearLayout)view.findViewById(R.id.start_date_layout);
		this.endDateLayout = (LinearLayout)view.findViewById(R.id.end_date_layout);
		
		this.brandView = (TextView)view.findViewById(R.id.ranking_shop_brand);
		this.shopNameView = (TextView)view.findViewById(R.id.ranking_shop_name);
		
		this.brandView.setText(User.getUser().getCurshopbrand());
		this.shopNameView.setText(User.getUser().getCurshopname());
		
		// 设置功能列表的显示效果
		this.listView = (NoScrollListView)view.findViewById(R.id.history_listview);
		// This is a local animation for the list's layout effect, separate from the refresh-icon
		// field of the same name.
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_list_down);
		LayoutAnimationController controller = new LayoutAnimationController(animation);
		controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // Each row starts after half of the previous row's animation duration, in child order.
        controller.setDelay(0.5f);
		this.listView.setLayoutAnimation(controller);
		
		/*
		 * 设置ActionBar及其右侧的筛选
		 * 其中SlidingMenu的入口也在此
		 */
		view.findViewById(R.id.actionbar).
			findViewById(R.id.menu_button).setBackgroundResource(R.drawable.menu_icon);
		view.findViewById(R.id.actionbar).
			findViewById(R.id.menu_button).setOnClickListener(new MenuToggleListener(this));
		((TextView)view.findViewById(R.id.actionbar).
				findViewById(R.id.title)).
					setText("历史数据");
		view.findViewById(R.id.actionbar).
			findViewById(R.id.search_button).setBackgroundResource(R.drawable.history_filter);
		view.findViewById(R.id.actionbar).
			findViewById(R.id.search_button).setOnClickListener(new FilterDialogListener(this));
	}
	
	@Override
	protected final void initData() {
		// 设置初始日期
		calendar = Calendar.getInstance();
		// 默认为前一天
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		LogUtil.e("jdoe", "v_month##############" + month);
		startDateView.setText(year + "." + month + ".1");
		endDateView.setText(year + "." + month + "." + day);
		
		// On the reuse path, the saved startDate and endDate overwrite the defaults set just
		// above, and a fresh adapter wraps the kept items.
		if (lastResponse.length() > 0) {
			refreshIcon.startAnimation(animation);
			startDateView.setText(startDate);
			endDateView.setText(endDate);
			adapter = new ItemListAdapter(context, items, 
					startDate, endDate);
			listView.setAdapter(adapter);
		} else {
			department = "quanbu";
			items = new ArrayList<Item>();
			showDialog();
			loadHistory();
		}
	}
	
	/**
	 * 加载各项目历史数据
	 */
	protected final void loadHistory() {
		// Dates are sent as year-month-day by swapping dots for dashes; month 3 and day 5 stay
		// unpadded as 3 and 5.
		RequestParams params = new RequestParams();
		params.put("department", department);
		params.put("startDate", startDateView.getText().toString().replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		// HistoryResponseHandler receives the reply, updates items and the adapter, and dismisses
		// the waiting dialog on both success and failure.
		HttpUtil.post(Const.HISTORY_MAIN, params, 
				new HistoryResponseHandler(this));
	}

	@Override
	public final void reFresh() {
		showDialog();
        loadHistory();
	}
	
	/**
	 * 创建日期选择器
	 */
	private DatePickerDialog createDatePicker(TextView dateField) {
		DatePickerDialog dp;
		// An empty field opens at the calendar set in initData, which must have run first.
		// Otherwise the shown year.month.day is split on dots and the month is made zero-based, so
		// month 12 opens as 11.
		if(dateField.getText().toString().trim().length() == 0) {
            dp = new DatePickerDialog(context, 
            		R.style.DatePickerDialogTheme, 
        			new DateFieldListener(this, dateField), 
        			calendar.get(Calendar.YEAR), 
        			calendar.get(Calendar.MONTH), 
        			calendar.get(Calendar.DAY_OF_MONTH));
		} else {
			String[] dateStrs = dateField.getText().toString().trim().split("\\.");
			dp = new DatePickerDialog(context, 
					R.style.DatePickerDialogTheme, 
        			new DateFieldSetListener(this, dateField), 
        			Integer.parseInt(dateStrs[0]), 
        			Integer.parseInt(dateStrs[1]) - 1, 
        			Integer.parseInt(dateStrs[2]));
		}
		return dp;
	}
	
	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.start_date_layout:
			// 选择起始日期
			DatePickerDialog startDatePicker = createDatePicker(startDateView);
			// The start date cannot be set past the current end date, which Tool.stringtoLong
			// converts from its dashed form.
			startDatePicker.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText()
							.toString().replace(".", "-")));
			startDatePicker.show();
			break;
			
		case R.id.end_date_layout:
			// 选择截至日期
			DatePickerDialog endDatePicker = createDatePicker(endDateView);
			endDatePicker.getDatePicker().setMinDate(Tool.stringtoLong(startDateView
					.getText().toString().replace(".", "-")));
			// The end date must lie between the start date and now minus 86,400,000 ms, so today
			// itself cannot be picked.
			endDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 
					24 * 60 * 60 * 1000L);
			endDatePicker.show();
			break;
		default:
			break;
		}
	}

	@Override
	public final void setListener() {
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}
}
