package stark.common.apis.stk.bean;

import androidx.annotation.Keep;

/**
 * A key pair the app server keeps for one type of service.
 */
@Keep
public class KmKeyInfo {
    public String type;
    public String apiKey;
    public String secretKey;
}
