/*
 * Binds a layout whose root is a single TextView: inflate builds the view and passes it to bind,
 * which exposes that one view both as the root and as tvLogin4aliBtn.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class LayoutQuickLoginBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLogin4aliBtn;

  private LayoutQuickLoginBtnBinding(@NonNull TextView rootView, @NonNull TextView tvLogin4aliBtn) {
    this.rootView = rootView;
    this.tvLogin4aliBtn = tvLogin4aliBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the inflated view as the return value while parent still
    // supplies layout parameters; attaching happens afterwards by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_quick_login_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the button is the root itself, so a root of any other type
    // fails this cast with ClassCastException.
    TextView tvLogin4aliBtn = (TextView) rootView;

    return new LayoutQuickLoginBtnBinding((TextView) rootView, tvLogin4aliBtn);
  }
}
