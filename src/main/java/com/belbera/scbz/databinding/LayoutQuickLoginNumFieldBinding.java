/*
 * Binds a layout rooted in a RelativeLayout that must contain one LinearLayout child,
 * llLoginFirstAreaCode. inflate creates the view tree and hands it to bind. bind can also be
 * called directly on a view inflated elsewhere, and it throws rather than return a binding with a
 * null field.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.LayoutIds;

public final class LayoutQuickLoginNumFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoginFirstAreaCode;

  private LayoutQuickLoginNumFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoginFirstAreaCode) {
    this.rootView = rootView;
    this.llLoginFirstAreaCode = llLoginFirstAreaCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginNumFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginNumFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the result is the inflated layout itself rather than
    // parent; when attachToParent is true it is added afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.layout_quick_login_num_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginNumFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the lookup fails, leaving id set to the missing view so
    // the message below can name it by its resource name.
    missingId: {
      id = ResourceIds.ll_login_first_area_code;
      LinearLayout llLoginFirstAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFirstAreaCode == null) {
        break missingId;
      }

      return new LayoutQuickLoginNumFieldBinding((RelativeLayout) rootView, llLoginFirstAreaCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
