/*
 * Zero-argument callback that restarts a download: invoke passes the stored file type to the
 * stored activity's startDownload, so the type is fixed when the callback is built, not when it
 * runs.
 */
package com.belbera.scbz.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryDownloadAction extends Lambda implements Function0 {
    private final exampleActivity activity;
    private final String fileType;

    public final void reloadDownload() {
        activity.startDownload(fileType);
    }

    @Override
    public Object invoke() {
        reloadDownload();
        return Unit.INSTANCE;
    }

    public RetryDownloadAction(exampleActivity activity, String fileType) {
        super(0);
        this.activity = activity;
        this.fileType = fileType;
    }
}
