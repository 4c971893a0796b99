/*
 * Shows a paged list of submitted feedback and a box for posting new feedback. loadFeedbacks
 * fetches the page in curPage. handleSuggestInfo merges the result into the shared suggests list,
 * then either advances curPage or switches off pull-up once the last page arrives.
 * refreshFeedbacks restarts at page 1, and the refresh and submit listeners call back into these
 * methods.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.NetUtil;
import com.telsavan.dianzhang.base.PhoneInfoUtil;
import com.telsavan.dianzhang.bean.Suggest;
import com.telsavan.dianzhang.bean.SuggestInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 * 
 * 
 */
public class SuggesstionActivity extends BaseActivity {
	/**
	 * 意见列表
	 */
	PullToRefreshListView feedbackListView;
	/**
	 * 提意见内容
	 */
	EditText contentEdit;
	/**
	 * 提交按钮
	 */
	private TextView submitButton;
	/**
	 * The adapter is built on this list. It is cleared and appended in place and never replaced,
	 * so notifyDataSetChanged is enough to redraw.
	 */
	List<Suggest> suggests;
	SuggestionAdapter adapter;
	LinearLayout emptyLayout;
	/**
	 * 分页接口的当前页码，起始值是1
	 */
	int curPage = 1;
	/**
	 * 分页接口的每页记录条数
	 */
	private int pageSize = 10;

	/**
	 * 查询意见建议列表
	 */
	final void loadFeedbacks() {
		// Page number and size are sent as strings. The reply goes to
		// SuggestionListResponseHandler.
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("curpage", curPage + "");
		params.put("pagesize", pageSize + "");
		com.loopj.android.http.HttpUtil.post("/dianzhang/setting/getfeedbacklist", params,
				new SuggestionListResponseHandler(this));
	}

	/**
	 * 提交意见建议
	 */
	static void submitSuggestion(SuggesstionActivity activity, String content) {
		// Sends the device model with the text. SuggestionPostResponseHandler handles the reply.
		activity.showDialog("正在提交");
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("mobiletype", PhoneInfoUtil.model);
		params.put("content", content);
		com.loopj.android.http.HttpUtil.post("/dianzhang/setting/newfeedback", params,
				new SuggestionPostResponseHandler(activity));
	}

	/**
	 * 从第一页重新加载意见建议列表
	 */
	static void refreshFeedbacks(SuggesstionActivity activity) {
		// Restarting at page 1 makes handleSuggestInfo clear the old rows before adding new ones.
		activity.curPage = 1;
		// BOTH restores pull-up loading, which handleSuggestInfo turns off after the last page.
		activity.feedbackListView.setMode(Mode.BOTH);
		activity.loadFeedbacks();
	}

	/***
	 * 处理意见建议列表解析结果
	 * 
	 * @param info
	 *            解析结果
	 */
	protected final void handleSuggestInfo(SuggestInfo info) {
		// Status 0 is success. Status 99 is dropped without a toast, and any other status shows
		// the server message.
		if (info.getStatus() == 0) {
			//首页数据
			if (curPage == 1) {
				// Only a page-1 result replaces the list. Later pages are appended after the
				// existing rows.
				suggests.clear();
			}
			suggests.addAll(info.getData());
			// With 3 pages: loading page 1 moves curPage to 2, and page 2 moves it to 3. Page 3
			// equals the page count, so curPage stays at 3 and only pull-down remains.
			if (curPage == info.getPages()) {
				feedbackListView.setMode(Mode.PULL_FROM_START);
			} else {
				curPage++;
			}
			// The empty view depends on the total accumulated rows, not on the size of the page
			// just received.
			if (suggests.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
		} else if (info.getStatus() != 99) {
			showToast(info.getMsg());
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void find() {
		feedbackListView = (PullToRefreshListView) findViewById(R.id.rate_listview);
		findViewById(R.id.foot_view);
		emptyLayout = (LinearLayout) findViewById(R.id.no_content_layout);
		submitButton = (TextView) findViewById(R.id.suggess_submit_button);
		contentEdit = (EditText) findViewById(R.id.suggess_content_edit);
		//限制最多200字符
		NetUtil.textChanged(contentEdit, 200);
		// Submission is handled by SuggestionSubmitClickListener, which is given this activity.
		submitButton.setOnClickListener(new SuggestionSubmitClickListener(this));
	}

	@Override
	protected void initData() {

	}

	@Override
	public void setListener() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_suggess);
		setActionBar("提出建议");
		// The list and adapter are created after loadView, and the first load starts only once the
		// adapter is attached.
		suggests = new ArrayList<Suggest>();
		adapter = new SuggestionAdapter(this, suggests);
		//上拉加载更多
		feedbackListView.setMode(Mode.PULL_FROM_END);
		// The refresh listener receives this activity so it can call refreshFeedbacks or
		// loadFeedbacks.
		feedbackListView
				.setOnRefreshListener(new SuggestionRefreshListener(this));
		feedbackListView.setAdapter(adapter);
		// The dialog appears before the first page request.
		showDialog();
		loadFeedbacks();
	}

}
