/*
 * Fills its share screen from the good's fields: coupon amount, Taobao password (tkl), order
 * address and recommendation. Four checkboxes each show or hide one section, and three of them
 * also decide which lines shareText() adds when it is called. A select-all box rebuilds the chosen
 * list and refreshes the grid, and a counter shows how many images are chosen. This initView does
 * not call ShareActivity.initView, so from_logo, yang_icon_text and home_tuijian_jiage keep
 * whatever the layout gives them.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

/**
 * The share screen with switches: the earnings tip, the order address, the Taobao password and the
 * recommendation each show and join the share text while their box is checked; all images can be
 * chosen at once.
 */
public class ShareActivity_2 extends ShareActivity {
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;

    @Override
    protected int layoutId() {
        return R.layout.share_activity_2_layout;
    }

    @Override
    protected void initView() {
        coupon_money_txt.setText(good.get("coupon_money") + "元");
        zaisheng_left_txt.setText("淘口令：");
        zaisheng_txt.setText(String.valueOf(good.get("tkl")));
        downloadpath_left_txt.setText("下单地址：");
        downloadpath_txt.setText(String.valueOf(good.get("coupon_url")));
        lingquan_txt.setText("领券下单");
        tuijian_txt.setText(String.valueOf(good.get("recommend")));
        // Checked before the listener is attached, so the initial check does not trigger a
        // clear-and-refill.
        quanxuan_box.setChecked(true);
        quanxuan_box.setOnCheckedChangeListener((button, checked) -> {
            // Turning select-all off leaves nothing chosen; turning it on chooses every image
            // again in display order, not in tap order.
            chosen.clear();
            if (checked) {
                chosen.addAll(images);
            }
            // The rebind runs convert for each row, which clears the box's listener before setting
            // it, so this refresh does not call choose again.
            listView.getAdapter().notifyDataSetChanged();
            showChosen();
        });
        // The first count equals the number of images, since all start chosen.
        showChosen();
    }

    @Override
    protected void choose(String image, boolean checked) {
        // The parent updates chosen first, so the counter shows the new size.
        super.choose(image, checked);
        showChosen();
    }

    private void showChosen() {
        selectImg_txt.setText("已选" + chosen.size() + "张");
    }

    private boolean checked(int box) {
        // Looks the box up by id on each call, so it reads the state at share time and needs that
        // id in the layout.
        return ((CheckBox) findViewById(box)).isChecked();
    }

    @Override
    protected String shareText() {
        StringBuilder text = new StringBuilder(String.valueOf(good.get("title")));
        text.append("\n【原价】￥").append(good.get("origin_price")).append("\n【券后价】￥").append(good.get("coupon_price"));
        // Only the tkl, path and tjwa boxes add lines. E.g. with only show_path_box checked, the
        // text is the title, 原价, 券后价 and 下单地址 lines. show_shouyi_box only changes visibility.
        if (checked(R.id.show_tkl_box)) {
            text.append("\n【淘口令】").append(good.get("tkl"));
        }
        if (checked(R.id.show_path_box)) {
            text.append("\n【下单地址】").append(good.get("coupon_url"));
        }
        if (checked(R.id.show_tjwa_box)) {
            text.append("\n【推荐理由】").append(good.get("recommend"));
        }
        return text.toString();
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        // Each box maps to one section: shouyi to the earnings tip, path to the order address, tkl
        // to the password, tjwa to the recommendation.
        int visibility = checked ? View.VISIBLE : View.GONE;
        switch (box.getId()) {
            case R.id.show_shouyi_box:
                tishi_layout.setVisibility(visibility);
                break;
            case R.id.show_path_box:
                downloadpath_layout.setVisibility(visibility);
                break;
            case R.id.show_tkl_box:
                zaisheng_layout.setVisibility(visibility);
                break;
            case R.id.show_tjwa_box:
                tuijian_layout.setVisibility(visibility);
                break;
        }
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // Copies just the password, without the title or prices.
        copy(String.valueOf(good.get("tkl")), "淘口令复制成功");
    }

    @Override
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        // This id copies the share text, as the copy buttons do, instead of sending an intent.
        if (view.getId() == R.id.down_copy_wenan_layout) {
            onFuzhiClick();
            return;
        }
        super.shareLayoutClick(view);
    }
}
