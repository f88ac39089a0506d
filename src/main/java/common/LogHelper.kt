package common

import android.util.Log

/**
 * The pieces of the app's log call: which stack frames belong to the logging itself, the tag of
 * the calling frame (its simple class name) and the write to logcat.
 */
object LogHelper {

    /** Frames of the stack walk and of this helper, skipped when looking for the caller. */
    @JvmStatic
    fun isLoggerFrame(frame: StackTraceElement): Boolean =
        frame.className == Thread::class.java.name || frame.className == "dalvik.system.VMStack" ||
            frame.className.startsWith(LogHelper::class.java.name)

    /** "com.a.FooActivity$init$1" -> "FooActivity" */
    @JvmStatic
    fun tagOf(frame: StackTraceElement): String =
        frame.className.substringAfterLast('.').substringBefore('$')

    @JvmStatic
    fun log(priority: Int, tag: String, message: Any?, throwable: Throwable?) {
        val text = if (throwable == null) message.toString() else message.toString() + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag, text)
    }
}
