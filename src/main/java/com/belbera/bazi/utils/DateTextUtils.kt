package com.belbera.bazi.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Text of a selected date in the date strips: the date in bold. */
object DateTextUtils {
    fun setDateText(textView: TextView, text: String?) {
        val value = text ?: ""
        val span = SpannableString(value)
        span.setSpan(StyleSpan(Typeface.BOLD), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = span
    }
}
