/*
 * A one-method callback that receives a single result value of type T.
 */
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
