/*
 * Sorts the system font scale into three size levels, reached through the shared INSTANCE.
 */
package com.belbera.bazi.utils;

import android.content.Context;

/**
 * Font size level taken from the system font scale.
 */
public final class ThemeHelper {
    public static final ThemeHelper INSTANCE = new ThemeHelper();

    public enum FontSizeLevel {
        SMALL, MEDIUM, LARGE
    }

    public final FontSizeLevel getFontSizeLevel(Context context) {
        float scale = context.getResources().getConfiguration().fontScale;
        if (scale < 0.95f) {
            return FontSizeLevel.SMALL;
        }
        // Both bounds are exclusive, so 0.95, 1.05 and the default 1.0 all give MEDIUM.
        return scale > 1.05f ? FontSizeLevel.LARGE : FontSizeLevel.MEDIUM;
    }
}
