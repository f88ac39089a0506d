/*
 * Reads the font size level through ThemeHelper on the first getLevel call, keeps it in static
 * fields for later calls, and returns MEDIUM whenever the stored level is null.
 */
package com.belbera.bazi.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LevelCache {
    public static final int DEFAULT_SIZE = 8;
    public static final LevelCache INSTANCE = new LevelCache();
    public static ThemeHelper.FontSizeLevel cachedLevel;
    public static boolean loaded;

    public final ThemeHelper.FontSizeLevel getLevel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null read still sets loaded, so later calls return MEDIUM without asking ThemeHelper
        // again.
        if (!loaded) {
            cachedLevel = ThemeHelper.INSTANCE.getFontSizeLevel(context);
            loaded = true;
        }
        ThemeHelper.FontSizeLevel fontSizeLevel = cachedLevel;
        return fontSizeLevel == null ? ThemeHelper.FontSizeLevel.MEDIUM : fontSizeLevel;
    }
}
