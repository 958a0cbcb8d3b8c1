package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A speech-recognition reply: err_no 0 with the recognised texts, or the error.
 */
@Keep
public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public List<String> result;
}
