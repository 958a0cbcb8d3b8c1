/*
 * getInstance caches one SpStore per name in a static map, so callers share a single private-mode
 * SharedPreferences handle per file.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * One store per preferences file name, holding that file's SharedPreferences.
 */
public class SpStore {
    private static final Map<String, SpStore> stores = new HashMap<>();

    public final SharedPreferences sp;

    private SpStore(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking for a new name cannot both create and store an
     * instance.
     */
    public static synchronized SpStore getInstance(String name) {
        SpStore store = stores.get(name);
        if (store == null) {
            store = new SpStore(name);
            stores.put(name, store);
        }
        return store;
    }
}
