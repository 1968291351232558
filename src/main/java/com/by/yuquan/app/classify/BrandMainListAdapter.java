/*
 * Fills one product row per map in the list: a rounded, center-cropped thumbnail loaded through
 * Glide, the title, sales, two prices, the coupon and points labels, and a shop icon chosen from
 * the item's "type" code. CommonAdapter calls convert for each recycled row, so every view is
 * reset from the current item on each bind.
 */
package com.by.yuquan.app.classify;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.base.ScreenTools;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class BrandMainListAdapter extends CommonAdapter<HashMap> {

    private Context context;
    private List<HashMap> datas;

    public BrandMainListAdapter(Context context, List<HashMap> datas) {
        super(context, R.layout.item_brand_main_list, datas);
        this.context=context;
        this.datas=datas;
    }

    @Override
    protected void convert(ViewHolder holder, HashMap item, int position) {
        // The corner radius is 3 dp converted to pixels for this screen. RESOURCE caching keeps
        // the transformed bitmap on disk, and the memory cache stays enabled.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
        Glide.with(context).load(item.get("thumb"))
                .apply(mRequestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(3))))
                .into((ImageView) holder.getView(R.id.goodsLogo));

        // String.valueOf and string concatenation both render a missing key as the text "null".
        // The title set here is set again a few lines down.
        holder.setText(R.id.goods_title,String.valueOf(item.get("title")));
        holder.setText(R.id.good_yishou, "已售:" + item.get("volume"));
        holder.setText(R.id.home_tuijian_jiage,  "" + item.get("coupon_price"));
        holder.setText(R.id.home_tuijian_sc_jiage,  "" + item.get("zk_final_price"));
        TextView mTextView = (TextView) holder.getView(R.id.home_tuijian_sc_jiage);
        // Strikes through the second price. setFlags replaces the paint's whole flag set instead
        // of adding one flag to it.
        mTextView.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setText(R.id.goods_title, "" + item.get("title"));
        holder.setText(R.id.goods_coupon_money, item.get("coupon_money") + "元券");
        TextView tv_jifen = ((TextView) holder.getView(R.id.yuguzhuang));
        tv_jifen.setText("积分" + item.get("commission_money"));
        // The type is parsed from its string form, so "12" gives 12. A null value becomes "null",
        // fails to parse, and falls back to 11. The default branch shows the same icon as 11.
        int shopType=11;
        try{
            shopType=Integer.
                    valueOf(String.valueOf(item.get("type")));
        }catch (Exception e){
            shopType=11;
        }
        switch (shopType){
            case 11:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }
}
