package ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * The application context for code that has no screen at hand, and the result channel of the
 * picker screens (UserListActivity).
 */
object AppContext {
    private var application: Application? = null

    /** Called once from BaseBindingFragment.init, which the Application class runs at start. */
    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getContext(): Context = application
        ?: throw IllegalStateException("AppContext is used before BaseBindingFragment.init(Application)")

    /**
     * Hands one key/value pair back to the screen that started [activity] (read in its
     * onActivityResult, e.g. getIntExtra("index")), as RESULT_OK.
     */
    @JvmStatic
    fun sendEvent(activity: Activity, event: Pair<String, Any?>) {
        val data = Intent()
        when (val value = event.second) {
            is Int -> data.putExtra(event.first, value)
            is String -> data.putExtra(event.first, value)
            is Boolean -> data.putExtra(event.first, value)
            is Long -> data.putExtra(event.first, value)
            is Serializable -> data.putExtra(event.first, value)
        }
        activity.setResult(Activity.RESULT_OK, data)
    }
}
