package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * A recognised ID card: each field's name with its words.
 */
@Keep
public class BdAiOcrIdCardRet {
    public long log_id;
    public String image_status;
    public Map<String, Word> words_result;

    @Keep
    public static class Word {
        public String words;
    }
}
