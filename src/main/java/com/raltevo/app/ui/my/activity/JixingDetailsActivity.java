/*
 * Detail screen for one CgBean taken from the Intent. It replaces the inherited title with the
 * model name, then fills the description and three image views from the bean's drawable ids.
 */
package com.raltevo.app.ui.my.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.raltevo.app.R;
import com.raltevo.app.base.BaseActivity;
import com.raltevo.app.model.bean.local.CgBean;

import butterknife.BindView;

/**
 * Shows the CgBean given as "text": its model name as the title, its description and its three
 * pictures.
 */
public class JixingDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_local_pic)
    ImageView ivLocalPic;
    @BindView(R.id.iv_performance)
    ImageView ivPerformance;
    @BindView(R.id.iv_param)
    ImageView ivParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jixing_details;
    }

    @Override
    protected void initEventAndData() {
        // The extra must be present, or bean is null and the lines that follow throw.
        CgBean bean = (CgBean) getIntent().getSerializableExtra("text");
        // This runs after BaseActivity wrote the activity label, so the model name is what stays.
        tvTitle.setText(bean.getModelName());
        tvDescription.setText(bean.getDescription());
        ivLocalPic.setImageResource(bean.getLocalPic());
        ivPerformance.setImageResource(bean.getPerformance());
        ivParam.setImageResource(bean.getParam());
    }
}
