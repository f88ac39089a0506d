/*
 * Shows a dialog with a title, one text field and confirm and cancel buttons, set up in onCreate
 * from the constructor values. The confirm button stays disabled and half transparent while the
 * trimmed text is empty, and this is rechecked on every text change. Confirming by button or
 * editor action hides the keyboard, hands the trimmed text to confirmListener and dismisses;
 * cancel calls cancelListener instead. The view fields, and the setters that use them, do nothing
 * until onCreate has run.
 */
package aidialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.res.LayoutIds
import app.res.ResourceIds
import base.BaseDialog2
import com.google.android.material.textfield.TextInputEditText

class InputDialog(
    context: Context,
    title: String,
    hint: String,
    defaultText: String,
    confirmText: String,
    cancelText: String,
    maxLength: Int,
    inputType: Int,
    confirmListener: ((String) -> Unit)?,
    cancelListener: (() -> Unit)?,
    dismissListener: (() -> Unit)?) : BaseDialog2(context) {

    /**
     * These stay null until onCreate looks up the views, so every use goes through a safe call.
     */
    var inputField: TextInputEditText? = null
    var titleView: TextView? = null
    var confirmButton: TextView? = null
    var cancelButton: TextView? = null

    val defaultText: String = defaultText
    /**
     * The click lambdas read these fields only when invoked, so the setters below replace a
     * listener even after onCreate.
     */
    var cancelListener: (() -> Unit)? = cancelListener
    var confirmListener: ((String) -> Unit)? = confirmListener
    val confirmText: String = confirmText
    val maxLength: Int = maxLength
    val cancelText: String = cancelText
    var dismissListener: (() -> Unit)? = dismissListener
    val hint: String = hint
    val title: String = title
    val inputType: Int = inputType

    override fun onCreate() {
        super.onCreate()
        titleView = findViewById<TextView>(ResourceIds.tv_title)
        inputField = findViewById<TextInputEditText>(ResourceIds.et_input)
        confirmButton = findViewById<TextView>(ResourceIds.tv_confirm)
        cancelButton = findViewById<TextView>(ResourceIds.tv_cancel)
        titleView?.setText(title)
        inputField?.setHint(hint)
        // The caret goes to the end of the default text, e.g. "abc" puts it at position 3.
        if (defaultText.length > 0) {
            inputField?.setText(defaultText)
            inputField?.setSelection(defaultText.length)
        }
        inputField?.setInputType(inputType)
        // The length filter replaces the field's filters; zero or a negative maxLength leaves them
        // untouched.
        if (maxLength > 0) {
            val lengthFilter = InputFilter.LengthFilter(maxLength)
            inputField?.setFilters(arrayOf(lengthFilter))
        }
        confirmButton?.setText(confirmText)
        cancelButton?.setText(cancelText)
        confirmButton?.setOnClickListener { v ->
            onConfirmClicked(v)
        }
        cancelButton?.setOnClickListener { v ->
            onCancelClicked(v)
        }
        inputField?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        inputField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onInputChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Sets the initial state, because the watcher was added after setText and did not fire for
        // the default text.
        updateConfirmButton()
        // Focus and the keyboard are requested after a 100 ms delay, not directly inside onCreate.
        postDelayed({
            focusInputDelayed()
        }, 100L)
    }

    override fun onDismiss() {
        // The keyboard is hidden before the base dismissal, and dismissListener runs last.
        hideKeyboard()
        super.onDismiss()
        dismissListener?.invoke()
    }

    private fun onInputChanged() {
        updateConfirmButton()
    }

    private fun hideKeyboard() {
        val input = inputField ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0)
    }

    private fun onConfirmClicked(v: View) {
        hideKeyboard()
        // The text is trimmed, so " ab " is passed as "ab"; the button is disabled for empty
        // trimmed text, so a click normally passes non-empty text.
        val text = inputField?.getText()?.toString()?.let { it.trim() } ?: ""
        confirmListener?.invoke(text)
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        hideKeyboard()
        cancelListener?.invoke()
        dismiss()
    }

    // Done, Go, Search or a pressed-down Enter key (66) confirm the input
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || ((event != null) && (event.getKeyCode() == 66) && (event != null) && (event.getAction() == 0))) {
            val text = inputField?.getText()?.toString()?.let { it.trim() } ?: ""
            // Whitespace-only input such as "   " is consumed without closing the dialog;
            // returning false below leaves other actions to the default handling.
            if (text.isEmpty()) return true
            hideKeyboard()
            confirmListener?.invoke(text)
            dismiss()
            return true
        }
        return false
    }

    private fun focusInputDelayed() {
        showKeyboard()
    }

    fun showKeyboard() {
        val input = inputField ?: return
        input.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, 1)
    }

    fun updateConfirmButton() {
        val input = inputField
        // For example, "  a " trims to "a" and enables the button at full alpha, while "   " trims
        // to nothing and disables it at alpha 0.5.
        val text = if (input != null) {
            input.getText()?.toString()?.let { it.trim() } ?: ""
        } else {
            ""
        }
        val isEmpty = text.isEmpty()
        confirmButton?.setEnabled(!isEmpty)
        confirmButton?.setAlpha(if (isEmpty) 0.5f else 1.0f)
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.inputDialog
    }

    /**
     * Returns the trimmed text, or an empty string before onCreate or when the field holds no
     * text.
     */
    fun getInputText(): String {
        val input = inputField ?: return ""
        val text = input.getText()?.toString() ?: return ""
        return text.trim()
    }

    /**
     * Replaces every filter, including the length filter that onCreate set from maxLength.
     */
    fun setFilters(filters: Array<InputFilter>) {
        inputField?.setFilters(filters)
    }

    fun setInputText(text: String) {
        // The internal watcher fires, so the confirm button follows the new text, and the caret
        // moves to its end.
        inputField?.setText(text)
        inputField?.setSelection(text.length)
    }

    fun setOnCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        confirmListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setTextWatcher(watcher: TextWatcher) {
        // The watcher is added alongside the internal one, which keeps running; before onCreate
        // this call has no effect.
        inputField?.addTextChangedListener(watcher)
    }
}
