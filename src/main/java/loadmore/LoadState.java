package loadmore;

/**
 * States of a load-more footer.
 */
public enum LoadState {
    Complete,
    Loading,
    Fail,
    End
}
