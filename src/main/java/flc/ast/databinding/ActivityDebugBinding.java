/*
 * Holds typed references to the debug list screen's views: a back and an add ImageView, a
 * SlideRecyclerView for the entries, the llDebugNoData TextView and a title. The abstract class
 * only stores its constructor arguments; ActivityDebugBindingImpl supplies them from its mapped
 * slots.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

public abstract class ActivityDebugBinding extends ViewDataBinding {
    @NonNull
    public final SlideRecyclerView rvDebugList;
    @NonNull
    public final ImageView ivDebugBack;
    @NonNull
    public final ImageView ivDebugAdd;
    /**
     * Filled from the view with id R.id.tvDebugNoData, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView llDebugNoData;
    @NonNull
    public final TextView tvDebugTitle;

    /**
     * Parameters run ivDebugAdd, ivDebugBack, rvDebugList, llDebugNoData, tvDebugTitle, which is
     * not field order. ActivityDebugBindingImpl passes slots 5, 1, 3, 4, 2 in that order.
     */
    public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDebugAdd, ImageView ivDebugBack, SlideRecyclerView rvDebugList
        , TextView llDebugNoData, TextView tvDebugTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDebugList = rvDebugList;
        this.ivDebugBack = ivDebugBack;
        this.ivDebugAdd = ivDebugAdd;
        this.llDebugNoData = llDebugNoData;
        this.tvDebugTitle = tvDebugTitle;
    }
}
