/*
 * Shows one paged order list whose rows come from getOrderList, using the fragment's type and
 * status plus a platform and date filter. The load-more wrapper asks for page + 1 each time the
 * end of the list shows. searchFromTime starts again at page 1 and clears the rows. Each
 * first-page request gets a new number, and an answer is shown only while its number is still the
 * newest, so an older search cannot overwrite a newer one. Filter values given before the view
 * exists are stored and used by the wrapper's next load.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One list of orders: own (type 1) or team (type 2) orders of one status ("all", "1" settled,
 * "0" paid, "2" invalid), of the chosen platform and, after a date search, of that day; a page
 * more each time the list's end shows.
 */
public class OrderListFragment extends BaseFragment {
    private int type;
    private String status;
    private final ArrayList<HashMap> list = new ArrayList<>();
    private CommonAdapter<HashMap> adapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * The last page asked for; the wrapper's next load asks for page + 1.
     */
    private int page = 0;
    /** The number of the newest first-page request; answers asked for before it are dropped. */
    private int request;
    /**
     * Empty until a date search; it is passed to the server as it stands.
     */
    private String time = "";
    /**
     * Read once when the fragment is created, so later changes to ORDER_TYPE_INTO reach this list
     * only through initData.
     */
    private int order_type = Integer.parseInt(MyOrderMainActivity.ORDER_TYPE_INTO);

    /**
     * onCreateView reads type and status from the arguments, and only the other constructor sets
     * them here.
     */
    public OrderListFragment() {
        super();
    }

    /**
     * Type and status go into the arguments Bundle rather than plain fields, so the system keeps
     * them when it re-creates the fragment.
     */
    public OrderListFragment(int type, String status) {
        super();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        status = getArguments().getString("status");
        mView = inflater.inflate(R.layout.orderlistfragment_layout, container, false);
        RecyclerView listView = mView.findViewById(R.id.order_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new CommonAdapter<HashMap>(getContext(), R.layout.item_order, list) {
            @Override
            protected void convert(ViewHolder holder, HashMap order, int position) {
                holder.setText(R.id.order_title, String.valueOf(order.get("title")));
                holder.setText(R.id.order_sn, "订单号：" + order.get("order_sn"));
                holder.setText(R.id.order_time, String.valueOf(order.get("create_time")));
                holder.setText(R.id.order_money, "付款￥" + order.get("amount"));
                holder.setText(R.id.order_rebate, "预估￥" + order.get("rebate"));
                holder.setText(R.id.order_status, String.valueOf(order.get("status_text")));
            }
        };
        // A re-created view starts again from an empty list at page 0, so the first load asks for
        // page 1.
        page = 0;
        list.clear();
        LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true).setListener(enabled -> {
                    loadMoreEnabled = enabled;
                    // The wrapper's handle is kept so that show can turn loading off after an
                    // empty page and back on after a refresh.
                    initData(page + 1, time, order_type, false);
                }).into(listView);
        return mView;
    }

    /**
     * Loads a page for the date and platform; with refresh the list starts again from it. While
     * the list is not shown, only the choice is kept for its load when it shows.
     */
    public void initData(int page, String time, int order_type, boolean refresh) {
        this.page = page;
        this.time = time;
        this.order_type = order_type;
        // Before onCreateView, or once the fragment is detached, nothing is sent. page is reset to
        // 0 so the first real load asks for page 1 with the stored filters.
        if (adapter == null || getContext() == null) {
            this.page = 0;
            return;
        }
        // Only page-1 loads raise the counter; later pages take the current number. Example:
        // request is 4, and a search makes it 5, so a page-2 answer still marked 4 is dropped.
        int mine = page == 1 ? ++request : request;
        MySelfService.getInstance(getContext()).getOrderList(type, status, order_type, time, page,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        ArrayList<HashMap> rows = (ArrayList<HashMap>) result.get("data");
                        getActivity().runOnUiThread(() -> {
                            if (mine == request) {
                                show(page, rows, refresh);
                            }
                        });
                    }

                    @Override
                    public void fail(HashMap error) {
                    }
                }, this));
    }

    private void show(int page, ArrayList<HashMap> rows, boolean refresh) {
        // A refresh replaces the rows and turns loading back on, since an earlier empty page may
        // have turned it off.
        if (refresh) {
            list.clear();
            if (loadMoreEnabled != null) {
                loadMoreEnabled.setLoadMoreEnabled(true);
            }
        }
        list.addAll(rows);
        // An empty page is taken as the end of the data and stops further page requests.
        if (rows.isEmpty() && loadMoreEnabled != null) {
            loadMoreEnabled.setLoadMoreEnabled(false);
        }
        // The empty-state view shows only when the first page comes back empty; an empty later
        // page keeps the rows already shown.
        mView.findViewById(R.id.nomessage_layout).setVisibility(page == 1 && rows.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the current platform, sets the date and restarts from page 1 with a refresh; the
     * orders screen calls it from its date search.
     */
    public void searchFromTime(String time) {
        initData(1, time, order_type, true);
    }
}
