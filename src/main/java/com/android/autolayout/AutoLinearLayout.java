package com.android.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout that a locked folder's grid cells are laid out in.
 */
public class AutoLinearLayout extends LinearLayout {
    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
