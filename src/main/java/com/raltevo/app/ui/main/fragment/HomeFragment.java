/*
 * Builds the home screen. initEventAndData wires the toolbar and a scroll listener that switches
 * header colours, then fills the local lists and the XBanner from bundled JSON assets. Each asset
 * is passed through AESUtils.data_aesEncrypt with mKey and parsed by Gson. HomeContract.View
 * callbacks from the presenter can later replace the banner, the horizontal list, the view-flipper
 * headlines and the paged list. Adapters are created in initRecommend, initHeng and initPageview
 * before any delayed task or callback fills them, so that setup order matters. currentPage tells a
 * paged result whether it replaces the list (page 1) or extends it.
 */
package com.raltevo.app.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.OnDoubleClickListener;
import com.stx.xhb.androidx.XBanner;
import com.wihaohao.PageGridView;
import com.raltevo.app.R;
import com.raltevo.app.app.Constants;
import com.raltevo.app.base.BaseFragment;
import com.raltevo.app.base.contract.main.HomeContract;
import com.raltevo.app.model.bean.local.CustomModel;
import com.raltevo.app.model.bean.response.LunboResponBean;
import com.raltevo.app.model.bean.response.TaobaoGoodsResponBean;
import com.raltevo.app.presenter.main.HomePresenter;
import com.raltevo.app.ui.main.activity.MainActivity;
import com.raltevo.app.ui.main.activity.MyCunChupsListActivity;
import com.raltevo.app.ui.main.activity.MyHangyeDtListActivity;
import com.raltevo.app.ui.main.activity.MyHuocheListActivity;
import com.raltevo.app.ui.main.activity.MyHuoyuanListActivity;
import com.raltevo.app.ui.main.activity.MyRuleActivity;
import com.raltevo.app.ui.main.activity.NewsDetailsActivity;
import com.raltevo.app.ui.main.adapter.HangyeDtAdapter;
import com.raltevo.app.ui.main.adapter.HomeRecommendAdapter;
import com.raltevo.app.ui.main.adapter.HomeVipAdapter;
import com.raltevo.app.ui.main.adapter.HuocheListAdapter;
import com.raltevo.app.utils.AESUtils;
import com.raltevo.app.utils.LoadingDialogUtils;
import com.raltevo.app.utils.StartActivityUtil;
import com.raltevo.app.utils.StringUtil;
import com.raltevo.app.utils.nodoubleclick.AntiShake;
import com.raltevo.app.web.MyWebviewDetailsActivity;
import com.raltevo.app.widget.FixCardview;
import com.raltevo.app.widget.GabrielleViewFlipper;
import com.raltevo.app.widget.ObservableScrollView;
import com.raltevo.app.widget.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 首页
 */

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Tinted on every banner page-scroll with a blend of two of the random colours chosen for the
     * current banner set.
     */
    @BindView(R.id.iv_banner_head_bg)
    ImageView ivBannerHeadBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Its children are removed and rebuilt on each non-null showToutiao call.
     */
    @BindView(R.id.vf_news)
    GabrielleViewFlipper vfNews;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.go_search)
    RLinearLayout goSearch;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    /**
     * Its vertical offset decides which of the two header colour schemes is shown.
     */
    @BindView(R.id.nsv_view)
    ObservableScrollView nsvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;
    @BindView(R.id.recyclerView_heng)
    RecyclerView recyclerViewHeng;

    /**
     * Card that holds the banner. It is made visible only when a non-empty banner list was built
     * and hidden otherwise.
     */
    @BindView(R.id.fcv_banner)
    FixCardview fcvBanner;
    @BindView(R.id.vp_grid_view)
    PageGridView vpGridView;
    /**
     * Records which colour scheme the header has, so the scroll listener recolours only when the
     * threshold is crossed and not on every scroll event.
     */
    private boolean topBackWhite = false;//判断头部是否是白色的
    /**
     * The same four entries feed both the paged grid and the single-column recycler in
     * initPageview.
     */
    private List<CustomModel> mList;
    /**
     * Created in initHeng. It is filled either by the delayed banner5.json load or by
     * showFindSearchShebeig, and whichever calls setNewData last wins.
     */
    private HuocheListAdapter huocheListAdapter;//货车
    /**
     * Created in initRecommend. It is filled by the delayed load in initRefresh and by
     * showFindSearchWareHouse results.
     */
    private HangyeDtAdapter hangyeDtAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Read by the warehouse callbacks: value 1 means the result replaces the list, and any other
     * value means it is appended.
     */
    private int currentPage;

    /**
     * The Bundle attached is empty, so the fragment carries no arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Left empty; the title bar is registered with ImmersionBar at the start of initEventAndData.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // Hands mtoolbar to ImmersionBar as the title bar before the rest of the screen is set up.
        ImmersionBar.setTitleBar(this,mtoolbar);
        tvTitle.setText("首页");
        topBackWhite = false;
        // Must run before initRefresh, because the delayed task scheduled there calls setNewData
        // on hangyeDtAdapter, which is created here.
        initRecommend();
        // The search bar's helper is captured once and recoloured from inside the scroll listener.
        RBaseHelper mHelper = goSearch.getHelper();
        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold is the banner height plus 14dp converted to pixels. For example, a
                // 400px banner on a density-3 screen gives 400 + 42 = 442px. Scrolling back to 442
                // or less restores white icons and background only if the other scheme is active.
                if (scrollY <= xbanner.getHeight() + ScreenUtils.dip2px(context, 14) && topBackWhite) {
                    //前变白
                    topBackWhite = false;
                    // White tint for the message icon over the banner area.
                    ivMessage.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    mHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
                } else if (scrollY > xbanner.getHeight() + ScreenUtils.dip2px(context, 14) && !topBackWhite) {
                    //后黑变
                    topBackWhite = true;
                    // Past the threshold the icon turns dark and the search bar turns light grey.
                    ivMessage.setColorFilter(ContextCompat.getColor(context, R.color.color_333));
                    mHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f4f4f4));
                }
            }
        });
        initPageview();
        initHeng();

        Gson gson = new Gson();
        try {
            // Reads banner3.json from assets, transforms it with AESUtils.data_aesEncrypt and
            // mKey, and parses the result as a list. Malformed JSON is handled by the catch below.
            List<LunboResponBean> bannerIndexs = gson.fromJson(AESUtils.data_aesEncrypt(StringUtil.getJson(activity, "banner3.json"), mKey),
                    new TypeToken<List<LunboResponBean>>() {
                    }.getType());
            if (bannerIndexs != null && bannerIndexs.size() > 0) {
                // The shuffle reorders the parsed list in place before the sublist is taken from
                // it.
                Collections.shuffle(bannerIndexs);
                // After the shuffle, the first three (or all of a shorter list) give a random set
                // of banners on each load.
                List<LunboResponBean> banners = bannerIndexs.subList(0, Math.min(3, bannerIndexs.size()));
                fcvBanner.setVisibility(View.VISIBLE);
                // One random colour per banner, plus one extra added below.
                List<Integer> bgColorList = new ArrayList<>();
                for (LunboResponBean banner : banners) {
                    bgColorList.add(StringUtil.getRandomColor());
                }
                // The extra colour keeps index currentPositon + 1 in range. The largest index used
                // is banners.size() - 1 + 1, which equals banners.size(), the last slot of this
                // list.
                bgColorList.add(StringUtil.getRandomColor());
                xbanner.setBannerData(banners);
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView iv = (ImageView) view;
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The image URL is Constants.HOST plus getPhoto1() of the banner at this
                        // position, looked up in the captured sublist rather than from the model
                        // argument.
                        Glide.with(context).load(Constants.HOST + banners.get(position).getPhoto1()).dontAnimate().into(iv);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        try {
                            // A click opens NewsDetailsActivity with the full bean under
                            // "data_details"; any failure, such as a bad position, is only logged.
                            LunboResponBean datalistBean = banners.get(position);
                            new StartActivityUtil(context, NewsDetailsActivity.class)
                                    .putExtra("data_details", datalistBean)
                                    .startActivity(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Offsets above 1 are ignored, so blending only ever uses a fraction
                        // between 0 and 1.
                        if (positionOffset > 1) {
                            return;
                        }
                        // Position 0 is mapped to banners.size(). With 3 banners, position 0
                        // becomes 3, stays 3 because it is not greater than 3, and 3 % 3 gives 0,
                        // so colours 0 and 1 blend. Position 2 blends colours 2 and 3. Any
                        // position above 3 collapses to 1.
                        if (position == 0) {
                            position = banners.size();
                        }
                        int currentPositon = position > banners.size() ? 1 : position;
                        currentPositon = currentPositon % banners.size();
                        try {
                            // Mixes the current page colour toward the next one in proportion to
                            // the scroll offset. At offset 0.5 the tint is halfway between the
                            // two.
                            int color = ColorUtils.blendARGB(bgColorList.get(currentPositon), bgColorList.get(currentPositon + 1), positionOffset);
                            ivBannerHeadBg.setColorFilter(color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            } else {
                // Reached when the parsed list is null or empty; the banner card is hidden.
                fcvBanner.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON only skips the banner setup; the flow still reaches initRefresh
            // below.
            e.printStackTrace();
        }

        initRefresh();


    }

    private void initHeng() {
        // Horizontal list with smooth scrollbars.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewHeng.setLayoutManager(linearLayoutManager);
        huocheListAdapter = new HuocheListAdapter(R.layout.adapter_huoche2);
        // Nested scrolling is turned off so that scrolling is left to the enclosing scroll view.
        recyclerViewHeng.setNestedScrollingEnabled(false);
        huocheListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The item is cast to LunboResponBean. The detail URL is Constants.HOST plus
                    // getHtmlPathM(), shown under the title "详情". Any exception, such as a failed
                    // cast, is only logged.
                    LunboResponBean itemBean = (LunboResponBean) adapter.getItem(position);
                    new StartActivityUtil(activity, MyWebviewDetailsActivity.class)
                            .putExtra("url", Constants.HOST + itemBean.getHtmlPathM())
                            .putExtra("weburl_title", "详情")
                            .startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerViewHeng.setAdapter(huocheListAdapter);
        // After 500 ms, banner5.json is read and transformed the same way as the banner asset and
        // replaces the adapter's data. This runs after the adapter has been attached above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                List<LunboResponBean> shebeigList = gson.fromJson(AESUtils.data_aesEncrypt(StringUtil.getJson(getActivity(), "banner5.json"), mKey),
                        new TypeToken<List<LunboResponBean>>() {
                        }.getType());
                huocheListAdapter.setNewData(shebeigList);

            }
        }, 500);
    }


    /**
     * Presenter path for banners. It repeats the local banner setup on the same xbanner, so
     * whichever of the two runs last decides what is shown.
     */
    @Override
    public void showLunbo(List<LunboResponBean> xbannerList) {
        if (xbannerList != null && xbannerList.size() > 0) {
            // It skips the first and shows entries 1..4, or as many of them as the list holds.
            List<LunboResponBean> banners = xbannerList.subList(1, Math.min(5, xbannerList.size()));
            // Example: a list of 6 gives subList(1, 5), which is 4 banners. Those 4 banners get 5
            // random colours, the last one being the extra colour for the blend.
            fcvBanner.setVisibility(View.VISIBLE);
            List<Integer> bgColorList = new ArrayList<>();
            for (LunboResponBean banner : banners) {
                bgColorList.add(StringUtil.getRandomColor());
            }
            bgColorList.add(StringUtil.getRandomColor());
            xbanner.setBannerData(banners);
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView iv = (ImageView) view;
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // As in the local setup, the image comes from Constants.HOST plus getPhoto1()
                    // of the sublist entry at this position.
                    Glide.with(context).load(Constants.HOST + banners.get(position).getPhoto1()).dontAnimate().into(iv);
                }
            });
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    try {
                        LunboResponBean datalistBean = banners.get(position);
                        new StartActivityUtil(context, NewsDetailsActivity.class)
                                .putExtra("data_details", datalistBean)
                                .startActivity(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (positionOffset > 1) {
                        return;
                    }
                    // Same position mapping as the local banner: 0 wraps to the last index, values
                    // above banners.size() collapse to 1, and the result is reduced modulo
                    // banners.size() before blending with the next colour.
                    if (position == 0) {
                        position = banners.size();
                    }
                    int currentPositon = position > banners.size() ? 1 : position;
                    currentPositon = currentPositon % banners.size();
                    try {
                        int color = ColorUtils.blendARGB(bgColorList.get(currentPositon), bgColorList.get(currentPositon + 1), positionOffset);
                        ivBannerHeadBg.setColorFilter(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            // A null or empty presenter list hides the banner card.
            fcvBanner.setVisibility(View.GONE);
        }
    }


    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Neither gesture fetches data here. Each one shows the loading dialog, then after 600 ms
        // dismisses it and ends the gesture. Load-more always ends in the no-more-data state.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                LoadingDialogUtils.show(activity);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                LoadingDialogUtils.show(activity);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        refreshLayout.finishRefresh();
                    }
                }, 600);
            }
        });


        // First fill of the paged list: the dialog is shown now and dismissed after 500 ms. Then
        // banner3.json is parsed, reversed in place and set as hangyeDtAdapter's data.
        LoadingDialogUtils.show(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                List<LunboResponBean> datalist = gson.fromJson(AESUtils.data_aesEncrypt(StringUtil.getJson(activity, "banner3.json"), mKey),
                        new TypeToken<List<LunboResponBean>>() {
                        }.getType());
                // Reversing shows the asset entries in the opposite order to the file.
                Collections.reverse(datalist);
                hangyeDtAdapter.setNewData(datalist);
            }
        }, 500);

    }


    @Override
    protected void initInject() {
        // Injects this fragment through the fragment component supplied by the base class.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @OnClick({R.id.go_search, R.id.iv_message, R.id.tv_more, R.id.tv_more2})
    public void doClick(View v) {
        // AntiShake.check returns true for a repeated click on the same id, which is then dropped.
        if (AntiShake.check(v.getId()))   //判断是否多次点击
        {
            return;//不执行
        }
        switch (v.getId()) {

            case R.id.go_search://搜索
                // The search bar opens the MyHuoyuanListActivity list screen.
                new StartActivityUtil(activity, MyHuoyuanListActivity.class)
                        .startActivity(true);

                break;


            case R.id.iv_message:

                // The message icon opens MyRuleActivity.
                new StartActivityUtil(context, MyRuleActivity.class)
                        .startActivity(true);

                break;
        }
    }


    private void initPageview() {
        mList = new ArrayList<>();
        // Four entries in a fixed order. Both click handlers below map positions 0 to 3 to this
        // order, so reordering these lines changes where each item leads.
        mList.add(new CustomModel(activity, "配送大厅", "最新的配送动态", R.mipmap.h1));
        mList.add(new CustomModel(activity, "供应链", "全面的供应信息", R.mipmap.h4));
        mList.add(new CustomModel(activity, "热门工具", "方便的热门机型", R.mipmap.h2));
        mList.add(new CustomModel(activity, "行业信息", "最新的行业信息", R.mipmap.h7));
        vpGridView.setData(mList);
        vpGridView.setOnItemClickListener(new PageGridViewItemClickListener());


        // A one-column grid, so items stack vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeVipAdapter homeVipAdapter = new HomeVipAdapter(R.layout.item_pagegrid_view2);
        recyclerView.setNestedScrollingEnabled(false);
        homeVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Positions 0, 1 and 3 start list activities. Position 2 instead asks
                    // MainActivity to run to3(), and a failed cast of the host activity is only
                    // logged.
                    if (position == 0) {
                        new StartActivityUtil(activity, MyHuoyuanListActivity.class)
                                .startActivity(true);
                    } else if (position == 1) {
                        new StartActivityUtil(activity, MyCunChupsListActivity.class)
                                .startActivity(true);
                    } else if (position == 2) {
                        try {
                            ((MainActivity) getActivity()).to3();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (position == 3) {
                        new StartActivityUtil(activity, MyHangyeDtListActivity.class)
                                .startActivity(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        recyclerView.setAdapter(homeVipAdapter);
        // Same list instance as the paged grid above.
        homeVipAdapter.setNewData(mList);
    }


    /**
     * Left empty; the recommend list is filled from initRefresh and showFindSearchWareHouse
     * instead.
     */
    @Override
    public void showRecommendSuccess(List<TaobaoGoodsResponBean> tbDo) {

    }


    @Override
    public void showFindSearchReceipt(List<LunboResponBean> datalist) {
    }

    @Override
    public void showFindSearchReceiptError() {

    }


    @Override
    public void showFindSearchShebeig(List<LunboResponBean> datalist) {
        // Replaces the horizontal list; an exception during the update is only logged.
        try {
            huocheListAdapter.setNewData(datalist);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFindSearchShebeigError() {

    }


    @Override
    public void showToutiao(List<LunboResponBean> datalist) {
        // A null list returns early and leaves the headlines already in the flipper.
        if (datalist == null) {
            return;
        }
        // Old children are cleared first, so repeated calls replace the headlines rather than
        // append to them.
        vfNews.removeAllViews();
        for (final LunboResponBean data1 : datalist) {
            // One TextView is inflated per entry and shows getIntro(). Each view's click captures
            // its own final bean and opens its detail screen.
            TextView view = (TextView) View.inflate(context, R.layout.item_viewflipper, null);
            view.setText(data1.getIntro());
            view.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    new StartActivityUtil(context, NewsDetailsActivity.class)
                            .putExtra("data_details", data1)
                            .startActivity(true);
                }
            });
            vfNews.addView(view);
        }

    }

    @Override
    public void showToutiaoError() {


    }

    @Override
    public void showFindSearchWareHouse(List<LunboResponBean> datalist) {
        // Dismisses the loading dialog before handling the result, so it closes even for a null
        // list.
        LoadingDialogUtils.dismissDialog_ios();
        List<LunboResponBean> goodModels;
        if (datalist == null) {
            // A null result is treated as an empty page, so the branches below still run.
            goodModels = new ArrayList<>();
        } else {
            goodModels = datalist;
        }

        if (currentPage == 1) {//刷新
            // A page with fewer than 10 items marks both refresh and load-more as having no more
            // data. For example, 7 results on page 1 replace the list and stop further loading.
            if (goodModels.size() < 10) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            hangyeDtAdapter.setNewData(goodModels);
        } else {//加载更多
            // On later pages, 10 or more items keep load-more available and fewer than 10 stop it;
            // the items are appended in either case.
            if (goodModels.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            hangyeDtAdapter.addData(goodModels);
        }
    }

    @Override
    public void showFindSearchWareHouseError() {
        if (currentPage == 1) {//刷新
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {//加载更多
            // A failed load past the first page lowers currentPage by one and leaves the list as
            // it was.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    private void initRecommend() {
        //推荐商品
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewRecommend.setLayoutManager(gridLayoutManager);
        // HangyeDtAdapter is created with null data and the value 2. Its clicks open
        // NewsDetailsActivity with the tapped bean under "data_details".
        hangyeDtAdapter = new HangyeDtAdapter(null, 2);
        recyclerViewRecommend.setNestedScrollingEnabled(false);
        hangyeDtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LunboResponBean itemBean = (LunboResponBean) adapter.getItem(position);
                new StartActivityUtil(activity, NewsDetailsActivity.class)
                        .putExtra("data_details", itemBean)
                        .startActivity(true);
            }
        });
        recyclerViewRecommend.setAdapter(hangyeDtAdapter);

    }

    @Override
    public void showRecommendFail() {

    }

    @Override
    public void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> tbDo) {

    }

    @Override
    public void apiLiwuZhuantiFail() {

    }


    /**
     * Handles taps on the paged grid using the same positions as the entry order in initPageview.
     * Unlike the recycler handler, position 2 here opens MyHuocheListActivity.
     */
    public class PageGridViewItemClickListener implements PageGridView.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            // Positions outside 0 to 3 do nothing, and an exception while starting an activity is
            // only logged.
            try {
                if (position == 0) {
                    new StartActivityUtil(activity, MyHuoyuanListActivity.class)
                            .startActivity(true);
                } else if (position == 1) {
                    new StartActivityUtil(activity, MyCunChupsListActivity.class)
                            .startActivity(true);
                } else if (position == 2) {
                    new StartActivityUtil(activity, MyHuocheListActivity.class)
                            .startActivity(true);
                } else if (position == 3) {
                    new StartActivityUtil(activity, MyHangyeDtListActivity.class)
                            .startActivity(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
