package dialog

import android.app.Activity
import app.listener.StateListener
import widget.OptionsDialog

/** Shows the app's small choice dialogs. */
object DialogHelper {

    /**
     * A bottom list of options with a 取消 row under them. A tap on option i reports
     * (i, option); 取消 reports (options.size, "取消"). cancelable lets back and outside taps close it.
     */
    fun showOptions(activity: Activity, options: List<String>, cancelable: Boolean, listener: StateListener): OptionsDialog {
        val dialog = OptionsDialog(activity, options, listener)
        dialog.config.cancelable = cancelable
        dialog.config.canceledOnTouchOutside = cancelable
        dialog.show()
        return dialog
    }
}
