/*
 * Reads the display width in pixels from the context's resources and scales design sizes in
 * proportion to it, through a single shared instance.
 */
package com.belbera.bazi.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    public static final ScreenUtils instance;

    public final int getScreenWidth(Context context) {
        Resources res = context.getResources();

        DisplayMetrics dm = res.getDisplayMetrics();

        int width = dm.widthPixels;

        return width;
    }

    // Scales a size given for a 360 wide design to the current screen width
    public final int scaleByScreenWidth(Context context, float designPx) {
        int baseWidth = 360;
        // For example, 36 on a screen 1080 pixels wide gives 36 / 360 * 1080 = 108. The float
        // result is truncated toward zero.
        return (int) (designPx / baseWidth * getScreenWidth(context));
    }

    private ScreenUtils() {
    }

    static {
        instance = new ScreenUtils();
    }

}
