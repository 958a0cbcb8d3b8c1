/*
 * Exercises the DNS lookup screen: the host field, a start button that resolves the host off the
 * main thread, the result text, and the lookup history kept in RecordStore and shown as chips. It
 * also covers deleting chips, clearing, sharing and filling the host from the QR scanner. Lookups
 * finish on a background thread, so TestWait.until polls the result text while the main looper
 * keeps running. The last test calls NetUtil and the adapters directly, without a screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import flc.ast.TestFields;
import flc.ast.TestWait;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityDnsBinding;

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
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.device.NetUtil;

@RunWith(RobolectricTestRunner.class)
public class DnsActivityTest {

    @Before
    public void clearHistory() {
        // the store keeps its preferences object across tests of one class
        RecordStore.prefs.sp.edit().clear().commit();
    }

    private static void lookUp(ActivityDnsBinding b, String host) {
        // The host is set as typed; the wait below trims it only to match the output.
        b.etDnsHost.setText(host);
        b.tvStart.performClick();
        TestWait.until(() -> b.tvDnsResult.getText().toString().contains(host.trim() + "/"));
    }

    @Test
    public void lookupShowsAddressesAndKeepsHistoryFrontFirst() throws Exception {
        ActivityController<DnsActivity> controller = Robolectric.buildActivity(DnsActivity.class).setup();
        ActivityDnsBinding b = TestFields.binding(controller.get());
        // The history list starts hidden because the store holds no records.
        assertEquals(View.GONE, b.rvDnsRecord.getVisibility());

        lookUp(b, "localhost");
        String result = b.tvDnsResult.getText().toString();
        // The result is expected to begin with the dns_text heading, then one line per resolved
        // address.
        assertTrue(result, result.startsWith(controller.get().getString(R.string.dns_text) + "\nlocalhost/127.0.0.1\n"));
        b.etDnsHost.setText("127.0.0.1");
        b.tvStart.performClick();
        // This waits for the literal address to appear resolved to itself, which marks the end of
        // this second lookup.
        TestWait.until(() -> b.tvDnsResult.getText().toString().contains("127.0.0.1/127.0.0.1"));
        lookUp(b, " localhost ");
        assertEquals(Arrays.asList("localhost", "127.0.0.1"), RecordStore.getDnsRecords());
        assertEquals(View.VISIBLE, b.rvDnsRecord.getVisibility());
        assertEquals(2, b.rvDnsRecord.getAdapter().getItemCount());
    }

    @Test
    public void historyChipFillsHostAndDeleteRemovesIt() throws Exception {
        RecordStore.saveDnsRecords(new ArrayList<>(Arrays.asList("a.test", "b.test")));
        ActivityController<DnsActivity> controller = Robolectric.buildActivity(DnsActivity.class).setup();
        ActivityDnsBinding b = TestFields.binding(controller.get());
        // Lets the history RecyclerView lay out its chips so getChildAt can reach them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Tapping the second chip copies "b.test" into the host field.
        b.rvDnsRecord.getChildAt(1).performClick();
        assertEquals("b.test", b.etDnsHost.getText().toString());
        // Deleting a chip updates both the stored list and the adapter's count.
        b.rvDnsRecord.getChildAt(0).findViewById(R.id.ivRecordItemDelete).performClick();
        assertEquals(Arrays.asList("b.test"), RecordStore.getDnsRecords());
        assertEquals(1, b.rvDnsRecord.getAdapter().getItemCount());
        // The rows were rebuilt after the removal, so the layout runs again before the remaining
        // chip is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        b.rvDnsRecord.getChildAt(0).findViewById(R.id.ivRecordItemDelete).performClick();
        // Removing the last chip hides the history list.
        assertEquals(View.GONE, b.rvDnsRecord.getVisibility());
    }

    @Test
    public void emptyHostIsRefusedAndClearEmptiesFields() throws Exception {
        ActivityController<DnsActivity> controller = Robolectric.buildActivity(DnsActivity.class).setup();
        ActivityDnsBinding b = TestFields.binding(controller.get());
        // With an empty host the click shows please_input_url, writes no history and leaves the
        // result empty.
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(controller.get().getString(R.string.please_input_url), android.R.id.message));
        assertNull(RecordStore.getDnsRecords());
        assertEquals("", b.tvDnsResult.getText().toString());

        b.etDnsHost.setText("h");
        b.tvDnsResult.setText("r");
        // Clear empties both the host field and the result.
        b.tvClear.performClick();
        assertEquals("", b.etDnsHost.getText().toString());
        assertEquals("", b.tvDnsResult.getText().toString());
    }

    @Test
    public void shareSendsResultOnlyWhenThereIsOne() throws Exception {
        ActivityController<DnsActivity> controller = Robolectric.buildActivity(DnsActivity.class).setup();
        ActivityDnsBinding b = TestFields.binding(controller.get());
        // With no result text, share starts no activity at all.
        b.ivDnsShare.performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        b.tvDnsResult.setText("DNS results:\nx/1.2.3.4");
        b.ivDnsShare.performClick();
        // With a result, share starts a chooser that wraps an ACTION_SEND intent carrying the
        // result text as EXTRA_TEXT.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("DNS results:\nx/1.2.3.4", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void scanOpensScannerAndItsResultFillsHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted before the screen starts, so the scan click can start
        // ScanQrActivity directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<DnsActivity> controller = Robolectric.buildActivity(DnsActivity.class).setup();
        ActivityDnsBinding b = TestFields.binding(controller.get());
        b.tvScan.performClick();
        Intent scan = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ScanQrActivity.class.getName(), scan.getComponent().getClassName());

        ScanQrActivity scanner = Robolectric.buildActivity(ScanQrActivity.class, scan).setup().get();
        // A decoded Result is fed straight to the scanner's callback; the scanner is expected to
        // set RESULT_OK and finish.
        scanner.onScanResultCallback(new Result("example.test", null, null, BarcodeFormat.QR_CODE));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertTrue(scanner.isFinishing());
        // The scanner's result intent is delivered back by hand, and the DNS screen puts the
        // scanned text into the host field.
        shadowOf(controller.get()).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("example.test", b.etDnsHost.getText().toString());
    }

    @Test
    public void unresolvableNameGivesEmptyListAndAdapterTakesItsType() {
        List<List<String>> got = new ArrayList<>();
        // An unresolvable name reaches the callback as an empty list. The callback fires
        // asynchronously, so the test waits for it.
        NetUtil.getAllHostAddressByName("no-such-host.invalid", got::add);
        TestWait.until(() -> !got.isEmpty());
        assertTrue(got.get(0).isEmpty());

        RecordAdapter records = new RecordAdapter();
        records.setList(Arrays.asList("x"));
        // RecordAdapter reports item type 1, and a StkProviderMultiAdapter built with 7 reports 7,
        // so the constructor argument becomes the item view type.
        assertEquals(1, records.getItemViewType(0));
        StkProviderMultiAdapter<String> typed = new StkProviderMultiAdapter<>(7);
        typed.setList(Arrays.asList("x"));
        assertEquals(7, typed.getItemViewType(0));
    }
}
