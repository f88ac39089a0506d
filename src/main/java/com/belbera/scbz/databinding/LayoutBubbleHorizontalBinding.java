/*
 * Gives typed access to the views of layout_bubble_horizontal. bind checks six child ids in order
 * and either builds the object or throws a NullPointerException naming the first absent id. Both
 * inflate methods inflate the layout and then call bind. The fields are final and set once, so the
 * object always reflects the one tree it was bound to.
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

public final class LayoutBubbleHorizontalBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView under a second name, so changes through either field
   * affect one view.
   */
  public final LinearLayout cardView;

  public final LinearLayout lnCopy;

  public final LinearLayout lnDelete;

  public final LinearLayout lnMulti;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvMultiSelect;

  private LayoutBubbleHorizontalBinding(LinearLayout rootView,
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

  public static LayoutBubbleHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBubbleHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, because attaching there would return
    // parent, while bind needs this layout's root.
    View root = inflater.inflate(LayoutIds.layout_bubble_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBubbleHorizontalBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a single id is checked.
    missingId: {
      // The root view itself serves as the card view.
      LinearLayout cardView = (LinearLayout) rootView;

      // If only the tv_delete id is absent, four lookups succeed, the fifth breaks out, and
      // tv_multi_select is never checked.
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

      return new LayoutBubbleHorizontalBinding((LinearLayout) rootView, cardView, lnCopy, lnDelete,
          lnMulti, tvCopy, tvDelete, tvMultiSelect);
    }
    // The message is built from the id left by the failed lookup. getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
