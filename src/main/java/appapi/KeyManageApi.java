/*
 * Retrofit declaration of a POST call that sends a JSON body naming a key type and emits the
 * wrapped key info.
 */
package appapi;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface KeyManageApi {

    //获取密钥信息
    @POST("keyManage/getKeyInfoByType")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@Body RequestBody body);
}
