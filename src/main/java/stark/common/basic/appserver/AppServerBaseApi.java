package stark.common.basic.appserver;

import stark.common.basic.retrofit.BaseApiSub;

/**
 * Base of the app server's APIs: the server's base URL is given by the subclass's caller.
 */
public abstract class AppServerBaseApi extends BaseApiSub {

    public final String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
