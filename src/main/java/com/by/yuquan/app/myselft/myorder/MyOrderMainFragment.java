/*
 * Hosts two order pages in a tabbed pager and keeps one date string that the search row passes to
 * whichever page is shown. The date starts as the calendar's preselected day and changes each time
 * the user picks a day. It is sent only when the search row is tapped, which also hides the
 * calendar. The tab titles are given in the same order as fragmentList, so the pager index picks
 * the matching fragment.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Orders: top tabs for own and team orders, and a date filter that searches the shown page.
 */
public class MyOrderMainFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    public CalendarView selectDate;

    private final ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private String time;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的订单");
        // Starts the filter at the calendar's preselected day, in the same yyyy-MM-dd form that
        // the listener builds below.
        time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(selectDate.getDate()));
        // CalendarView months start at 0, so month 2 with day 5 is written as "03-05" after the
        // year, zero-padded to match the form above.
        selectDate.setOnDateChangeListener((view, year, month, dayOfMonth) ->
                time = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
        // Index 0 is own orders of every status and index 1 is the team page; this order must
        // match the titles list.
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        myorder_top_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), fragmentList,
                Arrays.asList("我的订单", "团队订单")));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        return mView;
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        selectDate_layout.setVisibility(View.GONE);
        // The pager's current index is also the fragmentList index, which holds because the pages
        // and the titles were added in the same order.
        Fragment shown = fragmentList.get(myorder_top_viewpager.getCurrentItem());
        // Any page that is not an own-orders list is taken to be the team page, the only other
        // kind in fragmentList.
        if (shown instanceof OrderListFragment) {
            ((OrderListFragment) shown).searchFromTime(time);
        } else {
            ((MyTeamOrderFragment) shown).searchFromTime(time);
        }
    }
}
