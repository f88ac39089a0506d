/*
 * Wraps the view tree of LayoutIds.adressSelectHk and exposes only its root. bind looks up no
 * children, so any non-null LinearLayout is accepted.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutDialogAdressSelectHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static LayoutDialogAdressSelectHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAdressSelectHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Attaching is done below when asked,
    // and then it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adressSelectHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDialogAdressSelectHkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutDialogAdressSelectHkBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would let null through and store it as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutDialogAdressSelectHkBinding((LinearLayout) rootView);
  }
}
