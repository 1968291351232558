/*
 * Shows an account-detail screen with two swipeable tabs, each a YueDetailedFragment told apart by
 * the integer 1 or 2. onCreate inflates the layout, binds the annotated views, and then builds the
 * pager. Binding has to come before initViewPager, because that step uses both bound views.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ExtractcashDetailedActivity extends BaseActivity {
    @BindView(R.id.extract_detailed_tablayout)
    public SlidingTabLayout extract_detailed_tablayout;
    @BindView(R.id.extract_detailed_viewpager)
    public ViewPager extract_detailed_viewpager;
    /**
     * Both lists start empty here and are replaced with new lists in initViewPager, so these
     * initial instances are never filled.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailedactivity_layout);
        // Once this call returns, the two @BindView fields are no longer null.
        unbinder = ButterKnife.bind(this);
        initView();
    }


    /**
     * Click events reach this override but are ignored.
     */
    @Override
    public void onClick(View v) {

    }

    private void initView(){
        setTitleName("账户明细");
        initViewPager();
    }

    //tab适配器
    private void initViewPager(){
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Fragments and titles are paired by index: page 0 is type 1 with the first title, and
        // page 1 is type 2 with the second. Adding to one list without the other would shift that
        // pairing.
        fragmentList.add(new YueDetailedFragment(1));

        fragmentList.add(new YueDetailedFragment(2));
        list_Title.add("余额明细");
        list_Title.add("寄售记录");
        extract_detailed_viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title));
        // Links the tab strip to the pager only after the adapter is set, so the tabs follow the
        // two pages built above.
        extract_detailed_tablayout.setViewPager(extract_detailed_viewpager);


    }

}
