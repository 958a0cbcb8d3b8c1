/*
 * Declares the Retrofit OCR calls used by the ID card, bank card and business licence callbacks.
 * Each posts a form-encoded body to a path relative to the service's base URL, sends the token as
 * the access_token query parameter and returns an Observable of the parsed reply.
 */
package app.norvenix;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

public interface BdAiOcrApi {
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/idcard")
    Observable<BdAiOcrIdCardRet> recognizeIdCard(@Query("access_token") String accessToken, @Body RequestBody requestBody);

    /**
     * Only the bank-card reply arrives wrapped in BdAiImgRet; the other two are parsed straight
     * into their result beans.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> recognizeBankCard(@Query("access_token") String accessToken, @Body RequestBody requestBody);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> recognizeBusinessLicense(@Query("access_token") String accessToken, @Body RequestBody requestBody);
}
