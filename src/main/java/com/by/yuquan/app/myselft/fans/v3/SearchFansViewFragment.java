/*
 * A sort bar for searching fans, with four headers. Two headers open dropdown popups built from
 * SortModel lists, and the other two toggle the sort direction on each tap. Each choice reaches
 * OnsortClickLister as a (pos, level) pair: (1, popup index) for the first popup, (2, 1 or 2) and
 * (3, 3 or 4) for the toggles, and (4, popup index) for the level popup. The popups exist only
 * after setSortAll or setSortLevels has run, and those need the fragment attached and its views
 * bound. Until then, taps on the two popup headers do nothing. Arrow and colour state live in the
 * view backgrounds, and toggle state lives in the header view tags.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

/**
 * 搜索团队排序筛选框
 */
public class SearchFansViewFragment extends BaseFragment {
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    /*************************
     * 排序列表数据
     **********************/
    LinkedList<SortModel> sortAll = new LinkedList<>();
    //层级列表
    LinkedList<SortModel> sortLevels = new LinkedList<>();
    /**
     * Both popups stay null until their setter runs, and onSortClick checks for null before using
     * them.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup, dengji_MiddlePopup;
    /**
     * Optional; each callback site checks it for null before calling it.
     */
    private OnsortClickLister onsortClickLister;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the layout's root layout_* attributes are ignored. The
        // ButterKnife Unbinder it returns is kept in unbinder.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Builds a new popup on each call, sized to the full screen in pixels. getActivity() must be
     * non-null here, so call this only while the fragment is attached.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕宽高
        int screenWidth = dm.widthPixels;
        int screenheight = dm.heightPixels;
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), screenWidth, screenheight, sortAll);
        //设置popview的dismiss监听器
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the arrow back to the up icon when the popup closes; onSortClick sets the
                // down icon as it opens the popup.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        //添加点击事件监听
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // The listener is told first and the popup is dismissed after, so the icon reset
                // in onDismiss runs after the callback returns.
                if (onsortClickLister!=null){
                    onsortClickLister.onclick(1,position);
                }
                zonghe_MiddlePopup.dismiss();//销毁
            }
        });
    }

    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕宽高
        int screenWidth = dm.widthPixels;
        int screenheight = dm.heightPixels;
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), screenWidth, screenheight, sortLevels);
        //设置popview的dismiss监听器
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        //添加点击事件监听
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // In this popup the order is reversed: it is dismissed first, then the choice is
                // reported with pos 4.
                dengji_MiddlePopup.dismiss();//销毁
                if (onsortClickLister!=null){
                    onsortClickLister.onclick(4,position);
                }
            }
        });
    }
    public void setOnsortClickLister(OnsortClickLister onsortClickLister){
        this.onsortClickLister = onsortClickLister;
    }
    /**
     * One handler for all four headers, told apart by view id.
     */
    @OnClick({R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout, R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout})
    public void onSortClick(View v){
        switch (v.getId()){
            case R.id.search_result_zh_layout:
                if (zonghe_MiddlePopup != null) {
                    // Opens only when the popup is not already showing and its isSwitch() is true;
                    // otherwise the tap is ignored and the arrow is left as it was.
                    if (!zonghe_MiddlePopup.isShowing()) {
                        if (zonghe_MiddlePopup.isSwitch()) {
                            search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                            zonghe_MiddlePopup.show(sort_layout);
                        }
                    }
                }
                break;
            case R.id.search_result_zongzhuan_layout:
                // Any tag other than "1", including none, is the off state. First tap: no tag, so
                // the else branch sets "1", shows the down arrow and reports (2,1). Second tap:
                // tag is "1", so it becomes "0", shows the up arrow and reports (2,2). Third tap:
                // "0" is not "1", so (2,1) again.
                if("1".equals(search_result_zongzhuan_layout.getTag())){
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(2,2);
                    }
                }else{
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Turns this header's text red and the other toggle's arrows gray, but leaves that
                // header's tag alone, so going back to it continues from its last direction.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // Same toggle scheme as above, reporting level 4 when the tag was "1" and level 3
                // otherwise.
                if("1".equals(search_result_ddsl_layout.getTag())){
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(3,4);
                    }
                }else{
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                // Resets the first toggle's arrows and text colour, mirroring the reset done in
                // the case above.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                if (dengji_MiddlePopup != null) {
                    if (!dengji_MiddlePopup.isShowing()) {
                        if (dengji_MiddlePopup.isSwitch()) {
                            // The text turns red when the popup opens; the dismiss listener only
                            // swaps the arrow back, so the text stays red after the popup closes.
                            search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                            yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                            dengji_MiddlePopup.show(sort_layout);
                        }
                    }
                }
                break;
        }
    }
    /**
     * pos is the header code from 1 to 4. level is the popup index for codes 1 and 4, and the
     * direction code for 2 (values 1 and 2) and 3 (values 3 and 4).
     */
    public interface OnsortClickLister{
        void onclick(int pos,int level);
    }
}
