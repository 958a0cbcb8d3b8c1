/*
 * Wraps the given adapter in a new LoadMoreModule with its default settings on each call.
 */
package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreModuleFactory {

    public static LoadMoreModule createLoadMoreModule(LoadMoreModuleProvider provider, BaseQuickAdapter baseQuickAdapter) {
        return new LoadMoreModule(baseQuickAdapter);
    }

}
