/*
 * Shows a shop's figures for today: a total count and five amounts, each row opening a detail
 * screen when its amount is not zero. loadData posts the selected category to Const.TODAY_MAIN.
 * TodayResponseHandler passes the reply text to bindData, which fills the views and caches the
 * text in the static lastResponse. initData reuses that cache when it is present, while
 * pull-to-refresh, reFresh and the filter popup always send a new request. filterDialog and
 * category are shared with the filter listeners in this package.
 */
package com.telsavan.dianzhang.main.panels;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.today.activity.TodayKCKSRActivity;
import com.telsavan.dianzhang.today.activity.TodayLDSRActivity;
import com.telsavan.dianzhang.today.activity.TodayMPSRActivity;
import com.telsavan.dianzhang.today.activity.TodayZSRActivity;
import com.telsavan.dianzhang.today.activity.TodayZXKActivity;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemTodayInfo;

import java.util.List;

/**
 * 今日数据Fragment
 */
public final class TodayFragment extends BaseFragment {

    /**
     * 实例
     */
    private static BaseFragment instance = null;

    /**
     * 最近一次请求的JSON文本
     */
    public static String lastResponse = "";

    /**
     * 拉式刷新的ScrollView
     */
    PullToRefreshScrollView refreshView;

    private LinearLayout menuLayout;

    /**
     * 今日数据页面第一次进入才显示的指引
     */
    ImageView guideImage;

    /**
     * 总客数
     */
    private TextView totalCountView;

    /**
     * Amount views filled from data items 0 to 4 in this order: zs, zxk, ldsr, kcksr, mpsr.
     * onClick parses their text as a float to decide whether a detail screen opens.
     */
    private TextView zsCountView;

    private TextView zxkCountView;

    private TextView ldsrCountView;

    private TextView kcksrCountView;

    private TextView mpsrCountView;

    /**
     * 店铺名称
     */
    private TextView shopNameView;

    /**
     * Clickable rows around the five amounts; their ids pick the case in onClick.
     */
    private LinearLayout zxkLayout;

    private LinearLayout zsLayout;

    private LinearLayout ldsrLayout;

    private LinearLayout kcksrLayout;

    private LinearLayout mpsrLayout;

    /**
     * 当前选择的筛选项
     */
    String category = "quanbu";

    /**
     * 类别筛选对话框
     */
    DialogUtil filterDialog = null;

    /**
     * 今日数据Fragment单例
     */
    public static BaseFragment getInstance() {
        // Created on the first call and kept in the static field, so later calls return the same
        // fragment and its fields, such as category, carry over.
        if (instance == null) {
            instance = new TodayFragment();
        }
        return instance;
    }

    /**
     * The raw text is cached only when its status is 0 and its five rows are shown, so a later
     * initData re-shows those figures and a rejected or short reply is asked for again.
     */
    final void bindData(String data) {
        // fastjson maps the reply onto ItemTodayInfo. A status of 0 fills the views; any other
        // status shows the server's msg as a toast and leaves the views as they were.
        ItemTodayInfo info = JSON.parseObject(data, ItemTodayInfo.class);
        if (info.getStatus() == 0) {
            totalCountView.setText(info.getZongkeshu());
            // Rows are read by position 0 to 4, so data must hold at least five items; fewer
            // throws IndexOutOfBoundsException before the text is cached.
            List<Item> todayInfos = info.getData();
            // Each num is formatted by Tool.getStringMoney; onClick later parses this text with
            // Float.valueOf, so the formatted form must stay parsable.
            zsCountView.setText(Tool.getStringMoney(todayInfos.get(0).getNum()));
            zxkCountView.setText(Tool.getStringMoney(todayInfos.get(1).getNum()));
            ldsrCountView.setText(Tool.getStringMoney(todayInfos.get(2).getNum()));
            kcksrCountView.setText(Tool.getStringMoney(todayInfos.get(3).getNum()));
            mpsrCountView.setText(Tool.getStringMoney(todayInfos.get(4).getNum()));
            lastResponse = data;
        } else {
            Tool.showToast(context, info.getMsg());
        }
    }

    /**
     * 加载数据
     */
    protected final void loadData() {
        // The only parameter is department, set to category, which is quanbu until a filter option
        // is chosen. The reply arrives later in TodayResponseHandler, which calls bindData,
        // dismisses the dialog and completes the pull refresh.
        RequestParams params = new RequestParams();
        params.put("department", category);
        HttpUtil.post(Const.TODAY_MAIN, params, new TodayResponseHandler(this));
    }

    @Override
    protected final void find() {
        guideImage = (ImageView) view.findViewById(R.id.today_guide_image);
        refreshView = (PullToRefreshScrollView) view.findViewById(R.id.today_refresh_view);
        menuLayout = (LinearLayout) view.findViewById(R.id.zongkeshu_layout);
        totalCountView = (TextView) view.findViewById(R.id.today_zongkeshu);
        zsCountView = (TextView) view.findViewById(R.id.today_zhsr);
        zxkCountView = (TextView) view.findViewById(R.id.today_zxksr);
        ldsrCountView = (TextView) view.findViewById(R.id.today_ldsr);
        kcksrCountView = (TextView) view.findViewById(R.id.today_kcksr);
        mpsrCountView = (TextView) view.findViewById(R.id.today_mpsr);
        zsLayout = (LinearLayout) view.findViewById(R.id.zhsr_layout);
        zxkLayout = (LinearLayout) view.findViewById(R.id.zxksr_layout);
        ldsrLayout = (LinearLayout) view.findViewById(R.id.ldsr_layout);
        kcksrLayout = (LinearLayout) view.findViewById(R.id.kcksr_layout);
        mpsrLayout = (LinearLayout) view.findViewById(R.id.mpsr_layout);
        shopNameView = (TextView) view.findViewById(R.id.today_shopname);
        // Brand and shop name of the current User are joined with no separator.
        shopNameView.setText(User.getUser().getCurshopbrand() + User.getUser().getCurshopname());

        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_left_btn).setVisibility(View.VISIBLE);
        // Same menu icon as GuideFragment; the tap is handled by TodayMenuToggleListener.
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_left_btn).setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.slidingmenu_icon_normal));
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_left_btn).setOnClickListener(new TodayMenuToggleListener(this));
        ((TextView) view.findViewById(R.id.top_title).findViewById(R.id.top_bar_title)).setText("今日数据");
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_right_btn).setBackgroundResource(R.drawable.common_button_filter);
        // The filter button opens the blurred category popup; choices come back through
        // filterClickListener.
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_right_btn).setOnClickListener(new BlurPopupClickListener(this));

        // Only pull-down refresh is enabled; each pull reloads the current category through
        // ScrollRefreshListener.
        refreshView.setMode(Mode.PULL_FROM_START);
        refreshView.setOnRefreshListener(new ScrollRefreshListener(this));

        // The guide overlay shows until the "start1" flag is saved, which TodayGuideDismissListener
        // does when the overlay is tapped.
        if (!UILApplication.getInstance().getBooleanValue("start1")) {
            guideImage.setVisibility(View.VISIBLE);
            guideImage.setOnClickListener(new TodayGuideDismissListener(this));
        } else {
            guideImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void initData() {
        // An empty cache means no successful reply has been bound yet, so the loading dialog is
        // shown and a request is sent. Otherwise the cached text is bound again with no request.
        // The cache holds one reply whatever the category, so the re-shown figures belong to the
        // category of the last successful request.
        if (lastResponse.length() > 0) {
            bindData(lastResponse);
        } else {
            showDialog();
            loadData();
        }
    }

    @Override
    public final void onClick(View clicked) {
        switch (clicked.getId()) {
        case R.id.zhsr_layout:
            // Float.valueOf parses the shown amount; text that is not a number throws
            // NumberFormatException. Example: a text of 0.00 parses to 0.0 and the tap is ignored,
            // while 12.50 opens TodayZSRActivity.
            if (Float.valueOf(zsCountView.getText().toString()) != 0) {
                Intent intent = new Intent(getActivity(), TodayZSRActivity.class);
                getActivity().startActivity(intent);
                // Every detail screen opens with the same slide animation pair, applied right
                // after startActivity.
                getActivity().overridePendingTransition(R.anim.slide_from_left_to_center, R.anim.slide_from_center_to_right);
            }
            break;
        case R.id.zxksr_layout:
            if (Float.valueOf(zxkCountView.getText().toString()) != 0) {
                Intent intent = new Intent(getActivity(), TodayZXKActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_left_to_center, R.anim.slide_from_center_to_right);
            }
            break;
        case R.id.ldsr_layout:
            if (Float.valueOf(ldsrCountView.getText().toString()) != 0) {
                Intent intent = new Intent(getActivity(), TodayLDSRActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_left_to_center, R.anim.slide_from_center_to_right);
            }
            break;
        case R.id.kcksr_layout:
            if (Float.valueOf(kcksrCountView.getText().toString()) != 0) {
                Intent intent = new Intent(getActivity(), TodayKCKSRActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_left_to_center, R.anim.slide_from_center_to_right);
            }
            break;
        case R.id.mpsr_layout:
            if (Float.valueOf(mpsrCountView.getText().toString()) != 0) {
                Intent intent = new Intent(getActivity(), TodayMPSRActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_left_to_center, R.anim.slide_from_center_to_right);
            }
            break;
        default:
            break;
        }

    }

    @Override
    public final void reFresh() {
        // Unlike initData, this always shows the dialog and sends a request, ignoring
        // lastResponse.
        showDialog();
        loadData();
    }

    @Override
    protected final int setContentView() {
        return R.layout.fragment_today_layout;
    }

    @Override
    public final void setListener() {
        // These rows are looked up in find, so this must run after find or the calls hit null
        // fields.
        zsLayout.setOnClickListener(this);
        zxkLayout.setOnClickListener(this);
        ldsrLayout.setOnClickListener(this);
        kcksrLayout.setOnClickListener(this);
        mpsrLayout.setOnClickListener(this);
        menuLayout.setOnClickListener(this);
    }

    /**
     * 类别筛选监听
     */
    OnClickListener filterClickListener = new FilterItemClickListener(this);

}
