/*
 * Continues an ID-card OCR request after BdAiHelper.recognizeIdCardFront has asked for an access
 * token. A missing token is reported to the caller. Otherwise the image is posted to the ID card
 * endpoint, marked as the front side, under the lifecycle owner, and IdCardResultCallback takes
 * the reply.
 */
package app.norvenix;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.FormBody;

import stark.common.basic.retrofit.BaseApi;

import callback.ApiResultCallback;

public class IdCardFrontCallback implements ApiResultCallback<String> {

    public final ApiResultCallback callback;
    public final LifecycleOwner lifecycleOwner;
    public final String imageSource;

    public IdCardFrontCallback(BdAiHelper helper, ApiResultCallback callback, LifecycleOwner lifecycleOwner, String imageSource) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.imageSource = imageSource;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable String accessToken) {
        // Without a token, the original flag and message reach the caller with a null result; a
        // null callback drops them.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(success,msg,null);
            }
        } else {
            //获取到了token，下一步开始文字识别
            FormBody.Builder builder = new FormBody.Builder();
            // Sources beginning with "http" go as url, anything else as image.
            builder.add(imageSource.startsWith("http") ? "url" : "image", imageSource);
            // This side value is the only field that differs from the bank-card and licence
            // requests.
            builder.add("id_card_side", "front");
            BaseApi.handleObservable(lifecycleOwner, ((BdAiOcrApi) OcrApiHelper.instance.getApiService()).recognizeIdCard(accessToken, builder.build()), new IdCardResultCallback(callback));
        }
    }
}
