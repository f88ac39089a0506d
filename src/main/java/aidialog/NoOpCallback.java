package aidialog;

import a7.SolarDate;

import a9.Intrinsics;
import a9.Lambda;

import l8.Unit;

import z8.Function2;

/**
 * Shared callback that ignores both arguments. A non-Number first argument or a null second one
 * still throws.
 */
public final class NoOpCallback extends Lambda implements Function2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        accept(((Number) obj).intValue(), (SolarDate) obj2);
        return Unit.INSTANCE;
    }

    public final void accept(int i, SolarDate solarDate) {
        Intrinsics.checkNotNullParameter(solarDate, "<anonymous parameter 1>");
    }
}
