package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for the layout library's FrameLayout that draws a scrim over the system window
 * insets it is given.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    /** The scrim drawn over the insets; nothing is drawn while it is null. */
    public Drawable j = new ColorDrawable(0x33000000);
    /** The last insets given, left, top, right, bottom. */
    public Rect k;
    /** Told of every insets change. */
    public d.f.d.d.a m;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, new d.f.d.d.b_2(this));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawScrim(this, canvas, j, k);
    }

    /**
     * Draws the scrim over the top and bottom insets of the view, when both are set.
     */
    public static void drawScrim(android.view.View view, Canvas canvas, Drawable scrim, Rect insets) {
        // Only the top and bottom bands get the scrim, while the library's layout also covers the
        // left and right insets.
        if (insets != null && scrim != null) {
            scrim.setBounds(0, 0, view.getWidth(), insets.top);
            scrim.draw(canvas);
            scrim.setBounds(0, view.getHeight() - insets.bottom, view.getWidth(), view.getHeight());
            scrim.draw(canvas);
        }
    }
}
