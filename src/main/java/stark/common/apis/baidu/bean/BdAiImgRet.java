package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

/**
 * An image-recognition reply whose fields come under "result".
 */
@Keep
public class BdAiImgRet<T> {
    public long log_id;
    public T result;
}
