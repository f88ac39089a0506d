/*
 * Ends an expand by replacing the fixed animated pixel height with wrap_content and relaying out,
 * so later content changes resize the view, then runs the optional callback.
 */
package com.belbera.bazi.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

internal class ExpandEndListener(
    private val view: View,
    private val onEnd: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // 最终确保使用 wrap_content
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
        onEnd?.invoke()
    }
}
