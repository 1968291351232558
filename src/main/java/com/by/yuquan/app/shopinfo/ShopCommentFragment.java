/*
 * Shows a product's shop summary and its first buyer comment, and opens web pages for the shop or
 * for the full comment list. Butter Knife binds the views in onCreateView, after which the host
 * calls setOrigin_id, initShopLogo and initData; the last two write to bound views, so they must
 * follow view creation. initShopLogo stores the type code that gotoShop later switches on,
 * initData stores the shopUrl that gotoShop opens, and setOrigin_id feeds lookcomment. The two
 * click handlers share mLastClickTime, so an accepted click on either blocks both for one second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;

    @BindView(R.id.shopName)
    public TextView shopName;

    @BindView(R.id.shopIcon)
    public ImageView shopIcon;


    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;

    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;

    @BindView(R.id.totalCount)
    public TextView totalCount;

    /**
     * Time of the last accepted click in gotoShop or lookcomment; starting at 0 lets the first
     * click through.
     */
    private long mLastClickTime = 0L;
    /**
     * Type code used by initShopLogo's icon choice and by gotoShop; stays 11 until initShopLogo
     * runs.
     */
    private int type = 11;
    private String origin_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. bind must come before setThemeColor, since gotoShop stays
        // null until Butter Knife assigns it.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop,Theme.TEXT);
        super.onCreateView(inflater, container, savedInstanceState);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }


    /**
     * Codes 11, 12, 21 and 31 each pick their own icon resource, and any other code falls back to
     * the same icon as 11, while this.type still keeps the code as given, which gotoShop later
     * reads.
     */
    public void initShopLogo(int type){
        this.type = type;
        switch (type) {
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    /**
     * Empty until initData finds a shopUrl; gotoShop treats empty as a missing address.
     */
    private String shopUrl = "";
    /**
     * Reads a loosely typed map, and the outer try swallows any failure, so a throwing step leaves
     * every later view with its previous content. For example, a missing score list throws at
     * score.size() after the shop icon, name and url are set, and the comment section is then
     * skipped.
     */
    public void initData(HashMap dataMap){
        try {
            ArrayList comment = new ArrayList<>();
            // A missing or mistyped rate map is tolerated here, and the total count then keeps
            // its text. comment can still end up null, which the later check handles.
            try {
                comment = (ArrayList) ((HashMap) dataMap.get("rate")).get("rateList");
                // A totalCount of 25 gives the label 宝贝评论(25).
                totalCount.setText("宝贝评论("+((HashMap)dataMap.get("rate")).get("totalCount")+")");
            }catch (Exception e){
            }

            // String.valueOf on a missing key yields the text "null", which is then used as the
            // icon URL or shown as the shop name.
            Glide.with(getContext()).load(String.valueOf(dataMap.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(dataMap.get("shopName")));
            shopUrl = dataMap.get("shopUrl") == null ? "" : String.valueOf(dataMap.get("shopUrl"));
            ArrayList score = (ArrayList) dataMap.get("score");

            // Each score slot is filled only when the list is long enough: a two-element list sets
            // score_1 and score_2 and leaves score_3 as it was.
            if (score.size()>0){
                score_1.setText(""+score.get(0));
            }

            if (score.size()>1){
                score_2.setText(""+score.get(1));
            }
            if (score.size()>2){
                score_3.setText(""+score.get(2));
            }

            // Only the first entry of rateList is shown; an empty or null list leaves all comment
            // views untouched.
            if (comment!=null && comment.size()>0){
                HashMap comment_info = (HashMap) comment.get(0);
                pinglun_content.setText(String.valueOf(comment_info.get("content")));  //评论内容
                time_goodinfo.setText(comment_info.get("dateTime")+"  "+comment_info.get("skuInfo"));  //评论时间  商品规格

                GlideUrl goodinfoImg_url = null;
                try {
                    // The head picture value gets an "http:" prefix, so a value starting with //
                    // becomes a full http URL; if building the GlideUrl throws, null is what Glide
                    // is asked to load.
                    goodinfoImg_url = new GlideUrl(
                            "http:"+comment_info.get("headPic"), new LazyHeaders.Builder()
                            .build());
                }catch (Exception e){

                }


                // The corner radius is 16 dp converted to pixels by ScreenTools. Decoded resources
                // are cached on disk, and the memory cache stays enabled.
                RequestOptions goodInfoOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false);
                goodInfoOptions = goodInfoOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext())
                        .load(goodinfoImg_url)
                        .apply(goodInfoOptions)
                        .into(user_logo);       //设置评论者头像

                userName.setText(String.valueOf(comment_info.get("userName")));   //用户名

                ArrayList<Object> nineGridBeans = new ArrayList<Object>();
                // Each image gets the same "http:" prefix. A missing images list still passes an
                // empty list to setUrlList.
                ArrayList images = (ArrayList)comment_info.get("images") ;
                if (images!=null)
                    for (int i = 0; i < images.size(); i++) {
                        nineGridBeans.add("http:"+images.get(i));
                    }

                shopcomment_layout_nine_grid.setUrlList(nineGridBeans);
            }
        }catch (Exception e){

        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // The shop opens only when ClickUtils.isFastClick() returns true and more than 1000 ms
        // have passed since the last accepted click in either handler. For example, a click at
        // 5000 ms sets mLastClickTime, and another at 5800 ms is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            if (!TextUtils.isEmpty(shopUrl)) {
                // Only types 11 and 12 open shopUrl in AutoTitleWebViewActivity1; for any other
                // type a non-empty url does nothing.
                switch (type) {
                    case 11:
                    case 12:
                        if (!TextUtils.isEmpty(shopUrl)) {
                            Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                            intent.putExtra("url", shopUrl);
                            startActivity(intent);
                        } else {
                            ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                        }
                        break;
                }
            }else
                ToastUtils.showCenter(getContext(), "获取店铺地址失败");
        }
    }

    /**
     * Shares gotoShop's one-second window but skips the ClickUtils check. With origin_id unset or
     * empty, the click still updates mLastClickTime but opens nothing.
     */
    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            if (!TextUtils.isEmpty(origin_id)) {
                // Appends origin_id as the auctionNumId query value of a fixed rate-list page,
                // which opens in AutoTitleWebViewActiuvity.
                String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
                Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }
}
