package app.norvenix;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

import callback.ApiResultCallback;

public class BusinessLicenseResultCallback implements BaseApi.IObserverCallback {

    public final ApiResultCallback callback;

    public BusinessLicenseResultCallback(ApiResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        BdAiOcrBusinessLicenseRet ret = (BdAiOcrBusinessLicenseRet) obj;
        if (callback != null) {
            // On failure the result object is dropped, so callers see null whenever success is
            // false.
            if (!success) ret = null;
            callback.onResult(success, msg, ret);
        }
    }
}
