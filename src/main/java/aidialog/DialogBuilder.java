/*
 * Collects the settings for an InputDialog through chained setters, each of which stores one value
 * and returns the same builder, and then build passes them all to the InputDialog constructor. The
 * constructor fills every text field and the two numeric fields with defaults, while the three
 * listeners and inputFilters stay null until set. Filters are applied to the finished dialog after
 * construction rather than passed to the constructor.
 */
package aidialog;

import android.content.Context;
import android.text.InputFilter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogBuilder {
    public final Context context;
    public String cancelText;
    public Function0 cancelListener;
    public Function1 textListener;
    public Function0 clickListener;
    public int inputType;
    public String sureText;
    public String content;
    public String hint;
    public int lines;
    public String title;
    public InputFilter[] inputFilters;

    public DialogBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.title = "请输入";
        this.hint = "请输入内容";
        this.content = "";
        this.sureText = "确定";
        this.cancelText = "取消";
        // inputType starts at -1 and lines at 1; setInputType and setLines overwrite them without
        // any range check.
        this.inputType = -1;
        this.lines = 1;
    }

    public final InputDialog build() {
        // Arguments are passed by position, so their order must match the InputDialog constructor;
        // listeners that were never set go in as null.
        InputDialog dialog = new InputDialog(this.context, title, hint, content, sureText, cancelText, inputType, lines, textListener, clickListener, cancelListener);
        InputFilter[] filters = inputFilters;
        // inputFilters has no setter and is assigned through the public field; while it is null,
        // setFilters is not called at all.
        if (filters != null) {
            dialog.setFilters(filters);
        }
        return dialog;
    }

    public final DialogBuilder setCancelText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.cancelText = text;
        return this;
    }

    public final DialogBuilder setSureText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.sureText = text;
        return this;
    }

    public final DialogBuilder setContent(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.content = text;
        return this;
    }

    public final DialogBuilder setHint(String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.hint = hint;
        return this;
    }

    public final DialogBuilder setLines(int lines) {
        this.lines = lines;
        return this;
    }

    public final DialogBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public final DialogBuilder setClickListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.clickListener = listener;
        return this;
    }

    public final DialogBuilder setTextListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.textListener = listener;
        return this;
    }

    public final DialogBuilder setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        return this;
    }
}
