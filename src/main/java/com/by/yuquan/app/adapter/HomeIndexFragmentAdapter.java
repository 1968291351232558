/*
 * Shows goods as recommendation cards, each row a HashMap of string fields (thumb, type, title,
 * prices, coupon counts, commission), or a single no-data card when the list holds just one empty
 * string. showNoMessage sets up that sentinel and getItemViewType detects it, updating isNoMsg
 * before each bind. onBindViewHolder either fills the empty-state views and returns, or fills the
 * goods views, picks a platform icon and detail screen from the numeric type, and styles row 0 as
 * a lead card. Taps open a detail screen only while timeState holds its initial value, and all
 * rows share one one-second click guard.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.base.AdapterUtils;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description 首页精选adapter
 *
 */
public class HomeIndexFragmentAdapter extends RecyclerView.Adapter<HomeIndexFragmentAdapter.BaseViewHolder>{

    private Context context;
    private LayoutInflater mInflater;
    private ArrayList list = new ArrayList();
    /**
     * One timestamp for the whole adapter, so an accepted tap on any row blocks taps on every row
     * for the next second.
     */
    private long mLastClickTime = 0;
    private RequestOptions options;
    /**
     * Drives the buy button's label and background, and whether a row tap opens details at all.
     */
    private String timeState = "马上抢";
    /**
     * Rewritten by getItemViewType on each call, so showNoMessage's assignment is only a starting
     * value.
     */
    private boolean isNoMsg = false;//是否无数据显示默认false
    /**
     * Gates the gradient lead-card style at row 0; the two-argument constructor leaves it true.
     */
    private boolean isFromHome = true;
    public HomeIndexFragmentAdapter(Context context, ArrayList list) {
        // The list is kept by reference, so showNoMessage clearing it also empties the caller's
        // list.
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Images get 3dp rounded corners with a center crop; the transformed result is cached on
        // disk while the memory cache is skipped, so each bind reloads from disk or network.
        options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(3)));
    }
    public HomeIndexFragmentAdapter(Context context, ArrayList list,boolean isFromHome) {
        this.list = list;
        this.context = context;
        this.isFromHome = isFromHome;
        mInflater = LayoutInflater.from(context);
        options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(3)));
    }

    /**
     * 显示无数据
     */
    public void showNoMessage(){
        // The lone empty string is the sentinel getItemViewType looks for; it keeps the item count
        // at one so the no-data card is drawn.
        list.clear();
        list.add("");
        isNoMsg = true;
        notifyDataSetChanged();
    }

    public void setTimeState(String timeState) {
        this.timeState = timeState;
    }



    @Override
    public int getItemViewType(int position) {
        // isNoMsg becomes true only when the list has exactly one entry and that entry is the
        // empty String; any other shape resets it to false.
        if(list.size() == 1){
            if(list.get(0) instanceof String){
                if ("".equals(String.valueOf(list.get(0)))){
                    isNoMsg = true;
                    return 0;
                }else {
                    isNoMsg = false;
                }
            }else {
                isNoMsg = false;
            }
        }else {
            isNoMsg = false;
        }
        // Types are 0 for the first row and 1 otherwise, but onCreateViewHolder ignores the type,
        // so both inflate the same layout.
        if (position == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new ViewHolder(mInflater.inflate(R.layout.home_tuijian_layout_items_new, parent, false));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The sentinel row is a String, so this branch must return before the HashMap casts below;
        // it hides the goods section and pads ll_main 10dp on the sides and bottom over the page
        // background.
        if (isNoMsg && position == 0){
            viewHolder.nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(context,R.mipmap.no_msg_bg));
            // The text from the layout is replaced only when NODATA_TEXT is non-empty and not
            // literally "null".
            if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)){
                viewHolder.nomessage_txt.setText(AppApplication.NODATA_TEXT);
            }
            viewHolder.nomessage_layout.setVisibility(View.VISIBLE);
            viewHolder.nomessage_txt.setVisibility(View.VISIBLE);
            viewHolder.ll_sub.setVisibility(View.GONE);
            viewHolder.ll_main.setPadding(dp2px(10),0,dp2px(10),dp2px(10));
            viewHolder.ll_main.setBackgroundColor(context.getResources().getColor(R.color.pageBg));
            return;
        }else {
            viewHolder.nomessage_layout.setVisibility(View.GONE);
            viewHolder.nomessage_txt.setVisibility(View.GONE);
            viewHolder.ll_sub.setVisibility(View.VISIBLE);
            if (position == 0 && isFromHome){
                viewHolder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_miaosha_jianbian_bg));
                viewHolder.ll_main.setPadding(dp2px(10),dp2px(10),dp2px(10),dp2px(10));
            }
        }
        // Only the initial state gets the gradient button; any other state, such as a countdown
        // label, uses the other drawable.
        if ("马上抢".equals(timeState)){
            viewHolder.tv_rob.setBackgroundResource(R.drawable.shape_btn_gou_jianbian);
        }else {
            viewHolder.tv_rob.setBackgroundResource(R.drawable.mashangqiang);
        }
        viewHolder.tv_rob.setText(timeState);
        viewHolder.home_tuijian_sc_jiage.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        GlideUrl mGlideUrl = null;
        // If building the URL throws, mGlideUrl stays null and Glide shows the fallback drawable.
        try{
            mGlideUrl = new GlideUrl(String.valueOf(((HashMap<String, String>) list.get(position)).get("thumb")),  new LazyHeaders.Builder()
                    .build());
        }catch (Exception e){

        }
        // override limits decoding to 200x200 px whatever the source size.
        Glide.with(context)
                .load(mGlideUrl)
                .apply(options)
                .override(200, 200)
                .placeholder(ImageUtils.getDefault_img(context,R.mipmap.default_img))
                .fallback(ImageUtils.getDefault_img(context,R.mipmap.default_img))
                .error(ImageUtils.getFailure_img(context,R.mipmap.default_img))
                .into(viewHolder.goodsLogo);
        // Parsing through Double accepts both "31" and "31.0"; a missing or non-numeric type
        // throws NumberFormatException out of the bind, as nothing catches it here.
        final int type = Double.valueOf(String.valueOf(((HashMap<String, String>) list.get(position)).get("type"))).intValue();
        // Only the codes 31, 21, 12 and 11 get their own icons; any other code shows the same icon
        // as 11.
        switch (type) {
            case 31:
                viewHolder.form_shop_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            case 21:
                viewHolder.form_shop_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 12:
                viewHolder.form_shop_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 11:
                viewHolder.form_shop_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            default:
                viewHolder.form_shop_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
        viewHolder.goods_title.setText(String.valueOf(((HashMap<String, String>) list.get(position)).get("title")));
        viewHolder.home_tuijian_jiage.setText(String.valueOf(((HashMap<String, String>) list.get(position)).get("coupon_price")));
        viewHolder.home_tuijian_sc_jiage.setText("￥" + ((HashMap<String, String>) list.get(position)).get("origin_price"));
        viewHolder.good_yishou.setText("已售:" + ((HashMap<String, String>) list.get(position)).get("volume"));
        viewHolder.goods_share_zhuan.setText("分享赚:" + ((HashMap<String, String>) list.get(position)).get("commission_money"));
        viewHolder.goods_coupon_money.setText(((HashMap<String, String>) list.get(position)).get("coupon_money") + "元券");
        String yuguMoney_new = String.valueOf(((HashMap<String, String>) list.get(position)).get("commission_money"));
        viewHolder.yuguzhuang.setText("积分" + yuguMoney_new);

        String update_yuguMoney_new = String.valueOf(((HashMap<String, String>) list.get(position)).get("level_commission_money"));
        // Empty or zero values in the forms "0", "0.0" and "0.00" hide the label; INVISIBLE keeps
        // its space so the row layout does not shift, while forms such as "0.000" still show.
        if (TextUtils.isEmpty(update_yuguMoney_new) || "0".equals(update_yuguMoney_new) || "0.0".equals(update_yuguMoney_new) || "0.00".equals(update_yuguMoney_new))
            viewHolder.shengjizhuang.setVisibility(View.INVISIBLE);
        else {
            // A recycled holder may still have the label hidden.
            viewHolder.shengjizhuang.setVisibility(View.VISIBLE);
            viewHolder.shengjizhuang.setText("升级赚￥" + update_yuguMoney_new);
        }

        // Example: couponnum "200" and couponreceive "50" fill the bar a quarter; a missing or
        // non-integer value such as "12.5" parses to 0, and a max of 0 leaves the bar empty.
        int total = 0;
        try{
            total = Integer.parseInt(String.valueOf(((HashMap<String, String>) list.get(position)).get("couponnum"))); //商品的总领券数量
        }catch (Exception e){
            total = 0;
        }
        viewHolder.progressBar2.setMax(total);
        //让进度条显示当前券总数 * 已领取商品的百分比
        int current = 0;
        try{
            current = Integer.parseInt(String.valueOf(((HashMap<String, String>) list.get(position)).get("couponreceive"))); //领取券的商品数量
        }catch (Exception e){
            current = 0;
        }

        // The row map is read when the button is clicked, via the bind-time position; any
        // exception is swallowed, so a bad row opens no dialog.
        viewHolder.share_iamge_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String goodId = String.valueOf(((HashMap<String, String>) list.get(position)).get("origin_id"));
                    AdapterUtils.startAutoShareDialog(context, goodId, String.valueOf(type));
                } catch (Exception e) {

                }
            }
        });


        // The share button shows only when the user config exists and its FADAN_OPEN value is "1".
        if (AppApplication.USER_CONFIG != null && "1".equals(String.valueOf(AppApplication.USER_CONFIG.get("FADAN_OPEN")))) {
            viewHolder.share_iamge_auto.setVisibility(View.VISIBLE);
        } else {
            viewHolder.share_iamge_auto.setVisibility(View.GONE);
        }

        // This runs after setMax above, so a received count above the total is clamped to the
        // total by ProgressBar.
        viewHolder.progressBar2.setProgress(current);
        viewHolder.tv_yishou.setText("已售:" + ((HashMap<String, String>) list.get(position)).get("volume") + "件");
        viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap at 5000 ms is accepted, one at 5600 ms is dropped, and one at
                // 6100 ms is accepted, since only gaps over 1000 ms pass.
                long now = System.currentTimeMillis();
                if ((now - mLastClickTime) > 1000) {
                    mLastClickTime = now;
                } else {
                    return;
                }
                // The guard time is stored before this check, so a tap rejected here still blocks
                // the next second of taps.
                if (!"马上抢".equals(timeState)){
                    Toast.makeText(context,"活动未开始",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // Codes 11 and 12 share the Taobao detail screen, 31 opens Pinduoduo and 21 opens
                // JD, matching the icons chosen above.
                switch (type) {
                    case 11:
                    case 12:
                        intent.setClass(context, ShopTaobaoInfoactivity.class);
                        break;
                    case 31:
                        intent.setClass(context, ShopPddInfoactivity.class);
                        break;
                    case 21:
                        intent.setClass(context, ShopJingDongInfoactivity.class);
                        break;
                    default:
                        // Unknown type codes open the Taobao detail, as they show its icon.
                        intent.setClass(context, ShopTaobaoInfoactivity.class);
                        break;
                }
                // The whole row map travels as the "good" extra; HashMap is Serializable, so it
                // can go into the Intent.
                intent.putExtra("good", (HashMap<String, String>) list.get(position));
                context.startActivity(intent);
            }
        });
        // Row 0 becomes the lead card: rounded inner background, the top header shown and the
        // partition line hidden; the gradient outer style applies only when isFromHome.
        if (position == 0){
            if (isFromHome){
                viewHolder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_miaosha_jianbian_bg));
                viewHolder.ll_main.setPadding(dp2px(10),dp2px(10),dp2px(10),dp2px(10));
            }
            viewHolder.ll_sub.setBackground(context.getResources().getDrawable(R.drawable.shape_home_item_bg_yuan));
            viewHolder.ll_top_first.setVisibility(View.VISIBLE);
            viewHolder.partition_line.setVisibility(View.GONE);
        }

    }

    /**
     * dp转px的方法。
     */
    public int dp2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp gives
        // 28.0 and becomes 28, and at density 3, 10dp gives 30.5 and becomes 30.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows shift.
        return position;
    }



    class ViewHolder extends BaseViewHolder {
        public LinearLayout nomessage_layout;
        public ImageView nomessage_logo;
        public TextView nomessage_txt;
        public TextView home_tuijian_sc_jiage;
        public ImageView goodsLogo;
        public Button share_iamge_auto;
        public ImageView form_shop_logo;
        public TextView goods_title;
        public TextView home_tuijian_jiage;
        public TextView good_yishou;
        public TextView goods_share_zhuan;
        public TextView goods_coupon_money;
        public TextView shengjizhuang;
        public TextView yuguzhuang;
        public TextView tv_yishou;
        public TextView tv_rob;
        public ProgressBar progressBar2;
        public View convertView;
        public LinearLayout ll_sub,partition_line;
        public RelativeLayout ll_main;
        public LinearLayout ll_top_first;

        public ViewHolder(View item) {
            super(item);
            convertView = item;
            nomessage_layout = item.findViewById(R.id.nomessage_layout);
            nomessage_logo = item.findViewById(R.id.nomessage_logo);
            nomessage_txt = item.findViewById(R.id.nomessage_txt);
            home_tuijian_sc_jiage = item.findViewById(R.id.home_tuijian_sc_jiage);
            goodsLogo = item.findViewById(R.id.goodsLogo);
            share_iamge_auto = item.findViewById(R.id.share_iamge_auto);
            form_shop_logo = item.findViewById(R.id.form_shop_logo);
            goods_title = item.findViewById(R.id.goods_title);
            home_tuijian_jiage = item.findViewById(R.id.home_tuijian_jiage);
            good_yishou = item.findViewById(R.id.good_yishou);
            goods_share_zhuan = item.findViewById(R.id.goods_share_zhuan);
            goods_coupon_money = item.findViewById(R.id.goods_coupon_money);
            shengjizhuang = item.findViewById(R.id.shengjizhuang);
            yuguzhuang = item.findViewById(R.id.yuguzhuang);
            tv_yishou = item.findViewById(R.id.tv_yishou);
            tv_rob = item.findViewById(R.id.tv_rob);
            progressBar2 = item.findViewById(R.id.progressBar2);
            ll_sub = item.findViewById(R.id.ll_sub);
            ll_main = item.findViewById(R.id.ll_main);
            ll_top_first = item.findViewById(R.id.ll_top_first);
            partition_line = item.findViewById(R.id.partition_line);
        }

    }

    /**
     * Common base so the adapter's generic type covers every holder class; onCreateViewHolder
     * builds ViewHolder, which onBindViewHolder casts back.
     */
    class BaseViewHolder extends  RecyclerView.ViewHolder{

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    class MoreGoosdHolder  extends BaseViewHolder{

        public MoreGoosdHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ZdyViewHolder extends BaseViewHolder{
        public LinearLayout linearLayout;

        public ZdyViewHolder(View itemView) {
            super(itemView);
            // The item view must itself be a LinearLayout, or this cast throws ClassCastException.
            this.linearLayout = (LinearLayout) itemView;
        }
    }


    class ZiXuanGoodsHolder extends BaseViewHolder{

        public ZiXuanGoodsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
