package com.raltevo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home page's scroll view; HomeFragment watches its scroll position.
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
