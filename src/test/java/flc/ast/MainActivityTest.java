/*
 * Drives MainActivity's three tabs and its settings icon. Each of the ten tool tiles must show its
 * name and start its activity, the tab views must swap which fragment shows, and the settings icon
 * opens SettingActivity. Started activities are read back from the Robolectric shadow rather than
 * launched.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.DnsActivity;
import flc.ast.activity.ExploreActivity;
import flc.ast.activity.IpScanActivity;
import flc.ast.activity.MtrActivity;
import flc.ast.activity.NetworkDiagnosisActivity;
import flc.ast.activity.PortScanActivity;
import flc.ast.activity.QrCreateActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TcpingActivity;
import flc.ast.activity.TracerouteActivity;
import flc.ast.activity.WebContrastActivity;
import flc.ast.fragment.DebugFragment;
import flc.ast.fragment.NetworkFragment;
import flc.ast.fragment.TestFragment;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tilesOpenTheirToolsTabsSwitchAndSettingsOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the main looper 100 ms lets the grid lay out its first tiles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = main.findViewById(R.id.rvNetworkList);
        // The two arrays run in step: tile i must show names[i] and start tools[i].
        Class<?>[] tools = {TracerouteActivity.class, TcpingActivity.class, MtrActivity.class, ExploreActivity.class,
                PortScanActivity.class, DnsActivity.class, NetworkDiagnosisActivity.class, QrCreateActivity.class,
                IpScanActivity.class, WebContrastActivity.class};
        String[] names = {"Traceroute", "TCPing", "MTR", "Explore", "Port scan", "DNS", "Network diagnosis",
                "QR create", "IP scan", "Web contrast"};
        assertEquals(tools.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < tools.length; i++) {
            // Scrolling and then idling binds the tile, since findViewHolderForAdapterPosition
            // returns only attached holders.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) tile.itemView.findViewById(R.id.tvNetworkItemName)).getText().toString());
            tile.itemView.performClick();
            // getNextStartedActivity takes the intent off the queue, so each check sees only this
            // tile's start.
            assertEquals(tools[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // After visiting Debug and Test, the manager holds all three fragments in tab order.
        main.findViewById(R.id.tvTabDebug).performClick();
        main.findViewById(R.id.tvTabTest).performClick();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof NetworkFragment && tabs.get(1) instanceof DebugFragment && tabs.get(2) instanceof TestFragment);
        assertTrue(tabs.get(2).isVisible());
        // Only the chosen tab's fragment is visible; the other two stay added but hidden.
        assertFalse(tabs.get(0).isVisible() || tabs.get(1).isVisible());
        assertTrue(main.findViewById(R.id.tvTabTest).isSelected());
        // Back on the network tab, its fragment shows again and the test fragment hides.
        main.findViewById(R.id.tvTabNetwork).performClick();
        assertTrue(tabs.get(0).isVisible());
        assertFalse(tabs.get(2).isVisible());

        // The settings icon is checked the same way as the tiles, through the next started intent.
        main.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
