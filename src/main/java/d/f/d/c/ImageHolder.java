/*
 * Two static helpers put an icon into an ImageView. applyIconsTo chooses among a tinting
 * SelectionTintDrawable, a plain StateListDrawable with a selected entry and a default entry, or
 * the normal drawable alone. It then shows the view, or hides it when there is no normal drawable.
 * applyTo uses the instance's iconRes, where -1 means unset, and reports whether it set a
 * resource.
 */
package d.f.d.c;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;

public class ImageHolder {
    // Shows the icon (tinted per selection state if requested), or hides the view when there is none.
    public static void applyIconsTo(Drawable normalDrawable, int normalColor, Drawable selectedDrawable, int selectedColor, boolean useColorState, ImageView imageView) {
        if (normalDrawable != null) {
            if (selectedDrawable != null) {
                // useColorState routes to SelectionTintDrawable, which mutates both drawables and
                // applies the two colors as filters.
                if (useColorState) {
                    d.f.d.b.SelectionTintDrawable stateDrawable = new d.f.d.b.SelectionTintDrawable(normalDrawable, selectedDrawable, normalColor, selectedColor);
                    imageView.setImageDrawable(stateDrawable);
                }
                else {
                    // Without tinting, selection only swaps to selectedDrawable; no color filter
                    // is applied.
                    StateListDrawable stateDrawable = new StateListDrawable();
                    stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                    // The default entry goes last, since StateListDrawable uses the first matching
                    // state set.
                    stateDrawable.addState(new int[0], normalDrawable);
                    imageView.setImageDrawable(stateDrawable);
                }
            } else if (useColorState) {
                d.f.d.b.SelectionTintDrawable stateDrawable = new d.f.d.b.SelectionTintDrawable(normalDrawable, normalColor, selectedColor);
                imageView.setImageDrawable(stateDrawable);
            }
            else { imageView.setImageDrawable(normalDrawable); }
            // Every branch that set a drawable reaches this line, so a view hidden by an earlier
            // call with a null drawable becomes visible again.
            imageView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the missing icon takes no layout space.
            imageView.setVisibility(View.GONE);
        }
    }
    /**
     * -1 marks that no resource id is set.
     */
    public int iconRes = -1;

    /**
     * Returns true only when an id other than -1 was set. Null arguments leave the view untouched
     * and return false.
     */
    public static boolean applyTo(ImageHolder imageHolder, ImageView imageView, String tag) {
        boolean v = false;
        if (imageHolder != null && imageView != null) {
            // Example: ImageHolder(-1) clears the view and returns false. Any other value, 0
            // included, goes to setImageResource and returns true.
            int k = imageHolder.iconRes;
            if (k != -1) {
                imageView.setImageResource(k);
                v = true;
            } else {
                // Clears any earlier image so the view never keeps a stale icon.
                imageView.setImageBitmap(null);
            }
        }
        return v;
    }

    public ImageHolder(int iconRes) {
        this.iconRes = iconRes;
    }
}
