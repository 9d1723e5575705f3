/*
 * Supplies the views of a price table with a corner, grade column headers, spec row headers and
 * price cells. It builds on an expandable base adapter whose three type parameters are the column,
 * row and cell models. Each create method inflates a fixed layout with the shared inflater. Each
 * bind method casts the Object it receives to the matching model. Row headers get a variety toggle
 * listener and an optional spec link. Each cell shows two prices through showPrice, with click
 * listeners chosen by the pair's selected flag.
 */
package app.category;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.models.quametor.QuameTorPrice;

import app.quametor.CoinFactsLinkListener;
import app.quametor.HeaderViewHolder;
import app.quametor.PlusPriceChangeAltListener;
import app.quametor.PlusPriceChangeListener;
import app.quametor.PriceCellViewHolder;
import app.quametor.PrimaryPriceChangeListener;
import app.quametor.RowViewHolder;
import app.quametor.SecondaryPriceChangeListener;
import app.quametor.VarietyToggleListener;

import app.quametor.QuameTorPair;
import app.quametor.RowHeaderItem;
import app.quametor.SpecPriceRow;

public class InflatingCategoryAdapter extends ui.expandable.ExpandableBaseAdapter<SpecPriceRow, RowHeaderItem, QuameTorPair> {
    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    public final LayoutInflater inflater;

    public InflatingCategoryAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        return inflater.inflate(R.layout.table_corner, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.table_column_header, parent, false));
    }

    /**
     * The grade names the column; "+" stands over its plus-grade prices.
     */
    @Override
    public void onBindColumnHeaderViewHolder(RecyclerView.ViewHolder holder, Object column, int columnPosition) {
        ((HeaderViewHolder) holder).gradeText.setText(((SpecPriceRow) column).specName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent) {
        return new RowViewHolder(inflater.inflate(R.layout.table_row_header, parent, false));
    }

    /**
     * A spec with varieties gets the toggle, and a spec with coin facts the link on its label.
     */
    @Override
    public void onBindRowHeaderViewHolder(RecyclerView.ViewHolder holder, Object row, int rowPosition) {
        RowViewHolder rowHolder = (RowViewHolder) holder;
        RowHeaderItem item = (RowHeaderItem) row;
        rowHolder.descriptionText.setText(item.label);
        // Variety rows get a tinted background, and all other rows are white.
        rowHolder.rowContainer.setBackgroundColor(item.isVariety ? 0xFFF1F4F9 : 0xFFFFFFFF);
        // The toggle listener shows this progress bar while varieties load, so every bind resets
        // it to hidden.
        rowHolder.progressBar.setVisibility(View.GONE);
        // INVISIBLE instead of GONE keeps the toggle's space, so labels line up whether or not a
        // row has one.
        rowHolder.varietiesToggle.setVisibility(item.varietyCount > 0 && !item.isVariety ? View.VISIBLE : View.INVISIBLE);
        rowHolder.varietiesToggle.setImageResource(item.expanded
                ? R.drawable.ic_minus_box_outline_grey600_24dp : R.drawable.ic_plus_box_outline_grey600_24dp);
        // A new listener on each bind captures this item and rowPosition as they are now.
        rowHolder.varietiesToggle.setOnClickListener(new VarietyToggleListener(rowHolder, item, context, rowPosition));
        // Passing null clears a link listener left on a recycled holder by an earlier row.
        rowHolder.descriptionText.setOnClickListener(item.coinFactsAvailable ? new CoinFactsLinkListener(context, item) : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent) {
        return new PriceCellViewHolder(inflater.inflate(R.layout.table_cell, parent, false));
    }

    /**
     * Shows the grade and plus-grade prices; a variety row's cells take the alternative listeners.
     */
    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, Object cell, int columnPosition, int rowPosition) {
        PriceCellViewHolder cellHolder = (PriceCellViewHolder) holder;
        QuameTorPair pair = (QuameTorPair) cell;
        // The selected flag chooses the pair of listeners. The bid view always gets a plus-price
        // listener and the ask view an ask-price listener.
        showPrice(cellHolder.bidPriceView, pair.bidPrice, pair.highlighted, pair.selected
                ? new PlusPriceChangeAltListener(cellHolder, context, pair) : new PlusPriceChangeListener(cellHolder, context, pair));
        showPrice(cellHolder.askPriceView, pair.askPrice, pair.highlighted, pair.selected
                ? new SecondaryPriceChangeListener(cellHolder, context, pair) : new PrimaryPriceChangeListener(cellHolder, context, pair));
    }

    /**
     * The text is blank when the price is null or zero, and the tag holds the current price or
     * null. The listener is attached whenever the price is non-null, so a zero price shows blank
     * but still responds to taps. For example, a current price of 0 gives text "", tag 0 and the
     * listener set.
     */
    public static void showPrice(TextView view, QuameTorPrice price, boolean highlighted, View.OnClickListener listener) {
        view.setText(price == null || price.getCurrentPrice() == 0 ? "" : String.valueOf(price.getCurrentPrice()));
        view.setTag(price == null ? null : price.getCurrentPrice());
        view.setTypeface(highlighted ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setOnClickListener(price == null ? null : listener);
    }
}
