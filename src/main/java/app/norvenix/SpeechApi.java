package app.norvenix;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * Speech endpoint: the raw audio as body, its format and rate in the Content-Type header.
 */
public interface SpeechApi {

    @POST("server_api")
    Observable<BdAiSpeechRet> recognizeSpeech(@Header("Content-Type") String contentType, @Query("cuid") String cuid,
                                              @Query("token") String token, @Body RequestBody body);
}
