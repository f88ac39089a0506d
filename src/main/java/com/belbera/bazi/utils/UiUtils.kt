/*
 * Stateless UI helpers for short text formatting, hiding the soft keyboard and splitting delimited
 * entries. The Fragment helper goes through its Activity, and the Activity helper ends in either
 * the View-level call or the same InputMethodManager call on the window's decor view.
 */
package com.belbera.bazi.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object UiUtils {
    fun ellipsize(text: String, maxLength: Int = 5, ellipsis: String = "..."): String {
        return if (text.length > maxLength) {
            // With the defaults, "abcdefg" gives "abcde...", so the result can be longer than
            // maxLength by the length of the ellipsis.
            text.substring(0, maxLength) + ellipsis
        } else {
            text
        }
    }

    /**
     * 7 becomes "07", while values of two or more characters, such as "-5", stay unchanged.
     */
    fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')

    /** 隐藏软键盘 - Activity 级别 */
    fun hideKeyboardForActivity(activity: Activity) {
        val currentFocus = activity.currentFocus
        if (currentFocus != null) {
            hideKeyboardForView(currentFocus)
        } else {
            val view = activity.window.decorView
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /** 隐藏软键盘 - View 级别 */
    fun hideKeyboardForView(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardForFragment(fragment: Fragment) {
        // 直接拿到 Activity 调用 hideKeyboardForActivity
        fragment.activity?.let { hideKeyboardForActivity(it) }
    }

    /**
     * Each string splits on an ASCII pipe, a full-width pipe or a semicolon, and pieces left blank
     * after trimming are dropped, so "a| ;b" gives [a, b].
     */
    fun splitEntries(list: List<String>): List<List<String>> =
        list.map { s ->
            s.split("|", "｜", ";")
                .map { it.trim() }
                .filter { it.isNotBlank() }
        }
}
