/*
 * Maps a data list onto RecyclerView rows. While the list is empty and an empty view is set, there
 * is one row that holds that view. Otherwise there is one row per item, followed by a load-more
 * row at position mData.size() while loading more is on. getItemCount and getItemViewType apply
 * this layout, onCreateViewHolder builds the holder for each type, and binding the load-more row
 * triggers a page request; loadMoreComplete, loadMoreEnd and loadMoreFail then set its status.
 * expand and collapse put an IExpandable's sub items into mData directly after it, or take them
 * out.
 */
package com.pelmetro.library.views.rv;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmetro.library.views.rv.entity.IExpandable;
import com.pelmetro.library.views.rv.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter base: one row layout (or one per view type) over a data list; subclasses
 * bind a row in convert(helper, item). It also keeps an empty view for an empty list, a load-more
 * row at the end that asks the RequestLoadMoreListener for the next page, and opens and folds
 * IExpandable items.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View types of the two special rows; the types getDefItemViewType returns for data rows must
     * differ from these.
     */
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * Load-more row states: DEFAULT asks for a page when bound, LOADING waits for the answer, FAIL
     * waits for a tap, END shows that no more pages come.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    /**
     * Set in onCreateViewHolder from the parent, so this and mLayoutInflater are null until the
     * first holder is created.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * The caller's list is kept as given, so changes the caller makes to it show only after a
     * notify call.
     */
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private MultiTypeDelegate<T> mMultiTypeDelegate;

    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    /**
     * mLoadMoreEnable turns the load-more row on, mNextLoadEnable allows the next request, and
     * mLoadMoreEndGone hides the row after loadMoreEnd(true).
     */
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoadMoreEndGone = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        // Null becomes an empty ArrayList, so mData is never null.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        // Layout 0 fits subclasses that choose layouts by view type.
        this(0, data);
    }

    /**
     * Binds one data row.
     */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // A position out of range, including the load-more position, gives null instead of
        // throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Replaces the list (null means empty) and opens loading more again.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Paging goes back to its first state only when a load-more listener is set.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        // Appends to the same list instance and redraws every row.
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        // The rows below shift up by one; rebinding the range from position to the end keeps what
        // they show in line with their new positions.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    // ---- empty view

    /**
     * Shown in place of the rows while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        // The wrapping FrameLayout is made once and reused, so the holder built around it stays
        // valid when the empty view is replaced.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        // A view can have only one parent, so it is detached from its old one before being added.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /**
     * Whether header rows stay above the empty view. No caller adds header rows, so the empty view
     * always shows alone and there is nothing to keep.
     */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
    }

    private int getEmptyViewCount() {
        // Counts 1 only when a view is set and there is no data; the empty view then replaces
        // every other row, the load-more row included.
        return mEmptyLayout != null && mData.isEmpty() ? 1 : 0;
    }

    // ---- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        // The RecyclerView is kept for posting page requests and for disableLoadMoreIfNotFullPage.
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
    }

    private int getLoadMoreViewCount() {
        // There is no row without a listener, while loading more is off, or with no data.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        // After loadMoreEnd(true) the row stays away until setNewData or setOnLoadMoreListener
        // resets paging.
        if (!mNextLoadEnable && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        // The row sits right after the last data item.
        return mData.size();
    }

    /**
     * The page asked for has arrived; the load-more row may ask again.
     */
    public void loadMoreComplete() {
        // This method, loadMoreEnd and loadMoreFail do nothing while the row is not shown.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Going back to DEFAULT lets the next bind of the row ask for another page.
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * No more pages: the load-more row says so, or with gone true disappears.
     */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        mLoadMoreStatus = STATUS_END;
        // With gone, the two assignments above already make getLoadMoreViewCount return 0, so the
        // row is reported as removed instead of changed.
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /**
     * The page failed; a tap on the load-more row asks again.
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * Turns loading more off while the rows do not fill the RecyclerView, so a short first page
     * does not ask for a second one.
     */
    public void disableLoadMoreIfNotFullPage() {
        // The RecyclerView is known only after setOnLoadMoreListener; before that this does
        // nothing.
        if (mRecyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        // Loading more stays off until the posted check runs after the coming layout pass.
        mLoadMoreEnable = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                int last = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
                // getItemCount here leaves out the load-more row, so with 20 rows a last fully
                // visible position of 19 means all rows fit and loading stays off; a last position
                // of 7 gives 8 != 20, and loading more is turned back on.
                if (last + 1 != getItemCount()) {
                    mLoadMoreEnable = true;
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void bindLoadMore(BaseViewHolder holder) {
        TextView view = (TextView) holder.itemView;
        // The text follows the status; LOADING shows the same text as DEFAULT.
        switch (mLoadMoreStatus) {
            case STATUS_FAIL:
                view.setText("加载失败，请点我重试");
                break;
            case STATUS_END:
                view.setText("没有更多数据了");
                break;
            default:
                view.setText("正在加载...");
                break;
        }
        // The status becomes LOADING before asking, so rebinding the same row does not send a
        // second request while one is pending.
        if (mLoadMoreStatus == STATUS_DEFAULT && mNextLoadEnable) {
            mLoadMoreStatus = STATUS_LOADING;
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        };
        // Posting runs the listener after the current bind, so a listener that changes the adapter
        // at once does not do so during layout; without a RecyclerView it runs right away.
        if (mRecyclerView != null) {
            mRecyclerView.post(ask);
        } else {
            ask.run();
        }
    }

    // ---- expandable items: an IExpandable item's sub items are put into or taken out of the list
    // right after it

    /**
     * Opens the item at position; returns how many rows were put in.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        IExpandable expandable = getExpandableItem(position);
        // Items that cannot expand, and items that are already open, give 0 and change nothing.
        if (expandable == null || expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        if (subItems != null && !subItems.isEmpty()) {
            // Only the direct sub items go in; their own sub items stay out until those items are
            // opened.
            mData.addAll(position + 1, subItems);
            count = subItems.size();
        }
        notifyItemChanged(position);
        // With no sub items this inserts 0 rows; the parent row is still rebound to show that it
        // is open.
        notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /**
     * Folds the item at position and any open sub items under it; returns how many rows went.
     */
    public int collapse(int position) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null || !expandable.isExpanded()) {
            return 0;
        }
        // Sub items are found again in mData by equality and removed before the flag is cleared.
        int count = removeSubItems(expandable);
        expandable.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /**
     * Opens every item, sub items included.
     */
    public void expandAll() {
        // Walking from the end keeps the positions still to visit valid, because insertions only
        // shift items after the current one.
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAll(i);
        }
        // One full redraw covers every insertion made below.
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void expandAll(int position) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null) {
            return;
        }
        // An item that is already open keeps its rows, but its sub items are still visited.
        if (!expandable.isExpanded()) {
            expandable.setExpanded(true);
            List<T> subItems = expandable.getSubItems();
            if (subItems != null && !subItems.isEmpty()) {
                mData.addAll(position + 1, subItems);
            }
        }
        List subItems = expandable.getSubItems();
        int size = subItems == null ? 0 : subItems.size();
        // Sub items sit at position+1 through position+size, and visiting them from the last keeps
        // the earlier ones in place: a parent at 0 with 2 sub items visits 2, then 1.
        for (int i = position + size; i > position; i--) {
            expandAll(i);
        }
    }

    /**
     * Returns how many rows were removed, including those of nested open sub items.
     */
    private int removeSubItems(IExpandable expandable) {
        List subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int count = 0;
        // Works back from the last sub item; one not found in mData is skipped and not counted.
        for (int i = subItems.size() - 1; i >= 0; i--) {
            Object sub = subItems.get(i);
            // indexOf uses equals, so the first equal item in the list is the one removed.
            int subPosition = mData.indexOf(sub);
            if (subPosition < 0) {
                continue;
            }
            // An open sub item first loses its own rows and is marked closed: a parent whose first
            // of 2 sub items holds 3 open rows removes 3 + 2 = 5.
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                count += removeSubItems((IExpandable) sub);
                ((IExpandable) sub).setExpanded(false);
            }
            mData.remove(subPosition);
            count++;
        }
        return count;
    }

    private IExpandable getExpandableItem(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // While the empty view shows, it is the only row.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        // Any position past the data is the load-more row.
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        if (mMultiTypeDelegate != null) {
            return mMultiTypeDelegate.getDefItemViewType(mData, position);
        }
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are taken from the parent on every call.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == EMPTY_VIEW) {
            // The single empty layout may still sit in an earlier holder's parent, so it is
            // detached before it is reused.
            if (mEmptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            holder = createBaseViewHolder(mEmptyLayout);
        } else if (viewType == LOADING_VIEW) {
            TextView loadMore = new TextView(mContext);
            loadMore.setGravity(Gravity.CENTER);
            // 12dp of padding in pixels: a density of 2.0 gives 24.
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            loadMore.setPadding(pad, pad, pad, pad);
            loadMore.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder = createBaseViewHolder(loadMore);
            // Only a failed row reacts: a tap sets DEFAULT and rebinds the row, and that bind
            // sends the request again.
            loadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadMoreStatus == STATUS_FAIL) {
                        mLoadMoreStatus = STATUS_DEFAULT;
                        notifyItemChanged(getLoadMoreViewPosition());
                    }
                }
            });
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            // Only data rows get item click and long click listeners.
            bindViewClickListener(holder);
        }
        // The holder needs the adapter to reach the child click listener.
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mLayoutResId;
        if (mMultiTypeDelegate != null) {
            // With a delegate, the layout for the view type replaces the single layout.
            layoutId = mMultiTypeDelegate.getLayoutId(viewType);
        }
        return createBaseViewHolder(parent, layoutId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder cast to K; a subclass that needs its own holder type
        // overrides this.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final BaseViewHolder holder) {
        final View view = holder.itemView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows moves and removals; a holder
                // without a position is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // A long click counts as handled only when the listener returns true.
                return position != RecyclerView.NO_POSITION && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Dispatch uses the holder's view type; only data rows reach convert.
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            bindLoadMore(holder);
            return;
        }
        convert(holder, mData.get(position));
    }

    /**
     * The empty view and the load-more row take a whole grid line.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The lookup already in place is kept and still decides the span of data rows.
            final GridLayoutManager.SpanSizeLookup defLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == EMPTY_VIEW || type == LOADING_VIEW) {
                        // The empty view and the load-more row span every column.
                        return gridManager.getSpanCount();
                    }
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
