/*
 * Reads the activity's default display width or height in pixels through its window manager. The
 * shared INSTANCE holds no state, so each call queries the display at the moment it runs.
 */
package com.belbera.bazi.utils;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 屏幕大小工具类，提供获取屏幕尺寸的方法
 */
public final class ScreenSizes {
    public static final ScreenSizes INSTANCE = new ScreenSizes();

    /**
     * 获取设备屏幕宽度
     * @param context 上下文
     * @return 屏幕宽度（像素）
     */
    public final int getScreenWidth(Activity context) {
        // A null activity fails this Kotlin parameter check before the display is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * 获取设备屏幕高度
     * @param context 上下文
     * @return 屏幕高度（像素）
     */
    public final int getScreenHeight(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getWindowManager().getDefaultDisplay().getHeight();
    }
}
