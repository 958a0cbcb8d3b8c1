/*
 * Decides, after the delay posted by LoadMoreModule.setupScrollCheck, whether automatic load-more
 * may resume. It reads the completely visible positions from the layout manager and sets the
 * module's autoLoadMore to true when the list is not wholly on screen. The constructor used fixes
 * the kind: 0 for a LinearLayoutManager, 1 for a StaggeredGridLayoutManager. run casts the manager
 * by that kind, and the task only ever sets the flag true.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LoadMoreScrollTask implements Runnable {
    public final int kind;
  public final LoadMoreModule loadMoreModule;

  public final RecyclerView.LayoutManager layoutManager;

  public LoadMoreScrollTask(LoadMoreModule loadMoreModule, RecyclerView.LayoutManager layoutManager) {
      this.kind = 0;
    this.loadMoreModule = loadMoreModule;
    this.layoutManager = layoutManager;
  }


    public LoadMoreScrollTask(RecyclerView.LayoutManager layoutManager, LoadMoreModule loadMoreModule) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = loadMoreModule;
    }

    @Override
  public final void run() {
      if (this.kind == 0) {
          int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
          // Example with 10 items: if positions 0 to 9 are fully visible the flag stays false,
          // while a last visible 7 or a first visible 1 sets it true.
          if ((lastCompletelyVisibleItemPosition + 1 != loadMoreModule.adapter.getItemCount()) || ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0) {
              loadMoreModule.autoLoadMore = true;
          }
      } else{
          StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
          int spanCount = staggeredGridLayoutManager.getSpanCount();
          int[] lastPositions = new int[spanCount];
          staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
          int maxPosition = -1;
          if (spanCount != 0) {
              for (int index = 0; index < spanCount; index++) {
                  int position = lastPositions[index];
                  if (position > maxPosition) {
                      maxPosition = position;
                  }
              }
          }
          // The highest last-visible position across spans stands for the list end; for example,
          // spans reporting 8 and 9 with 10 items leave the flag false. Unlike the linear check,
          // the top of the list is not examined.
          if (maxPosition + 1 != loadMoreModule.adapter.getItemCount()) {
              loadMoreModule.autoLoadMore = true;
          }
      }
  }
}
