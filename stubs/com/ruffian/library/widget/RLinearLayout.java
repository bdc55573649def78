/*
 * Stand-in for the RWidgetHelper library's RLinearLayout, which no registry here serves: a
 * LinearLayout whose rounded background colour is set through its helper.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {

    private final RBaseHelper helper = new RBaseHelper(this);

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
