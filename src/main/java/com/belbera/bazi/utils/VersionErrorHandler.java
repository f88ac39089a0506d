/*
 * Adapts RxJava's error delivery to a Kotlin Function1. invoke casts the error to Throwable, logs
 * it under the manager's tag, and runs the caller's callback, so a failed check continues as if no
 * update existed.
 */
package com.belbera.bazi.utils;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 版本检查失败回调
 */
public final class VersionErrorHandler extends Lambda implements Function1 {
    public final Function0 callback;

    public VersionErrorHandler(Function0 callback) {
        super(1);
        this.callback = callback;
    }

    public final void handleError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("AppUpdateManager", "版本检查失败", error);
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
