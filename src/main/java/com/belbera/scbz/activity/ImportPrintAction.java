/*
 * A no-argument Kotlin function object that, when invoked, calls exampleActivity.LAUNCHER.launch
 * with the ImportActivity it was built with; ImportActivity.init hands it to
 * PermissionGate.requestStorage.
 */
package com.belbera.scbz.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportPrintAction extends Lambda implements Function0 {

    public final ImportActivity activity;

    @Override
    public Object invoke() {
        exampleActivity.LAUNCHER.launch(this.activity);
        return Unit.INSTANCE;
    }

    public ImportPrintAction(ImportActivity importActivity) {
        super(0);
        this.activity = importActivity;
    }
}
