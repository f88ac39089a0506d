/*
 * Binds the view tree of LayoutIds.dialogNormal to four TextView fields. Inflation routes through
 * bind, which finds each child by id in a fixed order and throws naming the first missing one, so
 * every returned binding has all four fields set. getRoot exposes the LinearLayout root the
 * children were found under.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogNormalBinding implements ViewBinding {
  /**
   * Comes from bind's cast, so a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNormalCancel;

  @NonNull
  public final TextView tvDialogNormalContent;

  @NonNull
  public final TextView tvDialogNormalSure;

  @NonNull
  public final TextView tvDialogNormalTitle;

  @NonNull
  public static LayoutDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false means the inflater uses it only to build the root's layout
    // params.
    View root = inflater.inflate(LayoutIds.dialogNormal, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNormalCancel, @NonNull TextView tvDialogNormalContent,
      @NonNull TextView tvDialogNormalSure, @NonNull TextView tvDialogNormalTitle) {
    this.rootView = rootView;
    this.tvDialogNormalCancel = tvDialogNormalCancel;
    this.tvDialogNormalContent = tvDialogNormalContent;
    this.tvDialogNormalSure = tvDialogNormalSure;
    this.tvDialogNormalTitle = tvDialogNormalTitle;
  }

  @NonNull
  public static LayoutDialogNormalBinding bind(@NonNull View rootView) {
    // The first child that cannot be found ends the lookup; its id is reported.
    int id;
    // For example, with tvDialogNormalContent and tvDialogNormalTitle both missing, the content
    // lookup runs first and breaks with its id, and the title is never checked.
    missingId: {
      id = ResourceIds.tvDialogNormalCancel;
      TextView tvDialogNormalCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalCancel == null) {
        break missingId;
      }

      id = ResourceIds.tvDialogNormalContent;
      TextView tvDialogNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalContent == null) {
        break missingId;
      }

      id = ResourceIds.tvDialogNormalSure;
      TextView tvDialogNormalSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalSure == null) {
        break missingId;
      }

      id = ResourceIds.tvDialogNormalTitle;
      TextView tvDialogNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutDialogNormalBinding((LinearLayout) rootView, tvDialogNormalCancel,
          tvDialogNormalContent, tvDialogNormalSure, tvDialogNormalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the line above, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
