package sdk.core.lib.rx;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Work for AppUtil.runAsync: doBackground runs off the main thread, and each value it emits
 * (null included) reaches accept on the main thread.
 */
public interface RxCallback<T> {
    void doBackground(ObservableEmitter<T> emitter);

    void accept(T t);
}
