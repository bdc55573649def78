/*
 * Hosts the two main tabs in one container. Both fragments are added once; switching tabs only
 * shows one and hides the other, so neither is recreated and each keeps its state. TAGS maps a tab
 * index to a fragment tag, and showTab also marks the matching bottom-bar label as selected.
 * Start-up, tab clicks and the public to3 call all go through showTab.
 */
package com.raltevo.app.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.raltevo.app.R;
import com.raltevo.app.ui.main.fragment.HomeFragment;
import com.raltevo.app.ui.my.fragment.MNewsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The launcher: the tabs 首页 (HomeFragment) and 热门 (MNewsFragment) above a bottom bar.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index 0 is the home tab and index 1 the hot tab; showTab and the tag lookups depend on this
     * order.
     */
    private static final String[] TAGS = {"home", "hot"};

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_hot)
    TextView tabHot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Fragments are added only on a fresh start. After recreation the fragment manager
        // restores both under the same tags, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            // commitNow makes both fragments findable by tag before showTab runs below.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, HomeFragment.newInstance(), TAGS[0])
                    .add(R.id.fl_container, MNewsFragment.newInstance(), TAGS[1])
                    .commitNow();
        }
        showTab(0);
    }

    @OnClick({R.id.tab_home, R.id.tab_hot})
    public void onTabClick(View v) {
        // Any clicked id other than tab_hot falls back to index 0.
        showTab(v.getId() == R.id.tab_hot ? 1 : 0);
    }

    /**
     * Shows the 热门 tab.
     */
    public void to3() {
        showTab(1);
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            if (i == index) {
                // findFragmentByTag finds each tag only because onCreate added both fragments, or
                // the fragment manager restored them.
                transaction.show(manager.findFragmentByTag(TAGS[i]));
            } else {
                transaction.hide(manager.findFragmentByTag(TAGS[i]));
            }
        }
        // commit runs the show and hide later on the main thread, while the selected state below
        // changes at once.
        transaction.commit();
        tabHome.setSelected(index == 0);
        tabHot.setSelected(index == 1);
    }
}
