/*
 * Tints by selection. The drawable keeps a selected entry and a catch-all entry, and every state
 * change sets an SRC_IN color filter, k when state_selected is present and j otherwise, before
 * StateListDrawable picks the child. The one-drawable constructor registers the same mutated
 * drawable for both entries, so only the tint tells the states apart. The two-drawable constructor
 * swaps the image as well as the tint. isStateful returning true keeps state changes flowing into
 * onStateChange.
 */
package d.f.d.b;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * a statedrawable with a custom color for the selected and a custom one for the normal state
 */
public class SelectionTintDrawable
        extends StateListDrawable {

    // color filter while not selected
    public int j;
    // color filter while selected
    public int k;

    public SelectionTintDrawable(Drawable drawable, int normalColor, int selectedColor) {
        // Mutate so the color filter set here does not change other users of the same drawable
        // state.
        Drawable mutated = drawable.mutate();

        addState(new int[]{android.R.attr.state_selected}, mutated);
        // The empty state set matches anything, so it must come after the selected entry or it
        // would always win.
        addState(new int[]{}, mutated);

        this.j = normalColor;
        this.k = selectedColor;
    }

    /**
     * Same layout as the one-drawable form, except that the selected entry gets its own mutated
     * drawable.
     */
    public SelectionTintDrawable(Drawable normalDrawable, Drawable selectedDrawable, int normalColor, int selectedColor) {
        Drawable normal = normalDrawable.mutate();
        Drawable selected = selectedDrawable.mutate();

        addState(new int[]{android.R.attr.state_selected}, selected);
        addState(new int[]{}, normal);

        this.j = normalColor;
        this.k = selectedColor;
    }

    /**
     * Always stateful so onStateChange runs even when both entries share one drawable.
     */
    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] states) {
        // Only state_selected is checked; pressed or focused states get the normal color.
        boolean enabled = false;
        for (int state : states) {
            // Example: states {state_pressed, state_selected} set the filter to k, while
            // {state_pressed} alone gives j.
            if (state == android.R.attr.state_selected)
                enabled = true;
        }

        if (enabled) {
            // SRC_IN keeps the drawable's alpha and replaces its colors with the filter color, so
            // the icon's shape shows in k.
            setColorFilter(k, PorterDuff.Mode.SRC_IN);
        } else {
            setColorFilter(j, PorterDuff.Mode.SRC_IN);
        }
        // Super still picks the matching child drawable; the filter is set before that.
        return super.onStateChange(states);
    }

}
