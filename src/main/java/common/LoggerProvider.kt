package common

import android.util.Log

/** The priority the app's log calls write at. */
object LoggerProvider {
    val level: Int = Log.DEBUG
}
