/*
 * Singleton that builds the Retrofit service for the speech API. createApiService initialises
 * Retrofit with the speech host's base URL and returns a SpeechApi proxy.
 */
package app.norvenix;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;

public class SpeechApiHelper extends BaseApiSub {

    public static SpeechApiHelper instance = new SpeechApiHelper();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @NonNull
    @Override
    public Object createApiService() {
        Retrofit retrofit = initRetrofit("https://vop.baidu.com/");
        return retrofit.create(SpeechApi.class);
    }
}
