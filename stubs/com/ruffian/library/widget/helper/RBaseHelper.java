/*
 * Stand-in for the RWidgetHelper library's RBaseHelper, which no registry here serves: gives its
 * view a rounded background of the colour set for the normal state.
 */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {

    private final View view;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public void setBackgroundColorNormal(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 16);
        background.setColor(color);
        view.setBackground(background);
    }
}
