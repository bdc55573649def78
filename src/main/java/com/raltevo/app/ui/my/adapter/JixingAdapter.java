/*
 * Binds a CgBean to a row of the given layout: the model name, the description, and the localPic
 * drawable as its picture. performance and param are not shown in the list.
 */
package com.raltevo.app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevo.app.R;
import com.raltevo.app.model.bean.local.CgBean;

/**
 * The hot models (机型): model name, description and picture.
 */
public class JixingAdapter extends BaseQuickAdapter<CgBean, BaseViewHolder> {

    public JixingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CgBean item) {
        helper.setText(R.id.tv_model_name, item.getModelName())
                .setText(R.id.tv_description, item.getDescription())
                .setImageResource(R.id.iv_pic, item.getLocalPic());
    }
}
