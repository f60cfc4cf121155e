// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served): only what the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000111, FOOTER = 0x10000222, EMPTY = 0x10000333, LOAD_MORE = 0x10000444;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private View headerView, footerView, emptyView;
    private OnItemClickListener itemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled = true, loading, ended, endGone;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Layout for a data row's view type; multi-type adapters override it. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    /** View type of a data row (index into the data list). */
    protected int getDefItemViewType(int dataPosition) {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loading = false;
        ended = false;
        notifyDataSetChanged();
    }

    /**
     * Refreshes the whole list, where the library notifies only the inserted range.
     */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void setHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        footerView = null;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) requestLoadMore();
            }
        });
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        if (enable) {
            loading = false;
            ended = false;
        }
        notifyDataSetChanged();
    }

    /** The page arrived: the next request may happen (this also reopens an ended load-more). */
    public void loadMoreComplete() {
        updateLoadMore(false, false);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages; gone hides the "没有更多数据" row. */
    public void loadMoreEnd(boolean gone) {
        updateLoadMore(true, gone);
    }

    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null) return;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Rows not laid out yet can't tell whether the page fills the list.
                if (!data.isEmpty() && !recyclerView.hasPendingAdapterUpdates()
                        && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                    setEnableLoadMore(false);
                }
            }
        });
    }

    private void updateLoadMore(boolean end, boolean gone) {
        int before = getLoadMoreCount();
        loading = false;
        ended = end;
        endGone = gone;
        if (before != getLoadMoreCount()) {
            notifyDataSetChanged();
        } else if (before == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getLoadMoreCount() {
        return loadMoreListener != null && loadMoreEnabled && !data.isEmpty() && !(ended && endGone) ? 1 : 0;
    }

    private void requestLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || ended || loading || data.isEmpty()) return;
        loading = true;
        final RequestLoadMoreListener listener = loadMoreListener;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        };
        if (recyclerView != null) recyclerView.post(request);
        else new Handler(Looper.getMainLooper()).post(request);
    }

    // ---- expandable items ----

    public void expand(int position) {
        expand(position, true);
    }

    @SuppressWarnings("unchecked")
    public void expand(int position, boolean animate) {
        int dataPos = position - getHeaderCount();
        T item = getItem(dataPos);
        if (!(item instanceof AbstractExpandableItem)) return;
        AbstractExpandableItem<?> expandable = (AbstractExpandableItem<?>) item;
        if (expandable.isExpanded()) return;
        expandable.setExpanded(true);
        List<?> subs = expandable.getSubItems();
        int count = subs == null ? 0 : subs.size();
        if (count > 0) data.addAll(dataPos + 1, (Collection<? extends T>) subs);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, count);
    }

    public void collapse(int position, boolean animate) {
        int dataPos = position - getHeaderCount();
        T item = getItem(dataPos);
        if (!(item instanceof AbstractExpandableItem)) return;
        AbstractExpandableItem<?> expandable = (AbstractExpandableItem<?>) item;
        if (!expandable.isExpanded()) return;
        expandable.setExpanded(false);
        List<?> subs = expandable.getSubItems();
        // Only direct sub-items are removed, so the children of an expanded sub-item stay in the
        // list; the library collapses recursively.
        int count = subs == null ? 0 : Math.min(subs.size(), data.size() - dataPos - 1);
        data.subList(dataPos + 1, dataPos + 1 + count).clear();
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    // ---- rows: header, data, footer, load more (or the empty view alone) ----

    private boolean isEmptyShown() {
        // A header hides the empty view here, whereas the library by default shows the empty view
        // alone in place of the header.
        return emptyView != null && data.isEmpty() && headerView == null;
    }

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) return 1;
        return getHeaderCount() + data.size() + (footerView == null ? 0 : 1) + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) return EMPTY;
        if (position < getHeaderCount()) return HEADER;
        int dataPos = position - getHeaderCount();
        if (dataPos < data.size()) return getDefItemViewType(dataPos);
        return dataPos == data.size() && footerView != null ? FOOTER : LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER || viewType == FOOTER || viewType == EMPTY) {
            FrameLayout slot = new FrameLayout(mContext);
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(slot);
        }
        if (viewType == LOAD_MORE) {
            TextView text = new TextView(mContext);
            text.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(text);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER:
                putInSlot((ViewGroup) holder.itemView, headerView, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case FOOTER:
                putInSlot((ViewGroup) holder.itemView, footerView, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case EMPTY:
                putInSlot((ViewGroup) holder.itemView, emptyView, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case LOAD_MORE:
                ((TextView) holder.itemView).setText(ended ? "没有更多数据" : "加载中...");
                break;
            default:
                int dataPos = position - getHeaderCount();
                convert(holder, data.get(dataPos));
                if (dataPos == data.size() - 1) requestLoadMore();
        }
    }

    private static void putInSlot(ViewGroup slot, View view, int height) {
        if (view.getParent() == slot) return;
        slot.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        slot.addView(view, lp != null ? lp : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
