/*
 * Gives typed access to a second cancel-text layout with the same shape: a LinearLayout root that
 * holds one required TextView. The flow matches the other cancel-text binding, but it inflates its
 * own layout resource. bind throws a NullPointerException naming the ID when the text view is
 * missing. The root also serves as lnText, so both fields are the same object.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TvCancelTextHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final TextView tvCancelText;

  private TvCancelTextHkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnText,
      @NonNull TextView tvCancelText) {
    this.rootView = rootView;
    this.lnText = lnText;
    this.tvCancelText = tvCancelText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCancelTextHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCancelTextHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the call returns the layout root. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.tv_cancel_text_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCancelTextHkBinding bind(@NonNull View rootView) {
    // The root view itself is the lnText layout
    LinearLayout lnText = (LinearLayout) rootView;

    // This lookup uses tv_cancel_text, the same ID as the other cancel-text layout. This layout's
    // TextView therefore has to carry that ID, or bind throws.
    int id = ResourceIds.tv_cancel_text;
    TextView tvCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);

    if (tvCancelText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed as both rootView and lnText. A root of any other type has already failed
    // the earlier cast.
    return new TvCancelTextHkBinding((LinearLayout) rootView, lnText, tvCancelText);
  }
}
