/*
 * Binds the root LinearLayout of one layout and four children: an ImageView, a LinearLayout, a
 * RecyclerView and a TextView. Both inflate overloads inflate and call bind, which looks the
 * children up in order and throws a NullPointerException naming the first missing one, so a
 * returned instance has all four fields set.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserGroupHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final LinearLayout lnPaixuBtn;

  /**
   * Only exposed here; this class sets no adapter or layout manager on the RecyclerView.
   */
  public final RecyclerView rvUserList;

  public final TextView tvGroupName;

  public static ItemUserGroupHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; only the addView
    // below adds it, and that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutItemUserGroupHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemUserGroupHeaderBinding(LinearLayout rootView, ImageView ivArrow,
      LinearLayout lnPaixuBtn, RecyclerView rvUserList, TextView tvGroupName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lnPaixuBtn = lnPaixuBtn;
    this.rvUserList = rvUserList;
    this.tvGroupName = tvGroupName;
  }

  public static ItemUserGroupHeaderBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a layout lacking rvUserList leaves id at
    // ResourceIds.rvUserList when the block breaks, and tvGroupName is never searched.
    missingId: {
      id = ResourceIds.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = ResourceIds.lnPaixuBtn;
      LinearLayout lnPaixuBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnPaixuBtn == null) {
        break missingId;
      }
      id = ResourceIds.rvUserList;
      RecyclerView rvUserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }
      id = ResourceIds.tvGroupName;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }
      return new ItemUserGroupHeaderBinding((LinearLayout) rootView, ivArrow, lnPaixuBtn, rvUserList, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
