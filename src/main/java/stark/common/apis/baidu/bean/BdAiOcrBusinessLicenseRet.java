package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * A recognised business licence: each field's name with its words.
 */
@Keep
public class BdAiOcrBusinessLicenseRet {
    public long log_id;
    public Map<String, BdAiOcrIdCardRet.Word> words_result;
}
