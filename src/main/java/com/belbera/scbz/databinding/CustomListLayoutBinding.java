/*
 * Gives typed access to the custom_list_layout views: a LinearLayout root holding a LinearLayout
 * named lnDissmiss and a RecyclerView. inflate builds the tree from the layout and calls bind.
 * bind resolves both children by id, ln_dissmiss first, and throws a NullPointerException that
 * names the first one absent.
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

public final class CustomListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnDissmiss;

  @NonNull
  public final RecyclerView recyclerView;

  private CustomListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CustomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.custom_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both are absent the
      // message names ln_dissmiss, since the first break ends the search.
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

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new CustomListLayoutBinding((LinearLayout) rootView, lnDissmiss, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
