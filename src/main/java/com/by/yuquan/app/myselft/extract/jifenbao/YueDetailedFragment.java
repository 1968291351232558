/*
 * Shows a paged list of account records in a RecyclerView wrapped by LoadMoreWrapper. Each time
 * the wrapper asks for more, the next page is fetched: type 1 calls user_money_log and any other
 * type calls withdrawList_userMoney. Each page's rows are appended to the list the adapter draws.
 * An empty page stops further loading, and if it is page 1 it also shows the no-records layout.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the account details: type 1 the balance records, type 2 the withdraw records, a page
 * more each time the list's end shows.
 */
public class YueDetailedFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreateView. 1 selects the balance records; any other value
     * selects the withdraw records.
     */
    private int type;
    private final ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    /**
     * The last page asked for. It starts at 0, so the first ++page sends 1.
     */
    private int page = 0;

    public YueDetailedFragment() {
        super();
    }

    /**
     * Keeping type in the arguments lets the framework restore it when it rebuilds the fragment
     * through the no-argument constructor.
     */
    public YueDetailedFragment(int type) {
        super();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        mView = inflater.inflate(R.layout.yuedetailedfragment_layout, container, false);
        RecyclerView listView = mView.findViewById(R.id.listView);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new TiXianDetaileAdapter(getContext(), list);
        LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true).setListener(enabled -> initData(++page, enabled)).into(listView);
        return mView;
    }

    private void initData(int page, LoadMoreAdapter.Enabled enabled) {
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // A missing data key gives null, which is handled the same as an empty page.
                ArrayList<HashMap<String, String>> rows = (ArrayList<HashMap<String, String>>) result.get("data");
                getActivity().runOnUiThread(() -> {
                    if (rows == null || rows.isEmpty()) {
                        enabled.setLoadMoreEnabled(false);
                        // The no-records layout shows only when page 1 is empty; an empty later
                        // page just ends the list.
                        mView.findViewById(R.id.nomessage_layout).setVisibility(page == 1 ? View.VISIBLE : View.GONE);
                    } else {
                        list.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void fail(HashMap error) {
                // Marks the wrapper's footer as failed.
                getActivity().runOnUiThread(() -> enabled.setLoadFailed(true));
            }
        }, this);
        if (type == 1) {
            MySelfService.getInstance(getContext()).user_money_log(page, listener);
        } else {
            MySelfService.getInstance(getContext()).withdrawList_userMoney(page, listener);
        }
    }
}
