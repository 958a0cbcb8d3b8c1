/*
 * Runs KeyManageClient against the local server from ServerTest in four cases: a key lookup by
 * type, a type the server does not know, a stopped server, and a Retrofit service built by
 * initRetrofit. Each call reports into a Got, and await waits on it before the fields are read.
 */
package appapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import standin.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class KeyManageClientTest extends ServerTest {
    private static final String APP_SERVER = "https://appserver.invalid/";

    @Test
    public void keyInfoOfTypeArrivesWithServerMessage() throws Exception {
        Got<KmKeyInfo> got = new Got<>();
        // A null first argument is accepted here, and the server answers "ocr" with the message
        // and key checked below.
        new KeyManageClient(APP_SERVER).getKeyInfoByType(null, "ocr", got);
        assertTrue(await(got).ok);
        assertEquals("success", got.msg);
        assertEquals("test-api-key", got.data.apiKey);

        Got<KmKeyInfo> unknown = new Got<>();
        new KeyManageClient(APP_SERVER).getKeyInfoByType(null, "nope", unknown);
        // An unknown type still arrives with the server's message, but with no data.
        assertEquals("nothing for nope", await(unknown).msg);
        assertNull(unknown.data);

        // With the server down the call fails and delivers no data.
        server.stop();
        Got<KmKeyInfo> none = new Got<>();
        new KeyManageClient(APP_SERVER).getKeyInfoByType(null, "ocr", none);
        assertFalse(await(none).ok);
        assertNull(none.data);
    }

    @Test
    public void appSwitchComesThroughAppServerRetrofit() throws Exception {
        // initRetrofit with the app server base gives a Retrofit whose AppSwitchApi sends the JSON
        // body. handleObservable routes the reply into the Got, whose data wraps the
        // AppSwitchBean.
        AppSwitchApi api = new KeyManageClient(APP_SERVER).initRetrofit(APP_SERVER).create(AppSwitchApi.class);
        RequestBody body = RequestBody.create("{\"pkgName\":\"hfqz.mkxj.sjdcp\"}", MediaType.get("application/json"));
        Got<AppServerBaseApiRet<AppSwitchBean>> got = new Got<>();
        BaseApi.handleObservable(null, api.getAppSwitch(body), got::onResult);
        assertTrue(await(got).data.data.switchOn);
    }
}
