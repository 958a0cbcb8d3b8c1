package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs API observables off the main thread and hands their outcome to a callback on it.
 */
public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    /**
     * Subscribes on an io thread and reports on the main thread: a value as (true, "", value), an
     * error as (false, its message, null). The subscription is disposed when the owner (may be
     * null) is destroyed.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback<T> callback) {
        final Disposable[] disposable = new Disposable[1];
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && disposable[0] != null) disposable[0].dispose();
        };
        disposable[0] = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (owner != null) owner.getLifecycle().removeObserver(observer);
                })
                .subscribe(value -> {
                    if (callback != null) callback.onResult(true, "", value);
                }, error -> {
                    if (callback != null) callback.onResult(false, error.getMessage(), null);
                });
        if (owner != null && !disposable[0].isDisposed()) owner.getLifecycle().addObserver(observer);
    }
}
