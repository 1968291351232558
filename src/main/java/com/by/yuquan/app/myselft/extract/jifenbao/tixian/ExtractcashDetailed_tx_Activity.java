/*
 * Shows a paged list of the user's withdrawal records that loads more rows as the list scrolls.
 * The load-more wrapper calls onLoadMore, which starts the footer animation, stores the Enabled
 * handle and requests the next page through initData. A successful response is sent as a JSON
 * string to the Handler. The Handler parses it and either fills the list, shows the empty view, or
 * switches the footer to its no-more row. The page field is shared by these steps: it starts at 0,
 * so the first onLoadMore requests page 1, and the Handler reads it to tell the first page from
 * later ones.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提现明细
 */

public class ExtractcashDetailed_tx_Activity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    private TiXianDetaileAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Set in onLoadMore before each request; the fail callback and the Handler use it to mark the
     * footer as failed or finished.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * Backing data shared with the adapter; the Handler changes it in place and then notifies the
     * adapter.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder = ButterKnife.bind(this);
        // Runs on the main thread, so the Handler's callback also runs there and can touch views.
        // It is created before the list is built so that a response always finds it. Any exception
        // while setting it up is ignored.
        try {
            initHandler();
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        initErrorView();
        setTitleName("寄售明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // With no saved USERINFO, the default "" makes Gson return null. The get call then throws,
        // and the catch hides right_text.
        String userdata = String.valueOf(SharedPreferencesUtils.get(ExtractcashDetailed_tx_Activity.this, "USERINFO", ""));
        try {
            HashMap<String, String> userInfo = new Gson().fromJson(userdata, HashMap.class);
            // The right-hand text appears only when the user's "lv" value contains the operator
            // label; any other level hides it.
            if (String.valueOf(userInfo.get("lv")).contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else {
                right_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            right_text.setVisibility(View.GONE);
        }

        right_text_layout.setVisibility(View.VISIBLE);
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The app-wide no-data text replaces the layout's default only when it is non-empty and
        // not the literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 0 is handled; any other message falls through to return false.
                if (msg.what == 0) {
                    ArrayList<HashMap<String, String>> listTmp = new Gson().fromJson((String) msg.obj, new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }.getType());
                    // Page 1 replaces the data. The list is cleared, and an empty first page shows
                    // the no-message view in place of the list and stops there.
                    if (page == 1) {
                        list.clear();
                        if (listTmp.size()==0){
                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return false;
                        }else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }

                    }
                    // An empty later page ends paging. Further loads are disabled, and the footer
                    // at position list.size(), just after the last item, is redrawn as the no-more
                    // row. For example, with 20 rows loaded and page 3 empty, position 20 is
                    // refreshed.
                    if (listTmp.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }
                    // New rows go after the existing ones. With 20 rows and 10 new ones, positions
                    // 20 to 29 are reported as inserted.
                    int startIndex = list.size();
                    list.addAll(listTmp);
                    adapter.notifyItemRangeInserted(startIndex, listTmp.size());
                }
                return false;
            }
        });
    }

    private int page = 0;

    /**
     * 获取提现列表
     *
     * @param page
     */
    private void initData(int page) {

        Log.i("=page==", page + "");
        // The field is updated as well, so the Handler treats the response as belonging to this
        // page.
        this.page = page;
        // The listener is wrapped together with this activity before it is handed to the service.
        MySelfService.getInstance(ExtractcashDetailed_tx_Activity.this).withdrawList_userMoney(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                Message message = new Message();
                message.what = 0;
                // The "data" value is turned back into JSON and parsed on the handler's thread. A
                // failed request shows the failed row instead of the footer.
                message.obj = new Gson().toJson(result.get("data"));
                handler.sendMessage(message);

            }

            @Override
            public void fail(HashMap msg) {
                // Runs on the UI thread and uses the loadMoreEnabled handle stored in onLoadMore
                // just before this request.
                runOnUiThread(() -> loadMoreEnabled.setLoadFailed(true));
            }
        }, ExtractcashDetailed_tx_Activity.this));
    }

    private void initListView() {

        // The adapter shares the list object, so it displays the Handler's in-place changes.
        adapter = new TiXianDetaileAdapter(ExtractcashDetailed_tx_Activity.this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);

        // The wrapper adds footer, no-more and load-failed rows after the adapter's items and
        // calls onLoadMore when more rows are wanted. It is attached to listView through into().
        loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete)//"没有更多"布局
                .setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        GifImageView more_img = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);

                        // Uses the loading image that ImageUtils supplies as bytes when there is
                        // one; otherwise it shows the bundled loading_dialog drawable.
                        byte[] purebyte = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                        if (purebyte != null) {
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(purebyte).into(more_img);

                        } else {
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(more_img);
                        }
                        if (more_img != null) {
                            more_img.startAnimation();
                        }
                        // The handle is saved before the request so both response paths can update
                        // the footer. The pre-increment makes the first request page 1.
                        loadMoreEnabled = enabled;
                        initData(++page);

                    }
                }).into(listView);

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 运营商返佣
     */
    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {

        // Opens FanyongActivity without any extras.
        startActivity(new Intent(ExtractcashDetailed_tx_Activity.this, FanyongActivity.class));

    }
}
