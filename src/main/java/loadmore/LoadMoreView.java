package loadmore;

/**
 * The look of a load-more footer.
 */
public abstract class LoadMoreView {
}
