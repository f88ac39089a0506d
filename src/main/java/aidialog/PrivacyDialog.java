/*
 * Shows a centered consent popup whose body text comes from a string resource, with each
 * occurrence of two bracketed policy titles turned into a tappable link that opens WebActivity on
 * the matching page. onCreate binds the layout, fills the text through setupContent and wires the
 * agree and refuse buttons; each button calls the matching PrivacyListener method when a listener
 * is set and then dismisses the popup. addLink scans the plain string but writes spans into a
 * SpannableStringBuilder built from that same string, so the character offsets line up.
 */
package aidialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.belbera.scbz.activity.WebActivity;
import com.belbera.scbz.databinding.LayoutDialogPrivacyBinding;

import app.ext.ViewExtensions;

import kotlin.text.StringsKt;

import app.res.LayoutIds;
import app.res.StringIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.functions.Function0;
import android.text.Spanned;

public final class PrivacyDialog extends CenterPopupView {
    public LayoutDialogPrivacyBinding binding;
    /**
     * May be null; the buttons then only dismiss the popup.
     */
    public PrivacyListener listener;

    public PrivacyDialog(Context context, PrivacyListener listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
    }

    // Makes every occurrence of keyword in text a link that opens the given page.
    public static final void addLink(String text, SpannableStringBuilder builder, PrivacyDialog dialog, String keyword, String title, String url) {
        // Each search resumes at the end of the previous match, so matches never overlap: a
        // keyword of length 6 found at 10 gets a span over 10 to 16, and the next search starts at
        // 16.
        int lastIndex = 0;
        // The false argument makes the match case-sensitive; the loop ends when indexOf returns
        // -1.
        for (int index = StringsKt.indexOf(text, keyword, 0, false); index >= 0; index = StringsKt.indexOf(text, keyword, lastIndex, false)) {
            lastIndex = index + keyword.length();
            // Exclusive at both ends, so text inserted at either edge does not join the link.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#049FF8"));
                }

                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundleOf = BundleKt.bundleOf(TuplesKt.to("title", title), TuplesKt.to("url", url));
                    Intent intentPutExtras = new Intent(context, WebActivity.class).putExtras(bundleOf);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtras, "Intent(this, T::class.java).putExtras(bundle)");
                    context.startActivity(intentPutExtras);
                }
            }, index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LayoutDialogPrivacyBinding layoutDialogPrivacyBindingBind = LayoutDialogPrivacyBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(layoutDialogPrivacyBindingBind, "bind(...)");
        this.binding = layoutDialogPrivacyBindingBind;
        // setupContent reads this.binding, so it must run after the field is assigned above.
        setupContent();
        LayoutDialogPrivacyBinding layoutDialogPrivacyBinding = this.binding;
        if (layoutDialogPrivacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogPrivacyBinding = null;
        }
        TextView btnPrivacyAgree = layoutDialogPrivacyBinding.btnPrivacyAgree;
        Intrinsics.checkNotNullExpressionValue(btnPrivacyAgree, "btnPrivacyAgree");
        ViewExtensions.debounceClick(btnPrivacyAgree, 200, false, new Function0() {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            // Calls onAgree() before dismissing, so the listener runs while the popup is still
            // shown.
            public final void handleClick() {
                PrivacyListener privacyListener = PrivacyDialog.this.listener;
                if (privacyListener != null) {
                    privacyListener.onAgree();
                }
                PrivacyDialog.this.dismiss();
            }
        });
        LayoutDialogPrivacyBinding layoutDialogPrivacyBinding2 = this.binding;
        if (layoutDialogPrivacyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogPrivacyBinding2 = null;
        }
        TextView btnPrivacyRefuse = layoutDialogPrivacyBinding2.btnPrivacyRefuse;
        Intrinsics.checkNotNullExpressionValue(btnPrivacyRefuse, "btnPrivacyRefuse");
        ViewExtensions.debounceClick(btnPrivacyRefuse, 200, false, new Function0() {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            // Same order for refusal: onRefuse() first, then dismiss.
            public final void handleClick() {
                PrivacyListener privacyListener = PrivacyDialog.this.listener;
                if (privacyListener != null) {
                    privacyListener.onRefuse();
                }
                PrivacyDialog.this.dismiss();
            }
        });
    }

    public final void setupContent() {
        // All link positions are found in this resource text, so the keywords must appear in it
        // verbatim for any link to be made.
        String string = getContext().getString(StringIds.privacy_content);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(string);
        // Each call scans the whole text independently, so the two keywords get separate sets of
        // spans and their order here does not matter.
        addLink(string, spannableStringBuilder2, this, "《用户政策》", "用户政策", "https://portal.example/agreement/user");
        addLink(string, spannableStringBuilder2, this, "《隐私协议》", "隐私协议", "https://portal.example/agreement/privacy");
        LayoutDialogPrivacyBinding layoutDialogPrivacyBinding = this.binding;
        LayoutDialogPrivacyBinding layoutDialogPrivacyBinding2 = null;
        if (layoutDialogPrivacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogPrivacyBinding = null;
        }
        layoutDialogPrivacyBinding.tvPrivacyContent.setText(spannableStringBuilder2);
        LayoutDialogPrivacyBinding layoutDialogPrivacyBinding3 = this.binding;
        if (layoutDialogPrivacyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutDialogPrivacyBinding3 = null;
        }
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, so onClick
        // would never run.
        layoutDialogPrivacyBinding3.tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        LayoutDialogPrivacyBinding layoutDialogPrivacyBinding4 = this.binding;
        if (layoutDialogPrivacyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            layoutDialogPrivacyBinding2 = layoutDialogPrivacyBinding4;
        }
        // A highlight color of 0 is fully transparent, so a tapped link shows no selection
        // background.
        layoutDialogPrivacyBinding2.tvPrivacyContent.setHighlightColor(0);
    }

    @Override
    public int getImplLayoutId() {
        // Layout that the popup inflates and onCreate binds with LayoutDialogPrivacyBinding.
        return LayoutIds.privacyDialog;
    }

    /**
     * Receives the user's choice; the popup closes after either call.
     */
    public interface PrivacyListener {
        void onAgree();

        void onRefuse();
    }
}
