/*
 * Tests BdAiHelper's OCR calls against the local server that ServerTest sets up: a bank card from
 * base64 image text or from a URL, an ID card front, a business licence, and a wrong key. Each
 * call reports into a Got that await waits on, and requests(prefix) is used to count calls the
 * server saw under a path.
 */
package app.norvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import standin.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class BdAiHelperTest extends ServerTest {

    /**
     * A new helper per call, where only the API key changes between cases and the secret key stays
     * fixed.
     */
    private BdAiHelper helper(String apiKey) {
        BdAiHelper helper = new BdAiHelper();
        helper.apiKey = apiKey;
        helper.secretKey = "test-secret-key";
        return helper;
    }

    @Test
    public void bankCardIsRecognisedFromImageOrUrl() throws Exception {
        Got<BdAiImgRet<BdAiOcrBankCardRet>> image = new Got<>();
        // Base64 text is passed as the image here, while the later call passes a URL; both must
        // succeed, each with its own card number.
        helper("test-api-key").recognizeBankCard(null, "YmFuayBjYXJkIDYyMjI=", image);
        assertTrue(await(image).ok);
        assertEquals("6222 0000 1111 2222", image.data.result.bank_card_number);
        // The OCR request list for this first call must hold exactly one entry, and the token
        // request list for this key must hold one as well.
        List<String> ocr = requests("/rest/2.0/ocr/v1/bankcard?access_token=");
        assertEquals(1, ocr.size());
        assertEquals(1, requests("/oauth/2.0/token?grant_type=client_credentials&client_id=test-api-key").size());

        Got<BdAiImgRet<BdAiOcrBankCardRet>> url = new Got<>();
        helper("test-api-key").recognizeBankCard(null, "http://127.0.0.1/card.jpg", url);
        assertTrue(await(url).ok);
        assertEquals("6222 3333 4444 5555", url.data.result.bank_card_number);
    }

    @Test
    public void idCardFrontAndLicenceAreRecognised() throws Exception {
        Got<BdAiOcrIdCardRet> idCard = new Got<>();
        helper("test-api-key").recognizeIdCardFront(null, "aWMvU6UpCHZpdq6qlA==", idCard);
        Got<BdAiOcrBusinessLicenseRet> licence = new Got<>();
        helper("test-api-key").recognizeBusinessLicense(null, "YnLcrX0ow3WqxUleWF9mCP==", licence);
        // Both results are read from words_result by their field label, so a change to those
        // labels breaks these lookups.
        assertEquals("Zhang San", await(idCard).data.words_result.get("姓名").words);
        assertEquals("Test Trading Co.", await(licence).data.words_result.get("单位名称").words);
    }

    @Test
    public void wrongKeyFailsWithoutOcrRequest() throws Exception {
        Got<BdAiImgRet<BdAiOcrBankCardRet>> got = new Got<>();
        helper("wrong-key").recognizeBankCard(null, "YmFuayBjYXJkIDYyMjI=", got);
        assertFalse(await(got).ok);
        assertNull(got.data);
        assertTrue(requests("/rest/").isEmpty());
    }
}
