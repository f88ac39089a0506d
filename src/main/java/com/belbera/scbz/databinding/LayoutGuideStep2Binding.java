/*
 * Binds the layout_guide_step2 layout, whose LinearLayout root holds a TextView btnNext, an
 * ImageView ivArrowUp and a TextView tvTitle. Callers either go through inflate, which forwards
 * the new root to bind, or call bind on an existing view. Either way, bind throws an exception
 * unless all three children are present.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LayoutGuideStep2Binding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final TextView tvTitle;

  private LayoutGuideStep2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivArrowUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivArrowUp = ivArrowUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate makes it return the layout root rather than parent.
    View root = inflater.inflate(LayoutIds.layout_guide_step2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideStep2Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = ResourceIds.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new LayoutGuideStep2Binding((LinearLayout) rootView, btnNext, ivArrowUp, tvTitle);
    }
    // id holds the first failed lookup; for example, tv_title when btnNext and ivArrowUp were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
