/*
 * Handles a tap on an ask price cell in an unselected pair. It logs the price-change event, then
 * asks the cell holder to show the ask price's last value beside the ask view.
 */
package app.quametor;

import android.content.Context;
import android.view.View;

import app.dialog.Helpers;

public final class PrimaryPriceChangeListener implements View.OnClickListener {
    public final PriceCellViewHolder presenter;
    public final Context context;
    public final QuameTorPair row;

    public PrimaryPriceChangeListener(PriceCellViewHolder presenter, Context context, QuameTorPair row) {
        this.presenter = presenter;
        this.context = context;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        Helpers.logAnalyticsEvent(context, "pg_price_change");
        // askPrice is non-null here, because showPrice sets this listener only for a non-null
        // price.
        presenter.showPriceChange(context, presenter.askPriceView, row.askPrice.getLastPrice());
    }
}
