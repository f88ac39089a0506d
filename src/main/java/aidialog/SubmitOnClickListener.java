/*
 * Handles a click by passing the text view's current text to SubmitDialog.submit when it is
 * non-empty, with no visibility check; the clicked view itself is ignored.
 */
package aidialog;

import android.view.View;
import android.widget.TextView;

public final class SubmitOnClickListener implements View.OnClickListener {
    public final SubmitDialog $dialog;
    public final TextView $view;

    public SubmitOnClickListener(TextView textView, SubmitDialog submitDialog) {
        this.$view = textView;
        this.$dialog = submitDialog;
    }

    @Override
    public final void onClick(View view) {
        String text = this.$view.getText().toString();
        if (text.length() > 0) {
            SubmitDialog.submit(this.$dialog, text);
        }
    }
}
