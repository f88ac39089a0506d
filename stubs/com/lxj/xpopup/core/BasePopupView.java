/*
 * Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, served by no registry here): only the
 * members this app calls. The popup is a FrameLayout; on the first show() it inflates
 * getImplLayoutId() into itself and runs onCreate(), then it is shown in a Dialog (onShow()) over the
 * current window (dim behind, back key and outside taps as the Builder set; keys go to the
 * popup's onKeyDown first): as high as its layout's root asks for a plain BasePopupView (a root
 * that fills the screen places its content itself, as in XPopup), the content's height for a
 * CenterPopupView. dismiss() closes the Dialog and runs onDismiss().
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    private View implView;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated. */
    protected void onCreate() {
    }

    /** Runs each time the popup is shown. */
    protected void onShow() {
    }

    /** Runs each time the popup is closed. */
    protected void onDismiss() {
    }

    /** Where the content sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** The popup's height: its layout root's for a plain BasePopupView, its content's for a CenterPopupView. */
    private int height() {
        return this instanceof CenterPopupView || implView == null ? ViewGroup.LayoutParams.WRAP_CONTENT : implView.getLayoutParams().height;
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height(), getPopupGravity());
                addView(implView, params);
            }
            onCreate();
        }
        if (isShow()) {
            return this;
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height()));
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        // Keys reach the popup first (as in XPopup), so a popup can take the back key itself.
        dialog.setOnKeyListener((d, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN && onKeyDown(keyCode, event));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height());
            window.setGravity(getPopupGravity());
        }
        final Dialog shown = dialog;
        dialog.setOnDismissListener(d -> {
            if (dialog == shown) {
                dialog = null;
                onDismiss();
            }
        });
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
