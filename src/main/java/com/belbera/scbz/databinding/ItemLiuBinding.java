/*
 * Binds the item_liu layout: inflate builds its view tree and bind pulls five TextViews out of it
 * by id, failing on the first one absent. The root LinearLayout is stored twice, as rootView for
 * getRoot and as the public llItemLiuRoot, so callers can reach it either way.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * One luck-period cell of the horizontal strip: year, age or date, the pillar and its ten gods.
 */
public final class ItemLiuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind does no lookup for it.
   */
  @NonNull
  public final LinearLayout llItemLiuRoot;

  @NonNull
  public final TextView tvItemLiuYear;

  @NonNull
  public final TextView tvItemLiuAgeOrData;

  @NonNull
  public final TextView tvItemLiuGanZhi;

  @NonNull
  public final TextView tvItemLiuShiShenRight;

  @NonNull
  public final TextView tvItemLiuShiShenBottom;

  private ItemLiuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemLiuRoot, @NonNull TextView tvItemLiuYear, @NonNull TextView tvItemLiuAgeOrData, @NonNull TextView tvItemLiuGanZhi, @NonNull TextView tvItemLiuShiShenRight, @NonNull TextView tvItemLiuShiShenBottom) {
    this.rootView = rootView;
    this.llItemLiuRoot = llItemLiuRoot;
    this.tvItemLiuYear = tvItemLiuYear;
    this.tvItemLiuAgeOrData = tvItemLiuAgeOrData;
    this.tvItemLiuGanZhi = tvItemLiuGanZhi;
    this.tvItemLiuShiShenRight = tvItemLiuShiShenRight;
    this.tvItemLiuShiShenBottom = tvItemLiuShiShenBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate returns this layout's root even when
    // parent is given.
    View root = inflater.inflate(LayoutIds.item_liu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a break leaves it naming the missing view, and the code
    // after the block runs only on that path.
    missingId: {
      id = ResourceIds.tvItemLiuYear;
      // The lookup searches the views under the root, and the assignment casts the result, so a
      // view with this id that is not a TextView throws ClassCastException.
      TextView tvItemLiuYear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuYear == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuAgeOrData;
      TextView tvItemLiuAgeOrData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuAgeOrData == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuGanZhi;
      TextView tvItemLiuGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuShiShenRight;
      TextView tvItemLiuShiShenRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuShiShenRight == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuShiShenBottom;
      TextView tvItemLiuShiShenBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuShiShenBottom == null) {
        break missingId;
      }

      // rootView fills both the rootView and llItemLiuRoot slots; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemLiuBinding((LinearLayout) rootView, (LinearLayout) rootView, tvItemLiuYear, tvItemLiuAgeOrData, tvItemLiuGanZhi, tvItemLiuShiShenRight, tvItemLiuShiShenBottom);
    }
    // Example: if tvItemLiuGanZhi is absent, the first two lookups succeed, id holds
    // ResourceIds.tvItemLiuGanZhi, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
