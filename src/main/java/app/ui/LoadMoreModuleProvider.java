package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Marks an adapter that can carry a load-more module.
 */
public interface LoadMoreModuleProvider {
    default LoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModuleFactory.createLoadMoreModule(this, baseQuickAdapter);
    }
}
