package com.belbera.bazi.utils

import android.content.Context
import android.util.Log

/**
 * Plain stand-in for the analytics service set-up (Umeng), which cannot be had here: it logs that the app asked
 * for pre-initialisation and initialisation, and sends nothing anywhere.
 */
object UmengInitializer {
    fun preInit(context: Context) {
        Log.i("UmengInitializer", "analytics pre-init (stand-in) for ${context.packageName}")
    }

    fun initUmeng(context: Context, enabled: Boolean) {
        Log.i("UmengInitializer", "analytics init (stand-in) enabled=$enabled for ${context.packageName}")
    }
}
