/*
 * Tests SpeechHelper.recognizeSpeech against the server from ServerTest. A small wav file must be
 * recognised as one text, and the cuid sent must equal the id stored under KEY_UDID, also after
 * DeviceUdid.udid is cleared. A missing file must fail with no data.
 */
package app.norvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import device.DeviceUdid;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import standin.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class SpeechHelperTest extends ServerTest {

    /**
     * Runs one recognition with fixed keys, format "wav", rate 16000 and a null owner, then waits
     * for its result.
     */
    private Got<BdAiSpeechRet> recognize(String path) throws Exception {
        SpeechHelper helper = new SpeechHelper();
        helper.apiKey = "test-api-key";
        helper.secretKey = "test-secret-key";
        Got<BdAiSpeechRet> got = new Got<>();
        helper.recognizeSpeech(null, "wav", 16000, path, got);
        return await(got);
    }

    /**
     * Pulls the cuid value out of the given request recorded under /server_api, ending at the next
     * '&'.
     */
    private String cuid(int request) {
        String r = requests("/server_api").get(request);
        // Adding 5 skips the characters of "cuid=" itself, so the substring starts at the value.
        return r.substring(r.indexOf("cuid=") + 5, r.indexOf('&', r.indexOf("cuid=")));
    }

    @Test
    public void wavIsRecognisedUnderOneDeviceId() throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        wav.deleteOnExit();
        Files.write(wav.toPath(), Base64.getDecoder().decode("UklGRiwAAABXQVZFZm10IBAAAAABAAEAgD4AAAB9AAACABAAZGF0YQgAAAAAABAAIAAQAA=="));
        // udid starts as null, so the run must obtain an id, which is then expected in preferences
        // and as the first request's cuid.
        DeviceUdid.udid = null;

        Got<BdAiSpeechRet> got = recognize(wav.getPath());
        assertTrue(got.ok);
        assertEquals(0, got.data.err_no);
        assertEquals(Collections.singletonList("hello world"), got.data.result);
        String id = SPUtils.getInstance().getString("KEY_UDID");
        assertEquals(id, cuid(0));

        DeviceUdid.udid = null; // a new run: the stored id is read back
        assertEquals(0, recognize(wav.getPath()).data.err_no);
        assertEquals(id, cuid(1));
    }

    @Test
    public void failureGivesNullResult() throws Exception {
        // The path names no file, so the call must report failure with null data.
        Got<BdAiSpeechRet> got = recognize("/no/such/audio.wav");
        assertFalse(got.ok);
        assertNull(got.data);
    }
}
