/*
 * Binds the root LinearLayout of a second item layout to the same five children as
 * ItemUserListBinding, through the same ResourceIds entries, and exposes the root again as
 * llUserListItemBg. Every inflate call ends in bind, which searches the children in a fixed order
 * and throws a NullPointerException naming the first one missing, so no instance is built unless
 * all five exist.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserListHkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivUserListItemSelect;

  public final ImageView ivUserListItemSex;

  /**
   * Not looked up: bind casts the root, so this field and getRoot return one object and the layout
   * needs no child with this id.
   */
  public final LinearLayout llUserListItemBg;

  public final TextView tvUserListItemBirthday;

  /**
   * Typed TextView, so this layout must give the id that class even though
   * ItemTemporaryListHkBinding casts the same id to LinearLayout.
   */
  public final TextView tvUserListItemGanZhi;

  public final TextView tvUserListItemName;

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  public static ItemUserListHkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserListHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false regardless of attachToParent; the parent shapes layout params only, and the
    // addView below adds the view once, failing if parent is null.
    View root = inflater.inflate(LayoutIds.layoutItemUserListHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemUserListHkBinding(LinearLayout rootView, ImageView ivUserListItemSelect,
      ImageView ivUserListItemSex, LinearLayout llUserListItemBg, TextView tvUserListItemBirthday,
      TextView tvUserListItemGanZhi, TextView tvUserListItemName) {
    this.rootView = rootView;
    this.ivUserListItemSelect = ivUserListItemSelect;
    this.ivUserListItemSex = ivUserListItemSex;
    this.llUserListItemBg = llUserListItemBg;
    this.tvUserListItemBirthday = tvUserListItemBirthday;
    this.tvUserListItemGanZhi = tvUserListItemGanZhi;
    this.tvUserListItemName = tvUserListItemName;
  }

  public static ItemUserListHkBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ivUserListItemSelect;
      ImageView ivUserListItemSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserListItemSelect == null) {
        break missingId;
      }
      id = ResourceIds.ivUserListItemSex;
      ImageView ivUserListItemSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserListItemSex == null) {
        break missingId;
      }
      // This step neither searches nor updates id, so it never fails the bind; for example, if
      // only tvUserListItemName is missing, id is ResourceIds.tvUserListItemName at the break.
      LinearLayout llUserListItemBg = (LinearLayout) rootView;
      id = ResourceIds.tvUserListItemBirthday;
      TextView tvUserListItemBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemBirthday == null) {
        break missingId;
      }
      id = ResourceIds.tvUserListItemGanZhi;
      TextView tvUserListItemGanZhi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemGanZhi == null) {
        break missingId;
      }
      id = ResourceIds.tvUserListItemName;
      TextView tvUserListItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemName == null) {
        break missingId;
      }
      return new ItemUserListHkBinding((LinearLayout) rootView, ivUserListItemSelect, ivUserListItemSex, llUserListItemBg, tvUserListItemBirthday, tvUserListItemGanZhi, tvUserListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
