/*
 * Binds the layout_quick_login_body layout, whose ConstraintLayout root holds an ImageView, a
 * LinearLayout lnMain and two TextViews. inflate inflates the layout and passes its root to bind.
 * bind finds all four children in a fixed order and builds the instance; if any child is absent,
 * it throws a NullPointerException naming the first one not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LayoutQuickLoginBodyBinding implements ViewBinding {
  /**
   * ConstraintLayout root, returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogin4aliTitle;

  /**
   * A LinearLayout found by id beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvLogin4aliAccount;

  @NonNull
  public final TextView tvLogin4aliSms;

  private LayoutQuickLoginBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogin4aliTitle, @NonNull LinearLayout lnMain,
      @NonNull TextView tvLogin4aliAccount, @NonNull TextView tvLogin4aliSms) {
    this.rootView = rootView;
    this.ivLogin4aliTitle = ivLogin4aliTitle;
    this.lnMain = lnMain;
    this.tvLogin4aliAccount = tvLogin4aliAccount;
    this.tvLogin4aliSms = tvLogin4aliSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, which bind expects; the parent only provides
    // layout params.
    View root = inflater.inflate(LayoutIds.layout_quick_login_body, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Order is iv_login4ali_title, ln_main, tv_login4ali_account, tv_login4ali_sms, so a missing
    // ln_main is reported even if tv_login4ali_sms is missing too.
    missingId: {
      id = ResourceIds.iv_login4ali_title;
      ImageView ivLogin4aliTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin4aliTitle == null) {
        break missingId;
      }

      id = ResourceIds.ln_main;
      LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
      if (lnMain == null) {
        break missingId;
      }

      id = ResourceIds.tv_login4ali_account;
      TextView tvLogin4aliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin4aliAccount == null) {
        break missingId;
      }

      id = ResourceIds.tv_login4ali_sms;
      TextView tvLogin4aliSms = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin4aliSms == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutQuickLoginBodyBinding((ConstraintLayout) rootView, ivLogin4aliTitle, lnMain,
          tvLogin4aliAccount, tvLogin4aliSms);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
