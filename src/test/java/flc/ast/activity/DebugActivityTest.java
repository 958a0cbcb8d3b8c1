/*
 * Drives the debug-entry list screen and its add/edit screen under Robolectric, and checks what
 * each action writes through RecordStore for each kind of entry. Tests set static fields such as
 * DebugActivity.type, AddDebugActivity.type, isEdit and selPosition before they build a screen,
 * because the screens read them when they start. A list click starts AddDebugActivity with an
 * intent; the test captures that intent and builds the edit screen from it. It then fills the
 * fields and saves, and resumes the list so it reloads. Rows are read with getChildAt only after
 * layOut has let the RecyclerView lay them out.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.TestFields;
import flc.ast.bean.MyDebugBean;
import flc.ast.databinding.ActivityAddDebugBinding;
import flc.ast.databinding.ActivityDebugBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recording.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    /**
     * The application context resolves the string resources that the expected labels, titles and
     * toasts are built from.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearEntries() {
        // RecordStore.prefs is static and outlives a single test, so it is wiped with a
        // synchronous commit; the assertNull checks on untouched lists depend on this.
        RecordStore.prefs.sp.edit().clear().commit();
    }

    @SuppressWarnings("unchecked")
    private static List<MyDebugBean> two(String type) {
        // Two entries of the given kind: "a" at h1 port 1 and "b" at h2 port 2; they are wrapped
        // in an ArrayList so the list is modifiable.
        return new ArrayList<>(Arrays.asList(new MyDebugBean("a", "h1", "1", type), new MyDebugBean("b", "h2", "2", type)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layOut() {
        // Advancing the main looper clock by 100 ms runs the posted layout passes; until then the
        // RecyclerView has no child rows for getChildAt to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void save(ActivityAddDebugBinding ab, String name, String host, String port) {
        // Fills all three fields before the click, because the save button is expected to refuse
        // while any field is empty.
        ab.etName.setText(name);
        ab.etHost.setText(host);
        ab.etPort.setText(port);
        ab.tvAddDebugSave.performClick();
    }

    private static void deleteFirst(DebugActivity list, ActivityDebugBinding lb) {
        // The first click only opens myDeleteDialog; the entry is removed by the confirm button
        // inside that dialog.
        lb.rvDebugList.getChildAt(0).findViewById(R.id.tvDebugItemDelete).performClick();
        list.myDeleteDialog.findViewById(R.id.tvDialogDeleteConfirm).performClick();
    }

    @Test
    public void addedEntryIsListedUnderItsKindOnly() throws Exception {
        // Kind 2 is checked here as the UDP server list: the add screen's title, the row's type
        // label and the three other lists all confirm it.
        DebugActivity.type = 2;
        ActivityController<DebugActivity> list = Robolectric.buildActivity(DebugActivity.class).setup();
        ActivityDebugBinding lb = TestFields.binding(list.get());
        lb.ivDebugAdd.performClick();
        // Adding opens a separate screen, so the started intent is captured and replayed into a
        // freshly built AddDebugActivity.
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        AddDebugActivity screen = Robolectric.buildActivity(AddDebugActivity.class, add).setup().get();
        ActivityAddDebugBinding ab = TestFields.binding(screen);
        assertEquals(app.getString(R.string.add_udp_server), ab.tvTitle.getText().toString());

        // The name has spaces around it, and the row is expected to show it trimmed as "box".
        save(ab, " box ", "10.0.0.2", "9000");
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.save_success), android.R.id.message));

        // Pausing and resuming the list makes it reload from the store, which is how the new entry
        // reaches the RecyclerView.
        list.pause().resume();
        layOut();
        assertEquals(View.GONE, lb.llDebugNoData.getVisibility());
        View row = lb.rvDebugList.getChildAt(0);
        assertEquals(app.getString(R.string.name_text) + "box", text(row, R.id.tvDebugItemName));
        assertEquals(app.getString(R.string.type_text) + app.getString(R.string.udp_server), text(row, R.id.tvDebugItemType));
        assertEquals(app.getString(R.string.host_text) + "10.0.0.2", text(row, R.id.tvDebugItemHost));
        // Only the UDP server list was written; the other three lists are still null from the
        // cleared preferences.
        assertNull(RecordStore.getTcpServerList());
        assertNull(RecordStore.getTcpClientList());
        assertNull(RecordStore.getUdpClientList());
    }

    @Test
    public void anEmptyFieldSavesNothingAndClearIconsEmptyTheirField() throws Exception {
        // Type 0 with isEdit false opens a blank add screen, checked here against the TCP server
        // list.
        AddDebugActivity.type = 0;
        AddDebugActivity.isEdit = false;
        AddDebugActivity screen = Robolectric.buildActivity(AddDebugActivity.class).setup().get();
        ActivityAddDebugBinding ab = TestFields.binding(screen);
        View[] clears = {ab.ivNameClear, ab.ivHostClear, ab.ivPortClear};
        EditText[] fields = {ab.etName, ab.etHost, ab.etPort};
        // Each pass fills all fields, then empties one with its clear icon and tries to save. For
        // example, with i = 1 the host is empty, and the screen must neither finish nor store
        // anything.
        for (int i = 0; i < 3; i++) {
            for (EditText field : fields) field.setText("x");
            clears[i].performClick();
            assertEquals("", fields[i].getText().toString());
            ab.tvAddDebugSave.performClick();
        }
        assertFalse(screen.isFinishing());
        assertNull(RecordStore.getTcpServerList());
    }

    @Test
    public void editFromIconOrRowChangesThatEntryOnly() throws Exception {
        RecordStore.saveTcpClientList(two("TCP client"));
        DebugActivity.type = 1;
        DebugActivity list = Robolectric.buildActivity(DebugActivity.class).setup().get();
        ActivityDebugBinding lb = TestFields.binding(list);
        layOut();

        // Tapping a row body also opens the edit screen, and it records that row's index, 0, in
        // selPosition.
        lb.rvDebugList.getChildAt(0).performClick();
        assertEquals(AddDebugActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AddDebugActivity.selPosition);
        // The edit icon on the second row sets the static isEdit, type and selPosition before the
        // screen starts, and the new screen reads them to prefill.
        lb.rvDebugList.getChildAt(1).findViewById(R.id.tvDebugItemEdit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertTrue(AddDebugActivity.isEdit);
        assertEquals(1, AddDebugActivity.type);
        assertEquals(1, AddDebugActivity.selPosition);

        AddDebugActivity screen = Robolectric.buildActivity(AddDebugActivity.class, edit).setup().get();
        ActivityAddDebugBinding ab = TestFields.binding(screen);
        assertEquals(app.getString(R.string.edit), ab.tvTitle.getText().toString());
        // The edit screen is prefilled from the entry at selPosition 1, which is "b", "h2", "2".
        assertEquals("b h2 2", ab.etName.getText() + " " + ab.etHost.getText() + " " + ab.etPort.getText());
        save(ab, "b", "h3", "2");
        assertTrue(screen.isFinishing());
        List<MyDebugBean> saved = RecordStore.getTcpClientList();
        // Only the entry at selPosition changes, from h2 to h3; the entry before it keeps h1, so
        // the edit replaces in place instead of appending.
        assertEquals("h1 h3", saved.get(0).getHost() + " " + saved.get(1).getHost());
    }

    @Test
    public void deleteAsksFirstThenRemovesAndReloads() throws Exception {
        RecordStore.saveUdpClientList(two("UDP client"));
        DebugActivity.type = 3;
        DebugActivity list = Robolectric.buildActivity(DebugActivity.class).setup().get();
        ActivityDebugBinding lb = TestFields.binding(list);
        layOut();

        // Cancelling the dialog must close it and leave both stored entries in place.
        lb.rvDebugList.getChildAt(0).findViewById(R.id.tvDebugItemDelete).performClick();
        assertTrue(list.myDeleteDialog.isShowing());
        list.myDeleteDialog.findViewById(R.id.tvDialogDeleteCancel).performClick();
        assertFalse(list.myDeleteDialog.isShowing());
        assertEquals(2, RecordStore.getUdpClientList().size());

        // Confirming removes "a", so "b" moves up to index 0 and a delete_suc toast is shown.
        deleteFirst(list, lb);
        assertFalse(list.myDeleteDialog.isShowing());
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.delete_suc), android.R.id.message));
        assertEquals("b", RecordStore.getUdpClientList().get(0).getName());
        // The list rebuilt its rows after the delete, so the layout runs again before the first
        // row is read.
        layOut();
        assertEquals(app.getString(R.string.name_text) + "b", text(lb.rvDebugList.getChildAt(0), R.id.tvDebugItemName));

        deleteFirst(list, lb);
        // Deleting the last entry leaves an empty stored list, not null; the empty-state view is
        // shown and the RecyclerView is hidden.
        assertTrue(RecordStore.getUdpClientList().isEmpty());
        assertEquals(View.VISIBLE, lb.llDebugNoData.getVisibility());
        assertEquals(View.GONE, lb.rvDebugList.getVisibility());
    }
}
