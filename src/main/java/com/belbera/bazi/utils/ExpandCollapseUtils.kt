/*
 * Expands or collapses a view by animating its height and alpha together. Each call builds an
 * integer ValueAnimator over pixel heights. Its update listener writes layoutParams.height and
 * requests layout on every frame, while the animated fraction drives alpha. An end listener then
 * puts the height back to wrap_content. toggle only routes to expand or collapse, and a view
 * already in the target state skips the animation and gets onEnd at once.
 */
package com.belbera.bazi.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * 可复用的展开 / 收起动画工具类。
 * - 使用 ValueAnimator 动画化 view 的高度并配合 alpha 动画。
 */
object ExpandCollapseUtils {

    /**
     * 收起 view（把高度从当前高度动画到 0，并将 alpha 放到 0）。
     * @param view 要收起的 View
     * @param durationMs 动画时长 ms
     * @param onEnd 动画结束回调
     */
    fun collapse(
        view: View,
        durationMs: Long = 250L,
        onEnd: (() -> Unit)? = null
    ) {
        // The view is already hidden, so there is nothing to shrink: the callback fires at once
        // and no animator is created.
        if (view.visibility == View.GONE) {
            onEnd?.invoke()
            return
        }

        // The animation starts from the last measured height, so a 120 px view animates from 120
        // to 0.
        val initialHeight = view.measuredHeight
        val animator = ValueAnimator.ofInt(initialHeight, 0).apply {
            addUpdateListener { collapseUpdate(view, it) }
            addListener(CollapseEndListener(view, onEnd))
            interpolator = AccelerateDecelerateInterpolator()
            duration = durationMs
        }

        animator.start()
    }

    fun collapseUpdate(view: View, animation: ValueAnimator) {
        // This cast holds for animators built with ValueAnimator.ofInt, as collapse builds them.
        val value = animation.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
        // alpha 反向动画（从 1 -> 0）
        view.alpha = 1f - animation.animatedFraction
    }

    /**
     * 展开 view（把高度从 0 动画到完整高度，并将 alpha 从 0 到 1）。
     * @param view 要展开的 View
     * @param durationMs 动画时长 ms
     * @param onEnd 动画结束回调
     */
    fun expand(
        view: View,
        durationMs: Long = 250L,
        onEnd: (() -> Unit)? = null
    ) {
        if (view.visibility == View.VISIBLE && view.measuredHeight > 0) {
            // 已经展开，直接回调
            onEnd?.invoke()
            return
        }

        // 需要先设定可被测量的宽度（宽度受 parent 限制），否则 measure 得到的高度可能不正确
        val parentWidth = (view.parent as? ViewGroup)?.width ?: 0
        // Measures with width capped at the parent's width and with unlimited height, so the full
        // content height is known before the height is forced to 0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight

        // Height 0 and alpha 0 are set before the view becomes VISIBLE, so it appears collapsed
        // and transparent until the first animation frame.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        view.alpha = 0f

        val animator = ValueAnimator.ofInt(0, targetHeight).apply {
            addUpdateListener { expandUpdate(view, it) }
            addListener(ExpandEndListener(view, onEnd))
            interpolator = DecelerateInterpolator()
            duration = durationMs
        }

        animator.start()
    }

    fun expandUpdate(view: View, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
        view.alpha = animation.animatedFraction
    }

    /**
     * 切换展开/收起（goExpanded 控制目标状态）。
     */
    fun toggle(view: View, goExpanded: Boolean, durationMs: Long = 250L, onEnd: (() -> Unit)? = null) {
        if (goExpanded) expand(view, durationMs, onEnd) else collapse(view, durationMs, onEnd)
    }
}
