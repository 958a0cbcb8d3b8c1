package callback;

import androidx.annotation.Nullable;

/**
 * Result of an API call: success flag, message, and the data (null on failure).
 */
public interface ApiResultCallback<T> {
    void onResult(boolean isSuccess, String msg, @Nullable T data);
}
