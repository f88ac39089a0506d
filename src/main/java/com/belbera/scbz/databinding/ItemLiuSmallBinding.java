/*
 * Binds item_liu_small with the same five-TextView shape as ItemLiuBinding, using Small-prefixed
 * ids. inflate produces the tree, and bind finds the five required TextViews in a fixed order,
 * returning a binding with all of them or throwing with the first id missing. llItemLiuSmallRoot
 * and rootView point at the same root LinearLayout.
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
 * The compact luck-period cell of the 合盘 result.
 */
public final class ItemLiuSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLiuSmallRoot;

  @NonNull
  public final TextView tvItemLiuSmallYear;

  @NonNull
  public final TextView tvItemLiuSmallAgeOrData;

  @NonNull
  public final TextView tvItemLiuSmallGanZhi;

  @NonNull
  public final TextView tvItemLiuSmallShiShenRight;

  @NonNull
  public final TextView tvItemLiuSmallShiShenBottom;

  private ItemLiuSmallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemLiuSmallRoot, @NonNull TextView tvItemLiuSmallYear, @NonNull TextView tvItemLiuSmallAgeOrData, @NonNull TextView tvItemLiuSmallGanZhi, @NonNull TextView tvItemLiuSmallShiShenRight, @NonNull TextView tvItemLiuSmallShiShenBottom) {
    this.rootView = rootView;
    this.llItemLiuSmallRoot = llItemLiuSmallRoot;
    this.tvItemLiuSmallYear = tvItemLiuSmallYear;
    this.tvItemLiuSmallAgeOrData = tvItemLiuSmallAgeOrData;
    this.tvItemLiuSmallGanZhi = tvItemLiuSmallGanZhi;
    this.tvItemLiuSmallShiShenRight = tvItemLiuSmallShiShenRight;
    this.tvItemLiuSmallShiShenBottom = tvItemLiuSmallShiShenBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiuSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout params, and with the false flag
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiuSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.item_liu_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiuSmallBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed to reach the return; any null exits the labeled block with id set
    // to that lookup's resource id.
    missingId: {
      id = ResourceIds.tvItemLiuSmallYear;
      TextView tvItemLiuSmallYear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuSmallYear == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuSmallAgeOrData;
      TextView tvItemLiuSmallAgeOrData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuSmallAgeOrData == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuSmallGanZhi;
      TextView tvItemLiuSmallGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuSmallGanZhi == null) {
        break missingId;
      }

      // Lookup order sets which id an error reports: with both ShiShen views absent, only
      // tvItemLiuSmallShiShenRight is named.
      id = ResourceIds.tvItemLiuSmallShiShenRight;
      TextView tvItemLiuSmallShiShenRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuSmallShiShenRight == null) {
        break missingId;
      }

      id = ResourceIds.tvItemLiuSmallShiShenBottom;
      TextView tvItemLiuSmallShiShenBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiuSmallShiShenBottom == null) {
        break missingId;
      }

      // No lookup exists for llItemLiuSmallRoot; the root is cast and passed for it as well as for
      // rootView.
      return new ItemLiuSmallBinding((LinearLayout) rootView, (LinearLayout) rootView, tvItemLiuSmallYear, tvItemLiuSmallAgeOrData, tvItemLiuSmallGanZhi, tvItemLiuSmallShiShenRight, tvItemLiuSmallShiShenBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
