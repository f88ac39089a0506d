package ext

import android.app.Activity

/** Reads intent.extras[key] on first use; null when the extra is absent. */
fun lazyExtra(activity: Activity, key: String): Lazy<Any?> = lazy {
    @Suppress("DEPRECATION")
    activity.intent?.extras?.get(key)
}

/** Reads intent.extras[key] on first use; [default] when the extra is absent. */
fun lazyExtraOr(activity: Activity, key: String, default: Any): Lazy<Any> = lazy {
    @Suppress("DEPRECATION")
    activity.intent?.extras?.get(key) ?: default
}
