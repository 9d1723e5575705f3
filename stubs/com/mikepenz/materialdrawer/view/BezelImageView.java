package com.mikepenz.materialdrawer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the drawer library's profile image view: a plain image view.
 */
public class BezelImageView extends AppCompatImageView {

    /**
     * Draws the image unmasked, whereas the library's view clips it to a mask shape.
     */
    public BezelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
