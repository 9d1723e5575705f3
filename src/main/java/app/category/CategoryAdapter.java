/*
 * Shows a list of category models as clickable cards and starts the next screen when one is
 * tapped. Binding depends on the host: under MainActivity each card loads an image through Glide
 * from a URL built from the category id, and under any other host the image is hidden. A date line
 * shows a single year, a year range or nothing, depending on the model's years and parent id. The
 * click handler also checks the host to pick the target activity, passes the tapped model or its
 * id and name, and always adds the "isprc" flag before starting the activity.
 */
package app.category;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.ChildCategoryActivity;
import com.brimenia.priceguidechina.activities.MainActivity;
import com.brimenia.priceguidechina.activities.QuameTorActivity;
import com.brimenia.priceguidechina.models.category.ChildCategoryModel;

import app.util.text.TextUtils2;


import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Both binding and clicking test this context's class to choose their behaviour.
     */
    public Context context;
    public List<ChildCategoryModel> categories;
    /**
     * Becomes the "isprc" extra only for clicks under ChildCategoryActivity; MainActivity clicks
     * ignore it.
     */
    public boolean priceMode = false;

    public CategoryAdapter(Context context, List<ChildCategoryModel> categories, boolean priceMode) {
        this.context = context;
        this.categories = categories;
        this.priceMode = priceMode;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

                if (context instanceof MainActivity) {
                    holder.imageView.setVisibility(View.VISIBLE);
                    // A recycled holder may still show an earlier card's image, so it is cleared
                    // before the asynchronous Glide load.
                    holder.imageView.setImageBitmap(null);
                    String imageUrl = context.getString(R.string.base_category_image_url, categories.get(position).getCategoryId());
                    Glide.with(context).load(imageUrl).into(holder.imageView);

                } else {
                    // GONE rather than INVISIBLE, so the card takes no space for an image outside
                    // MainActivity.
                    holder.imageView.setVisibility(View.GONE);

                }
                holder.nameText.setText(categories.get(position).getCategoryName());
                // Dates show only when the parent id is not 1662 and the start year is neither -1
                // nor 0. For example, start 1950 and end 1950 shows just "1950".
                if (categories.get(position).getParentCategoryId() != 1662 && categories.get(position).getStartYear() != -1 && categories.get(position).getStartYear() != 0) {
                    if (categories.get(position).getStartYear() == categories.get(position).getEndYear()) {
                        holder.datesText.setVisibility(View.VISIBLE);
                        holder.datesText.setText(String.valueOf(categories.get(position).getStartYear()));
                    } else {
                        holder.datesText.setVisibility(View.VISIBLE);
                        // An end year of -1 or 0 fills the second slot of date_range with the
                        // "present" string. For start 1912 and end 1949, the second argument is "-
                        // 1949".
                        holder.datesText.setText(context.getString(R.string.date_range, categories.get(position).getStartYear(), (categories.get(position).getEndYear() == -1 || categories.get(position).getEndYear() == 0) ? context.getString(R.string.present) : TextUtils2.newBuilder("- ").append(categories.get(position).getEndYear()).toString()));
                    }
                } else {
                    holder.datesText.setVisibility(View.GONE);
                }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CategoryViewHolder holder) {
        // Stops any animation still running on a card once it leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return categories.size();
    }

    /**
     * An inner, non-static class, so the click handler can read the adapter's context, categories
     * and priceMode.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView nameText;
        public TextView datesText;
        public RelativeLayout cardLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.denomImage);
            nameText = itemView.findViewById(R.id.denomText);
            datesText = itemView.findViewById(R.id.dates);
            cardLayout = itemView.findViewById(R.id.card_view);
            // The listener is set on the card layout, not on itemView, so taps register on that
            // layout.
            cardLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the two recognised hosts assign the intent. Any other host returns before it is
            // used.
            Intent intent = null;
            boolean isPrice = false;
            if (context instanceof MainActivity) {
                intent = new Intent(CategoryAdapter.this.context, ChildCategoryActivity.class);
                // The model goes into the intent as a whole, so ChildCategoryModel must be
                // Parcelable or Serializable for this putExtra overload.
                intent.putExtra("category", categories.get(getAdapterPosition()));
                // From MainActivity, the flag is true only for category id 2663, whatever
                // priceMode holds.
                if (categories.get(getAdapterPosition()).getCategoryId() == 2663) {
                    isPrice = true;
                }
            } else if (context instanceof ChildCategoryActivity) {
                // A category with a non-empty child list drills down again. A leaf, with a null or
                // empty list, opens QuameTorActivity with its id and name.
                if (categories.get(getAdapterPosition()).getChildCategories() != null && !categories.get(getAdapterPosition()).getChildCategories().isEmpty()) {
                    intent = new Intent(CategoryAdapter.this.context, ChildCategoryActivity.class);
                    intent.putExtra("category", categories.get(getAdapterPosition()));
                } else {
                    intent = new Intent(CategoryAdapter.this.context, QuameTorActivity.class);
                    intent.putExtra("categoryId", categories.get(getAdapterPosition()).getCategoryId());
                    intent.putExtra("categoryName", categories.get(getAdapterPosition()).getCategoryName());
                }
                // Both drill-down and leaf clicks under ChildCategoryActivity carry the adapter's
                // priceMode forward.
                isPrice = priceMode;
            } else {
                return;
            }
            // Every path that reaches here sends "isprc" with the intent.
            intent.putExtra("isprc", isPrice);
            context.startActivity(intent);
        }
    }
}
