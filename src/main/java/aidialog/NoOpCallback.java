/*
 * Provides one shared two-argument Kotlin callback that ignores its inputs: invoke casts the first
 * to Number and the second to Solar, does nothing with them, and returns Unit.
 */
package aidialog;

import com.nlf.calendar.Solar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NoOpCallback extends Lambda implements Function2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        accept(((Number) obj).intValue(), (Solar) obj2);
        return Unit.INSTANCE;
    }

    public final void accept(int i, Solar solarDate) {
        Intrinsics.checkNotNullParameter(solarDate, "<anonymous parameter 1>");
    }
}
