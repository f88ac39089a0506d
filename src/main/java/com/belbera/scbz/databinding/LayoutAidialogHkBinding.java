/*
 * Gives typed access to the views of the layout_aidialog_hk layout through final public fields.
 * The two inflate methods inflate that layout and funnel into bind. bind can also be called on a
 * root inflated elsewhere. bind checks 26 child ids one after another and constructs the object
 * only after every check passes. At the first absent view it throws a NullPointerException whose
 * message names that id. Once built, the object only hands out the same references and holds no
 * state of its own.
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
 * Because the constructor is private, instances come only from bind, which guarantees that each
 * public field points at a view under the root.
 */
public final class LayoutAidialogHkBinding implements ViewBinding {
  /**
   * The bound root, handed out by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * The declared field types have to agree with the view classes in the layout. The generic lookup
   * result is cast on assignment, so a different class throws ClassCastException there.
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

  public final LinearLayout lnLiunian;

  public final LinearLayout lnLiuri;

  public final LinearLayout lnLiuyue;

  public final ConstraintLayout rlRobot;

  public final ScrollView scrollViewInfo;

  public final TextView tvBasicInfo;

  public final TextView tvBazi;

  public final TextView tvKnownInfoHint;

  public final TextView tvLiunian;

  public final TextView tvLiuri;

  public final TextView tvLiuyue;

  public final TextView tvQiyun;

  public final TextView tvRefresh;

  public final TextView tvTitle;

  public final TextView tvWarning;

  /**
   * Plain assignment with no validation. The fields are non-null only because bind calls this
   * after all 26 lookups have succeeded.
   */
  private LayoutAidialogHkBinding(ConstraintLayout rootView, TextView btnClose, TextView btnCopy,
      TextView btnOption1, TextView btnOption2, TextView btnOption3, View dividerBottom,
      ImageView imgRobot, ImageView ivRefresh, LinearLayout llBottomButtons, LinearLayout llButtons,
      LinearLayout llRefresh, LinearLayout lnLiunian, LinearLayout lnLiuri, LinearLayout lnLiuyue,
      ConstraintLayout rlRobot, ScrollView scrollViewInfo, TextView tvBasicInfo, TextView tvBazi,
      TextView tvKnownInfoHint, TextView tvLiunian, TextView tvLiuri, TextView tvLiuyue,
      TextView tvQiyun, TextView tvRefresh, TextView tvTitle, TextView tvWarning) {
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
    this.lnLiunian = lnLiunian;
    this.lnLiuri = lnLiuri;
    this.lnLiuyue = lnLiuyue;
    this.rlRobot = rlRobot;
    this.scrollViewInfo = scrollViewInfo;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBazi = tvBazi;
    this.tvKnownInfoHint = tvKnownInfoHint;
    this.tvLiunian = tvLiunian;
    this.tvLiuri = tvLiuri;
    this.tvLiuyue = tvLiuyue;
    this.tvQiyun = tvQiyun;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so no cast is needed by callers.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no LayoutParams are generated for the root, and nothing attaches
   * it. The caller decides where it goes.
   */
  public static LayoutAidialogHkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails in addView with a NullPointerException. A
   * non-null parent with false still shapes the root's LayoutParams without adding it.
   */
  public static LayoutAidialogHkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since attaching would make it return parent rather
    // than this layout's root, which bind requires.
    View root = inflater.inflate(LayoutIds.layout_aidialog_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the root may already be inside parent, so a failure in bind leaves it
    // attached.
    return bind(root);
  }

  /**
   * findChildViewById searches below the given root and never matches the root itself, so every id
   * here must belong to a descendant.
   */
  public static LayoutAidialogHkBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this block with id still set to the absent view's id. The
    // return inside it is reached only when nothing failed.
    missingId: {
      // Order matters for the report. If the ln_liuri id is absent, the twelve lookups before it
      // succeed, the thirteenth breaks out, and the remaining thirteen are never tried.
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

      id = ResourceIds.ln_liunian;
      LinearLayout lnLiunian = ViewBindings.findChildViewById(rootView, id);
      if (lnLiunian == null) {
        break missingId;
      }

      id = ResourceIds.ln_liuri;
      LinearLayout lnLiuri = ViewBindings.findChildViewById(rootView, id);
      if (lnLiuri == null) {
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

      id = ResourceIds.tv_known_info_hint;
      TextView tvKnownInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKnownInfoHint == null) {
        break missingId;
      }

      id = ResourceIds.tv_liunian;
      TextView tvLiunian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiunian == null) {
        break missingId;
      }

      id = ResourceIds.tv_liuri;
      TextView tvLiuri = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuri == null) {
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

      // This cast to ConstraintLayout is evaluated only after all lookups pass, so a root of
      // another class throws ClassCastException here rather than the missing-view error.
      return new LayoutAidialogHkBinding((ConstraintLayout) rootView, btnClose, btnCopy, btnOption1,
          btnOption2, btnOption3, dividerBottom, imgRobot, ivRefresh, llBottomButtons, llButtons,
          llRefresh, lnLiunian, lnLiuri, lnLiuyue, rlRobot, scrollViewInfo, tvBasicInfo, tvBazi,
          tvKnownInfoHint, tvLiunian, tvLiuri, tvLiuyue, tvQiyun, tvRefresh, tvTitle, tvWarning);
    }
    // Converts the remembered numeric id to a package:type/entry string. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps callers from ever holding an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
