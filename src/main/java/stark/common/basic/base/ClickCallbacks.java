/*
 * Each listener method forwards to a matching Callback hook that is empty by default, so one
 * implementer can serve as all three listeners.
 */
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Routes a screen's view clicks and list item clicks to its callbacks; a screen overrides the ones
 * it handles.
 */
public interface ClickCallbacks extends View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    @Override
    default void onClick(View v) {
        onClickCallback(v);
    }

    default void onClickCallback(View v) {
    }

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    default void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Child clicks have no separate hook, and this default ignores them, so a screen must override
     * onItemChildClick itself to react to them.
     */
    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }
}
