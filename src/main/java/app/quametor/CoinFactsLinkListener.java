/*
 * Opens the spec's page in an external viewer when a row label is tapped. It logs an analytics
 * event first, then fills the spec number into the base URL resource and starts an ACTION_VIEW
 * intent.
 */
package app.quametor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brimenia.priceguidechina.R;

import app.dialog.Helpers;

public final class CoinFactsLinkListener implements View.OnClickListener {
    public final Context context;
    public final RowHeaderItem row;

    public CoinFactsLinkListener(Context context, RowHeaderItem row) {
        this.context = context;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        Helpers.logAnalyticsEvent(context, "pg_spec_link");
        // ACTION_VIEW with a URI lets the system choose the app that handles the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.coinfacts_base_url, row.specNo)));
        context.startActivity(intent);
    }
}
