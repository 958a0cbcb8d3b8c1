/*
 * Builds the Retrofit service for key management against a given base URL and wraps its one call,
 * turning a type string into a JSON request and routing the response through KeyInfoObserver to
 * the caller's callback.
 */
package appapi;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class KeyManageClient extends AppServerBaseApi {

    public KeyManageClient(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public Object createApiService() {
        // Retrofit generates the KeyManageApi implementation here, which is why the request below
        // casts the service back to that interface.
        return initRetrofit(baseUrl).create(KeyManageApi.class);
    }

    /**
     * Asks the app server for the key info of a type; KeyInfoObserver hands on its message and
     * data.
     */
    public void getKeyInfoByType(LifecycleOwner owner, String type, IReqRetCallback<KmKeyInfo> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        // The body is a JSON object with one "type" field, sent as UTF-8 JSON; Gson writes a null
        // type as JSON null.
        RequestBody body = RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"));
        BaseApi.handleObservable(owner, ((KeyManageApi) getApiService()).getKeyInfoByType(body), new KeyInfoObserver(this, callback));
    }
}
