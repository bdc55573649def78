/*
 * Gives each screen that extends it a title bar showing the activity's label. onCreate inflates
 * the layout from getLayoutId, binds the annotated views, writes the title, and then calls
 * initEventAndData so that subclasses can fill their views or replace the title.
 */
package com.raltevo.app.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raltevo.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A screen under a title bar that shows the screen's label.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it. Any layout a subclass returns must therefore contain a tv_title view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The label is written before initEventAndData, so a subclass that sets tvTitle there
        // replaces it.
        tvTitle.setText(getTitle());
        initEventAndData();
    }

    /**
     * Subclasses that do not override this get a screen that holds only the title bar.
     */
    protected int getLayoutId() {
        return R.layout.layout_title_bar;
    }

    protected void initEventAndData() {
    }
}
