package com.belbera.bazi.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Status bar of every screen: a white bar, and dark or light icons on it.
 */
object StatusBarUtils {

    /** White status bar drawn by the system behind the window's content. */
    @JvmStatic
    fun initStatusBar(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = Color.WHITE
    }

    /** light = true gives dark icons, for a light (white) bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }
}
