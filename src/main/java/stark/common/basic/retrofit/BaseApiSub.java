package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of an API: builds its Retrofit and creates its service once.
 * <p>
 * Setting: the system property {@code api.host} (e.g. {@code http://127.0.0.1:8765/}), when set,
 * gives every request of a Retrofit built here its scheme, host and port; the path is kept. It is
 * read at each request, so a change takes effect at once.
 */
public abstract class BaseApiSub {

    private Object apiService;

    /**
     * The client for the Retrofit; null uses a default one.
     */
    public OkHttpClient setClient() {
        return null;
    }

    public abstract Object createApiService();

    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        OkHttpClient.Builder builder = client != null ? client.newBuilder() : new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            String host = System.getProperty("api.host");
            if (host != null && !host.isEmpty()) {
                HttpUrl to = HttpUrl.get(host);
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
            }
            return chain.proceed(request);
        });
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
