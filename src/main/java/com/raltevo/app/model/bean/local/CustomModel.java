/*
 * One tile for the home page's paged grid and tile list: a name, a subtitle and a drawable
 * resource id. The grid has the tile draw its icon through setIcon, which resolves the id with the
 * Context held since construction. HomeVipAdapter reads getIcon directly instead.
 */
package com.raltevo.app.model.bean.local;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.wihaohao.PageGridView;

public class CustomModel implements PageGridView.ItemModel {

    private final Context context;
    private final String name;
    private final String description;
    private final int icon;

    public CustomModel(Context context, String name, String description, int icon) {
        this.context = context;
        this.name = name;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public void setIcon(ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, icon));
    }
}
