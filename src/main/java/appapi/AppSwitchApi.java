/*
 * Retrofit declaration of a POST call that sends a caller-built body and emits the server's
 * wrapped app switch settings.
 */
package appapi;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface AppSwitchApi {

    //获取app开关配置
    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody body);
}
