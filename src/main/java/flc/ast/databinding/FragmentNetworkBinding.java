/*
 * Base binding for the network fragment, exposing two event containers and the network list as
 * final fields so callers use them without lookups. The concrete subclass finds each view and
 * passes it through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentNetworkBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final RecyclerView rvNetworkList;

    /**
     * Each view is stored unchanged; only the count goes to the base.
     */
    public FragmentNetworkBinding(Object bindingComponent, View view, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rvNetworkList) {
        super(bindingComponent, view, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvNetworkList = rvNetworkList;
    }
}
