/*
 * A single shared, stateless error handler for the upload subscription in
 * ImportActivity.uploadFile. It logs the throwable's message at debug level, shows it in a short
 * toast, and returns Unit as the Kotlin function type requires.
 */
package com.belbera.scbz.activity;

import com.belbera.bazi.utils.NoOpLogger;
import com.belbera.bazi.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadErrorLogger extends Lambda implements Function1 {

    public static final UploadErrorLogger INSTANCE = new UploadErrorLogger();

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        NoOpLogger.INSTANCE.logDebug("上传失败=>" + error.getMessage());
        ToastUtil.INSTANCE.showShort("上传失败：" + error.getMessage());
        return Unit.INSTANCE;
    }

    public UploadErrorLogger() {
        super(1);
    }
}
