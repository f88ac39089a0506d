/*
 * Resolves the root LinearLayout of one list-item layout and twelve of its descendant views once,
 * keeping them in public final fields that callers fill directly. Both inflate overloads inflate
 * the layout and pass it to bind, which looks up each child in a fixed order inside a labeled
 * block. The instance is built only when all twelve are found. On the first missing view, control
 * leaves the block and a NullPointerException naming that view's resource is thrown, so no partly
 * bound instance is returned.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTemporaryListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemUsergroup;

  public final LinearLayout llTemMo;

  public final LinearLayout llUserListItemBg;

  public final TextView tvTemMo;

  public final TextView tvTemNumber;

  public final TextView tvTemSex;

  public final TextView tvTemuserAddtime;

  public final TextView tvTemuserBirthday;

  public final TextView tvTemuserName;

  /**
   * Bound as a LinearLayout despite its tv prefix, so callers must treat it as a container; a
   * layout giving this id another class makes bind throw ClassCastException.
   */
  public final LinearLayout tvUserListItemGanZhi;

  public final TextView tvUsergroupName;

  /**
   * Kept as a plain View with no cast, so any view class in the layout satisfies bind.
   */
  public final View viewItemPePanResultLine1;

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static ItemTemporaryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTemporaryListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: the parent only supplies layout
    // params, and the addView below is the single place the view is added, which requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layoutItemTemporaryList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemTemporaryListBinding(LinearLayout rootView, LinearLayout itemUsergroup,
      LinearLayout llTemMo, LinearLayout llUserListItemBg, TextView tvTemMo, TextView tvTemNumber,
      TextView tvTemSex, TextView tvTemuserAddtime, TextView tvTemuserBirthday,
      TextView tvTemuserName, LinearLayout tvUserListItemGanZhi, TextView tvUsergroupName,
      View viewItemPePanResultLine1) {
    this.rootView = rootView;
    this.itemUsergroup = itemUsergroup;
    this.llTemMo = llTemMo;
    this.llUserListItemBg = llUserListItemBg;
    this.tvTemMo = tvTemMo;
    this.tvTemNumber = tvTemNumber;
    this.tvTemSex = tvTemSex;
    this.tvTemuserAddtime = tvTemuserAddtime;
    this.tvTemuserBirthday = tvTemuserBirthday;
    this.tvTemuserName = tvTemuserName;
    this.tvUserListItemGanZhi = tvUserListItemGanZhi;
    this.tvUsergroupName = tvUsergroupName;
    this.viewItemPePanResultLine1 = viewItemPePanResultLine1;
  }

  public static ItemTemporaryListBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = ResourceIds.itemUsergroup;
      // findChildViewById searches below the root, not the root itself; a found view of another
      // class makes the cast throw ClassCastException instead of reaching the missing-view
      // message.
      LinearLayout itemUsergroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemUsergroup == null) {
        break missingId;
      }
      id = ResourceIds.llTemMo;
      LinearLayout llTemMo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTemMo == null) {
        break missingId;
      }
      id = ResourceIds.llUserListItemBg;
      LinearLayout llUserListItemBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserListItemBg == null) {
        break missingId;
      }
      id = ResourceIds.tvTemMo;
      TextView tvTemMo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemMo == null) {
        break missingId;
      }
      id = ResourceIds.tvTemNumber;
      TextView tvTemNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemNumber == null) {
        break missingId;
      }
      id = ResourceIds.tvTemSex;
      TextView tvTemSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemSex == null) {
        break missingId;
      }
      id = ResourceIds.tvTemuserAddtime;
      TextView tvTemuserAddtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemuserAddtime == null) {
        break missingId;
      }
      id = ResourceIds.tvTemuserBirthday;
      TextView tvTemuserBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemuserBirthday == null) {
        break missingId;
      }
      id = ResourceIds.tvTemuserName;
      TextView tvTemuserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemuserName == null) {
        break missingId;
      }
      id = ResourceIds.tvUserListItemGanZhi;
      LinearLayout tvUserListItemGanZhi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemGanZhi == null) {
        break missingId;
      }
      id = ResourceIds.tvUsergroupName;
      TextView tvUsergroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsergroupName == null) {
        break missingId;
      }
      id = ResourceIds.viewItemPePanResultLine1;
      View viewItemPePanResultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPePanResultLine1 == null) {
        break missingId;
      }
      return new ItemTemporaryListBinding((LinearLayout) rootView, itemUsergroup, llTemMo, llUserListItemBg, tvTemMo, tvTemNumber, tvTemSex, tvTemuserAddtime, tvTemuserBirthday, tvTemuserName, tvUserListItemGanZhi, tvUsergroupName, viewItemPePanResultLine1);
    }
    // Example: if itemUsergroup and llTemMo are found but llUserListItemBg is not, id is left at
    // ResourceIds.llUserListItemBg, the nine later lookups never run, and the message ends with
    // that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
