package appapi;

import stark.common.basic.appserver.AppServerBaseApi;

public class KeyManageClient extends AppServerBaseApi {

    public KeyManageClient(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public Object createApiService() {
        // The service interface is KeyManageApi, bound to the base URL given to the constructor.
        return initRetrofit(baseUrl).b(KeyManageApi.class);
    }
}
