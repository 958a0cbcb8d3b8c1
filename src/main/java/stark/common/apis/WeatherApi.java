/*
 * Defines three GET calls against the weather server and wraps each one so callers get a plain
 * success flag, message and data. createApiService builds the Retrofit service from BASE_URL. Each
 * public method gets that service through getApiService and hands the call's Observable to
 * BaseApi.handleObservable, tied to the given lifecycle owner. The reply then goes through
 * RetCallback, which turns the server's code into the success flag.
 */
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

import callback.ApiResultCallback;

/**
 * The weather service: city list, a city's weather, its living indexes.
 */
public class WeatherApi extends BaseApiSub {

    /**
     * The service's own address is not known here; the {@code api.host} setting points it at a
     * server (see the README).
     */
    private static final String BASE_URL = "https://weather.invalid/";

    /**
     * Every reply is wrapped in AppServerBaseApiRet, whose code and message RetCallback reads; the
     * city goes in the query string.
     */
    public interface Service {
        @GET("weather/cityList")
        Observable<AppServerBaseApiRet<List<WeatherCity>>> getCityList();

        @GET("weather/query")
        Observable<AppServerBaseApiRet<Weather>> getCityWeather(@Query("city") String city);

        @GET("weather/life")
        Observable<AppServerBaseApiRet<WeatherLivingIndex>> getLivingIndex(@Query("city") String city);
    }

    @Override
    public Object createApiService() {
        // Builds a Retrofit implementation of Service against BASE_URL.
        return initRetrofit(BASE_URL).create(Service.class);
    }

    private Service service() {
        // The cast holds only because createApiService returns a Service.
        return (Service) getApiService();
    }

    public void getWeatherCityList(LifecycleOwner owner, ApiResultCallback<List<WeatherCity>> callback) {
        BaseApi.handleObservable(owner, service().getCityList(), new RetCallback<>(callback));
    }

    public void getCityWeather(LifecycleOwner owner, String city, ApiResultCallback<Weather> callback) {
        BaseApi.handleObservable(owner, service().getCityWeather(city), new RetCallback<>(callback));
    }

    public void getWeatherLivingIndex(LifecycleOwner owner, String city, ApiResultCallback<WeatherLivingIndex> callback) {
        BaseApi.handleObservable(owner, service().getLivingIndex(city), new RetCallback<>(callback));
    }

    /**
     * Success only when the call succeeded and the server's code is 0; otherwise the server's
     * message (or the error's) with null data.
     */
    private static class RetCallback<T> implements BaseApi.IObserverCallback<AppServerBaseApiRet<T>> {
        private final ApiResultCallback<T> callback;

        RetCallback(ApiResultCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(boolean success, String msg, AppServerBaseApiRet<T> ret) {
            // With no callback, the reply is dropped.
            if (callback == null) return;
            if (success && ret != null && ret.code == 0) {
                callback.onResult(true, ret.message, ret.data);
            } else {
                // For example, a successful call with code 5 gives false, the server's message and
                // null, while a failed call with no reply gives the error's msg.
                callback.onResult(false, ret != null ? ret.message : msg, null);
            }
        }
    }
}
