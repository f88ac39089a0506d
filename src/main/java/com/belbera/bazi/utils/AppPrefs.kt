package com.belbera.bazi.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import ext.AppContext

/**
 * Small key/value settings (privacy consent, login token, guide flags, update snooze) in the
 * app's default SharedPreferences, the same file GroupManager keeps the groups in.
 */
object AppPrefs {
    @Suppress("DEPRECATION")
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun getString(key: String, def: String? = null): String? = prefs.getString(key, def)

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
