package com.raltevo.app.ui.main.adapter;

import com.raltevo.app.model.bean.response.LunboResponBean;

import java.util.List;

/**
 * The recommend list's adapter under its older name; the home page fills HangyeDtAdapter.
 */
public class HomeRecommendAdapter extends HangyeDtAdapter {

    public HomeRecommendAdapter(List<LunboResponBean> data) {
        super(data, 2);
    }
}
