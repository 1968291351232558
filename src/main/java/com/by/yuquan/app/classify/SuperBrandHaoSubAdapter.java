/*
 * Fills rows for a product grid with price, points, coupon label and a rounded thumbnail. Tapping
 * a row opens a detail screen chosen by the item's "type" and passes a copy of the item to it. One
 * timestamp field on the adapter is shared by every row's listener, so a tap on any row is dropped
 * if it comes within 1000 ms of the last accepted tap on any other row.
 */
package com.by.yuquan.app.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.ScreenTools;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SuperBrandHaoSubAdapter extends CommonAdapter<HashMap>  {

    private Context context;
    private List<HashMap> datas;

    public SuperBrandHaoSubAdapter(Context context, List<HashMap> datas) {
        super(context, R.layout.item_super_brand_hao_sub, datas);
        this.context=context;
        this.datas=datas;
    }

    /**
     * Starts at 0, so the first tap always passes, because currentTimeMillis is far above 1000.
     */
    private long mLastClickTime = 0;
    @Override
    protected void convert(ViewHolder holder, HashMap itemBean, int position) {
        // A missing "coupon_price" shows the text "null".
        holder.setText(R.id.tv_price,String.valueOf(itemBean.get("coupon_price")));
        holder.setText(R.id.yuguzhuang,"积分"+itemBean.get("commission_money"));
        holder.setText(R.id.goods_coupon_money,itemBean.get("coupon_money")+"元券");

        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
        Glide.with(context).load(itemBean.get("thumb"))
                .apply(mRequestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(3))))
                .into((ImageView) holder.getView(R.id.iv_img));

        // Each bind sets a new listener that captures this row's itemBean. A recycled view
        // therefore opens the item it currently shows.
        holder.getView(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Example: taps at 5000 and 5800 ms. The second is 800 ms after the first and is
                // ignored, and because it is ignored mLastClickTime stays at 5000, so a tap at
                // 6100 is accepted.
                if (currentTime - mLastClickTime > 1000) {
                    // 超过点击间隔后再将lastClickTime重置为当前点击时间
                    mLastClickTime = currentTime;
                    // A null or non-numeric type falls back to 11, and an unknown code opens the
                    // same detail as 11.
                    int shopType=11;
                    try{
                        shopType=Integer.
                                valueOf(String.valueOf(itemBean.get("type")));
                    }catch (Exception e){
                        shopType=11;
                    }
                    Intent intent=new Intent();
                    // Code 12 shares the detail screen used for 11. Codes 21 and 31 each have
                    // their own screen.
                    switch (shopType){
                        case 11:
                        case 12:
                        default:
                            intent.setClass(context, ShopTaobaoInfoactivity.class);
                            break;
                        case 31:
                            intent.setClass(context,ShopPddInfoactivity.class);
                            break;
                        case 21:
                            intent.setClass(context,ShopJingDongInfoactivity.class);
                            break;
                    }
                    // The round trip through JSON builds a fresh HashMap, so the extra does not
                    // share the adapter's map. Gson reads JSON numbers as Double, so an integer
                    // such as 5 arrives as 5.0, and nested maps arrive as LinkedTreeMap.
                    intent.putExtra("good",(Serializable) new Gson().fromJson(new Gson().toJson(itemBean),HashMap.class));
                    context.startActivity(intent);
                }
            }
        });
    }
}
