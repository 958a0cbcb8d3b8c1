/*
 * Drives a load-more footer for a BaseQuickAdapter list as a small state machine over LoadState.
 * Binding code calls checkLoadMore with each position; near the end it sets Loading and asks the
 * listener for more. The caller later reports back with loadMoreComplete, loadMoreFail or loadEnd,
 * and each of these redraws the footer slot. setHasLoadMore inserts or removes that slot. After a
 * completed page, setupScrollCheck pauses automatic loading until a delayed LoadMoreScrollTask
 * finds the list is not wholly visible.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.LoadMoreListener;
import loadmore.LoadMoreView;
import loadmore.LoadState;

public class LoadMoreModule  {
    public final BaseQuickAdapter<?, ?> adapter;
    /**
     * Receives onLoadMore; while it is null, canLoadMore is false and nothing loads.
     */
    public LoadMoreListener loadMoreListener;
    public boolean loadMoreEndShown;
    /**
     * Cleared by setupScrollCheck and set back to true by LoadMoreScrollTask; checkLoadMore starts
     * nothing while it is false.
     */
    public boolean autoLoadMore;
    public LoadState loadState;
    public LoadMoreView loadMoreView;
    /**
     * Change it through setHasLoadMore so the footer slot is inserted or removed in step.
     */
    public boolean hasLoadMore;
    public boolean loadMoreEnabled;
    /**
     * While true, setupScrollCheck returns at once; the constructor starts it true.
     */
    public boolean loadMoreReady;
    public int preloadCount;
    public final void setupScrollCheck() {
        if (loadMoreReady) {
            return;
        }

        autoLoadMore = false;
        RecyclerView rv = adapter.getRecyclerViewOrNull();
        if (rv == null) {
            return;
        }
        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        if (manager == null) {
            return;
        }
        Runnable task;
        // Argument order picks the task's kind: module first runs the linear check, manager first
        // runs the staggered check. A GridLayoutManager is a LinearLayoutManager and takes the
        // linear path.
        if (manager instanceof LinearLayoutManager) {
            task = new LoadMoreScrollTask(this, manager);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            task = new LoadMoreScrollTask(manager, this);
        } else {
            // not supported layout manager
            return;
        }
        // The check runs 50 ms later on the RecyclerView's queue, not inline, so visible positions
        // are read after this call returns.
        rv.postDelayed(task, 50);
    }
    /**
     * hasLoadMore starts false, so no footer appears until setHasLoadMore(true).
     */
    public LoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        autoLoadMore = true;
        loadState = LoadState.Complete;
        loadMoreView = DefaultLoadMoreView.INSTANCE;
        loadMoreEnabled = true;
        loadMoreReady = true;
        preloadCount = 1;
    }
    /**
     * True only when a listener is set, hasLoadMore is on, the data is non-empty and no End state
     * is already marked shown. It gates the completion, failure, end, check and setHasLoadMore
     * paths.
     */
    public final boolean canLoadMore() {
        if (loadMoreListener == null) {
            return false;
        }
        if (!hasLoadMore) {
            return false;
        }
        if (loadState == LoadState.End && loadMoreEndShown) {
            return false;
        }
        return !adapter.getData().isEmpty();
    }
    public final void startLoadMore() {
        loadState = LoadState.Loading;
        ViewGroup rv = adapter.getRecyclerViewOrNull();
        if (rv != null) {
            // Posting defers onLoadMore until the current work on the view's queue has finished;
            // without a RecyclerView the listener is called at once.
            rv.post(() -> {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            });
        } else {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }
    public final void loadMoreComplete() {
        if (!canLoadMore()) {
            return;
        }
        loadState = LoadState.Complete;
        adapter.notifyItemChanged(getLoadMorePosition());
        // Only completion re-arms the scroll check; failure and end leave autoLoadMore as it is.
        setupScrollCheck();
    }
    public final void loadMoreFail() {
        if (!canLoadMore()) {
            return;
        }
        loadState = LoadState.Fail;
        adapter.notifyItemChanged(getLoadMorePosition());
    }
    public final void loadEnd() {
        if (!canLoadMore()) {
            return;
        }
        // End is marked as not yet shown, so canLoadMore can stay true and the footer keeps its
        // slot to show the end state.
        loadMoreEndShown = false;
        loadState = LoadState.End;
        adapter.notifyItemChanged(getLoadMorePosition());
    }

    public final void checkLoadMore(int position) {
        if (!loadMoreEnabled) {
            return;
        }
        if (!canLoadMore()) {
            return;
        }
        // Example: getItemCount 21 and preloadCount 1 give 20, so binding position 20 starts a
        // load and 19 does not.
        int triggerPosition = adapter.getItemCount() - preloadCount;
        if (position < triggerPosition) {
            return;
        }
        // Only Complete can start a load. Fail and End wait, and a failed load restarts only
        // through retryLoadMore.
        if (loadState != LoadState.Complete) {
            return;
        }
        if (loadState == LoadState.Loading) {
            return;
        }
        if (!autoLoadMore) {
            return;
        }
        startLoadMore();
    }
    /**
     * Footer index after headers, data and footers; for example, 1 header, 10 items and 2 footers
     * give 13. With an empty view it returns -1.
     */
    public final int getLoadMorePosition() {
        if (adapter.hasEmptyView()) {
            return -1;
        }
        int headerCount = adapter.getHeaderLayoutCount();
        int dataCount = adapter.getData().size();
        int footerCount = adapter.getFooterLayoutCount();
        return headerCount + dataCount + footerCount;
    }
    /**
     * canLoadMore is compared before and after the write, so the field must change between the two
     * calls. Gaining the footer resets the state to Complete and inserts its slot, and losing it
     * removes the slot.
     */
    public final void setHasLoadMore(boolean hasLoadMore) {
        boolean oldHasLoadMore = canLoadMore();

        this.hasLoadMore = hasLoadMore;
        boolean newHasLoadMore = canLoadMore();
        if (oldHasLoadMore) {
            if (!newHasLoadMore) {
                adapter.notifyItemRemoved(getLoadMorePosition());
            }
        } else {
            if (newHasLoadMore) {
                loadState = LoadState.Complete;
                adapter.notifyItemInserted(getLoadMorePosition());
            }
        }
    }
    /**
     * Skips while Loading, so repeated taps issue one request; otherwise it redraws the footer as
     * Loading before asking the listener.
     */
    public final void retryLoadMore() {
        if (loadState == LoadState.Loading) {
            return;
        }
        loadState = LoadState.Loading;
        adapter.notifyItemChanged(getLoadMorePosition());

        startLoadMore();
    }
}
