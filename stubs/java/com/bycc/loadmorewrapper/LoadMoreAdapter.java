package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the load-more wrapper library (not served by any registry): shows the wrapped
 * adapter's rows and one row below them. While loading more is enabled that row is the footer, and
 * showing it asks the listener for more (once, until the wrapped data changes); when loading more
 * is off it is the "no more" row (if enabled), or the failed row after a failure.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_NO_MORE = -1002;
    private static final int TYPE_FAILED = -1003;
    private static final int TYPE_NONE = -1004;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /** The listener's handle on loading more. */
    public class Enabled {
        public void setLoadMoreEnabled(boolean enabled) {
            loadMoreEnabled = enabled;
            notifyDataSetChanged();
        }

        public void setLoadFailed(boolean failed) {
            loadFailed = failed;
            loading = false;
            notifyDataSetChanged();
        }
    }

    public View mFooterView;

    private final RecyclerView.Adapter inner;
    int footerLayout;
    int noMoreLayout;
    int failedLayout;
    OnLoadMoreListener listener;
    private boolean loadMoreEnabled = true;
    private boolean showNoMore;
    private boolean loadFailed;
    private boolean loading;
    private final Enabled enabled = new Enabled();

    LoadMoreAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                innerChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                innerChanged();
            }
        });
    }

    private void innerChanged() {
        loading = false;
        notifyDataSetChanged();
    }

    public void setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < inner.getItemCount()) {
            return inner.getItemViewType(position);
        }
        if (loadMoreEnabled && !loadFailed) {
            return TYPE_FOOTER;
        }
        if (loadFailed && failedLayout != 0) {
            return TYPE_FAILED;
        }
        return showNoMore && noMoreLayout != 0 ? TYPE_NO_MORE : TYPE_NONE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_FOOTER:
                view = mFooterView = inflater.inflate(footerLayout, parent, false);
                break;
            case TYPE_NO_MORE:
                view = inflater.inflate(noMoreLayout, parent, false);
                break;
            case TYPE_FAILED:
                view = inflater.inflate(failedLayout, parent, false);
                break;
            case TYPE_NONE:
                view = new View(parent.getContext());
                break;
            default:
                return inner.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == TYPE_FOOTER && !loading && listener != null) {
            mFooterView = holder.itemView;
            loading = true;
            listener.onLoadMore(enabled);
        }
    }
}
