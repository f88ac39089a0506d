/*
 * Ends a collapse by hiding the view and restoring wrap_content height and full alpha, so a later
 * expand can measure it again.
 */
package com.belbera.bazi.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * 收起动画结束后的监听：隐藏 View 并还原高度与透明度。
 */
internal class CollapseEndListener(
    private val view: View,
    private val onEnd: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        // 还原 layoutParams 高度到 wrap_content，以便下次测量
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.alpha = 1f
        // The callback runs last, after the view is already GONE.
        onEnd?.invoke()
    }
}
