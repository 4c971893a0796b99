/*
 * Handles the reply to a shop change posted by ShopSwitchFragment.switchShop, holding the
 * requested shop until the reply arrives. A network failure or a non-zero status puts the list's
 * selection back on the saved shop. Success saves the new shop and resets the activity's shop
 * state.
 */
package com.telsavan.dianzhang.main.panels;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.bean.Shop;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 门店切换请求的应答处理
 */
final class ShopChangeResponseHandler extends JsonResponseHandler {
	private final Shop shop;
	private ShopSwitchFragment fragment;
	
	ShopChangeResponseHandler(ShopSwitchFragment fragment, Shop shop) {
		this.fragment = fragment;
		this.shop = shop;
	}
	
	@Override
	public final void onFailure(final int statusCode, final Header[] headers, 
			final String responseString, final Throwable throwable) {
		fragment.showToastFailure();
		fragment.dismissDialog();
		restoreSelection();
	}

	/**
	 * Marks the saved current shop alone again and leaves multi mode, after a change that was not
	 * saved.
	 */
	private void restoreSelection() {
		for (Shop s : fragment.shops) {
			s.setSelected(s.getShopid().equals(User.getUser().getCurshop()));
		}
		fragment.adapter.setMultiMode(false);
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public final void onSuccess(final int statusCode, final Header[] headers, 
			final JSONObject response) {
		fragment.dismissDialog();
		// optInt yields 0 when the key is absent, so a reply without a status counts as success.
		if (response.optInt("status") == 0) {
			// The requested shop is saved only here; the failure and refusal paths leave the saved
			// current shop unchanged.
			User.saveShop(shop);
			((MainActivity)fragment.getActivity()).resetShopState();
			if (fragment.menu != null) {
				fragment.adapter.setMultiMode(false);
				fragment.adapter.notifyDataSetChanged();
				fragment.menu.toggle(true);
			}
		} else {
			HttpUtil.showToast(response.optString("msg"));
			restoreSelection();
		}
		super.onSuccess(statusCode, headers, response);
	}
}
