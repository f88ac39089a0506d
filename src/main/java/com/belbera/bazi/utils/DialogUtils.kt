package com.belbera.bazi.utils

import aidialog.InputDialog
import aidialog.NormalDialog
import aidialog.ScheduleDialog
import android.app.Activity
import android.content.Context
import com.belbera.scbz.base.BaseActivity
import android.text.InputType
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * The app's dialogs in one call each: a confirm dialog, the one-line name input, the reminder
 * form, and closing the loading dialog.
 */
object DialogUtils {

    /** Title, HTML content, cancel and confirm texts; the listener hears which was tapped. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String,
        content: String,
        cancelText: String?,
        confirmText: String,
        listener: NormalDialog.ConfirmListener?
    ) {
        XPopup.Builder(context).asCustom(NormalDialog(context, title, content, cancelText, confirmText, listener)).show()
    }

    /**
     * Asks for a group name; [onInput] gets the trimmed text. Confirm stays disabled while the
     * field is empty, so an empty name never reaches it.
     */
    @JvmStatic
    fun showInputDialog(context: Context, onInput: (String) -> Unit) {
        val dialog = InputDialog(
            context, "添加分组", "请输入分组名称", "", "确定", "取消",
            0, InputType.TYPE_CLASS_TEXT, onInput, null, null
        )
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * Closes the loading dialog of [activity], by default the screen on top (the last one
     * ActivityStack holds); screens without one are left as they are.
     */
    @JvmStatic
    @JvmOverloads
    fun hideLoading(activity: Activity? = ActivityStack.activities.lastOrNull()) {
        (activity as? BaseActivity<*>)?.hideLoading()
    }

    /**
     * The reminder form, filled with [initialDescription], [initialDate] and [initialIsRepare]
     * when editing (nulls and false when adding); the listener hears the confirmed values.
     */
    @JvmStatic
    fun showScheduleDialog(
        context: Context,
        title: String,
        initialDescription: String?,
        initialDate: Date?,
        initialIsRepare: Boolean,
        listener: ScheduleDialog.Listener
    ) {
        val dialog = ScheduleDialog(context, listener).setData(title, initialDescription, initialDate, initialIsRepare)
        XPopup.Builder(context).asCustom(dialog).show()
    }
}
