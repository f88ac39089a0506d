/*
 * Error callback for the file-save step: called as a one-argument Kotlin function, it casts its
 * argument to Throwable and shows a short toast made of a fixed prefix plus the error's message.
 */
package com.belbera.scbz.activity;

import com.belbera.bazi.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveErrorLogger extends Lambda implements Function1 {
    public static final SaveErrorLogger INSTANCE = new SaveErrorLogger();

    public final void logSaveError(Throwable error) {
        ToastUtil.INSTANCE.showShort("保存文件失败: " + error.getMessage());
    }

    @Override
    public Object invoke(Object o) {
        logSaveError((Throwable) o);
        return Unit.INSTANCE;
    }

    public SaveErrorLogger() {
        super(1);
    }
}
