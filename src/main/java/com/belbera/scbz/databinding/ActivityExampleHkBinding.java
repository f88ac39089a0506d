/*
 * Gives typed access to the activity_example_hk layout: a root LinearLayout and eleven required
 * children. They are looked up with the same ids as ActivityExampleBinding, so both layouts must
 * define every one of them. Both inflate methods build the tree and call bind. bind resolves each
 * child in a fixed order and passes them to the private constructor, so every public field is
 * non-null. The first missing id aborts with a NullPointerException naming it.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import res.R;

public final class ActivityExampleHkBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so listeners go on the container view.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final CardView cardTxt;

  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final ImageView ivTxt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnTitlePrint;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so only bind creates instances, after all eleven views are found.
   */
  private ActivityExampleHkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout btnShareWechat,
      @NonNull CardView cardTxt, @NonNull ImageView ivExcel, @NonNull ImageView ivTxt,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout lnBack,
      @NonNull LinearLayout lnTitlePrint, @NonNull TextView mainTitle,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnShareWechat = btnShareWechat;
    this.cardTxt = cardTxt;
    this.ivExcel = ivExcel;
    this.ivTxt = ivTxt;
    this.llBottom = llBottom;
    this.lnBack = lnBack;
    this.lnTitlePrint = lnTitlePrint;
    this.mainTitle = mainTitle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExampleHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExampleHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only shapes layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_example_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExampleHkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Field names are camelCase versions of these ids: btn_close becomes btnClose, and iv_excel
      // becomes ivExcel.
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      LinearLayout btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.cardTxt;
      CardView cardTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardTxt == null) {
        break missingId;
      }

      id = R.id.iv_excel;
      ImageView ivExcel = ViewBindings.findChildViewById(rootView, id);
      if (ivExcel == null) {
        break missingId;
      }

      id = R.id.iv_txt;
      ImageView ivTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lnBack;
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = R.id.lnTitlePrint;
      LinearLayout lnTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (lnTitlePrint == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // When several views are missing, the error names the earliest in this sequence, so
      // tabLayout is reported only if all the others exist.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new ActivityExampleHkBinding((LinearLayout) rootView, btnClose, btnSave,
          btnShareWechat, cardTxt, ivExcel, ivTxt, llBottom, lnBack, lnTitlePrint, mainTitle,
          tabLayout);
    }
    // Converts the failed id to its package:type/name form so the message can be traced to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
