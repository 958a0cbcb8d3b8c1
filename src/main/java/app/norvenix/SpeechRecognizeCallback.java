/*
 * Continues a speech recognition request once an access token request finishes. Without a token
 * the caller gets the failure. With a token, it uploads the audio file at audioPath to the speech
 * API, bound to the lifecycle owner, and hands the reply to SpeechResultCallback. The request also
 * carries a content type built from format and sample rate, and a device id kept in DeviceUdid's
 * static field.
 */
package app.norvenix;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.basic.retrofit.BaseApi;

import callback.ApiResultCallback;
import device.DeviceUdid;

public class SpeechRecognizeCallback implements ApiResultCallback<String> {

    public final ApiResultCallback callback;
    public final LifecycleOwner lifecycleOwner;
    public final String audioFormat;
    public final int sampleRate;
    public final String audioPath;

    public SpeechRecognizeCallback(SpeechHelper helper, ApiResultCallback callback, LifecycleOwner lifecycleOwner, String audioFormat, int sampleRate, String audioPath) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.audioPath = audioPath;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable String accessToken) {
        // No token: forward the original flag and message with a null result; a null callback
        // drops it.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(success,msg,null);
            }
        } else {
            //获取到了token，下一步开始语音识别
            String format = audioFormat;
            // A format with no "audio/" anywhere in it gets the prefix, so "wav" becomes
            // "audio/wav" while "audio/wav" stays as is.
            if (format.indexOf("audio/") < 0) {
                format = "audio/" + format;
            }
            // reuse the cached device id, or create one
            String udid = DeviceUdid.udid;
            // The field is read again under the class lock, so threads racing here agree once one
            // of them has set it. A value stored under "KEY_UDID" is copied into the field before
            // use.
            if (udid == null) {
                synchronized (DeviceUdid.class) {
                    udid = DeviceUdid.udid;
                    if (udid == null) {
                        String cachedUdid = SPUtils.getInstance().getString("KEY_UDID", null);
                        if (cachedUdid != null) {
                            DeviceUdid.udid = cachedUdid;
                            udid = DeviceUdid.udid;
                        } else {
                            udid = DeviceUdid.generateUdid("");
                        }
                    }
                }
            }
            // The file itself is the body and its media type is left null, so the format travels
            // only through contentType.
            RequestBody body = RequestBody.create(new File(this.audioPath), null);
            // For example, format "audio/wav" and sampleRate 16000 give "audio/wav;rate=16000".
            String contentType = format + ";rate=" + sampleRate;
            BaseApi.handleObservable(lifecycleOwner, ((SpeechApi) SpeechApiHelper.instance.getApiService()).recognizeSpeech(contentType,
                    udid, accessToken, body),
                    new SpeechResultCallback(callback));
        }
    }
}
