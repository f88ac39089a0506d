/*
 * Error callback for the sample-file download: called as a one-argument Kotlin function, it casts
 * its argument to Throwable and shows a short toast made of a fixed prefix plus the error's
 * message.
 */
package com.belbera.scbz.activity;

import com.belbera.bazi.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadErrorLogger extends Lambda implements Function1 {
    public static final DownloadErrorLogger INSTANCE = new DownloadErrorLogger();

    public final void logDownloadError(Throwable error) {
        ToastUtil.INSTANCE.showShort("下载失败: " + error.getMessage());
    }

    @Override
    public Object invoke(Object o) {
        logDownloadError((Throwable) o);
        return Unit.INSTANCE;
    }

    public DownloadErrorLogger() {
        super(1);
    }
}
