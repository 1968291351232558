/*
 * Shows a Taobao or Tmall goods detail. It places a new ShopCommentFragment in the comment
 * container and passes it the platform type, origin_id and the detail map.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.by.yuquan.app.R;

import java.util.HashMap;

import butterknife.BindView;

/**
 * The Taobao and Tmall goods detail; its shop block and first comment are ShopCommentFragment's.
 */
public class ShopTaobaoInfoactivity extends ShopBaseActivity {
    @BindView(R.id.titleBar_close_btn)
    public ImageView titleBar_close_btn;
    @BindView(R.id.baobei_content)
    public LinearLayout baobei_content;

    @Override
    protected int layoutId() {
        return R.layout.shop_taobao_info_layout;
    }

    @Override
    protected void initDetailView(HashMap detail) {
        super.initDetailView(detail);
        ShopCommentFragment comment = new ShopCommentFragment();
        // commitNow attaches the fragment at once, so it is already added when the three calls
        // below set it up.
        getSupportFragmentManager().beginTransaction().replace(R.id.shop_comment_container, comment).commitNow();
        comment.initShopLogo(type);
        comment.setOrigin_id(origin_id);
        comment.initData(detail);
    }
}
