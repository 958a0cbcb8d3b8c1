package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

/**
 * Holds the debug-list screen's views, stored once in the constructor.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
    @NonNull
    public final SlideRecyclerView debugList;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters run addImage, backImage, debugList, noDataText, titleText, which is not field
     * order. ActivityDebugBindingImpl passes slots 5, 1, 3, 4, 2 in that order.
     */
    public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addImage, ImageView backImage, SlideRecyclerView debugList
        , TextView noDataText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugList = debugList;
        this.backImage = backImage;
        this.addImage = addImage;
        this.noDataText = noDataText;
        this.titleText = titleText;
    }
}
