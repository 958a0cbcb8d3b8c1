package app.norvenix;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.baidu.BaseBdAiApiHelper;

import callback.ApiResultCallback;

/**
 * Speech recognition: gets an access token, then SpeechRecognizeCallback uploads the audio file.
 */
public class SpeechHelper extends BaseBdAiApiHelper {

    public void recognizeSpeech(LifecycleOwner owner, String audioFormat, int sampleRate, String audioPath, ApiResultCallback callback) {
        getAccessToken(owner, new SpeechRecognizeCallback(this, callback, owner, audioFormat, sampleRate, audioPath));
    }
}
