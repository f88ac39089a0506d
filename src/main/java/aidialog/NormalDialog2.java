/*
 * Shows a popup dialog on BaseDialog2 with a title, HTML content, an optional cancel button and a
 * confirm button. onCreate binds the inflated view, fills in the texts and wires both buttons
 * through debounceClick. A tap calls the matching ButtonListener method when a listener is set,
 * then dismisses the dialog. A null cancelStr hides the cancel button. The public fields are read
 * only in onCreate, so changes made before it runs are shown.
 */
package aidialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.belbera.scbz.databinding.LayoutExdialogNormalBinding;

import app.ext.ViewExtensions;

import app.res.LayoutIds;

import kotlin.Unit;

import base.BaseDialog2;

import kotlin.jvm.functions.Function0;

public final class NormalDialog2 extends BaseDialog2 {

    public interface ButtonListener {
        void onConfirm();
        void cancel();
    }

    public String title;
    public String content;
    public String cancelStr;
    public String sureStr;
    public ButtonListener listener;

    public LayoutExdialogNormalBinding binding;

    /**
     * listener may be null; then both buttons only dismiss.
     */
    public NormalDialog2(Context context,
                         String title,
                         String content,
                         String cancelStr,
                         String sureStr,
                         ButtonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelStr = cancelStr;
        this.sureStr = sureStr;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.layout_exdialog_normal;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The binding is null until onCreate runs, and is bound to the view inflated from
        // getImplLayoutId.
        binding = LayoutExdialogNormalBinding.bind(getPopupImplView());

        // set title
        binding.tvDialogNormalTitle.setText(title);

        // set content
        binding.tvDialogNormalContent.setText(Html.fromHtml(content));

        // init cancel button
        if (cancelStr != null) {
            binding.tvDialogNormalCancel.setText(cancelStr);
            TextView tvDialogNormalCancel = binding.tvDialogNormalCancel;
            // The listener runs before dismiss(), so its callback sees the dialog still showing.
            // Taps go through debounceClick with 200 as its interval argument.
            ViewExtensions.debounceClick(tvDialogNormalCancel,200,false,new Function0() {
                @Override
                public Object invoke() {
                    onClick();
                    // Unit is returned because Function0 expects the Kotlin lambda result.
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    if (listener != null) {
                        listener.cancel();
                    }
                    dismiss();
                }
            });
        } else {
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            binding.tvDialogNormalCancel.setVisibility(View.GONE);
        }

        // init confirm button
        binding.tvDialogNormalSure.setText(sureStr);
        TextView tvDialogNormalSure = binding.tvDialogNormalSure;
        // The confirm button is always shown; a null sureStr only leaves its text empty.
        ViewExtensions.debounceClick(tvDialogNormalSure,200,false,new Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }
}
