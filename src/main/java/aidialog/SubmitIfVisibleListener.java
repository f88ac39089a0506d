/*
 * Handles a click by passing the text view's current text to SubmitDialog.submit, but only when it
 * is non-empty and the view is visible (visibility 0 is View.VISIBLE).
 */
package aidialog;

import android.view.View;
import android.widget.TextView;

public final class SubmitIfVisibleListener implements View.OnClickListener {
    public final SubmitDialog $dialog;
    public final TextView $view;

    public SubmitIfVisibleListener(TextView textView, SubmitDialog submitDialog) {
        this.$view = textView;
        this.$dialog = submitDialog;
    }

    @Override
    public final void onClick(View view) {
        String text = this.$view.getText().toString();
        if (text.length() > 0 && this.$view.getVisibility() == 0) {
            SubmitDialog.submit(this.$dialog, text);
        }
    }
}
