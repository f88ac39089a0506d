/*
 * Binds an item layout rooted at a LinearLayout with two TextView children, reading the same two
 * ResourceIds as ItemHomeDateBinding but inflating LayoutIds.itemHomeDateHk. The inflate overloads
 * build the tree, attach it to a parent only on request, and hand the root to bind. bind returns a
 * binding when both children are found, and throws a NullPointerException naming the first missing
 * id otherwise.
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

/**
 * Only bind can create instances, because the constructor is private, so both child fields are
 * non-null whenever a binding exists.
 */
public final class ItemHomeDateHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHomeDateDate;

  @NonNull
  public final TextView tvItemHomeDateTitle;

  private ItemHomeDateHkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHomeDateDate, @NonNull TextView tvItemHomeDateTitle) {
    this.rootView = rootView;
    this.tvItemHomeDateDate = tvItemHomeDateDate;
    this.tvItemHomeDateTitle = tvItemHomeDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDateHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDateHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the addView below, which
    // throws NullPointerException for a true flag with a null parent.
    View root = inflater.inflate(LayoutIds.itemHomeDateHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDateHkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById skips rootView itself, so both ids must sit on descendants of the root.
      id = ResourceIds.tvItemHomeDateDate;
      TextView tvItemHomeDateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeDateDate == null) {
        break missingId;
      }

      id = ResourceIds.tvItemHomeDateTitle;
      TextView tvItemHomeDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeDateTitle == null) {
        break missingId;
      }

      // This cast runs only after both children are found; a root that is not a LinearLayout
      // raises ClassCastException.
      return new ItemHomeDateHkBinding((LinearLayout) rootView, tvItemHomeDateDate,
          tvItemHomeDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
