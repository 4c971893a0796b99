/*
 * Shows a paged, pull-to-refreshable list of staff for a department. requestStaff posts the
 * current page, page size and department. applyStaffInfo appends a parsed reply to staffs,
 * advances page and sets which pull directions stay enabled. find builds the view and either
 * starts the first load or reuses the staffs already held when lastResponse is set.
 * StaffFilterClickListener resets page and staffs before asking again.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshAnimListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.staff.adapter.StaffAdapter;
import com.telsavan.dianzhang.staff.unit.Staff;
import com.telsavan.dianzhang.staff.unit.StaffInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工列表界面
 */
public final class StaffListFragment extends BaseFragment {
	/**
	 * getInstance hands out this single instance, so staffs and page outlive the view between
	 * visits.
	 */
	private static BaseFragment instance = null;

	PullToRefreshAnimListView listView;
	List<Staff> staffs;
	StaffAdapter adapter;
	private LayoutAnimationController animationController;
	private LinearLayout emptyLayout;	// 空空如也
	private TextView emptyText;			// 空的文本

	/**
	 * The next page to request, starting at 1; applyStaffInfo raises it only after a full page.
	 */
	int page = 1;
	private int pageSize = 10;
	String department = "quanbu";

	/*
	 * 用于筛选的对话框
	 */
	DialogUtil dialog = null;
	View.OnClickListener filterListener = new StaffFilterClickListener(this);
	/*
	 * 最近一次有效的返回结果
	 * 非空时复用已加载的数据，不再重新请求
	 */
	public static String lastResponse = "";
	
	/**
	 * 获取单例
	 */
	public static BaseFragment getInstance() {
		if (instance == null) {
			instance = new StaffListFragment();
		}
		return instance;
	}

	@Override
	protected final int setContentView() { return R.layout.fragment_staff_list; }

	@Override
	protected final void find() {
		emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
		emptyText = (TextView) view.findViewById(R.id.empty_text);
		this.listView = (PullToRefreshAnimListView) 
				view.findViewById(R.id.staff_listview);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// 列表动画
		Animation anim = AnimationUtils
				.loadAnimation(context, R.anim.anim_list_down);
		// Reuses the controller the list view already has and changes its animation, delay and
		// order instead of creating a new one.
		animationController = 
				listView.getRefreshableView().getLayoutAnimation();
		animationController.setAnimation(anim);
		animationController.setDelay(0.5f);
		animationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
		listView.getRefreshableView().setLayoutAnimation(animationController);
		listView.setOnRefreshListener(new PullRefreshListener(this));
		
		// On the reuse path, a new adapter wraps the staffs list kept by the singleton, and page
		// and department keep their last values.
		if (lastResponse.length() > 0) {
			adapter = new StaffAdapter(context, staffs);
			listView.setAdapter(this.adapter);
		} else {
			page = 1;
			department = "quanbu";
			staffs = new ArrayList<Staff>();
			adapter = new StaffAdapter(context, staffs);
			listView.setAdapter(this.adapter);
			showDialog();
			requestStaff();
		}

		/*
		 * 设置ActionBar及其右侧的筛选 其中SlidingMenu的入口也在此
		 */
		view.findViewById(R.id.actionbar)
				.findViewById(R.id.menu_button)
				.setBackgroundResource(R.drawable.menu_icon);
		view.findViewById(R.id.actionbar)
				.findViewById(R.id.menu_button)
				.setOnClickListener(new StaffMenuToggleListener(this));
		((TextView) view.findViewById(R.id.actionbar)
				.findViewById(R.id.title))
				.setText("员工数据");
		view.findViewById(R.id.actionbar)
				.findViewById(R.id.search_button)
				.setBackgroundResource(R.drawable.history_filter);
		view.findViewById(R.id.actionbar)
				.findViewById(R.id.search_button)
				.setOnClickListener(new BlurDialogClickListener(this));
	}

	/**
	 * 请求员工信息
	 */
	protected final void requestStaff() {
		RequestParams params = new RequestParams();
		params.put("curpage", page + "");
		params.put("pagesize", pageSize + "");
		params.put("department", department);
		LogUtil.i("CustomerListActivity", "params############" + params);
		HttpUtil.post("/dianzhang-staff/index/index", params, 
				new StaffListResponseHandler(this));
	}

	/**
	 * 应用员工信息
	 * @param response 可应用的员工信息
	 */
	protected final void applyStaffInfo(String response) {
		StaffInfo info = JSON.parseObject(response, StaffInfo.class);
		if (info.getStatus() == 0) {
			StaffListFragment.lastResponse = response;
			// Each reply is appended, so callers that start over must clear staffs and reset page
			// first.
			staffs.addAll(info.getData());
			// With a non-zero count, a short page ends paging: 7 rows against a page size of 10
			// leave only pull from start. A full page of 10 rows raises page, for example from 1
			// to 2, and keeps both directions. A zero count leaves page and mode as they were.
			if (info.getCount() != 0) {
				if (info.getData().size() < pageSize) {
					listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					page++;
					listView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
			// This overwrites the raw reply stored above, so lastResponse ends up holding the
			// whole accumulated list as JSON.
			StaffListFragment.lastResponse = JSON.toJSONString(staffs);
			adapter.notifyDataSetChanged();
			// The empty text depends on the department: quanbu gets the general message, and any
			// other key gets the per-department one.
			if (staffs.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
				if (department.equals("quanbu")) {
					emptyText.setText("暂无员工");
				} else {
					emptyText.setText("暂无该部门员工");
				}
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
		} else {
			// A non-zero status leaves staffs, page and mode untouched and only shows the server
			// message.
			Tool.showToast(context, info.getMsg());
		}
	}

	@Override
	public final void setListener() {

	}

	@Override
	protected final void initData() {

	}

	@Override
	public final void onClick(View v) {

	}

	@Override
	public final void reFresh() {
		// Requests the current page again without resetting page or clearing staffs, so the reply
		// is appended.
		showDialog();
		requestStaff();
	}
}
