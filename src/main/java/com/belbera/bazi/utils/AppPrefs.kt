package com.belbera.bazi.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * App-wide settings (login token, privacy consent, update snooze...) on the default
 * SharedPreferences. init runs once at app start.
 */
object AppPrefs {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    fun getString(key: String, def: String? = null): String? = prefs.getString(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
