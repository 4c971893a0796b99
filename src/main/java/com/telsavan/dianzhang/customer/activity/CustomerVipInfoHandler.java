/*
 * Handles the JSON reply to a VIP info request for CustomerVipInfoActivity. Both outcomes dismiss
 * the activity's progress dialog first. A status of 0 stores the parsed "data" array in vipInfos
 * and has the activity show it. Any other status, or a failed connection, ends in a toast.
 */
package com.telsavan.dianzhang.customer.activity;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.bean.VipInfo;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

final class CustomerVipInfoHandler extends JsonResponseHandler {
    private CustomerVipInfoActivity activity;

    CustomerVipInfoHandler(CustomerVipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        activity.dismissDialog();
        HttpUtil.showToast("连接服务器失败，请稍后再试");
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        this.activity.dismissDialog();
        // A missing "status" key reads as 0 through optInt and counts as success.
        if(response.optInt("status") == 0) {
            // vipInfos must be set before showVipInfos, which reads it from the activity.
            this.activity.vipInfos = HttpUtil.parseArray(response, "data", VipInfo.class);
            CustomerVipInfoActivity.showVipInfos(this.activity);
        } else {
            HttpUtil.showToast(response.optString("msg"));
        }
        super.onSuccess(statusCode, headers, response);
    }
}
