/*
 * Binds each entry's intro text and loads its photo from the server with Glide. The URL is the
 * base address followed by the entry's relative path, so "/p1.png" becomes HOST + "/p1.png".
 * Subclasses reuse this binding with their own row layout through the protected constructor, which
 * also takes the initial data.
 */
package com.raltevo.app.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevo.app.R;
import com.raltevo.app.app.Constants;
import com.raltevo.app.model.bean.response.LunboResponBean;

import java.util.List;

/**
 * The home page's horizontal list (货车): photo and intro.
 */
public class HuocheListAdapter extends BaseQuickAdapter<LunboResponBean, BaseViewHolder> {

    public HuocheListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected HuocheListAdapter(int layoutResId, List<LunboResponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {
        helper.setText(R.id.tv_intro, item.getIntro());
        ImageView photo = helper.getView(R.id.iv_photo);
        // Glide.with(view) ties the request to that view's lifecycle, and into replaces any
        // earlier load on a reused row.
        Glide.with(photo).load(Constants.HOST + item.getPhoto1()).into(photo);
    }
}
