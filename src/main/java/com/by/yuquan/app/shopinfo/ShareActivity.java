/*
 * Builds a share screen for the good map in the "good" extra. Its image addresses come from the
 * "images" list, or from the single thumb when that key is not a list, and all of them start out
 * chosen. A three-column grid shows each image with a checkbox that updates the chosen list
 * through choose. The copy buttons put shareText() on the clipboard. The share targets send that
 * text plus the chosen image addresses through ACTION_SEND. Subclasses change the screen by
 * overriding layoutId, initView, choose and shareText, all of which this class calls.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shares the good of the "good" extra: its images to choose from, its share text to copy, and the
 * share targets, each through Android's share intent.
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.fuzhi)
    public TextView fuzhi;
    @BindView(R.id.from_logo)
    public ImageView from_logo;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    public TextView tishi;

    protected HashMap good;
    /**
     * All image addresses in display order; the grid adapter is built over this list.
     */
    protected final List<String> images = new ArrayList<>();
    /** The chosen images, all at first. */
    protected final List<String> chosen = new ArrayList<>();

    /**
     * Called from onCreate before ButterKnife.bind, so the returned layout must contain every view
     * bound by the class actually started, subclass fields included.
     */
    protected int layoutId() {
        return R.layout.share_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        good = (HashMap) getIntent().getSerializableExtra("good");
        Object list = good.get("images");
        // When "images" is a list, each entry is turned into text; otherwise the screen has
        // exactly one image, the thumb.
        if (list instanceof List) {
            for (Object image : (List) list) {
                images.add(String.valueOf(image));
            }
        } else {
            images.add(String.valueOf(good.get("thumb")));
        }
        // Starts as a copy of images, so every box is checked on first display.
        chosen.addAll(images);
        title.setText(String.valueOf(good.get("title")));
        tv_before_price.setText("原价￥" + good.get("origin_price"));
        tv_after_price.setText("券后价￥" + good.get("coupon_price"));
        tishi.setText("分享预估收益￥" + good.get("commission_money"));
        listView.setLayoutManager(new GridLayoutManager(this, 3));
        listView.setAdapter(new CommonAdapter<String>(this, R.layout.item_share_image, images) {
            @Override
            protected void convert(ViewHolder holder, String image, int position) {
                Glide.with(ShareActivity.this).load(image).into((ImageView) holder.getView(R.id.share_image));
                CheckBox box = holder.getView(R.id.share_image_box);
                // The listener is cleared before setChecked. Without this, a recycled holder's old
                // listener would fire and add or remove the previous row's image.
                box.setOnCheckedChangeListener(null);
                box.setChecked(chosen.contains(image));
                box.setOnCheckedChangeListener((button, checked) -> choose(image, checked));
            }
        });
        // Runs after the adapter is set, because subclasses' initView uses listView.getAdapter().
        initView();
    }

    protected void initView() {
        from_logo.setBackgroundResource(ShopBaseActivity.platformLogo(ShopBaseActivity.goodType(good)));
        yang_icon_text.setText("￥");
        home_tuijian_jiage.setText(String.valueOf(good.get("coupon_price")));
    }

    protected void choose(String image, boolean checked) {
        // The contains check keeps duplicates out. A re-checked image goes to the end, so the
        // shared text lists images in the order they were chosen.
        if (checked && !chosen.contains(image)) {
            chosen.add(image);
        } else if (!checked) {
            // Removes the first equal address; unchecking an image that is not chosen changes
            // nothing.
            chosen.remove(image);
        }
    }

    /** The share text: the title, the prices and the order address. */
    protected String shareText() {
        return good.get("title") + "\n【原价】￥" + good.get("origin_price") + "\n【券后价】￥" + good.get("coupon_price")
                + "\n【下单地址】" + good.get("coupon_url");
    }

    protected void copy(String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(this, toast);
    }

    @OnClick({R.id.fuzhi, R.id.copy_wenan_button})
    public void onFuzhiClick() {
        copy(shareText(), "文案复制成功");
    }

    /** Sends the share text and the chosen images' addresses to the tapped target. */
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        StringBuilder text = new StringBuilder(shareText());
        // Each chosen address adds one line after the share text; with nothing chosen only the
        // text is sent.
        for (String image : chosen) {
            text.append('\n').append(image);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        String target = null;
        // WeChat and Moments both go to the WeChat package. bc_layout, and any other id, falls to
        // default and opens the system chooser without a package filter.
        switch (view.getId()) {
            case R.id.weinxin_layout:
            case R.id.pyq_layout:
                target = "com.tencent.mm";
                break;
            case R.id.qq_layout:
                target = "com.tencent.mobileqq";
                break;
            case R.id.qqkongjian_layout:
                target = "com.qzone";
                break;
            default:
                startActivity(Intent.createChooser(intent, "分享到"));
                return;
        }
        intent.setPackage(target);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // An explicit package with no matching app throws here. Only the WeChat package gets
            // the WeChat message; the QQ and Qzone packages both get the QQ one.
            ToastUtils.showCenter(this, "com.tencent.mm".equals(target) ? "未安装微信" : "未安装QQ");
        }
    }

    @Override
    public void onClick(View v) {
    }
}
