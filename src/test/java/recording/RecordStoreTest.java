/*
 * Checks that the record store keeps each list under its own key: a saved string list and a saved
 * debug-bean list each come back intact, while keys never saved read as null.
 */
package recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import flc.ast.bean.MyDebugBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Test
    public void eachListRoundTripsUnderItsOwnKey() {
        // Preferences start empty, so a key that was never saved reads as null, not as an empty
        // list.
        assertNull(RecordStore.getDnsRecords());
        RecordStore.saveDnsRecords(Arrays.asList("b.test", "a.test"));
        // The bean arguments are name, host, port and type; all but the host are checked after
        // reading back.
        RecordStore.saveTcpServerList(Arrays.asList(new MyDebugBean("n", "h", "80", "TCP Server")));

        assertEquals(Arrays.asList("b.test", "a.test"), RecordStore.getDnsRecords());
        // Saving the DNS records and the TCP server list left these keys untouched.
        assertNull(RecordStore.getTraceRecords());
        assertNull(RecordStore.getTcpClientList());
        List<MyDebugBean> servers = RecordStore.getTcpServerList();
        assertEquals(1, servers.size());
        assertEquals("n", servers.get(0).getName());
        assertEquals("80", servers.get(0).getPort());
        assertEquals("TCP Server", servers.get(0).getType());
    }
}
