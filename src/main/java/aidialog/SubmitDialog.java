package aidialog;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog that hands the text its submit listeners read to its owner, then closes. */
public class SubmitDialog extends Dialog {
    public Function1<? super String, Unit> onSubmit;

    public SubmitDialog(Context context) {
        super(context);
    }

    public static void submit(SubmitDialog dialog, String text) {
        if (dialog.onSubmit != null) {
            dialog.onSubmit.invoke(text);
        }
        dialog.dismiss();
    }
}
