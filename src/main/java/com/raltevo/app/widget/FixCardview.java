package com.raltevo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The card around the home banner.
 */
public class FixCardview extends CardView {

    public FixCardview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
