/*
 * Shows a centered popup with a title, HTML-formatted content, an optional cancel button and a
 * confirm button. The constructor only stores the strings and listener; onCreate, run by the popup
 * library, binds the layout named by getImplLayoutId, copies the strings into the views and wires
 * both buttons through debounced click handlers. Each handler calls the matching ConfirmListener
 * method when a listener is set and then dismisses the popup.
 */
package aidialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;
import android.view.View;

import com.belbera.scbz.databinding.LayoutDialogNormalBinding;

import app.ext.ViewExtensions;

import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.functions.Function0;

public final class NormalDialog extends CenterPopupView {
    /**
     * May be null; both click handlers then just dismiss the popup.
     */
    public ConfirmListener listener;
    public LayoutDialogNormalBinding binding;
    public String title;
    public String content;
    public String cancelText;
    public String sureText;

    /**
     * cancelText is the one string not null-checked, because null is how a caller hides the cancel
     * button; listener may also be null.
     */
    public NormalDialog(Context context, String title, String content, String cancelText, String sureText, ConfirmListener listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(sureText, "sureStr");
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view inflated for getImplLayoutId, so that layout must contain every view
        // LayoutDialogNormalBinding expects or bind throws.
        LayoutDialogNormalBinding layoutDialogNormalBindingBind = LayoutDialogNormalBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(layoutDialogNormalBindingBind, "bind(...)");
        this.binding = layoutDialogNormalBindingBind;
        LayoutDialogNormalBinding layoutDialogNormalBinding = null;
        if (layoutDialogNormalBindingBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogNormalBindingBind = null;
        }
        layoutDialogNormalBindingBind.tvDialogNormalTitle.setText(this.title);
        LayoutDialogNormalBinding layoutDialogNormalBinding2 = this.binding;
        if (layoutDialogNormalBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogNormalBinding2 = null;
        }
        // content is parsed as HTML, so markup tags render as formatting and a literal angle
        // bracket or ampersand must be escaped to appear as text.
        layoutDialogNormalBinding2.tvDialogNormalContent.setText(Html.fromHtml(this.content));
        // A non-null cancelText shows the cancel button. Otherwise the button is removed from
        // layout.
        if (this.cancelText != null) {
            LayoutDialogNormalBinding layoutDialogNormalBinding3 = this.binding;
            if (layoutDialogNormalBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layoutDialogNormalBinding3 = null;
            }
            layoutDialogNormalBinding3.tvDialogNormalCancel.setText(this.cancelText);
            LayoutDialogNormalBinding layoutDialogNormalBinding4 = this.binding;
            if (layoutDialogNormalBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layoutDialogNormalBinding4 = null;
            }
            layoutDialogNormalBinding4.tvDialogNormalCancel.setVisibility(View.VISIBLE);
            LayoutDialogNormalBinding layoutDialogNormalBinding5 = this.binding;
            if (layoutDialogNormalBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layoutDialogNormalBinding5 = null;
            }
            TextView tvDialogNormalCancel = layoutDialogNormalBinding5.tvDialogNormalCancel;
            Intrinsics.checkNotNullExpressionValue(tvDialogNormalCancel, "tvDialogNormalCancel");
            // The cancel handler is only attached on this branch, so with a null cancelText no
            // cancel() call can reach the listener.
            ViewExtensions.debounceClick(tvDialogNormalCancel, 200, false, new Function0() {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                // Notifies the listener before dismissing, so cancel() runs while the popup is
                // still shown.
                public final void handleClick() {
                    ConfirmListener confirmListener = NormalDialog.this.listener;
                    if (confirmListener != null) {
                        confirmListener.cancel();
                    }
                    NormalDialog.this.dismiss();
                }
            });
        } else {
            LayoutDialogNormalBinding layoutDialogNormalBinding6 = this.binding;
            if (layoutDialogNormalBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layoutDialogNormalBinding6 = null;
            }
            // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
            layoutDialogNormalBinding6.tvDialogNormalCancel.setVisibility(View.GONE);
        }
        LayoutDialogNormalBinding layoutDialogNormalBinding7 = this.binding;
        if (layoutDialogNormalBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogNormalBinding7 = null;
        }
        layoutDialogNormalBinding7.tvDialogNormalSure.setText(this.sureText);
        LayoutDialogNormalBinding layoutDialogNormalBinding8 = this.binding;
        if (layoutDialogNormalBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            layoutDialogNormalBinding = layoutDialogNormalBinding8;
        }
        TextView tvDialogNormalSure = layoutDialogNormalBinding.tvDialogNormalSure;
        Intrinsics.checkNotNullExpressionValue(tvDialogNormalSure, "tvDialogNormalSure");
        // The confirm button is always wired, whether or not the cancel button is shown.
        ViewExtensions.debounceClick(tvDialogNormalSure, 200, false, new Function0() {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            // Same order as the cancel path: onConfirm() first, then dismiss.
            public final void handleClick() {
                ConfirmListener confirmListener = NormalDialog.this.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                NormalDialog.this.dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        // Layout that the popup inflates and onCreate binds; it must match
        // LayoutDialogNormalBinding.
        return LayoutIds.normalDialog;
    }

    /**
     * Callback for the two buttons; cancel() is only ever called when the dialog was built with a
     * non-null cancelText.
     */
    public interface ConfirmListener {
        void cancel();

        void onConfirm();
    }
}
