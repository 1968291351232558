package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the load-more wrapper library (not served by any registry): builds a
 * LoadMoreAdapter around a list's adapter and sets it on the list.
 */
public class LoadMoreWrapper {
    private final LoadMoreAdapter adapter;

    private LoadMoreWrapper(RecyclerView.Adapter inner) {
        adapter = new LoadMoreAdapter(inner);
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter inner) {
        return new LoadMoreWrapper(inner);
    }

    public LoadMoreWrapper setFooterView(int layout) {
        adapter.footerLayout = layout;
        return this;
    }

    public LoadMoreWrapper setNoMoreView(int layout) {
        adapter.noMoreLayout = layout;
        return this;
    }

    public LoadMoreWrapper setLoadFailedView(int layout) {
        adapter.failedLayout = layout;
        return this;
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        adapter.setShowNoMoreEnabled(enabled);
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        adapter.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
