/*
 * Binds a list of Customer objects to list rows, one row per customer in list order. Each row
 * shows the name, a sex icon, a photo loaded through the app's shared ImageLoader, an identity
 * label, and a figure whose wording follows the sort key held in Const.screen. The list and a base
 * time are the adapter's only changing state, and setBaseTime and updateCustomers replace them and
 * then call notifyDataSetChanged so visible rows are bound again. Tapping a row's click area gives
 * that row's Customer to CustomerInfoClickListener, which uses this adapter's context, so that
 * context must be an Activity.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Customer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public final class CustomerAdapter extends BaseAdapter {
	/**
	 * Package-private so CustomerInfoClickListener can read it to start the detail activity.
	 */
	Context context;
	private List<Customer> customers;
	/**
	 * Reference time that Tool.whatDay compares a customer's timestamp against. It starts as the
	 * construction time.
	 */
	private long baseTime;
	private ImageLoader imageLoader;
	private ProgressDialog progressDialog;
	public CustomerAdapter(final Context context,
			final List<Customer> customers, final int isCompany) {
		baseTime = System.currentTimeMillis();
		// The caller's list is kept by reference rather than copied.
		this.customers = customers;
		this.context = context;
		imageLoader = UILApplication.getInstance().getImageLoader();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("删除中...");
		// The built options are not kept; rows use ImageLoaderOptions instead
		new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_mai_pin)
				.showImageOnFail(R.drawable.default_mai_pin)
				.resetViewBeforeLoading(true)
				.showImageOnLoading(R.drawable.default_mai_pin).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(6)).build();
	}

	/**
	 * Only the text for the zuijindaodian sort key reads baseTime, but this still binds every
	 * visible row again.
	 */
	public final void setBaseTime(final long baseTime) {
		this.baseTime = baseTime;
		notifyDataSetChanged();
	}

	/**
	 * Replaces the list and the base time together, then rebinds, so rows never pair a new list
	 * with an old time.
	 */
	public final void updateCustomers(final List<Customer> customers,
			final long baseTime) {
		this.customers = customers;
		this.baseTime = baseTime;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list counts as empty, so the list view asks for no rows.
		return (customers == null) ? 0 : customers.size();
	}

	@Override
	public final Object getItem(final int position) {
		return customers.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// The position is used as the id, so an id names a slot rather than a customer and can
		// change after updateCustomers.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		View view;
		CustomerViewHolder holder;
		// With no recycled view, the layout is inflated and its children are looked up once into a
		// holder kept as the tag. A recycled view reuses that holder, so whatever the row showed
		// before stays unless it is set again below.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.customer_item,
					null);
			holder = new CustomerViewHolder();

			holder.identityView = (TextView) view
					.findViewById(R.id.tv_customer_identity);
			holder.sexIcon = (ImageView) view
					.findViewById(R.id.iv_customer_sex_icon);
			holder.photoView = (ImageView) view
					.findViewById(R.id.iv_customer_cover);
			holder.orderbyView = (TextView) view
					.findViewById(R.id.tv_customer_orderby);
			holder.nameView = (TextView) view
					.findViewById(R.id.tv_customer_name);
			holder.clickArea = (LinearLayout) view
					.findViewById(R.id.la_customer_click_area);
			// Looked up but not kept
			view.findViewById(R.id.la_customer_delete_area);
			view.findViewById(R.id.la_customer_content_area);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CustomerViewHolder) view.getTag();
		}
		final Customer customer = customers.get(position);

		holder.nameView.setText(customer.getName());
		// A sex value of exactly 1 selects the man icon and placeholder options. Any other value,
		// 0 included, takes the woman branch.
		if (customer.getSex() == 1) {
			holder.sexIcon.setBackgroundResource(R.drawable.sex_man_icon);
			if (customer.getPhoto().contains("http")) {
				imageLoader.displayImage(customer.getPhoto(), holder.photoView,
						ImageLoaderOptions.optionsDefaultHead4GuKeMan);
			} else {
				
				imageLoader.displayImage("http://" + customer.getPhoto(),
						holder.photoView, ImageLoaderOptions.optionsDefaultHead4GuKeMan);
			}
		} else {
			holder.sexIcon.setBackgroundResource(R.drawable.sex_woman_icon);
			if (customer.getPhoto().contains("http")) {
				imageLoader.displayImage(customer.getPhoto(), holder.photoView,
						ImageLoaderOptions.optionsDefaultHead4GuKeWomen);
			} else {
				imageLoader.displayImage("http://"
						+ customer.getPhoto(), holder.photoView, ImageLoaderOptions.optionsDefaultHead4GuKeWomen);
			}
		}
		// A vip value of 1 gets the member label and a color from resources. Any other value gets
		// the other label and a fixed ARGB color.
		if (customer.getVip() == 1) {
			holder.identityView.setText("身份：会员");
			holder.identityView.setTextColor(context.getResources().getColor(
					R.color.customers__identity_vip));
		} else {
			holder.identityView.setText("身份：散客");
			holder.identityView.setTextColor(0xFF3C404C);
		}

		// getOrderby holds whatever the current sort key measures. Each branch wraps that value in
		// its own prefix and unit and colors it red.
		if (Const.screen.getOrderby().equals("xiaofeizongcishu")){
			holder.orderbyView.setText("消费"
					+ String.valueOf(customer.getOrderby()) + "次");
			holder.orderbyView.setTextColor(0xFFE50011);
		} 
		else if (Const.screen.getOrderby().equals("xiaofeizongjine")){
			holder.orderbyView.setText("消费"
					+ String.valueOf(customer.getOrderby() + "元"));
			holder.orderbyView.setTextColor(0xFFE50011);
		} 
		else if (Const.screen.getOrderby().equals("kedanjia")){
			holder.orderbyView.setText("客单价"
					+ String.valueOf(customer.getOrderby() + "元"));
			holder.orderbyView.setTextColor(0xFFE50011);
		} 
		
		else if (Const.screen.getOrderby().equals("xiaofeipinci")) {
			holder.orderbyView.setText("频次  "
					+ String.valueOf(customer.getOrderby() + "天"));
			holder.orderbyView.setTextColor(0xFFE50011);
		}

		else if (Const.screen.getOrderby().equals("zuijindaodian")) {
			// For this key getOrderby must parse as a long, because Long.parseLong throws
			// NumberFormatException otherwise. Tool.whatDay renders it relative to baseTime, and
			// no color is set in this branch.
			holder.orderbyView.setText(Tool.whatDay(Long.parseLong(customer.getOrderby()), baseTime));
		} else {
			// Any other sort key only sets a grey ARGB color.
			holder.orderbyView.setTextColor(0xFF9C9EA8);
		}

		// A new listener is made on each bind, so a recycled row opens the customer it shows now
		// and not the one it showed before.
		holder.clickArea.setOnClickListener(new CustomerInfoClickListener(
				this, customer));
		return view;
	}
}
