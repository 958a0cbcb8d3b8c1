package com.valtaza.weather.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.weather.lib.model.db.CityDbHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.basic.utils.RxUtil;

import callback.ApiResultCallback;

/**
 * Entry points for loading city data and fetching weather by city or region name.
 */
@Keep
public class WeatherManager {

    public static void initCityData(final WeatherCallback callback) {
        // The city list is downloaded only when the database has none. Otherwise success is
        // reported at once, with no network call.
        if (!CityDbHelper.hasCityData()) {
            loadCityData(callback);
        } else {
            handleCallback(callback, true);
        }
    }

    /**
     * A null callback is ignored.
     */
    static void handleCallback(WeatherCallback callback, boolean isSuccess) {
        if (callback != null) {
            if (isSuccess) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
    }

    private static void loadCityData(final WeatherCallback callback) {
        ApiManager.weatherApi().getWeatherCityList(null, new ApiResultCallback<List<WeatherCity>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<WeatherCity> list) {
                // Null or empty counts as failure whatever isSuccess says.
                if (list != null && list.size() > 0) {
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            // Insertion runs in RxUtil's background step. accept then receives the
                            // true emitted here.
                            CityDbHelper.insertMany(list);
                            emitter.onNext(true);
                        }

                        @Override
                        public void accept(Boolean isSuccess) {
                            handleCallback(callback, isSuccess);
                        }
                    });
                } else {
                    handleCallback(callback, false);
                }
            }
        });
    }

    public static void getWeather(LifecycleOwner owner,@NonNull String cityOrRegion, ApiResultCallback<Weather> callback) {
        // cityOrRegion must be non-null. If it is blank after trim, the callback gets "The param
        // error." and the API is not called.
        String param = cityOrRegion.trim();
        if(TextUtils.isEmpty(param)){
            if(callback!=null){
                callback.onResult(false,"The param error.",null);
            }
            return ;
        }

        // One trailing 市, 区 or 县 is dropped, e.g. "北京市" becomes "北京". Only the last character is
        // checked, so "X区县" becomes "X区".
        char c = param.charAt(param.length() - 1);
        char cityC = "市".charAt(0);
        char areaC = "区".charAt(0);
        char countyC = "县".charAt(0);
        if (c == cityC || c == areaC || c == countyC) {
            param = param.substring(0, param.length() - 1);
        }
        ApiManager.weatherApi().getCityWeather(owner,param,callback);
    }

    public static void getWeatherLivingIndex(LifecycleOwner owner, @NonNull String cityOrRegion, ApiResultCallback<WeatherLivingIndex> callback) {
        String param = cityOrRegion.trim();
        if(TextUtils.isEmpty(param)){
            if(callback!=null){
                callback.onResult(false,"The param error.",null);
            }
            return ;
        }

        // Same suffix rule as getWeather: one trailing 市, 区 or 县 is removed before the lookup.
        char c = param.charAt(param.length() - 1);
        char cityC = "市".charAt(0);
        char areaC = "区".charAt(0);
        char countyC = "县".charAt(0);
        if (c == cityC || c == areaC || c == countyC) {
            param = param.substring(0, param.length() - 1);
        }
        ApiManager.weatherApi().getWeatherLivingIndex(owner, param, callback);

    }

    /**
     * Reports the outcome of initCityData.
     */
    public interface WeatherCallback {
        void onSuccess();

        void onFail();
    }
}
