package listener;

/**
 * Asked for the next page when the load-more footer comes into view or is tapped after a failure.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
