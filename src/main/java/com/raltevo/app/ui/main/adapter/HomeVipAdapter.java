/*
 * Binds each CustomModel to a row of the layout given at construction, which must contain tv_name,
 * tv_description and iv_icon. The icon is set straight from the stored drawable resource id.
 */
package com.raltevo.app.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevo.app.R;
import com.raltevo.app.model.bean.local.CustomModel;

/**
 * The home page's tiles: icon, name and subtitle.
 */
public class HomeVipAdapter extends BaseQuickAdapter<CustomModel, BaseViewHolder> {

    public HomeVipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomModel item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_description, item.getDescription())
                .setImageResource(R.id.iv_icon, item.getIcon());
    }
}
