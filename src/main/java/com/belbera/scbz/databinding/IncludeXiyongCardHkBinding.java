/*
 * Gives a ViewBinding over the root LinearLayout of include_xiyong_card_hk. Each inflate path ends
 * in bind, and bind touches no children, so a bound instance holds exactly one view.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

/**
 * One card of include_wuxing_xiyong_hk. No child views are looked up.
 */
public final class IncludeXiyongCardHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeXiyongCardHkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeXiyongCardHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params, so the root's layout_ attributes
    // are not applied until some container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeXiyongCardHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_xiyong_card_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeXiyongCardHkBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeXiyongCardHkBinding((LinearLayout) rootView);
  }
}
