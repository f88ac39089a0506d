/*
 * Exposes the views of a result item rooted at a LinearLayout: one nested LinearLayout, four
 * TextViews and three untyped line Views. inflate loads LayoutIds.itemFenroTroResultHk, adds the
 * root to a parent only on request, and then calls bind. bind fetches the eight children in
 * declaration order and stops at the first absent id, throwing a NullPointerException with that
 * id's resource name. Otherwise it returns a binding holding all eight.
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
 * Binding for the itemFenroTroResultHk layout. It reads the same eight ResourceIds as
 * ItemFenroTroResultBinding, and only the inflated layout differs, so this layout must define all
 * eight ids as well.
 */
public final class ItemFenroTroResultHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemPePanResultRoot;

  @NonNull
  public final TextView tvItemPePanResultResult;

  @NonNull
  public final TextView tvItemPePanResultType;

  @NonNull
  public final TextView tvItemPePanResultUser1;

  @NonNull
  public final TextView tvItemPePanResultUser2;

  /**
   * These three line fields are declared as View, so any view class under the matching id passes
   * bind; the code checks only that the id exists.
   */
  @NonNull
  public final View viewItemPePanResultLine1;

  @NonNull
  public final View viewItemPePanResultLine2;

  @NonNull
  public final View viewItemPePanResultLine3;

  /**
   * bind supplies the arguments by position in field order. Because three parameters are plain
   * View, a reordering here would still compile but would misassign the lines.
   */
  private ItemFenroTroResultHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemPePanResultRoot, @NonNull TextView tvItemPePanResultResult,
      @NonNull TextView tvItemPePanResultType, @NonNull TextView tvItemPePanResultUser1,
      @NonNull TextView tvItemPePanResultUser2, @NonNull View viewItemPePanResultLine1,
      @NonNull View viewItemPePanResultLine2, @NonNull View viewItemPePanResultLine3) {
    this.rootView = rootView;
    this.llItemPePanResultRoot = llItemPePanResultRoot;
    this.tvItemPePanResultResult = tvItemPePanResultResult;
    this.tvItemPePanResultType = tvItemPePanResultType;
    this.tvItemPePanResultUser1 = tvItemPePanResultUser1;
    this.tvItemPePanResultUser2 = tvItemPePanResultUser2;
    this.viewItemPePanResultLine1 = viewItemPePanResultLine1;
    this.viewItemPePanResultLine2 = viewItemPePanResultLine2;
    this.viewItemPePanResultLine3 = viewItemPePanResultLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenroTroResultHkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not converted into layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenroTroResultHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving the addView below as the single point where the
    // root enters parent.
    View root = inflater.inflate(LayoutIds.itemFenroTroResultHk, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenroTroResultHkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so llItemPePanResultRoot must be a
      // descendant; if it were on the root itself, bind would throw at this step.
      id = ResourceIds.llItemPePanResultRoot;
      LinearLayout llItemPePanResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemPePanResultRoot == null) {
        break missingId;
      }

      id = ResourceIds.tvItemPePanResultResult;
      TextView tvItemPePanResultResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPePanResultResult == null) {
        break missingId;
      }

      id = ResourceIds.tvItemPePanResultType;
      TextView tvItemPePanResultType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPePanResultType == null) {
        break missingId;
      }

      id = ResourceIds.tvItemPePanResultUser1;
      TextView tvItemPePanResultUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPePanResultUser1 == null) {
        break missingId;
      }

      id = ResourceIds.tvItemPePanResultUser2;
      TextView tvItemPePanResultUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPePanResultUser2 == null) {
        break missingId;
      }

      id = ResourceIds.viewItemPePanResultLine1;
      View viewItemPePanResultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPePanResultLine1 == null) {
        break missingId;
      }

      id = ResourceIds.viewItemPePanResultLine2;
      View viewItemPePanResultLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPePanResultLine2 == null) {
        break missingId;
      }

      // Worked case: if the first seven views are found but viewItemPePanResultLine3 is absent, id
      // equals ResourceIds.viewItemPePanResultLine3 when the break runs, and that is the name
      // reported.
      id = ResourceIds.viewItemPePanResultLine3;
      View viewItemPePanResultLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPePanResultLine3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ItemFenroTroResultHkBinding((LinearLayout) rootView, llItemPePanResultRoot,
          tvItemPePanResultResult, tvItemPePanResultType, tvItemPePanResultUser1,
          tvItemPePanResultUser2, viewItemPePanResultLine1, viewItemPePanResultLine2,
          viewItemPePanResultLine3);
    }
    // getResourceName converts the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
