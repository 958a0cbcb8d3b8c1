package appapi;

import io.reactivex.Observable;

import http.Body;
import http.Post;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Service interface for the app switch endpoint.
 */
public interface AppSwitchApi {

    //获取app开关配置
    @Post("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody body);
}
