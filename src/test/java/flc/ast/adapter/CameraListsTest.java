/*
 * Renders the two camera option lists, filters and marks, in a real RecyclerView and checks that
 * each row binds its bean: the name, a tint parsed from the hex color and a selection marker for
 * filters, and the drawable and a selection marker for marks.
 */
package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.filter.NoFilter;

import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyMarkBean;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraListsTest {

    /**
     * Hosts the adapter in a vertical list inside a blank activity, then idles the main looper for
     * 100 ms so the rows are laid out and getChildAt can return them. Each call builds a new
     * activity.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    @Test
    public void filterRowsShowNameTintAndMarkAndMarkRowsShowImageAndMark() {
        CameraFilterAdapter filters = new CameraFilterAdapter();
        // Beans hold a name, a hex color, a camera filter and a selected flag; the first one is
        // selected.
        filters.setList(Arrays.asList(new MyCameraFilterBean("Plain", "#FF0000", new NoFilter(), true),
                new MyCameraFilterBean("Blue", "#0000FF", new NoFilter(), false)));
        RecyclerView list = show(filters);
        View row = list.getChildAt(1);
        assertEquals("Blue", ((TextView) row.findViewById(R.id.tvPictureFilterItemName)).getText().toString());
        // "#0000FF" becomes Color.BLUE, applied in LIGHTEN mode; PorterDuffColorFilter equality
        // compares the color and the mode.
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.LIGHTEN),
                ((ImageView) row.findViewById(R.id.ivPictureFilterItemImg)).getColorFilter());
        // An unselected row hides its marker as INVISIBLE, which keeps its space, while the
        // selected first row shows it.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tvPictureFilterItemSel).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvPictureFilterItemSel).getVisibility());

        MarkAdapter marks = new MarkAdapter();
        // Mark beans hold a drawable resource and a selected flag; only the second is selected.
        marks.setList(Arrays.asList(new MyMarkBean(R.drawable.ic_share, false), new MyMarkBean(R.drawable.ic_back, true)));
        list = show(marks);
        row = list.getChildAt(1);
        // The row's image is checked by the resource it was loaded from.
        assertEquals(R.drawable.ic_back, shadowOf(((ImageView) row.findViewById(R.id.ivMarkItemImg)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivMarkItemSel).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.ivMarkItemSel).getVisibility());
    }
}
