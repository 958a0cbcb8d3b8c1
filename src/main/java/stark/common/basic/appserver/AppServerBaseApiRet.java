package stark.common.basic.appserver;

import androidx.annotation.Keep;

/**
 * The app server's reply: code (0 is success), message and data.
 */
@Keep
public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
