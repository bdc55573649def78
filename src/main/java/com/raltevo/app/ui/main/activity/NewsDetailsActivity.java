/*
 * Detail screen for one entry passed as a serialized extra. It shows the entry's intro text and
 * loads its photo from the server base address followed by the entry's relative photo path. The
 * title stays the activity label that BaseActivity set.
 */
package com.raltevo.app.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltevo.app.R;
import com.raltevo.app.app.Constants;
import com.raltevo.app.base.BaseActivity;
import com.raltevo.app.model.bean.response.LunboResponBean;

import butterknife.BindView;

/**
 * Shows the LunboResponBean given as "data_details": its photo and intro.
 */
public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initEventAndData() {
        // The extra must be present; without it bean is null and the next line throws.
        LunboResponBean bean = (LunboResponBean) getIntent().getSerializableExtra("data_details");
        tvIntro.setText(bean.getIntro());
        Glide.with(this).load(Constants.HOST + bean.getPhoto1()).into(ivPhoto);
    }
}
