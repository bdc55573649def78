package com.raltevo.app.ui.main.adapter;

import com.raltevo.app.R;
import com.raltevo.app.model.bean.response.LunboResponBean;

import java.util.List;

/**
 * Industry news rows (行业动态): photo and intro, as in the horizontal list, laid out as a row.
 */
public class HangyeDtAdapter extends HuocheListAdapter {

    public HangyeDtAdapter(List<LunboResponBean> data, int type) {
        super(R.layout.adapter_hangye_dt, data);
    }
}
