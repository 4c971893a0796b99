/*
 * Shows a paged customer list in a pull-to-refresh view and switches it between two modes held in
 * searchType. Mode 2 posts the filter in Const.screen to the customer index endpoint, and mode 1
 * posts to a statistics endpoint named by searchCategory. Each reload empties the list and
 * requests the page the caller set. CustomerListHandler stores the server time and passes the
 * reply to handleListInfo, which appends the page and advances page after a full one, so a pull-up
 * just requests the current page. The more button opens a CustomerMenuPopup whose items start
 * activities with request code 1, and onActivityResult picks the mode and reloads from their
 * result codes.
 */
package com.telsavan.dianzhang.customer.list;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.PopupUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.bean.CustomerListInfo;
import com.telsavan.dianzhang.bean.Screen;
import com.telsavan.dianzhang.customer.adapter.CustomerAdapter;
import com.telsavan.dianzhang.customer.activity.CustomerFiltrateActivity;
import com.telsavan.dianzhang.customer.activity.CustomerSearchActivity;
import com.telsavan.dianzhang.customer.activity.CustomerSortActivity;
import com.telsavan.dianzhang.customer.activity.CustomerStatisticsActivity;

import java.util.ArrayList;
import java.util.List;

public final class CustomerListFragment extends BaseFragment {
    /**
     * Shared instance returned by getInstance; its fields, such as the loaded customers, stay on
     * this one object between views.
     */
    private static CustomerListFragment instance;
    private TextView titleText;
    private ImageView sortIcon;
    private TextView countText;
    private TextView sortText;
    /**
     * Package-visible so CustomerListHandler and ListRefreshListener can end or react to
     * refreshes.
     */
    PullToRefreshListView listView;
    private Button menuButton;
    private Button moreButton;
    private LinearLayout emptyView;
    private CustomerAdapter adapter;
    private List<Customer> customers;
    /**
     * Total reported by the server; initData compares it with the loaded count to decide whether
     * pull-up stays enabled.
     */
    private int totalCount;
    /**
     * Display width in pixels, passed to every CustomerAdapter built here.
     */
    private int screenWidth;
    // current filter settings
    private Screen screen = Const.screen;
    /**
     * The menu popup last shown; onClick dismisses it before handling any click.
     */
    private PopupUtil popup;
    private View anchorView;

    /**
     * Set to the server's count on the first successful list reply and never cleared here. Because
     * it is static, a non-empty value tells initData to restore the retained data instead of
     * requesting again.
     */
    public static String totalCountText = "";
    // number of times the sliding menu was attached
    private int launchCount = 0;

    /**
     * Set by setSlidingMenu so the next onResume reloads the customer list once.
     */
    private boolean pendingRefresh;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static CustomerListFragment getInstance() {
        if(instance == null) {
            instance = new CustomerListFragment();
        }
        return instance;
    }

    //pageSize:每页数量  curpage:当前页     page:页码
    int page = 1;
    /**
     * Items per request; a reply with fewer items than this marks the last page.
     */
    private int pageSize = 10;
    /**
     * 0 pairs with the descending label and icon, 1 with the ascending ones; it is sent as
     * "orderway".
     */
    private int orderWay = 0;

    /**
     * 1 selects statistics-category loading and any other value the filtered customer list;
     * reFresh, the pull listener and result 3 branch on it.
     */
    int searchType = 2;
    // statistics category used when searchType == 1
    String searchCategory = "zongke";
    // server time in seconds
    long serverTime = System.currentTimeMillis() / 1000L;

    @Override
    protected final int setContentView() {
        return R.layout.customer_list_fragment;
    }

    @Override
    protected final void find() {
        sortIcon = (ImageView) this.view.findViewById(R.id.customer_list_item_sort_icon);
        countText = (TextView) this.view.findViewById(R.id.customer_list_item_count_text);
        sortText = (TextView) this.view.findViewById(R.id.customer_list_item_sort_text);
        emptyView = (LinearLayout) this.view.findViewById(R.id.customer_list_empty_view);
        menuButton = (Button) this.view.findViewById(R.id.title_menu_button);
        moreButton = (Button) this.view.findViewById(R.id.title_more_button);
        titleText = (TextView) this.view.findViewById(R.id.title_text);
        anchorView = this.view.findViewById(R.id.title_view);

        this.menuButton.setBackgroundResource(R.drawable.btn_title_menu);
        this.moreButton.setBackgroundResource(R.drawable.shape_btn_customer_operate);

        this.titleText.setText("顾客列表");
        this.listView = (PullToRefreshListView) view.findViewById(R.id.customer_list_listview);
        // BOTH allows pulling down to reload and pulling up to load the next page; handleListInfo
        // narrows it on the last page.
        this.listView.setMode(Mode.BOTH);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.listview_layout_lag);
        // The list's layout animation is reused, if the layout defines one, with a new animation
        // and a child delay of half the animation's duration; without one, nothing changes.
        LayoutAnimationController controller = this.listView.getRefreshableView().getLayoutAnimation();
        if(controller != null) {
            controller.setAnimation(animation);
            controller.setDelay(0.5f);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            this.listView.getRefreshableView().setLayoutAnimation(controller);
        }

        // Pulls go to ListRefreshListener, which calls back into this fragment's reload and
        // request methods.
        this.listView.setOnRefreshListener(new ListRefreshListener(this));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
    }

    @Override
    protected final void initData() {
		// A non-empty static count means an earlier request succeeded, so the retained customers,
		// total and order are shown again without a request.
		if(totalCountText.length() > 0) {
			this.countText.setText("共" + this.totalCount + "位顾客");
			if(this.orderWay == 1) {
				this.sortIcon.setBackgroundResource(R.drawable.icon_shunxu_pressed);
				this.sortText.setText("正序排列");
			} else {
				this.sortIcon.setBackgroundResource(R.drawable.icon_daoxu_pressed);
				this.sortText.setText("倒序排列");
			}
			
			if(this.customers == null || this.customers.size() == 0) {
				this.emptyView.setVisibility(View.VISIBLE);
			} else {
				this.emptyView.setVisibility(View.GONE);
				this.listView.setVisibility(View.VISIBLE);
				// more pages remain only while fewer customers are loaded than the total
				if (this.totalCount > this.customers.size()) {
					// For example, 25 total with 20 loaded keeps pull-up on, while 25 of 25 allows
					// only pull-down.
					this.listView.setMode(Mode.BOTH);
				} else {
					this.listView.setMode(Mode.PULL_FROM_START);
				}
			}
			
			// A new adapter over the retained list, given the last known server time.
			this.adapter = new CustomerAdapter(getActivity(), this.customers, this.screenWidth);
			this.listView.setAdapter(this.adapter);
			this.adapter.setBaseTime(this.serverTime);
		} else {
			// First load: reset paging, order, filter and list to defaults, then request page 1
			// behind the dialog.
			this.searchCategory = "zongke";
	        this.searchType = 2;
	        this.page =1;
	        this.pageSize = 10;
			this.orderWay = 0;
			this.screen = new Screen();
			this.customers = new ArrayList<Customer>();
			this.adapter = new CustomerAdapter(getActivity(), this.customers, this.screenWidth);
			this.listView.setAdapter(this.adapter);
			this.adapter.setBaseTime(this.serverTime);
			this.showDialog();
			this.searchType = 2;
			// This first request stands for the reload that setSlidingMenu asked of onResume.
			this.pendingRefresh = false;
			requestCustomerList();
		}
        LogUtil.i("searchType==dada==" + searchType);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("arg0==" + requestCode + ";arg1" + resultCode);
        // result 1: load the statistics category stored in Const.screen ("category_title")
        if (requestCode == 1 && resultCode == 1) {
            // The type must contain an underscore, or parts[1] is out of range. For example,
            // "abc_Title" loads category "abc" and shows the title "Title".
            this.searchType = 1;
            String type = Const.screen.getType();
            String[] parts = type.split("_");
            this.searchCategory = parts[0];
            this.titleText.setText(parts[1]);
            page = 1;
            this.reloadStatistics();
        }
        // Results 2 and 4 both restore the default title and return to list mode from page 1.
        if (requestCode == 1 && resultCode == 2) {
            this.searchType = 2;
            this.titleText.setText("顾客列表");
            page = 1;
            this.reloadCustomerList();
        }
        // result 3: reload with the current search type
        if (requestCode == 1 && resultCode == 3) {
            page =1;
            if(this.searchType == 1) {
                this.reloadStatistics();
            } else {
                this.reloadCustomerList();
            }
        }
        if (requestCode == 1 && resultCode == 4) {
            this.titleText.setText("顾客列表");
            this.searchType = 2;
            page =1;
            this.reloadCustomerList();
        }
    }

    @Override
    public final void onClick(View v) {
        // Any click closes a showing menu popup first, so choosing one of its items also dismisses
        // it.
        if(this.popup != null) {
            if ((this.popup.window != null) && (this.popup.window.isShowing())) {
                this.popup.dismiss();
            }
        }

        switch (v.getId()) {
	        case R.id.title_menu_button:
		        if (this.slidingMenu != null) {
			        this.slidingMenu.toggle(true);
		        }
		        break;
	
	        case R.id.title_more_button:
		        // A new popup is built on each press. Its four items use this fragment as
		        // listener, so their clicks come back into this switch.
		        CustomerMenuPopup menuPopup = new CustomerMenuPopup(getActivity());
		        menuPopup.statisticsItem.setOnClickListener(this);
		        menuPopup.filtrateItem.setOnClickListener(this);
		        menuPopup.sortItem.setOnClickListener(this);
		        menuPopup.searchItem.setOnClickListener(this);
		
		        this.popup = new PopupUtil(getActivity(), menuPopup.rootView);
		        int[] location = new int[2];
		        this.moreButton.getLocationInWindow(location);
		        // The popup is anchored to the title bar and given the more button's x position in
		        // the window.
		        this.popup.show(this.anchorView, location[0], 0);
		        break;

            case R.id.customer_list_item_sort_text:
                //切换显示
                if (orderWay == 0) {
                    // Toggling flips orderWay and its label, then reloads from page 1 in the
                    // current mode so the new order applies from the first item.
                    orderWay = 1;
                    this.sortIcon.setBackgroundResource(R.drawable.icon_shunxu_pressed);
                    this.sortText.setText("正序排列");
                    page = 1;
                    if(this.searchType == 1) {
                        this.reloadStatistics();
                    } else {
                        this.reloadCustomerList();
                    }
                } else {
                    orderWay = 0;
                    this.sortIcon.setBackgroundResource(R.drawable.icon_daoxu_pressed);
                    this.sortText.setText("倒序排列");
                    page = 1;
                    if(this.searchType == 1) {
                        this.reloadStatistics();
                    } else {
                        this.reloadCustomerList();
                    }
                }
                break;
	
            case R.id.customer_statistics_tag:
                // Each menu activity starts with request code 1, which onActivityResult checks
                // before reading the result code.
                Intent statisticsIntent = new Intent(getActivity(), CustomerStatisticsActivity.class);
                startActivityForResult(statisticsIntent, 1);
                getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
                break;

            // 筛选
            case R.id.customer_filtrate_tag:
                Intent filtrateIntent = new Intent(getActivity(), CustomerFiltrateActivity.class);
                startActivityForResult(filtrateIntent, 1);
                getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
                break;

            // 排列
            case R.id.customer_sort_tag:
                Intent sortIntent = new Intent(getActivity(), CustomerSortActivity.class);
                startActivityForResult(sortIntent, 1);
                break;

            // 搜索
            case R.id.customer_search_tag:
                Intent searchIntent = new Intent(getActivity(), CustomerSearchActivity.class);
                startActivityForResult(searchIntent, 1);
                getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
                break;

            default:
                break;
        }
    }

    private SlidingMenu slidingMenu;

    /**
     * Stores the menu toggled by the title menu button, counts the calls and flags a reload for
     * the next onResume.
     */
    public final void setSlidingMenu(SlidingMenu slidingMenu) {
        this.slidingMenu = slidingMenu;
        LogUtil.i("lunchCount===" + launchCount);
        ++launchCount;

        this.pendingRefresh = true;
    }

    @Override
    public final void onResume() {
        // Reloads only after setSlidingMenu has flagged it. Clearing the flag first keeps later
        // resumes from reloading again, and the reload always lands in list mode.
        if(launchCount > 0) {
            if (pendingRefresh) {
                this.pendingRefresh = false;
                page = 1;
                this.reloadCustomerList();
            }
        }
        super.onResume();
    }

    /**
     * reload customer list
     */
    final void reloadCustomerList() {
        // page is not reset here, so callers set it to 1 first. The adapter gets a new empty list
        // so old rows vanish while the request runs, and handleListInfo appends into this list.
        customers = new ArrayList<Customer>();
        // Forces list mode even when called while statistics are shown.
        this.searchType = 2;
        this.adapter.notifyDataSetChanged();
        this.listView.setMode(Mode.BOTH);
        this.adapter.updateCustomers(this.customers, this.serverTime);
        this.showDialog();
        this.requestCustomerList();
    }

    /**
     * Clears the list the same way as reloadCustomerList but keeps searchType and requests the
     * category in searchCategory.
     */
    final void reloadStatistics() {
        this.customers = new ArrayList<Customer>();
        this.adapter.notifyDataSetChanged();
        this.listView.setMode(Mode.BOTH);
        this.showDialog();
        this.adapter.updateCustomers(this.customers, this.serverTime);
        this.requestStatistics(this.searchCategory);
    }

	@Override
	public final void reFresh() {
		// Reloads whichever mode is current, with page left as it is.
		if(searchType == 1) {
            this.reloadStatistics();
        } else {
            this.reloadCustomerList();
        }
	}
	
    protected final void handleListInfo(CustomerListInfo listInfo) {
        // Only status 0 changes data; any other status shows the server message and leaves the
        // list and page untouched.
        if (listInfo.getStatus() == 0) {
            totalCountText = listInfo.getCount() + "";
            // Appends, so successive pages accumulate until a reload swaps in a new list.
            this.customers.addAll(listInfo.getData());
            this.totalCount = listInfo.getCount();
            this.countText.setText("共" + listInfo.getCount() + "位顾客");
            if (customers == null || customers.size() == 0) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
                this.listView.setVisibility(View.VISIBLE);
                // A short page is the last one. With pageSize 10, a reply of 7 items turns pull-up
                // off and keeps page, while 10 items advance page from 1 to 2 so the next pull-up
                // asks for page 2.
                if (this.pageSize > listInfo.getData().size()) {
                    this.listView.setMode(Mode.PULL_FROM_START);
                } else {
                    page = page + 1;
                    this.listView.setMode(Mode.BOTH);
                }
            }
            this.adapter.updateCustomers(customers, this.serverTime);

            // Reapplies the same layout animation set up in find so the updated rows animate in.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.listview_layout_lag);
            LayoutAnimationController controller = this.listView.getRefreshableView().getLayoutAnimation();
            if (controller != null) {
                controller.setAnimation(animation);
                controller.setDelay(0.5f);
                controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
                this.listView.getRefreshableView().setLayoutAnimation(controller);
            }
        } else {
            Tool.showToast(getActivity(), listInfo.getMsg());
        }
    }

    //获取顾客列表
    protected final void requestCustomerList() {
        // Reads the shared filter in Const.screen on every request, so filter values stored there
        // by the menu activities take effect on the next load.
        screen = Const.screen;
        LogUtil.i("screen=============" + screen);
        RequestParams params = new RequestParams();
        params.put("keywords", screen.getKeywords());
        params.put("xiaofeizongjine", screen.getXiaofeizongjine());
        params.put("xiaofeizongcishu", screen.getXiaofeizongcishu());
        params.put("kedanjia", screen.getKedanjia());
        params.put("xiaofeipinci", screen.getXiaofeipinci());
        params.put("zuijindaodian", screen.getZuijindaodian());
        params.put("orderby", screen.getOrderby());
        params.put("orderway", orderWay);
        // curpage is the page to fetch; handleListInfo advances it after each full page.
        params.put("curpage", page + "");
        params.put("pagesize", pageSize + "");
        LogUtil.i("CustomerListActivity", "params############" + params);
        // CustomerListHandler receives the reply and calls handleListInfo on this fragment.
        HttpUtil.post("/dianzhang-customer/index/index", params, new CustomerListHandler(this));
    }

    // loads the customers of a statistics category
	void requestStatistics(String searchType) {
		// The parameter holds a statistics category and is appended to the endpoint path; only
		// order and paging are sent, not the Const.screen filter.
		RequestParams params = new RequestParams();
		params.put("orderway", this.orderWay + "");
		params.put("curpage", page + "");
		params.put("pagesize", pageSize + "");
		HttpUtil.post("/dianzhang-customer/statistics/" + searchType, params, new CustomerStatisticsListHandler(this));
	}

    @Override
    public final void setListener() {
        // Only these three views get listeners here; the popup's items get theirs when the more
        // button builds the popup.
        this.sortText.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
    }
}
