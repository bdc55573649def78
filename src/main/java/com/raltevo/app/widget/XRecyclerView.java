/*
 * RecyclerView with just the attribute-taking constructor that layout inflation calls, so it is
 * declared in XML.
 */
package com.raltevo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a refresh layout.
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
