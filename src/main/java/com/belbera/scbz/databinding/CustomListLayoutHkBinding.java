/*
 * Wraps the custom_list_layout_hk layout in a binding with final references to its LinearLayout
 * root, a LinearLayout lnDissmiss and a RecyclerView. Inflating goes through bind. bind checks
 * that both children exist under the root and otherwise reports the missing one by its resource
 * name.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomListLayoutHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnDissmiss;

  @NonNull
  public final RecyclerView recyclerView;

  private CustomListLayoutHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnDissmiss, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lnDissmiss = lnDissmiss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListLayoutHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListLayoutHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, with parent serving only for layout parameters; the addView
    // below attaches when asked, and fails with NullPointerException on a null parent.
    View root = inflater.inflate(LayoutIds.custom_list_layout_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListLayoutHkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found, e.g. recycler_view when only ln_dissmiss exists.
    missingId: {
      id = ResourceIds.ln_dissmiss;
      LinearLayout lnDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (lnDissmiss == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CustomListLayoutHkBinding((LinearLayout) rootView, lnDissmiss, recyclerView);
    }
    // The NullPointerException carries the resource name, such as package:id/recycler_view, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
