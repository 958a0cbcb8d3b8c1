/*
 * Persists lists of network-tool entries as JSON strings in one named preference store, with a
 * save and load pair for each list kind. Each pair shares one key, so a load returns what the last
 * save under that key wrote. Lists of MyDebugBean hold TCP and UDP server and client entries,
 * while lists of strings hold DNS, trace, MTR, TCP ping and explore records. Every save replaces
 * the whole list under its key rather than appending to it.
 */
package recording;

import flc.ast.bean.MyDebugBean;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import util.SpStore;

import java.util.List;

public class RecordStore {

    /**
     * One static store named appCollSp, created when the class first loads and shared by every
     * method.
     */
    public static final SpStore prefs = SpStore.getInstance("appCollSp");

    /**
     * The list is serialized in full at call time, so later changes to the caller's list are not
     * stored until it is saved again.
     */
    public static void saveTcpServerList(List<MyDebugBean> list) {
        String serverListJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_tcp_server_list", serverListJson).apply();
    }

    public static List<MyDebugBean> getTcpServerList() {
        // A key that was never saved yields the empty default, so the result is whatever
        // GsonUtils.fromJson returns for empty input.
        String serverListJson = prefs.sp.getString("key_tcp_server_list", "");
        // The anonymous TypeToken subclass carries the full List<MyDebugBean> type to the
        // parser.
        return GsonUtils.fromJson(serverListJson, new TypeToken<List<MyDebugBean>>() {
        }.getType());
    }

    /**
     * Client entries use a key of their own, so saving them leaves the TCP server list untouched.
     */
    public static void saveTcpClientList(List<MyDebugBean> list) {
        String clientListJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_tcp_client_list", clientListJson).apply();
    }
    /**
     * Without the TypeToken, Gson's erased List type would yield generic maps instead of
     * MyDebugBean elements.
     */
    public static List<MyDebugBean> getTcpClientList() {
        String clientListJson = prefs.sp.getString("key_tcp_client_list", "");
        return GsonUtils.fromJson(clientListJson, new TypeToken<List<MyDebugBean>>() {
        }.getType());
    }

    /**
     * UDP lists mirror the TCP ones under separate keys.
     */
    public static void saveUdpServerList(List<MyDebugBean> list) {
        String serverListJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_udp_server_list", serverListJson).apply();
    }

    public static List<MyDebugBean> getUdpServerList() {
        String serverListJson = prefs.sp.getString("key_udp_server_list", "");
        return GsonUtils.fromJson(serverListJson, new TypeToken<List<MyDebugBean>>() {
        }.getType());
    }

    public static void saveUdpClientList(List<MyDebugBean> list) {
        String clientListJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_udp_client_list", clientListJson).apply();
    }

    public static List<MyDebugBean> getUdpClientList() {
        String clientListJson = prefs.sp.getString("key_udp_client_list", "");
        return GsonUtils.fromJson(clientListJson, new TypeToken<List<MyDebugBean>>() {
        }.getType());
    }

    /**
     * Plain string records are stored as a JSON array of strings.
     */
    public static void saveDnsRecords(List<String> list) {
        String recordsJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_dns_record_list", recordsJson).apply();
    }

    /**
     * An unsaved DNS list falls back to the empty default, like the other loaders.
     */
    public static List<String> getDnsRecords() {
        String recordsJson = prefs.sp.getString("key_dns_record_list", "");
        return GsonUtils.fromJson(recordsJson, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveTraceRecords(List<String> list) {
        String recordsJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_trace_record_list", recordsJson).apply();
    }

    public static List<String> getTraceRecords() {
        String recordsJson = prefs.sp.getString("key_trace_record_list", "");
        return GsonUtils.fromJson(recordsJson, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveMtrRecords(List<String> list) {
        String recordsJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_mtr_record_list", recordsJson).apply();
    }

    public static List<String> getMtrRecords() {
        String recordsJson = prefs.sp.getString("key_mtr_record_list", "");
        return GsonUtils.fromJson(recordsJson, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Each key is written only by its save method and read only by its load method, so the two key
     * strings must stay identical; changing one side would make loads fall back to the default.
     */
    public static void saveTcpingRecords(List<String> list) {
        String recordsJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_tcping_record_list", recordsJson).apply();
    }

    public static List<String> getTcpingRecords() {
        String recordsJson = prefs.sp.getString("key_tcping_record_list", "");
        return GsonUtils.fromJson(recordsJson, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveExploreRecords(List<String> list) {
        String recordsJson = GsonUtils.toJson(list);
        prefs.sp.edit().putString("key_explore_record_list", recordsJson).apply();
    }

    /**
     * The explore list follows the same pattern as every other string list, under its own key.
     */
    public static List<String> getExploreRecords() {
        String recordsJson = prefs.sp.getString("key_explore_record_list", "");
        return GsonUtils.fromJson(recordsJson, new TypeToken<List<String>>() {
        }.getType());
    }
}
