/*
 * Fills the dialog_options layout in onCreate, after the base class has built the content, with
 * one centred row per option; every row and the 取消 row go through choose.
 */
package widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.listener.StateListener
import com.belbera.scbz.R
import popup.BaseDialog

/** Bottom list of text options plus a 取消 row; each row closes the dialog and reports itself. */
class OptionsDialog(context: Context, private val options: List<String>, private val listener: StateListener) : BaseDialog(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_options

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.llOptions)
        options.forEachIndexed { index, option ->
            val row = TextView(context)
            row.text = option
            row.gravity = Gravity.CENTER
            // The padding is in raw pixels, not dp.
            row.setPadding(0, 36, 0, 36)
            row.setOnClickListener { choose(index, option) }
            list.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // The cancel row reports one past the last option, e.g. index 3 when there are three
        // options.
        findViewById<View>(R.id.tvOptionsCancel).setOnClickListener { choose(options.size, "取消") }
    }

    private fun choose(index: Int, item: String) {
        dismiss()
        // The dialog is dismissed before the listener runs.
        listener.onResult(index, item)
    }
}
