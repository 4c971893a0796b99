/*
 * Checks the member-card screen against the served sample: the request it sends for the listed
 * customer, its count and total figures, and the texts of each card row. A second test serves a
 * copy of the sample in which the first card has a photo. It then checks that when an adapter row
 * is reused while that photo is still loading, the late image does not replace the icon that was
 * set for the card now in the row.
 */
package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.customer.activity.CustomerVipInfoActivity;

import org.junit.Test;

import java.io.File;

public class CustomerVipInfoActivityTest extends CustomerTestBase {

	@Test
	public void cardsShowTheirTotalsAndEachCardsLabel() throws Exception {
		CustomerVipInfoActivity vip = start(CustomerVipInfoActivity.class, listedCustomer());
		// The id comes from listedCustomer, the first customer of the list sample.
		assertTrue(lastRequest("/dianzhang-customer/index/huiyuanka").contains("customerid=5001"));
		assertEquals("2", text(vip, R.id.txt_customer_vip_info_01));
		// the balance card's 1272.00, and the 5 times of the other card
		assertEquals("1272.0", text(vip, R.id.txt_customer_vip_info_02));
		assertEquals("5", text(vip, R.id.txt_customer_vip_info_03));
		ListView cards = (ListView) vip.findViewById(R.id.list_customer_vip_info);
		assertEquals("金卡|NO.880125|美发|余额：|1272.00|元|", texts(cards.getChildAt(0)));
		assertEquals("单人套餐|NO.880311|美容|余次：|5|次|", texts(cards.getChildAt(1)));
	}

	@Test
	public void aRecycledRowKeepsItsTypeIconWhenTheFormerCardsPhotoArrives() throws Exception {
		String photo = "http://127.0.0.1/cards/gold.png";
		// A bitmap stored in the disk cache under the photo's URL lets the image loader finish
		// from disk instead of the network.
		ImageLoader.getInstance().getDiskCache().save(photo, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		File dir = serveOwn();
		reply(dir, "dianzhang-customer/index/huiyuanka.json", sample("dianzhang-customer/index/huiyuanka.json")
				.replaceFirst("\"photo\": \"\"", "\"photo\": \"" + photo + "\""));
		CustomerVipInfoActivity vip = start(CustomerVipInfoActivity.class, listedCustomer());
		ListView cards = (ListView) vip.findViewById(R.id.list_customer_vip_info);
		// With the memory cache empty, the photo for the row fetched next has to come from disk,
		// so it is still pending when the row is reused.
		ImageLoader.getInstance().clearMemoryCache();
		// the gold card's row, its photo still loading, is reused for the times card
		View row = cards.getAdapter().getView(0, null, cards);
		cards.getAdapter().getView(1, row, cards);
		ImageView icon = (ImageView) row.findViewById(R.id.iv_vip_info_type_icon);
		// Polls in real time, at most 100 rounds of 50 ms, until the loader no longer tracks a URI
		// for the icon, running main-looper tasks each round so that a delivered image would
		// actually be set.
		for (int i = 0; i < 100 && ImageLoader.getInstance().getLoadingUriForView(icon) != null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Passes only if the icon still shows the resource drawable set for the times card.
		assertEquals(R.drawable.vip_items_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}
}
