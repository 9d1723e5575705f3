/*
 * Holds one price cell's two TextViews, found by id in the item view, and reports a price change
 * as a short toast from the Integer kept in a price view's tag.
 */
package app.quametor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.R;

/**
 * One price cell: the grade price and the plus-grade price. Each price view's tag holds the price
 * it shows.
 */
public class PriceCellViewHolder extends RecyclerView.ViewHolder {

    public TextView bidPriceView;
    public TextView askPriceView;

    public PriceCellViewHolder(View itemView) {
        super(itemView);
        bidPriceView = itemView.findViewById(R.id.bid_price);
        askPriceView = itemView.findViewById(R.id.ask_price);
    }

    /**
     * Shows how far the price in the view has moved from the last price.
     */
    public void showPriceChange(Context context, TextView priceView, int lastPrice) {
        // The tag must hold an Integer, and a null tag fails on unboxing. With a tag of 1500 and
        // lastPrice 1200, the string is formatted with 300 and 1200.
        int currentPrice = (Integer) priceView.getTag();
        Toast.makeText(context, context.getString(R.string.price_change, currentPrice - lastPrice, lastPrice),
                Toast.LENGTH_SHORT).show();
    }
}
