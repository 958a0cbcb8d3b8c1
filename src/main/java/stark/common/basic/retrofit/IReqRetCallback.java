package stark.common.basic.retrofit;

/**
 * Result of a request: success flag, message, and the data.
 */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
