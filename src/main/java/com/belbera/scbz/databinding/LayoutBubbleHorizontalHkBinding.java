/*
 * Gives typed access to the views of layout_bubble_horizontal_hk through final fields. The inflate
 * methods inflate that layout and pass its root to bind. bind confirms six child ids one by one
 * and builds the object, or throws a NullPointerException naming the first id it could not find.
 * Nothing changes after construction, so the object always mirrors the single tree it was bound
 * to.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LayoutBubbleHorizontalHkBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the very same view as rootView, so it is not a separate child and needs no lookup.
   */
  public final LinearLayout cardView;

  public final LinearLayout lnCopy;

  public final LinearLayout lnDelete;

  public final LinearLayout lnMulti;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvMultiSelect;

  private LayoutBubbleHorizontalHkBinding(LinearLayout rootView,
      LinearLayout cardView, LinearLayout lnCopy, LinearLayout lnDelete,
      LinearLayout lnMulti, TextView tvCopy, TextView tvDelete,
      TextView tvMultiSelect) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lnCopy = lnCopy;
    this.lnDelete = lnDelete;
    this.lnMulti = lnMulti;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvMultiSelect = tvMultiSelect;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBubbleHorizontalHkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBubbleHorizontalHkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent.
    // addView does the attaching afterwards, and with attachToParent true, a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_bubble_horizontal_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBubbleHorizontalHkBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The LinearLayout cast runs first, so a root of any other class fails with ClassCastException
    // before the id checks begin.
    missingId: {
      // The root view itself serves as the card view.
      LinearLayout cardView = (LinearLayout) rootView;

      // Checks stop at the first null. With the ln_delete id absent, only ln_copy is found before
      // the block is left and the later four are skipped.
      id = ResourceIds.ln_copy;
      LinearLayout lnCopy = ViewBindings.findChildViewById(rootView, id);
      if (lnCopy == null) {
        break missingId;
      }

      id = ResourceIds.ln_delete;
      LinearLayout lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      id = ResourceIds.ln_multi;
      LinearLayout lnMulti = ViewBindings.findChildViewById(rootView, id);
      if (lnMulti == null) {
        break missingId;
      }

      id = ResourceIds.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.tv_multi_select;
      TextView tvMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelect == null) {
        break missingId;
      }

      return new LayoutBubbleHorizontalHkBinding((LinearLayout) rootView, cardView, lnCopy, lnDelete,
          lnMulti, tvCopy, tvDelete, tvMultiSelect);
    }
    // Reports only that first absent id, as a package:type/entry name, since the later lookups
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
