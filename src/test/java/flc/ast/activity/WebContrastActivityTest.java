/*
 * Tests the site comparison screen, which resolves four sites one after another and fills each
 * site's group of seven views with an address and its /8 subnet figures. A text watcher on each
 * group's first view records the order in which groups are filled, and waits poll that record
 * together with the loading dialog. One test shadows the address lookup so that one site resolves
 * to an empty string, and checks that its group stays empty while the next group is still filled.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.TestFields;
import flc.ast.TestWait;
import flc.ast.databinding.ActivityWebContrastBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The four sites are mapped to 127.0.0.1..4 in src/test/resources/hosts. */
@RunWith(RobolectricTestRunner.class)
public class WebContrastActivityTest {

    /** Stands in for a lookup that fails: www.jd.com does not resolve, the others do. */
    @Implements(NetworkUtils.class)
    public static class JdUnresolved {
        /**
         * Replaces the library's static lookup; this takes effect only when the package is
         * instrumented, which the test's Config asks for.
         */
        @Implementation
        protected static String getDomainAddress(String domain) throws Exception {
            return domain.equals("www.jd.com") ? "" : InetAddress.getByName(domain).getHostAddress();
        }
    }

    /**
     * Set by start() in each test.
     */
    private WebContrastActivity activity;
    private ActivityWebContrastBinding b;
    /**
     * Each group number is added every time that group's first view changes text, so the list
     * shows both the order of the fills and how many runs have happened.
     */
    private final List<Integer> filled = Collections.synchronizedList(new ArrayList<>());

    /**
     * Builds the screen and attaches one watcher per group; it must run before any execute tap so
     * that no fill is missed.
     */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(WebContrastActivity.class).setup().get();
        b = TestFields.binding(activity);
        // The address view of each group, in the order the sites are filled.
        TextView[] addresses = {b.tvDdText1, b.tvJdText1, b.tvTmText1, b.tvXmText1};
        for (int i = 0; i < 4; i++) {
            int group = i + 1;
            addresses[i].addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int st, int c, int a) { }
                public void onTextChanged(CharSequence s, int st, int bf, int c) { }
                // Adds group, which is i + 1, so the recorded values are 1 to 4.
                public void afterTextChanged(Editable s) { filled.add(group); }
            });
        }
    }

    /**
     * Taps execute, then waits until at least `groups` fills have been seen and the dialog has
     * closed; passing 8 means a second full run.
     */
    private void executeAndWait(int groups) {
        b.tvExecute.performClick();
        TestWait.until(() -> filled.size() >= groups && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void assertGroup(String ip, TextView... views) {
        String[] want = ip.isEmpty() ? new String[]{"", "", "", "", "", "", "0"}
                : new String[]{ip, "255.0.0.0", "127.0.0.0", "127.255.255.255", "127.0.0.1", "127.255.255.254", "16777214"};
        for (int i = 0; i < 7; i++) {
            assertEquals(want[i], views[i].getText().toString());
        }
    }

    @Test
    public void executeFillsTheFourGroupsInSequenceOnce() throws Exception {
        start();
        // The first tap starts the run; the tap made inside executeAndWait is the second one.
        b.tvExecute.performClick();
        // the second tap comes while the first run is going: a second run would fill each group twice
        executeAndWait(4);
        // Exactly one fill per group, in site order, shows that the second tap did not start
        // another run.
        assertEquals(Arrays.asList(1, 2, 3, 4), filled);
        assertGroup("127.0.0.1", b.tvDdText1, b.tvDdText2, b.tvDdText3, b.tvDdText4, b.tvDdText5, b.tvDdText6, b.tvDdText7);
        assertGroup("127.0.0.2", b.tvJdText1, b.tvJdText2, b.tvJdText3, b.tvJdText4, b.tvJdText5, b.tvJdText6, b.tvJdText7);
        assertGroup("127.0.0.3", b.tvTmText1, b.tvTmText2, b.tvTmText3, b.tvTmText4, b.tvTmText5, b.tvTmText6, b.tvTmText7);
        assertGroup("127.0.0.4", b.tvXmText1, b.tvXmText2, b.tvXmText3, b.tvXmText4, b.tvXmText5, b.tvXmText6, b.tvXmText7);
        b.ivWebContrastBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = JdUnresolved.class, instrumentedPackages = "com.blankj.utilcode.util")
    public void unresolvedSiteLeavesItsGroupEmptyAndTheChainEnds() throws Exception {
        start();
        executeAndWait(4);
        assertGroup("", b.tvJdText1, b.tvJdText2, b.tvJdText3, b.tvJdText4, b.tvJdText5, b.tvJdText6, b.tvJdText7);
        assertGroup("127.0.0.4", b.tvXmText1, b.tvXmText2, b.tvXmText3, b.tvXmText4, b.tvXmText5, b.tvXmText6, b.tvXmText7);
        // the run is over: execute starts a new one
        executeAndWait(8);
    }
}
