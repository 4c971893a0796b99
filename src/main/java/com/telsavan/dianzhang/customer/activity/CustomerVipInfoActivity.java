/*
 * Shows a customer's membership cards. initData reads the Customer from the intent extra
 * "customer" and, if it is present, posts its customerid to the card endpoint with a
 * CustomerVipInfoHandler. showVipInfos sums the cards in vipInfos into a card count, an amount and
 * a times total, then binds the list. If the extra is absent, no dialog opens, no request is sent,
 * and the screen stays as laid out.
 */
package com.telsavan.dianzhang.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.bean.VipInfo;
import com.telsavan.dianzhang.customer.adapter.VipInfoAdapter;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡信息界面
 */
public class CustomerVipInfoActivity extends BaseActivity {
    TextView cardTimesText;
    NoScrollListView vipInfoListView;
    TextView vipCountText;
    TextView cardAmountText;
    VipInfoAdapter adapter;

    /**
     * The same list instance is passed to the adapter when showVipInfos first creates it.
     */
    List<VipInfo> vipInfos = new ArrayList<VipInfo>();

    /**
     * 汇总会员卡数量、金额与次数，并显示列表
     */
    static void showVipInfos(CustomerVipInfoActivity activity) {
        // The card count is the number of entries, whatever their type.
        activity.vipCountText.setText(String.valueOf(activity.vipInfos.size()));
        int cardTimes = 0;
        float cardAmount = 0.0F;
        for (int i = 0; i < activity.vipInfos.size(); i++) {
            VipInfo info = activity.vipInfos.get(i);
            // num is text. Type 1 parses it as a float into the amount, types 2 and 3 parse it as
            // an int into times, and any other type only adds to the card count. For example,
            // cards (1, "100.5"), (2, "3") and (3, "2") give count 3, amount 100.5 and times 5. A
            // non-integer num on a type 2 or 3 card makes Integer.parseInt throw
            // NumberFormatException.
            if (info.getCardtype() == 1) {
                cardAmount += Float.parseFloat(info.getNum());
            }
            if (info.getCardtype() == 2 || info.getCardtype() == 3) {
                cardTimes += Integer.parseInt(info.getNum());
            }
        }
        activity.cardTimesText.setText(String.valueOf(cardTimes));
        // String.valueOf of the float shows, for example, "100.5", or "0.0" when there are no type
        // 1 cards.
        activity.cardAmountText.setText(String.valueOf(cardAmount));
        // The adapter is created on the first call only; later calls set the same adapter on the
        // list view again.
        if (activity.adapter == null) {
            activity.adapter = new VipInfoAdapter(activity, activity.vipInfos);
        }
        activity.vipInfoListView.setAdapter(activity.adapter);
    }

    @Override
    protected void find() {
        cardTimesText = (TextView) findViewById(R.id.txt_customer_vip_info_03);
        vipInfoListView = (NoScrollListView) findViewById(R.id.list_customer_vip_info);
        vipCountText = (TextView) findViewById(R.id.txt_customer_vip_info_01);
        cardAmountText = (TextView) findViewById(R.id.txt_customer_vip_info_02);

    }

    @Override
    protected void initData() {
        Customer customer = (Customer) this.getIntent().getSerializableExtra("customer");
        // Without the customer extra, neither the dialog nor the request is started.
        if (customer != null) {
            String customerid = customer.getCustomerid();
            showDialog();
            RequestParams params = new RequestParams();
            params.put("customerid", customerid);
            com.loopj.android.http.HttpUtil.post("/dianzhang-customer/index/huiyuanka", params,
                    new CustomerVipInfoHandler(this));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadView(R.layout.activity_customer_vip_info);
        setActionBar("会员卡信息");
    }

    @Override
    public void setListener() {

    }
}
