/*
 * Shows a row of dot images in which the first count are filled and the rest are empty;
 * setPinLength rebuilds the row with none filled.
 */
package com.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.foldersecurelocker.R;

/**
 * One dot a PIN digit; the dots for the digits typed so far are filled.
 */
public class IndicatorDots extends LinearLayout {
    private int emptyDot = R.drawable.dot_empty_lock;
    private int filledDot = R.drawable.dot_filled_lock;
    /**
     * Kept so that changing either drawable redraws the dots with the same count.
     */
    private int filledCount = 0;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setEmptyyDot(int drawable) {
        emptyDot = drawable;
        updateDots(filledCount);
    }

    public void setFilledDot(int drawable) {
        filledDot = drawable;
        updateDots(filledCount);
    }

    public void setPinLength(int pinLength) {
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            addView(new ImageView(getContext()));
        }
        updateDots(0);
    }

    /**
     * A count at or above the number of dots fills all of them, and zero or less fills none.
     * Before setPinLength there are no children, so nothing is drawn.
     */
    public void updateDots(int count) {
        filledCount = count;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count ? filledDot : emptyDot);
        }
    }
}
