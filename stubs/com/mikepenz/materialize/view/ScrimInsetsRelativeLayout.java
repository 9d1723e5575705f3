package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for the layout library's RelativeLayout that draws a scrim over the system window
 * insets it is given.
 */
public class ScrimInsetsRelativeLayout extends RelativeLayout {

    /** The scrim drawn over the insets; nothing is drawn while it is null. */
    public Drawable j = new ColorDrawable(0x33000000);
    /** The last insets given, left, top, right, bottom. */
    public Rect k;
    /** Told of every insets change. */
    public d.f.d.d.a m;

    public ScrimInsetsRelativeLayout(Context context) {
        super(context);
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, new d.f.d.d.c_2(this));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Uses the frame layout's drawScrim, so here too only the top and bottom bands are
        // covered.
        ScrimInsetsFrameLayout.drawScrim(this, canvas, j, k);
    }
}
