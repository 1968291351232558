/*
 * Shows team orders in four swipeable tabs, each an OrderListFragment for one status code, and
 * offers a pop-up filter by order source. initViewPager runs from onActivityCreated once the views
 * are bound; it builds the fragment and title lists and links the ViewPager to the tab strip.
 * Picking an entry in the pop-up stores the chosen type in order_type and in
 * MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every tab with it. searchFromTime passes a
 * time query only to the tab now on screen.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {


    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * The currently chosen order type id, replaced by the id from a pop-up selection.
     */
    public int order_type = 1;
    private OrderTypeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        // The lists are created anew so that searchFromTime and the filter reach the same
        // fragments that are given to the adapter below.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // The list index, tab position and title index line up. Position 0 uses status "all" with
        // the first title, and positions 1 to 3 use "1", "0" and "2" with the titles at the same
        // index.
        fragmentList.add(0, new OrderListFragment(2, "all"));
        fragmentList.add(1, new OrderListFragment(2, "1"));
        fragmentList.add(2, new OrderListFragment(2, "0"));
        fragmentList.add(3, new OrderListFragment(2, "2"));
        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");
        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                currutPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Looks up the fragment at the ViewPager's current item. Any exception is ignored, such as one
     * raised when that item is not an OrderListFragment.
     */
    public void searchFromTime(String time){
        try{
            ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(time);
        }catch (Exception e){

        }
    }


    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View view) {
        // Returns early unless ClickUtils.isFastClick() reports true, so the pop-up opens only
        // when that check passes.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        showShoppingType();
    }

    /**
     * 获取订单类型筛选
     */
    private ArrayList<HashMap> getOrderTypsData() {
        // When the static list is non-empty, that list itself is returned. The ischecked flags set
        // on a selection are therefore written into MyOrderMainActivity.ORDER_TYPES.
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        }
        // A fallback of three source entries with ids 1, 2 and 3, used when the static list is
        // null or empty.
        ArrayList<HashMap> list_otherplatform = new ArrayList<>();
        HashMap taoBaoMap = new HashMap();
        taoBaoMap.put("id", 1);
        taoBaoMap.put("name", "天猫");
        HashMap jdMap = new HashMap();
        jdMap.put("id", 2);
        jdMap.put("name", "京东");
        HashMap pddMap = new HashMap();
        pddMap.put("id", 3);
        pddMap.put("name", "拼多多");

        list_otherplatform.add(taoBaoMap);
        list_otherplatform.add(jdMap);
        list_otherplatform.add(pddMap);
        return list_otherplatform;
    }

    private View shopTypeView;
    private PopupWindow popupWindow;
    private int currutPage = 0;

    private void showShoppingType() {
        // The content view, adapter and item listener are built only on the first call and reused
        // on later calls, so the data list captured by the listener stays the one loaded first.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout orderLayout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView oredtype_listview = shopTypeView.findViewById(R.id.oredtype_listview);
            oredtype_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            ArrayList<HashMap> data = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(), data);
            oredtype_listview.setAdapter(adapter);
            // The box is 120 dp wide and 60 dp tall per entry. With the three fallback entries it
            // is 3 × 60 = 180 dp tall, and dip2px converts both values to pixels.
            orderLayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size() * 60)));
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int orderType, TextView typeNameTV) {
                    // Marks only the tapped position with ischecked 1 and every other entry with
                    // 0; notifyDataSetChanged then redraws the list from those flags.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }
                    typeNameTV.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    // popupWindow is read when the tap happens, so this dismisses the window
                    // created by the latest showShoppingType call.
                    popupWindow.dismiss();//点击之后消失
                    order_type = orderType;
                    //刷新订单
                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(order_type);
                    // Every tab is reloaded with the arguments 1, an empty string, the new type
                    // and true. Each entry is cast to OrderListFragment, which holds for the four
                    // pages built in initViewPager.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        //重刷订单
                        ((OrderListFragment) fragmentList.get(i)).initData(1, "", order_type, true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        //测量获取宽高
        shopTypeView.measure(0, 0);
        // A new PopupWindow is made on every call, while the content view is reused. The earlier
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED, so the view reports its preferred size,
        // which then sets the window's width and height.
        popupWindow = new PopupWindow(shopTypeView);
        //设置popwindow的宽度和高度
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        //响应手机上的返回按键
        popupWindow.setFocusable(true);
        // Being focusable lets the back key close the pop-up, and touches outside it dismiss it.
        popupWindow.setOutsideTouchable(true);

        // The pop-up opens anchored just below the filter button.
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
