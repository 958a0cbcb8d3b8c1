package stark.common.apis.baidu;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

import callback.ApiResultCallback;

/**
 * Base of the AI service helpers: the app's key pair and the access token it is exchanged for.
 */
public class BaseBdAiApiHelper {

    public String apiKey;
    public String secretKey;

    public interface TokenApi {
        @POST("oauth/2.0/token")
        Observable<TokenRet> getToken(@Query("grant_type") String grantType, @Query("client_id") String clientId,
                                      @Query("client_secret") String clientSecret);
    }

    @Keep
    public static class TokenRet {
        public String access_token;
    }

    private static final BaseApiSub TOKEN_API = new BaseApiSub() {
        @Override
        public Object createApiService() {
            return initRetrofit("https://aip.baidubce.com/").create(TokenApi.class);
        }
    };

    /**
     * Client-credentials token request with {@link #apiKey} and {@link #secretKey}; the callback
     * gets the token, or failure and null.
     */
    public void getAccessToken(LifecycleOwner owner, ApiResultCallback<String> callback) {
        Observable<TokenRet> call = ((TokenApi) TOKEN_API.getApiService()).getToken("client_credentials", apiKey, secretKey);
        BaseApi.handleObservable(owner, call, (success, msg, ret) -> {
            String token = ret != null ? ret.access_token : null;
            if (callback != null) callback.onResult(success && token != null, msg, token);
        });
    }
}
