/*
 * A callback run by doOnSubscribe when an upload starts; it logs the name of the file it was
 * constructed with and ignores the argument it receives.
 */
package com.belbera.scbz.activity;

import com.belbera.bazi.utils.NoOpLogger;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadStartLogger extends Lambda implements Function1 {

    public final File file;

    @Override
    public Object invoke(Object obj) {
        NoOpLogger.INSTANCE.logDebug("开始上传文件: " + this.file.getName());
        return Unit.INSTANCE;
    }

    public UploadStartLogger(File file) {
        super(1);
        this.file = file;
    }
}
