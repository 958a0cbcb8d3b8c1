/*
 * Drives LoadMoreModule through its load states from an adapter with three rows and a counting
 * listener. It checks when the listener fires and when the footer row is redrawn, and an
 * ActivityClickListener built on the module stands for a tap on the footer. Loads are counted in a
 * field array so the lambda can change it. JUnit makes a new instance for each test, so the count
 * starts at zero in each.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import loadmore.LoadState;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreModuleTest {

    /**
     * Records the start position of every item-range change, so the test can see which row the
     * module redraws.
     */
    static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModuleProvider {
        final List<Integer> changed = new ArrayList<>();

        Adapter() {
            super(android.R.layout.simple_list_item_1);
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    changed.add(positionStart);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
        }
    }

    private final int[] loads = {0};

    /**
     * Sets the data before adding the module, then installs the counter and turns loading on. The
     * returned module starts in Complete, as the second test shows.
     */
    private LoadMoreModule module(Adapter adapter, List<String> data) {
        adapter.setList(data);
        LoadMoreModule module = adapter.addLoadMoreModule(adapter);
        module.loadMoreListener = () -> loads[0]++;
        module.setHasLoadMore(true);
        return module;
    }

    @Test
    public void lastPositionLoadsOnceAndStatesMoveTheFooter() {
        Adapter adapter = new Adapter();
        LoadMoreModule module = module(adapter, Arrays.asList("a", "b", "c"));
        // Position 1 is not the last of three rows, so nothing loads.
        module.checkLoadMore(1);
        assertEquals(0, loads[0]);
        module.checkLoadMore(2);
        // A repeat at the last position while already Loading does not start a second load.
        module.checkLoadMore(2);
        assertEquals(LoadState.Loading, module.loadState);
        assertEquals(1, loads[0]);

        ActivityClickListener footer = new ActivityClickListener(module);
        footer.onClick(null);
        assertEquals(1, loads[0]);
        module.loadMoreComplete();
        assertEquals(LoadState.Complete, module.loadState);
        module.loadMoreFail();
        assertEquals(LoadState.Fail, module.loadState);
        // Both state changes redraw position 3, the footer row just past the three items.
        assertEquals(Arrays.asList(3, 3), adapter.changed);
        // A tap in Fail retries: the state goes back to Loading and the listener runs again.
        footer.onClick(null);
        assertEquals(LoadState.Loading, module.loadState);
        assertEquals(2, loads[0]);
        module.loadMoreComplete();
        // A tap in Complete also loads, taking the count to 3. After loadEnd a tap does nothing.
        footer.onClick(null);
        assertEquals(3, loads[0]);
        module.loadEnd();
        assertEquals(LoadState.End, module.loadState);
        footer.onClick(null);
        assertEquals(3, loads[0]);
    }

    @Test
    public void noListenerOrNoDataDoesNothing() {
        LoadMoreModule empty = module(new Adapter(), new ArrayList<>());
        // With no rows there is no last position, and loadMoreFail leaves the state at Complete.
        empty.checkLoadMore(0);
        empty.loadMoreFail();
        assertEquals(LoadState.Complete, empty.loadState);

        LoadMoreModule unheard = module(new Adapter(), Arrays.asList("a"));
        unheard.loadMoreListener = null;
        // Without a listener, reaching the last position does not change the state and no load is
        // counted.
        unheard.checkLoadMore(0);
        assertEquals(LoadState.Complete, unheard.loadState);
        assertEquals(0, loads[0]);
    }
}
