/*
 * Builds a list screen from a bundled encrypted JSON array. initData prepares the title bar and
 * adapter, then decrypts the string with mKey. It parses each object into a CgBean, adds local
 * image resources chosen by position, and shows only the first two beans. A tap on an item opens
 * JixingDetailsActivity with that bean. Pull-to-refresh and load-more are switched on, but their
 * listeners only close the indicators after half a second, so the list never changes after setup.
 * The ButterKnife-bound views are used by both initData and initSmartRefreshLayout, so they must
 * be bound before initEventAndData runs.
 */
package com.raltevo.app.ui.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.raltevo.app.R;
import com.raltevo.app.base.BaseImmersionFragment;
import com.raltevo.app.model.bean.local.CgBean;
import com.raltevo.app.ui.my.activity.JixingDetailsActivity;
import com.raltevo.app.ui.my.adapter.JixingAdapter;
import com.raltevo.app.utils.AESUtils;
import com.raltevo.app.utils.StartActivityUtil;
import com.raltevo.app.widget.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MNewsFragment extends BaseImmersionFragment {

    /**
     * Passed to ImmersionBar.setTitleBar in initData, so the toolbar's layout makes room for the
     * status bar when the status bar is immersive.
     */
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    /**
     * Gets a fixed title string in initData; nothing else writes to it.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the adapter built in initData. Its nested scrolling is turned off there before the
     * adapter is attached.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Set up in initSmartRefreshLayout. Each listener callback also receives a RefreshLayout
     * parameter with the same name, which shadows this field inside the callbacks.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * The arguments bundle is empty, and nothing in this class reads getArguments, so every
     * instance starts the same way.
     */
    public static MNewsFragment newInstance() {
        Bundle args = new Bundle();
        MNewsFragment fragment = new MNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the four ids bound above, or the fields would stay null and
        // initData would fail on its first use of mtoolbar or tvTitle.
        return R.layout.fragment_center;
    }

    @Override
    protected void initEventAndData() {
        // Runs all setup through initData. The screen has no other entry point for loading data.
        initData();

    }

    /**
     * The order matters: title bar, adapter and click handler, layout manager, decrypt and parse,
     * then refresh setup. The adapter is already attached when setNewData is called, so the parsed
     * items appear without a second setAdapter call.
     */
    private void initData() {
        ImmersionBar.setTitleBar(this, mtoolbar);
        // The title is a literal string, not a string resource, so it does not change with the
        // device locale.
        tvTitle.setText("热门");

        // A local variable that is effectively final. The anonymous click listener captures it and
        // reads items back by position.
        JixingAdapter jixingAdapter = new JixingAdapter(R.layout.item_jixing);
        jixingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item lookup and the activity launch share one try block. Any exception is
                // printed and the tap simply opens nothing. The bean is sent under the extra key
                // "text", so the details screen must read that same key.
                try {
                    CgBean bean = jixingAdapter.getItem(position);
                    // The bean comes from the adapter's current data, so the position maps to the
                    // list given to setNewData, which holds at most the first two entries.
                    new StartActivityUtil(activity, JixingDetailsActivity.class).putExtra("text", bean).startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Makes the scrollbar thumb follow the pixel scroll offset rather than just the index of
        // the first visible item.
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so this list does not pass its scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(jixingAdapter);

        // Encrypted JSON array of the featured entries, decrypted with the base fragment's key
        String encryptedJson = "eyJpdiI6IllMUWd1emhSMmRSNnk1TTl2bkE1bXdcdTAwM2RcdTAwM2QiLCJtYWMiOiI2ZGVkZTRiYzIwYjcyMGE0ZDFmZWZlZWFhNzAwYTEwZGIyNGZmNGM5MTM0NGJiMThjYzRlMjQyZTBlZDFmZGMzIiwidmFsdWUiOiI2NHNibStlTDZxM1ZsazB4MlY0dkRQN24xM0pRaENyQ3RUMkNNaU1PRVBGRFp6RmZNcTBZc2VlcDJjQzFQb2VXSlFYUDFicG8yRU9UZy9YQjBCUDBpYTZUM0dLUlBNV0dnQTFQRy9lbmV1dVJtNVlaZGhWQkladDd5blc3UWQ4N3R3Y3RVTXNrY2xRVlFMRlBkT3kyVm5kbi8vMENmaEY2S1hITkt3KzRxSm41UnV0YllLMDFkR3RFUyttUG1lZUFORUdUOHpDeWZJMHFSS1k5alVEdHlrdEdWTlRWOWYvRlJEZHJBcFdVZTkwV0V5ZDVMSHJlbGFsOXVRRFJmVkZIQUpwZzRlZFBRczc5VmwwRDZFZjhHTUhCUDhQTlhjRTBqWVp1YUlYaGhuSG9xSWR0cUpXVmhEejlPZ2FHOEgrVmlIVmZibnpxbVo5MnF0OXczRG9kVlR6anNZVmllTjFRenhyMDVEZUVHOGU0UHp1TGhLNkhDbStacEU1a0RJdTY1ZTJHZ004UTlMcDI3VTBjK0ZtbEFTWTRHZGI4LzlXNWhyemwraHBXaDJ2ckhpbENWYlBRQTg5OTRoUmF6RFhVUWVROWN1ZWFNQTNUM0dpaUFrZjJMdWxuZ0FDM3d4a2dnOE8zRHFRVXRQbS9ueDgxMWN3ZVIvRFZVTmpCMkdxRTFIOGJibURCc3gzWDlWNjVjVmR3eEkyVEYzK05yZmFYTHdvTVY3SHFZRWpNN2tFL3hWTFlERXU1UFBYdkhjbG9mWGNSRW5iYjYwS2Rwbzgwa1lqbzArRUNyK1RtYkM3bU9ydWxRU0U5WWRjajBZVC94bDJpSkJ4cWM2T29NL1h0dzl0c1hibmhpSGtWZkZ0R3hqOE12RTZqYlU2RXZ4RDFiRDZtandVbXluK3NIUVRXOG8yZWJFWTgvdjA3cFMxZUltS1ZnY0Jzb1BxZENvNmNPZXJNNzNicStxTkp4eWFNZDdXTXBHbE9leDlhM3p6QjU4QUxZN056TDVvc2d0Z2ErbE9iMTJPUHFmU2xJM3prMWd4WFpFOXYwelVvU04wRWQyaGp5YS9Pb1N0WVk4WUIrU0JKbWhtSi9yUTFJRTRHUS9XK1dVZUV0Nkk0aTYvY0MxbTRBdWM4YkxrTmorT2VrMzZpd2NycFJBVWoxdmpNQ2FzbEZidFNZeWlQR0NDYzR1WWJBWnZjNDhQQlVHT3NKL1V4aVR1aVZqM2I0dGVUWVR5cmh1c1I0MnRncUl4ME4yVmQrSEwyS0l6eFYwdklENElmN2xSc1lIa1J1NW1MK3NGckROMUZxbnJHcFp2YUdTdVo0WUE2SzNQL3UzRUppazRRM3BrRmdpNnhyL21sK1hranN5ZVF2NnhBQ3d4eEpuUjNvNWJoclBVLzhwMzdYR0c5VWpLRjJYdjJLdFBWdktEeXF0MXhWZVpHanVjdGRsbDVHdUhUUGRJeldUdy82M1hKV013V2dHZGtibEZBV0xKdCtpZVFVNlhZd2p0alR2dVE0OVRiRGh6UVpGa3ZQVDcrQVI5ZjVuL2Nmc3lGcmhuaEsrSEtZMFkzbmdtQnNoYml6MjlvNEZ3RzRzcCt4RGFZeHlGMUk1UTltRzN6aDRZb2V1bnhHNE1zbVdIRTBTWlg0dHJ2UitzUEJHNGFxMkQ2aFc3WURxNzM0N3pLRnN2OEpoYkJNeXl2V0h4ajBFVzg3UUNiWHFDSjlqbHhBWlcyc0kySVNiUVd0aHRtVWZha2szeXV2dEw5VzlLNlRFRDBsUkhFYnp6bjQxQy9iU0tMNzMralp1dXA3RDYxME40UWFYM20ya1RFZ21mMEdyMjBiR1lDWTB0TmNHQUwwTDhjenBESnMxUzVkcWhXV1hMUVR6bWVyaW5aamVsRlZFK2x3VVl2WDF2V2FMTVZDenc3TkhvS1RoR0hQd1RYTmcweWlDWUFSQzI4UUZIbVk1M1c1bWVsd3Btd2dMSXlHYkJ4N1NBdE9TZ1M3NjFhYzZ2RU9qWi9JQm1WN2pKTStBQ2c2eFFURlJXR1c1MGxwd0ZZS2hwK3FaVUtTcEdQR1BLS3I1bmVIZU1vK1czb004OTF3UkxaYk5xZFFrZUlSODlhSzVFaHBRd2dISkp2dDFrTXd3MnY3UVpXNHVUMUwvRzkxVmJsUmhVa0l3bTA1Q0NSeDhraloxNmhPOGtKMzJJTk53UnowRDkxVVB4YzVFSWxEK0xVWXRSaHJaNzRMSHFDSGhhbnFLZTNpTE1rOS95K0gzb090ODdEcjJiUlZ3Y2xRd2V4S21nWGw3ZkNHcnBBcTdkdmdFVFFaVkhIeDRPb2NnR1VPSGJRWXd1TmJ6OGppQmdkNkNST3R6Umcrakp1cVgrOGtQSFUyZkdXVVV4MGR4LzB6MGR4K1pVUk1UaFlwd25UOE55YW04M3BpZ0l6WUpkM1FUaS9tZm9jb3VIT3I0NStMZXVIS2ZGZllDYnVWQ05TOE5KQ0g3Myt2QVQwdUhubGphTjk1a0FDT1JrRnNmWEJzcFdLS25JUk42dE1DNi92Z2wxdlZGR3RXK1k1OHRRazlzcWJTVHF6T2I2VmU1UGhvdmV4bzJ5a1kwZjZuUExiOEJVYnp3dFZyZmtQSkEzRU1wRVZzVTBwYWY4ZkNGSkhINWc5dzRzRmQ0cTJVdmJMWUpXSG5NdWo4VzhMUjI2RitJMzcvU1ppQkJGaHJDNU5xbEFLUVpLUEk4Yjk4NTN1WGs3dUFZK0Fjc25tUFdwc3M3RGs0Skw1aFAzQUtCUGNGcFIxMlhUUVZFdTZCc0hsOGRRRGFWejZDMTRVRkN1aXpvdWt5UDR6ZXF1ZjhIbTJHcldDSkUydVY5citkRDRVMEZtL2pMb2kzVTU1aGFpK1JJb1A0MG56M"
                + "UhUVW1sNEpqTHBjbFRBcFhFQk40NmlLVlV2NUcwVWZDMkJTdlZKS2hGY1NFa01UNVdiZVFzSi9vZmFBMUx4MHpFSlk3V3d3Mmgyd0ViZUtDYmJ2cVk0V1I1cTk4L2FRQWUxMUUydUlCNFdUZU9vdTl3eVh3UnFYUDYzSE9qZVBmamZTQThqc1FKdFduWWFOb1lZSTNHOUgrVFNycjVLV0dyRHdZczc5Z3BUOWExcnc3UnQ3eXpDOVFmWlhtNnBESEdXY0VMYVZHZmtYL0txZ1dsOXdCTkgrSmhQTkRCQ2ozQ0VaU29uNmlJMTA4c1VCa291QnBNVXl2N3dUQXppVnpmU2hrcUNMenRXT0sxWlp6RE1IVk1FTkpxajNLZnNhZGp3OHgvZy9FQ3lXcjZwSDBkQWdNYSsremJWTExHZzBIWnFlZDEwUnhlc0ZRaks0dWNwNEJ3VCt4RzRLekZRdVhyWldmbkFCZklBa2VNK3lQVDl4K2dpcG9iaytQbVpGL0IzREcySU1KeHU2N0lnZXZ1QWtqZ1dQdTJmMTZualNZR2NYNURiNERYSWI2TjZGdXpicmhUb1B4cEcxREJwV0diK3p1eDJjUE0yMDlUc0w3VEtHNmhmRmVNTFMvWUhIVTByVG5tZFB6aE0rR1Z1NTNlQnFGb1Z6cnlLb2Vhc3ZUNHducHluYkZ0Uy9tc1ZaRnNaS2laOURLenZWR1FIMk0rOUxpZ0V2UUlTRDQvcFpUYjF0U2k2STN3TVJCcW5VMFBkblA1WnlZTTl3UW1nWXA3S1MwenFRSjdZZU5ZMG5lRUlPeW93U2lBdURHV011Z1RCWXBhd0ZGZDNBdlBpTTFIcWJxSGQzTUtzZTdYdm5FeTArYUJWYXZwMnZ3Rm02Y21yekF3TVJZd24yQlN4UGI0WTJ1QmtqZ2JLd0NOK0cxV3lwZGRKVDlXbGpDYmhXdER1RXcxSlRzcHZJajFWa1ZKdGU5bnI1UE44SWxnNTNSN3VCSXc5aEZkVll3Z293Q3U2RGtheXpjNmUzZHRLM29MMjMvU0xVOHVsVjVCdnNLUmswQmdlY2lSZ1ZHa1FrcWNYUUIyb3RxMnJ1V01mZElOZHk2Q2ZHZ1JYcWZzSXByWUFTOXRuQW01dmgxTllJV0J2UTAwSjRpRDh0b2xNTDYvQXdqY1hwU0I0M0JnNFJxdzhWejRFZGpid1hrTHhyMXZ5VXpVbkZXR3kyYjMvYXhPTTR2SEk1N1k1R1ZYY3VMY3hQMC9NRWxWMXBhZElRUmNnZnhhaU5SWmNBRnc2T3d4M1ZuRmh0SzRqY3E4b0x6NkNpejJpTzZYRGJ0eHlLRWVDeUF6TmZKRDFHdVBraVdOdy9ZV3hyWUhXMUhJR1R6dlVVbldzeklIOHJ6bDJlam9NLzNtU0NhMzJwSVQ3UEQ4Q0plR2QwT3ZyenptVytkT0ZYUEJrUm9MZm5tTzk0YlU2bFZMbTI2bC9OdXo4Z3RlUzlqQUVlNDFFZEozVktuYUNQdU1XUlVpTEw5OGNqdzJrYjRMelF3djgwYzRhYm50bmJUdUoxMFF2TERpZGZwZWdOWmFzWXlBaWRBNnFvOVhCajVJT20vdkI3c1l3VFNObjlsaGFRcTBWanBtSVVnYytIRFRKckRDVTFXME1YT2EwTmNRRnVpQ2NHN1p2Q1lvYkpJcDBTNmRLbDRzcXAwYkdISTcvV3VuaG8vUWhudzl3T2I3UkRCQ2xNcTVUVDdlRGRWdEtMNWJQZlRxbGNMeFdjNGV1aHBLYkNpQlZYbXduQVRWWUtScTRBSUEyejM5c1g0ZFNXTVVqVnE4VVRxVmpaSHQ1N0JLN1ExczNydElrKzZsMkZZbnBEejA2UzcyNDdzbHRuVUpiNlE0aFZHWXZ0ZDVRbEVacjZmd2NrK3pCUUtRZWpWa3ZrMWN2MEJzV3JmdVpTMEhzOGxXK2tzcDRPMHp3ZnpEaFV4TnowYTRhNGt3MUdVQkU0ZFRvQVdXMkVhUWRPTTJaTVoyV2VEWDdmdU9uOVFqc1E1MXVKOE1OclNhT2pScmw5a1MrZFpjYXlvakRsNHBZeTFoRDJBcDBYdlVGR0NUTi9nL0c2bmRHbmRxcGd3MUlQQ0xGMzNWM2w4Ym5RSFVxeHgzeTNvdW5WRkpIdG9oZzdURUxNdkx3QWJMRTdaNE5VRytlL2NCczF6YUVjdnFWOHVlU1Q5c24ySUZIeDJ6SXRjUXFScmFmNFpRNk55ZWg4ZEZvQ2dPMm1FN1FTOWZKNVVoa0N5VkNyVTJEeHI3aFJsZjJEOCtBTGtjUm4vd2lpZ3JrdGk0YVJnL1dlaENWV0U3UmVETUZTcEhhT0tiOEZGdWRUZzBhZjQwNGM2cWdQWFF4eGNZbndoV2VjbXQzdUJRSFBDQW5wTFVWYXRrbjlKQnEzbit3aE0xRjdRck10QUhGZ2hvMjRiSXZRellFQXpObXVXUFdWbGtzUG5ZTk5oeUlXMjFwSGxxTUk5OUFkYW1idEdnSjFIRFVFNGtweW11SU54OXF3Ry9lRXdkWDhqZlV4NEVibERyNjEzZmlSaXc4Rlk4QkIwU2lwNWUrU3lWYTJjejVJVkNQK1FLbW9LY3YyYlVXbUtzOE9VZFp1b2RpcjgyR2gwN0I1UDk0Rk02QTcyNlhtbGhnSk04L1JhSVJmQVBUcUNEOE1vWVNadWZDZ2xWYlhXbUUveFdNUTZ1MjdRcWxqU0txdEs5ejVGU01QOVAwbS9KT1BEdStCTTMwVTBwOW85SFFYOVBmMGZQTjdMUTZ6Um9nbkJ3OCtZNjZrWjNMbXJrU1dhZlMxelhUS0xCSE96dWhCQytCd0F2YkJmS3JMbFpFTWxGR1EvclJrZkJwLzh2QWhYQjlBOXVjWUJ6eURXdk9zU0huSEZLS3E5N3Y5VHgxTXNKbWRmSVdjNDdEVlZSTi9jSVhsWkQ3bDdwcFpUR0gwbkRZbXJkaGtIVWV0RWJiYXdUZ0liOENFeGxMYmNUdnJQV1ZWTmhYc2psUTJ4OUQ4Y1RwMmZXV2VRSG5rc3JncXFTYTJmS3lqc"
                + "TRjbW9KUFVjVHFCUjVFTU8xczFITnFIaHgvbGJpS0Q1emtRUTBDNElVRlBrRWJ4dzNrREdKUUZKbWhyTWVMOEJnbC9Zdm9ibitKS3pISUZSalJUbCszR2RvMTZsdzI4eHZYUDkyQVM1RjRRSFdjQ01Cd1A5T1lKR2lXd1FBSzJnSk1Hc2x1MHZwWjZxM0dnZHNHbHgramQ2UC9ZcGNyOEVhcThqTjQ3WDI0ZGhCQVg2VGVTMTVaVUlZM0JUQTVoWE1WZDZOak1jM2h1elFtR2dlVnVOakdUMStDTEYxenFHR2s1dGZtKzZYazQwdWt6NURsMXJlMTBESklWV1l0cFdFbzU3b2pENWhIckVKY3ZvVVg3dnhtdmpBMWkzMFRuZVhJMGNMZjdtTER5QWFLNUl1TjdzTk1XOHN2YXNMclU3ajJUaTFzTWFBUEFidlNsNGZsdGVzUFZRbFRZU2NydmtxOXFFUGlIOXdqK0pnSE1HeGhWenFvL3IrWHVFaHphdkxJS21QU2JZMlJsbmt0eHREL2lsc0JDMVBvS1FVUzBHUmRUUkh2b1dwamxlNTJjOHZKU2RydFZyU00wU3ZpZEczdmkxS3FHR3pzcnladU5tOHhZeFUxRDNJRzFCZTJONnd3YTBMNVgwQjJSZkxYeEFDbVA3L2ZibWZOZ1NDZkV5ZzhpQkl1eHRkQ0oxemJnQnlSZW51MDc5SmJpSWxDaXVzUC9GdmxnVE5maU9hZmJMSEJlRzRadThlT1JsSGhWWjNtQ0E0OS9mSEpFZXNkTGpITjBuRHMvck5MeklpeFBTREVkb1phclhxMjNCbTNCVlRTVnFFczFaT3R2NlNJSGwyYUNLK2pEcWFoeFRTZ1laT05GU2I1a1lCRU45eXZwS01nR0x4a3BUcUlLa3MvQ0ZtejlBRmxjNExlVG91SDUrN3FNck82a0NYcGlxek05TWtSK0tvMklNTFV2R1lRTVBlMmNVMEFSaGo2dlhlTytlQ0R1QjNpaWxERlI0YVA2cTJoWUVkdkl5Mkp2Zm1KQmRWSC92MHpjTmE1L2xENStSUVBTUWZvdGRlTDVqaUJKVjhJRkpOdllzbmZuclh4bzJhOTVKSG1kYjBpemhNb0kzbWdPTVIwUmQzeks0VjcwTGlOUzNSZTEyalVJNzhhYXFtKzlFYXhtYlJYM1NtdTkwbWFtRG9EZnR1eTdOcDQyN1VGeUM3WW95a3c0Z2JKSThacmkySFk2dXdGdzIvOFFLa1JYQVJ2Z3FFdHEyWm5pZjNoZnREWWdma3FmUVh3bGg5d1Fqc3dMTlI3QWNaMEJxMzdsRVF0N0VjUkRoU2U2LzY0ZURsVFB3V0QxSGZaUnNveGt6MVpqM3lxekNBTDVGWHZoMDNWWCtrT2xQZ3lxWHVwRlJrZy8xWkxnRVY3MGR2Y00xODdLcHUwSXJ3Qm5lWG44Y0t0OVB1enNjVnNNY1NIcUxnL0lNK2hDT1d3MjlKMjRZT2ZFS2hBN2Fha1VwRlRxYk53bVlMTDQ1Wk1CckZIMHhoOGJEY3kwZmxSdmFnK3l0UldldXRHREtFM3VEekUzcFJXTjEzMm5kNkJmMi9ibFBvdUcrLzZraGR2MUdYY0ZpWG9JWDRnVUtpTDk3aXNLODlGVVJzWTh6bEkyRGlQcm8vbng0MEhUKzRvdE42WXErNXFJR0lqaEVnaG5tand4RVpiRk1mMFZTZEdFZUs1TmlKOFdvQTAvelJIdUZDV0RGeUpucmpTSDlReXhVTHA4UkJGTGI2MW1EQTkvZHR2ajVDWTFZK3gwUTloVUpmRGdXUXRHclNLTzRjZkswVms1WU9UNWgwczZoeGtJNy9oQ3VwU29zaVZaQ3ArRHNMMDExazZxbFpCU2ZaSi8zR0U3SXdzVGw2Nkk3QWFXZW1obVlJRGtDM2E2M3FPVzA1ZFRaR1Bod0lnWGVOR2pOOHp2V055Y0ozdzkwWGJWcURIOGNjejNnU1k1bmdzQmQwMUIwMDRZeFFDTE1Kc3lsd0ZGeWFTU2tTb1YxMEVZMk4yS01ZRjRuZnorZ0c5eVRNSVhIcjlvQnZiNGlKYVZVQjRYTmZqM3lGYllxTm1qNFo4bDZOcGMyYnlhN0U2TGVacnhmZ3lHZG0xQlpUUk9FbVlHSEdoNG4wb2xUeWlrZGpDbFhUMkw5c1M1cjVXbmJhd2hvbGJwMGJCUlNCWmxZRllTUThVdG1yU0NYeGRCYUJkUmRFN2ovSlQwcVFQOG9jSzVRY3JWaFlGdUx1Rzd0MERjTEcyeS90RDkrNmFPcjd2UEhObnQzNTBrMzNHZEdtY1c2UjZHbnJyZ3pOZXVVKzA2Mlg1VDFlMGwycFhoMTg3MUlJTm05c3lpQjQvbTd6NlF3N1JlTDB5Y00vWksxdHZnK0ZCaEhqQlBRUTZqOG51SWZiVFlWNnUxY2VwSzlrQ25MQnVqRWNDaGJwOVBSU2RjN0p4b3Z4TjQ5czR2QTlFQ2pWeEJrdXV2d3Y4RERTSnFhcGJBZGgrV25PcXd0RUtXWFRvVzlJS2I5S2lNTEhnZkRSNDgyVkFTaktXVkNqK09IaklJb1lJOTRvN2NCaytUM3ZRNksycTlJRVZCbDRZemVZdU94bmZ3b1c0WW1iNG5lOUtKbWZZRHQrYTBWZFZ6bWtTU0MvMzI1ek9PZEVhQjlScmh6TE83K2dVVlFQQ3c5bXcycE8vTWZUbktXbGsxMU5qOUxvNXF4ZFJXSFZEMk5nMmorZThDRzZ0aFpnd1c5MVczQXpsN0NEbkVDblB2NXgyOEZYSWdXQzE5VjVGcXgvTFFINHdwMUFJRmI2VnE0RldHRVYxdUFuUkZLcjUva3BDQW0vS0g0MFNQRnNlMnR2RHpCWm1PS0ZIZkJJSmRiT3R0dE5udkRxTkRvbnNwL3g2TnV3SHBkdWlnQmtNZTdzdllJdm5UNGwyU2tyd3N2R2QyUUV0SnNBc05sbGNrRzQxcEFJUllhZkdLZDlhaUkxWFpSanJaWEFPSkxSWXEwSHk2emJmVUVmUWVsdnFQSlNCcVo2OUwyTjMyc"
                + "GJFamMreFprS2lCR013M2gxVmxnRTdLM0dad3laRHFxc085QTNGYkQ0M2tlamxHU21hVnVSa2hQQzMvWUtIZGtyUGJwMDZaWlFtWFg4NFFxRWdhaFZuTGt0VUtlMmtBNWo5ZHkyVWdZaFRsSHd4eDk2YytncUNvb3JHeTl4MUh6Skh2SjRoSFZta05WeVJtRUFyTGpKZTVjSE54UnV5UkFVencvNEFPUGM1Uzd5bjZSSUN4SlVLcEM4Q2JVaWVvNHdzNHNGZThmYVNrVUhnNGxXUXpHOHlKQU9PTXFPMXVicWVOdzFXTDRBNThlb0x6OXBNMnZVYkxtVXpOWHprNndHR3Z0Ulh4SmxQbnZQL3BJdVFUczFvYnYybFd0MGMrUktxbmtpZUJENGhWb2tlYnlUMFdkNGF0REpWTFZHZm5Rc3RoKzJsUUVhNlhYUjMxVU5Wc1U5TWh0Tmtkemt5NjNXV0pIb25OdFdvcUNPWG1VS3ZFRTNLSCthU2FhTnUvMlByZVlEWnVTNkVPTTZoc2tXL0dPL2VlQUNtNjR6UGc4YWtsdlRMTjcrSVREYjg2N1NhYkhvQi9OQTNzb0d5WndmWHVRSEs5TEpHSkdTTnV4UEpFdkg0SktabWoreUJBVnV1K0hUZy8rSk5hdnBCU3lmbTM2R2FFaXM5dTVPZ0ZuOUhISzdIMlhrWHczY0dDOTBDZGlQbFVQenZRbTExU0QxUVpoejJYNHdPY1g2OHpkcFhwazRZRGxyRU52VmhucU8vMHZjYkZoOW5jQzBudmo5RExNVWRBcTlmb0ExUytUYVJPN3dNckhKWnlmZFF2d1V1aUlzZzVIMEtuZHdDR0hUZkhBVUt4ZmsybkFUckt4YW9Uc1pkSzN3TG56VTBsRjNzZ0p2VGRJVmhsemtPVkl3dFhOa09WZnBXYVVvYVkva0FSNHZxMldGMUtHNm1qc2NYQ0cwZ09IRlJpNUh0YzhkdUVlbzFWQWs1VWtMWWI2bDhLT0MxdjlKcS80SXM5dU9DeHcxU0JCVFdBaDhURy9Dc0dnSEN2cVFFNEdvWlJVZmZrY2lmWGpLYVVsSkdQMU13RGVGWHZTYU9NSTI1VDBYd1RNTTNDWTZtSTFmenlsWVBKT05DakVpZnllem1HTlhjcm9QTGhWZHFmcWNqVFZhVHRBN0pBQU90WTNyc0lhaVJsK1IxZDZmMjd2cSs1QnFZM0cyaWIzc2ZSM0h2VXUzMG1ZWVNEUVhrWDVzWmw1UlF5RVVQQjhscHVhYXRoWlk3Q0hTalFCdG5mWGprN1dNbkNhVWN1S0t2Uy9CRGVtTnk2ZEU0MHZCWmR1ZXN0Y0Y2dkt0cTZoUCtYZlMvbFg5Uk5DZVZocDI0MTJ2L2k1Sk1WcVVWV1lQVDFpUjkxMC9rTGlEVzlkbWFZUVljam04TGIxbVdpc0J1RHRSV2F2TzFRNEhieFRPeHRFSVdKekltSW5rZGxKelhXZU1id1VDd1dIUUx2RUVpeThOOGtYNVF6VURrckNqd0sraml0WjRURFFZbDQ3eFpvdCtTK1Z5OXczK3VZOEFUMTFmN2hDTTFzZjg2RW1JRGFXVEM1bEduUGJWSy9sa0lMZ1REVitNR3l6Y3RNZWM5OXh3TXNra2w4REIzWk1LMjg5VldFNWpZb2N2MldabENkNmJKQkNsaEl6S2J3Vmk1V0NLckFsVklkb0NtQ0ZtQ25RUnVuZG9XVDFDbnN0TnNtbGhzbDROWXBwR2JpYndHU3Nod01uOHJUT2dWK2pMQ3VRNk1kdk5CbC9uOGFIdHFTekNIOGxxOUprUzBTR01lVFFsQVVwUk11dnFqc3FCNHpRTngraktYNFdOYTlxN2FRK2x5UW81WUxnK0huR2dUNXJEVkhQems5Rm13czdJR3IzZGxMQXYwazRrWWlnbW1SNnFGNjBKc25wTmxvSU1OTGVRU3hZRGhHNFExUThPbjY5eE5IRS9ZRGxRR01PTEdXL0pra3NCVksvSytWY1hsRDZ5cjl5bWMraFlUYmtvWXgwNWtDOGNvbnV6OG8zaCtQd1lvWlhzRVFNYVBxM2hZSXhOTFdkVk1HeFhzZERYcFBJcmljZXRra3Y2VEtUenY0NHU0RWY0VldLa3FvYlJjOTNueVEyS1M2SzNQV1BaKzl1UitRenpBMmhVQy9NUFBBYnp3aW1RRlV5cE0yN1gxTGUremprano2cE1PVE8rRTdLWXVBRTROQVBjQ2xMRk9mN2dPS2JiRkdCNjJNaHJSN3JKTUlFdk05STlkMklUODIvL0hUbGh0cCtoTnZzcDdERFFtZEgxVGNCcWM1WXQxaEF2RlFEOUtWenZtUG9RTi9nbVkzRjBMU1FOYVpsM2w4aTdWQkNDWXlLbElxa1IvSWdVNHdEUy9mS1Y3bi9nQVN3L3hVME4ycFJVa3BVMmhCZ3RvakVzNmdXT1hCd3NxWHBmRGM0UDdzVEtKQ0pKRlFKSnFySWEyaEc1WWw0aGFNeXI1VS9UazRyUWVJVUt1STROVUdpTC9PcnIrM3BZMncyQmI1U1Q1T2lLZFFNdExTNS9ub0pBUW9ySTRZT2tqaFVDeFVmTmFuMzNiVWtZUVx1MDAzZCJ9";


        // res must be the text of a JSON array of objects. The parsing below relies on that shape,
        // and mKey is a field inherited from BaseImmersionFragment.
        String res = AESUtils.data_decrypt(encryptedJson, mKey);


        // Collects one bean per array element. All of them are built, even though only the first
        // two are shown.
        List<CgBean> list = new ArrayList<>();
        try {
            // Every object must have the string fields id, imgUrl, modelName and keyWord. If one
            // is missing, getString throws JSONException. That jumps to the catch, so setNewData
            // is skipped and the adapter stays empty.
            JSONArray jsonArray = new JSONArray(res);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String id = jsonObj.getString("id");
                String imgUrl = jsonObj.getString("imgUrl");
                String modelName = jsonObj.getString("modelName");
                String keyWord = jsonObj.getString("keyWord");

                CgBean mBean = new CgBean();
                mBean.setId(id);
                // keyWord goes into the bean's description, and imgUrl goes into setPic, so field
                // names differ between the JSON and the bean.
                mBean.setDescription(keyWord);
                mBean.setModelName(modelName);
                mBean.setPic(imgUrl);
                // Local images depend only on the index. Element 0 gets xiaoshou1, chanpinxn1 and
                // shujucs1. Every later element gets the "2" set. For example, with three
                // elements, indexes 1 and 2 both get xiaoshou2, chanpinxn2 and shujucs2.
                mBean.setLocalPic(i == 0 ? R.mipmap.xiaoshou1 : R.mipmap.xiaoshou2);
                mBean.setPerformance(i == 0 ? R.mipmap.chanpinxn1 : R.mipmap.chanpinxn2);
                mBean.setParam(i == 0 ? R.mipmap.shujucs1 : R.mipmap.shujucs2);
                list.add(mBean);
            }
            // Shows elements 0 and 1 only. subList returns a view backed by list, and it needs at
            // least two parsed entries. With fewer, it throws IndexOutOfBoundsException, which
            // this catch, limited to JSONException, does not handle.
            jixingAdapter.setNewData(list.subList(0, 2));
        } catch (JSONException e) {
            // On a parse failure the trace is printed and the list shows no items. Execution still
            // goes on to initSmartRefreshLayout.
            e.printStackTrace();
        }

        // Runs after parsing whether or not a JSONException occurred. Any other exception thrown
        // above would leave the refresh layout without listeners.
        initSmartRefreshLayout();
    }


    /**
     * Enables both gestures and installs one listener for both. Neither callback touches the
     * adapter or decrypts anything again, so the two items set in initData stay as they are.
     */
    public void initSmartRefreshLayout() {

        // Both flags are set explicitly before the listener is attached, so the pull and load
        // gestures both reach the listener below.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);


        // A single OnRefreshLoadMoreListener handles both onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // new Handler() with no arguments uses the calling thread's looper. This callback
                // runs on the UI thread, so the delayed Runnable also runs there, 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the load-more animation and puts the footer into its no-more-data
                        // state. Later pulls up show that state instead of loading anything.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Same 500 ms delay on the UI thread's looper. This only ends the header
                // animation; no data is reloaded, so a pull down keeps the same two items.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Called on the callback's own refreshLayout parameter, not the field.
                        // Both refer to the layout the listener was set on.
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
    }

}
