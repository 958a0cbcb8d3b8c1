package app.ui;

import loadmore.LoadMoreView;

/**
 * The footer look a new load-more module starts with.
 */
public final class DefaultLoadMoreView extends LoadMoreView {
    public static final DefaultLoadMoreView INSTANCE = new DefaultLoadMoreView();
}
