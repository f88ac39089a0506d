/*
 * Gives Java code a static repeat(str, count) that delegates to Kotlin's StringsKt.repeat, which
 * the profiler uses for separator lines.
 */
package com.belbera.bazi.utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringExtKt {
    public static final String repeat(String str, int count) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.repeat(str, count);
    }
}
