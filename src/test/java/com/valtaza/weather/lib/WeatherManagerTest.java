/*
 * Runs WeatherManager against the local server from ServerTest in several cases: weather and
 * living index by city name, blank and unknown names, a lifecycle owner destroyed mid-request, and
 * the one-time load of the city list into CityDbHelper. The server records request paths, and
 * requests filters them by prefix so the tests can check what was sent.
 */
package com.valtaza.weather.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.valtaza.weather.lib.model.db.CityDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherLivingIndex;
import standin.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class WeatherManagerTest extends ServerTest {

    @Test
    public void cityWeatherArrivesForNameWithoutSuffix() throws Exception {
        Got<Weather> got = new Got<>();
        // The name is padded and ends in a suffix. The asserted query shows it was sent trimmed,
        // without the suffix, and URL-encoded as UTF-8.
        WeatherManager.getWeather(null, " 北京市 ", got);
        Weather w = await(got).data;
        assertTrue(got.ok);
        assertEquals("12", w.realtime.temperature);
        // The first forecast day carries its low and high joined by a slash, as the server sends
        // them.
        assertEquals("3/12℃", w.future.get(0).temperature);
        assertEquals("/weather/query?city=" + URLEncoder.encode("北京", StandardCharsets.UTF_8), requests("/weather/").get(0));
    }

    @Test
    public void livingIndexArrivesForNameWithoutSuffix() throws Exception {
        Got<WeatherLivingIndex> got = new Got<>();
        // A name ending in a different suffix also resolves, and the first index entry carries the
        // advice text.
        WeatherManager.getWeatherLivingIndex(null, "上海区", got);
        WeatherLivingIndex index = await(got).data;
        assertTrue(got.ok);
        assertEquals("Take an umbrella.", index.indexes.get(0).advice);
    }

    @Test
    public void blankOrUnknownCityFails() throws Exception {
        Got<Weather> blank = new Got<>();
        WeatherManager.getWeather(null, "  ", blank);
        Got<WeatherLivingIndex> blankIndex = new Got<>();
        WeatherManager.getWeatherLivingIndex(null, "", blankIndex);
        // The messages are read without awaiting, so a blank or empty name is rejected on the
        // calling thread before any request is made.
        assertEquals("The param error.", blank.msg);
        assertEquals("The param error.", blankIndex.msg);
        // requests("/") covers every path, so an empty list shows that nothing reached the server.
        assertTrue(requests("/").isEmpty());

        Got<Weather> unknown = new Got<>();
        WeatherManager.getWeather(null, "Atlantis", unknown);
        Got<WeatherLivingIndex> unknownIndex = new Got<>();
        WeatherManager.getWeatherLivingIndex(null, "Atlantis", unknownIndex);
        // A name the server does not know fails both calls, and the index call carries no data.
        assertFalse(await(unknown).ok);
        assertFalse(await(unknownIndex).ok);
        assertNull(unknownIndex.data);
    }

    @Test
    public void noResultAfterOwnerIsDestroyed() throws Exception {
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        Got<Weather> got = new Got<>();
        WeatherManager.getWeather(owner, "北京", got);
        // Destroying the owner before the reply comes back must suppress the callback.
        lifecycle[0].setCurrentState(Lifecycle.State.DESTROYED);
        // About half a second of draining the main looper gives a reply time to arrive. done
        // staying false shows the reply was dropped.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(got.done);
    }

    @Test
    public void cityDataLoadsOnceThenComesFromDatabase() throws Exception {
        Got<Boolean> first = new Got<>();
        WeatherManager.initCityData(callback(first));
        assertTrue(await(first).ok);
        assertTrue(CityDbHelper.hasCityData());
        assertEquals(1, requests("/weather/cityList").size());

        Got<Boolean> again = new Got<>();
        WeatherManager.initCityData(callback(again));
        // The second call reports success without awaiting, and the server still holds one request
        // in total, so the stored cities were used.
        assertTrue(again.ok);
        assertEquals(1, server.requests.size());
    }

    @Test
    public void cityDataFailsWhenServerFails() throws Exception {
        // With the server stopped the load fails and nothing is stored.
        server.stop();
        Got<Boolean> got = new Got<>();
        WeatherManager.initCityData(callback(got));
        assertFalse(await(got).ok);
        assertFalse(CityDbHelper.hasCityData());
    }

    /**
     * Maps WeatherCallback onto Got so that await and ok work for the city load, with data true on
     * success and false on failure.
     */
    private static WeatherManager.WeatherCallback callback(Got<Boolean> got) {
        return new WeatherManager.WeatherCallback() {
            @Override
            public void onSuccess() {
                got.onResult(true, null, true);
            }

            @Override
            public void onFail() {
                got.onResult(false, null, false);
            }
        };
    }
}
