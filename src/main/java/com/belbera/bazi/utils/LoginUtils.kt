package com.belbera.bazi.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belbera.scbz.activity.LoginActivity

/**
 * The way into sign-in. One-click sign-in (the carrier's phone-number service the quick-login
 * layouts were made for) is a service this build does not have, so there is nothing for
 * initAliSdk to prepare or for release to free, and toLogin leads to the SMS login.
 */
object LoginUtils {
    /** Called by the main screen when it starts. */
    @JvmStatic
    fun initAliSdk(activity: Activity) {
    }

    /** Called by the main screen when it ends. */
    @JvmStatic
    fun release() {
    }

    /**
     * Opens sign-in. [oneClick] asks for one-click sign-in first; without that service the SMS
     * login (LoginActivity) opens either way.
     */
    @JvmStatic
    @JvmOverloads
    fun toLogin(context: Context, oneClick: Boolean = true) {
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
