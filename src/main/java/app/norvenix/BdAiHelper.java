package app.norvenix;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.baidu.BaseBdAiApiHelper;

import callback.ApiResultCallback;

/**
 * OCR of ID card front, bank card and business licence: each gets an access token, then its
 * callback class posts the image (base64, or a URL starting with "http").
 */
public class BdAiHelper extends BaseBdAiApiHelper {

    public void recognizeIdCardFront(LifecycleOwner owner, String imageSource, ApiResultCallback callback) {
        getAccessToken(owner, new IdCardFrontCallback(this, callback, owner, imageSource));
    }

    public void recognizeBankCard(LifecycleOwner owner, String imageSource, ApiResultCallback callback) {
        getAccessToken(owner, new BankCardCallback(this, callback, owner, imageSource));
    }

    public void recognizeBusinessLicense(LifecycleOwner owner, String imageSource, ApiResultCallback callback) {
        getAccessToken(owner, new BusinessLicenseCallback(this, callback, owner, imageSource));
    }
}
