/*
 * Adapts the raw result of a key-info request to a typed callback: it unwraps the server's
 * response wrapper and forwards success, a message and the key data.
 */
package appapi;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class KeyInfoObserver implements BaseApi.IObserverCallback {

    public final IReqRetCallback callback;

    public KeyInfoObserver(KeyManageClient client, IReqRetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String code, Object obj) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) obj;
        if (callback != null) {
            KmKeyInfo info;
            // A missing response is reported as failure, with the incoming code kept and no data.
            if (ret == null) {
                success = false;
                info = null;
            } else {
                // With a response, the server's message replaces the transport code.
                code = ret.message;
                info = (KmKeyInfo) ret.data;
            }
            callback.onResult(success, code, info);
        }
    }
}
