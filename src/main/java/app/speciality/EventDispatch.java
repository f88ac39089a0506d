/*
 * Registers a Disposable with a CompositeDisposable so it is disposed together with the rest of
 * that group. dispatch only forwards to notifyEvent.
 */
package app.speciality;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 工具类，负责将 Disposable 添加到 DataBinding 中统一管理
 */
public abstract class EventDispatch {
    public static final void dispatch(Disposable disposable, CompositeDisposable dataBinding) {
        notifyEvent(disposable, dataBinding);
    }

    public static final void notifyEvent(Disposable disposable, CompositeDisposable dataBinding) {
        // If the composite is already disposed, RxJava disposes the added item at once instead of
        // keeping it.
        dataBinding.add(disposable);
    }
}
