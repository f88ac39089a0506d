/*
 * Serves as the RxJava success consumer through a method reference. invoke casts the item to
 * VersionBean and forwards it with the bound activity and callback to
 * AppUpdateManager.handleVersionResponse.
 */
package com.belbera.bazi.utils;

import android.app.Activity;
import android.util.Log;

import com.belbera.scbz.bean.VersionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *  版本响应处理回调
 */
public final class VersionResponseHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0 callback;

    public VersionResponseHandler(Activity activity, Function0 callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    public final void handleResponse(VersionBean response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Exceptions thrown while handling, including dialog creation, are caught here rather than
        // propagating from the consumer. The callback then runs so the caller still continues.
        try {
            AppUpdateManager.handleVersionResponseStatic(AppUpdateManager.INSTANCE, activity, response, callback);
        } catch (Exception e) {
            Log.e("AppUpdateManager", "处理版本响应失败", e);
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleResponse((VersionBean) obj);
        return Unit.INSTANCE;
    }
}
