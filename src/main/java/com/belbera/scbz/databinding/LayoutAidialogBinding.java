/*
 * Gives typed access to the views of the layout_aidialog layout through final public fields, so
 * callers avoid repeated lookups. Both inflate methods inflate the layout and then hand its root
 * to bind. A caller may also pass an already inflated root to bind directly. bind looks up 24
 * child ids in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that was absent. The object has no other
 * state, and its fields never change after construction.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * therefore refers to a view found under the root.
 */
public final class LayoutAidialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Each field's type must match the class of the view in the layout. findChildViewById's generic
   * result is checked only by the cast at assignment, so a mismatch throws ClassCastException
   * there.
   */
  public final TextView btnClose;

  public final TextView btnCopy;

  public final TextView btnOption1;

  public final TextView btnOption2;

  public final TextView btnOption3;

  public final View dividerBottom;

  public final ImageView imgRobot;

  public final ImageView ivRefresh;

  public final LinearLayout llBottomButtons;

  public final LinearLayout llButtons;

  public final LinearLayout llRefresh;

  public final LinearLayout lnDayun;

  public final LinearLayout lnLiuyue;

  public final ConstraintLayout rlRobot;

  public final ScrollView scrollViewInfo;

  public final TextView tvBasicInfo;

  public final TextView tvBazi;

  public final TextView tvDayun;

  public final TextView tvKnownInfoHint;

  public final TextView tvLiuyue;

  public final TextView tvQiyun;

  public final TextView tvRefresh;

  public final TextView tvTitle;

  public final TextView tvWarning;

  /**
   * Stores the references as given, with no null checks. Non-null fields rely on bind calling this
   * only after all lookups succeed.
   */
  private LayoutAidialogBinding(ConstraintLayout rootView, TextView btnClose, TextView btnCopy,
      TextView btnOption1, TextView btnOption2, TextView btnOption3, View dividerBottom,
      ImageView imgRobot, ImageView ivRefresh, LinearLayout llBottomButtons, LinearLayout llButtons,
      LinearLayout llRefresh, LinearLayout lnDayun, LinearLayout lnLiuyue, ConstraintLayout rlRobot,
      ScrollView scrollViewInfo, TextView tvBasicInfo, TextView tvBazi, TextView tvDayun,
      TextView tvKnownInfoHint, TextView tvLiuyue, TextView tvQiyun, TextView tvRefresh,
      TextView tvTitle, TextView tvWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.dividerBottom = dividerBottom;
    this.imgRobot = imgRobot;
    this.ivRefresh = ivRefresh;
    this.llBottomButtons = llBottomButtons;
    this.llButtons = llButtons;
    this.llRefresh = llRefresh;
    this.lnDayun = lnDayun;
    this.lnLiuyue = lnLiuyue;
    this.rlRobot = rlRobot;
    this.scrollViewInfo = scrollViewInfo;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBazi = tvBazi;
    this.tvDayun = tvDayun;
    this.tvKnownInfoHint = tvKnownInfoHint;
    this.tvLiuyue = tvLiuyue;
    this.tvQiyun = tvQiyun;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use the root's layout type without
   * casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are generated for the root and the view is left
   * unattached for the caller to place.
   */
  public static LayoutAidialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   * When it is false, parent still supplies LayoutParams during inflation.
   */
  public static LayoutAidialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, because inflating with attachment
    // would return the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(LayoutIds.layout_aidialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree carries these ids. findChildViewById searches the root's
   * descendants, not the root itself.
   */
  public static LayoutAidialogBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: any failed lookup jumps past the return, leaving id holding the id that was
    // not found. Only a full pass reaches the constructor call.
    missingId: {
      // Lookups stop at the first null. If both the btn_copy and tv_title ids were absent, only
      // btn_copy would be reported, and the 22 lookups after it would never run.
      id = ResourceIds.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = ResourceIds.btn_option1;
      TextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = ResourceIds.btn_option2;
      TextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = ResourceIds.btn_option3;
      TextView btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = ResourceIds.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.img_robot;
      ImageView imgRobot = ViewBindings.findChildViewById(rootView, id);
      if (imgRobot == null) {
        break missingId;
      }

      id = ResourceIds.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = ResourceIds.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = ResourceIds.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = ResourceIds.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = ResourceIds.ln_dayun;
      LinearLayout lnDayun = ViewBindings.findChildViewById(rootView, id);
      if (lnDayun == null) {
        break missingId;
      }

      id = ResourceIds.ln_liuyue;
      LinearLayout lnLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (lnLiuyue == null) {
        break missingId;
      }

      id = ResourceIds.rl_robot;
      ConstraintLayout rlRobot = ViewBindings.findChildViewById(rootView, id);
      if (rlRobot == null) {
        break missingId;
      }

      id = ResourceIds.scroll_view_info;
      ScrollView scrollViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewInfo == null) {
        break missingId;
      }

      id = ResourceIds.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = ResourceIds.tv_bazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = ResourceIds.tv_dayun;
      TextView tvDayun = ViewBindings.findChildViewById(rootView, id);
      if (tvDayun == null) {
        break missingId;
      }

      id = ResourceIds.tv_known_info_hint;
      TextView tvKnownInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKnownInfoHint == null) {
        break missingId;
      }

      id = ResourceIds.tv_liuyue;
      TextView tvLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuyue == null) {
        break missingId;
      }

      id = ResourceIds.tv_qiyun;
      TextView tvQiyun = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyun == null) {
        break missingId;
      }

      id = ResourceIds.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast is reached only after all 24 lookups pass, so a root of another type with every
      // id present fails here with ClassCastException.
      return new LayoutAidialogBinding((ConstraintLayout) rootView, btnClose, btnCopy, btnOption1,
          btnOption2, btnOption3, dividerBottom, imgRobot, ivRefresh, llBottomButtons, llButtons,
          llRefresh, lnDayun, lnLiuyue, rlRobot, scrollViewInfo, tvBasicInfo, tvBazi, tvDayun,
          tvKnownInfoHint, tvLiuyue, tvQiyun, tvRefresh, tvTitle, tvWarning);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
