/*
 * Lists my fans page by page, filtered by group, keyword, sort and level, and shows the three fan
 * counts and my referrer in a dialog. The sort bar, the group tabs, search and pull to refresh
 * each reload from page 1, while the load-more footer asks for page + 1. The request counter lets
 * only the answers of the newest page-1 load touch the list, so a slow answer for an old filter
 * cannot mix into a new one. The sort bar is a child SearchFansViewFragment that is given the
 * sortAll and sortLevels lists.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * My fans: the counts, the list of all, direct or indirect fans with search, the sort bar (codes
 * 1–4) and level filter, pull to refresh, and my referrer.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    public RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    public LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    public ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    public LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    public LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    public RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    public TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    public TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    public TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    public RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    public RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    public FrameLayout recentcontactsfragment_layout;

    /**
     * The rows the adapter draws. A page-1 answer clears it, and every accepted answer appends to
     * it.
     */
    private final ArrayList<HashMap> list = new ArrayList<>();
    /**
     * Shared with the sort bar. Each value is a sort code that the sort-bar listener parses into
     * sort; for example, "3" orders by order count.
     */
    private final LinkedList<SortModel> sortAll = new LinkedList<>(Arrays.asList(
            new SortModel("综合排序", "0", true), new SortModel("佣金从高到低", "1", false), new SortModel("订单从多到少", "3", false)));
    /**
     * Shared with the sort bar. Each value is the level text sent as the level filter.
     */
    private final LinkedList<SortModel> sortLevels = new LinkedList<>(Arrays.asList(
            new SortModel("全部等级", "", true), new SortModel("普通会员", "普通会员", false),
            new SortModel("黄金会员", "黄金会员", false), new SortModel("运营商", "运营商", false)));
    private CommonAdapter<HashMap> adapter;
    /**
     * Handed over by the wrapper on its first load-more call and kept so that later answers can
     * stop or allow further loading. It is null before that call.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * group, keyword, sort and level together make up the current filter sent with every page.
     */
    private String group = "all";
    private String keyword = "";
    private int sort = 0;
    private String level = "";
    /**
     * The last page asked for; load more asks for page + 1.
     */
    private int page = 0;
    /** Counts the first-page requests; an answer asked for before the newest of them is dropped. */
    private int request = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        titleBar_title.setText("我的粉丝");
        titlebar_back_icon.setOnClickListener(view -> getActivity().finish());
        ivNodataLogo.setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        // The shared no-data text replaces the layout's own text only when it is set and is not
        // the literal "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            tvNodataTxt.setText(AppApplication.NODATA_TEXT);
        }
        fans_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new CommonAdapter<HashMap>(getContext(), R.layout.item_fans, list) {
            @Override
            protected void convert(ViewHolder holder, HashMap fan, int position) {
                holder.setText(R.id.fans_name, String.valueOf(fan.get("nickname")));
                holder.setText(R.id.fans_level, String.valueOf(fan.get("level")));
                // Values are joined by string concatenation, so a missing key shows as "null".
                holder.setText(R.id.fans_time, "注册时间：" + fan.get("register_time"));
                holder.setText(R.id.fans_commission, "贡献佣金￥" + fan.get("commission"));
                holder.setText(R.id.fans_orders, "订单" + fan.get("order_count") + "笔");
            }
        };
        LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true).setListener(enabled -> {
                    loadMoreEnabled = enabled;
                    // Asks for the page after the last one asked for; for example, after a reload
                    // this asks for page 2.
                    loadFans(page + 1);
                }).into(fans_listview);
        // A pull refreshes both the counts and the list.
        swiperefreshlayout.setOnRefreshListener(this::reload);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        // commitNow attaches the child at once, before its lists and listener are set.
        getChildFragmentManager().beginTransaction().add(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        sortBar.setSortAll(sortAll);
        sortBar.setSortLevels(sortLevels);
        sortBar.setOnsortClickLister((pos, value) -> {
            // Position 1 takes a sort code from sortAll by index; for example, index 2 gives "3",
            // so sort becomes 3. Position 4 takes a level from sortLevels by index. Any other
            // position uses the reported value itself as sort.
            if (pos == 1) {
                sort = Integer.parseInt(sortAll.get(value).getValue());
            } else if (pos == 4) {
                level = sortLevels.get(value).getValue();
            } else {
                sort = value;
            }
            // Every sort-bar change also refetches the counts.
            reload();
        });
        loadCounts();
    }

    private void loadCounts() {
        MySelfService.getInstance(getContext()).getFansCount(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                getActivity().runOnUiThread(() -> {
                    myfans_all.setText(String.valueOf(data.get("all")));
                    myfans_zhitui.setText(String.valueOf(data.get("direct")));
                    myfans_jiantui.setText(String.valueOf(data.get("indirect")));
                });
            }

            @Override
            public void fail(HashMap error) {
            }
        }, this));
    }

    private void reload() {
        loadCounts();
        loadFans(1);
    }

    private void loadFans(int page) {
        this.page = page;
        // Only a page-1 load starts a new generation; later pages join the current one. For
        // example, with request at 3 a page-2 load takes 3. If the filter then changes, request
        // becomes 4 and the page-2 answer is dropped.
        int mine = page == 1 ? ++request : request;
        MySelfService.getInstance(getContext()).getFansList(group, keyword, sort, level, page,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        ArrayList<HashMap> rows = (ArrayList<HashMap>) result.get("data");
                        getActivity().runOnUiThread(() -> {
                            // A dropped answer leaves the refresh spinner to the newest request.
                            if (mine != request) {
                                return;
                            }
                            swiperefreshlayout.setRefreshing(false);
                            // A page-1 answer replaces the list; a later page appends to it.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(rows);
                            if (loadMoreEnabled != null) {
                                // An empty page stops load more, and a page with rows turns it
                                // back on.
                                loadMoreEnabled.setLoadMoreEnabled(!rows.isEmpty());
                            }
                            // The no-data view reflects the whole list, not only this page. The
                            // search hint shows while a keyword is set.
                            nodataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            search_fans_tishi_layout.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void fail(HashMap error) {
                        // A failure only stops the spinner; the list stays as it was.
                        getActivity().runOnUiThread(() -> swiperefreshlayout.setRefreshing(false));
                    }
                }, this));
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                group = "all";
                break;
            case R.id.zhishu_fans_layout:
                group = "direct";
                break;
            case R.id.jiantui_fans_layout:
                group = "indirect";
                break;
            case R.id.seach_fans_btn:
                keyword = search_value_edt.getText().toString().trim();
                break;
            case R.id.look_myreferrer_layout:
                showReferrer();
                // Returns before the reload, so viewing the referrer leaves the list as it is.
                return;
        }
        // Group tabs and search reload only the list from page 1; the counts are not fetched
        // again.
        loadFans(1);
    }

    private void showReferrer() {
        MySelfService.getInstance(getContext()).getMyReferrer(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap referrer = (HashMap) result.get("data");
                // Shows the nickname and invite code; concatenation turns a missing key into
                // "null".
                getActivity().runOnUiThread(() -> show("昵称：" + referrer.get("nickname") + "\n邀请码：" + referrer.get("invite_code")));
            }

            @Override
            public void fail(HashMap error) {
                getActivity().runOnUiThread(() -> show(String.valueOf(error.get("msg"))));
            }
        }, this));
    }

    private void show(String text) {
        // The dialog's button only dismisses it.
        new NoTransactionPwdDialog(getContext(), R.style.common_dialog, "我的推荐人\n" + text, "确定",
                (dialog, confirm) -> dialog.dismiss()).show();
    }
}
