@file:JvmName("ViewExtensions")

package app.ext

import android.view.View

private var sharedLastClick = 0L

/**
 * The app's one throttled click: [callback] runs on a click unless the previous accepted click
 * was less than [interval] ms ago. The window is kept per view, or, with [shareWindow], one
 * window shared by all views (so two buttons cannot both fire at once).
 */
fun View.debounceClick(interval: Long = 200, shareWindow: Boolean = false, callback: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = if (shareWindow) sharedLastClick else lastClick
        if (now - last >= interval) {
            if (shareWindow) sharedLastClick = now else lastClick = now
            callback()
        }
    }
}
