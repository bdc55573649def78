/*
 * ViewFlipper with only the constructor that layout inflation uses, so it is meant to be declared
 * in XML.
 */
package com.raltevo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ViewFlipper;

/**
 * The headline flipper.
 */
public class GabrielleViewFlipper extends ViewFlipper {

    public GabrielleViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
