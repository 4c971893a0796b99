/*
 * Inflates the customer menu layout with no parent and exposes its root and four item views. The
 * item ids match the statistics, filter, sort and search cases in CustomerListFragment.onClick,
 * which sets their click listeners and wraps the root in a PopupUtil.
 */
package com.telsavan.dianzhang.customer.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

public final class CustomerMenuPopup {
    public TextView statisticsItem;
    public TextView filtrateItem;
    public TextView sortItem;
    public TextView searchItem;
    public View rootView;

    public CustomerMenuPopup(Context context) {
        this.rootView = LayoutInflater.from(context)
                .inflate(R.layout.customer_menu_popup, null);

        this.statisticsItem = (TextView) this.rootView.findViewById(R.id.customer_statistics_tag);
        this.filtrateItem = (TextView) this.rootView.findViewById(R.id.customer_filtrate_tag);
        this.sortItem = (TextView) this.rootView.findViewById(R.id.customer_sort_tag);
        this.searchItem = (TextView) this.rootView.findViewById(R.id.customer_search_tag);
    }
}
