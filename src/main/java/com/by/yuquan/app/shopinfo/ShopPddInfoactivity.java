/*
 * Shows a PDD goods detail. After the base handling of the detail map, it sets the platform logo
 * on both logo views and fills the shop name and icon. It then shows up to three shop scores from
 * the map's "score" list, hiding the rows it has no value for. Tapping "gotoShop" hands off to the
 * inherited openShop().
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The PDD goods detail: the shop block with its three scores.
 */
public class ShopPddInfoactivity extends ShopBaseActivity {
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    @Override
    protected int layoutId() {
        return R.layout.shop_pdd_info_layout;
    }

    @Override
    protected void initDetailView(HashMap detail) {
        super.initDetailView(detail);
        shopcomment_from_logo.setBackgroundResource(platformLogo(type));
        form_shop_icon_img.setBackgroundResource(platformLogo(type));
        shopName.setText(String.valueOf(detail.get("shopName")));
        Glide.with(this).load(String.valueOf(detail.get("shopIcon"))).into(shopIcon);
        // The "score" entry must be present and be an ArrayList; otherwise the cast or the size()
        // calls below throw.
        ArrayList score = (ArrayList) detail.get("score");
        TextView[] scores = {score_1, score_2, score_3};
        RelativeLayout[] rows = {rl_score1, rl_score2, rl_score3};
        // Text views and rows are paired by index, and rows at or past the list's length are
        // hidden. For example, a two-item list fills rows one and two with its values and hides
        // row three, while a list of five shows only its first three.
        for (int i = 0; i < scores.length; i++) {
            rows[i].setVisibility(i < score.size() ? View.VISIBLE : View.GONE);
            if (i < score.size()) {
                // Each value is shown as its String.valueOf text, so a null item appears as
                // "null".
                scores[i].setText(String.valueOf(score.get(i)));
            }
        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(View view) {
        openShop();
    }
}
