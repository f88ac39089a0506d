/*
 * Binds the layout_quick_login_body_hk layout, whose RelativeLayout root holds two ImageViews and
 * two TextViews. Unlike LayoutQuickLoginBodyBinding, it has an ivLogin4aliBack image and no
 * lnMain, and its root type differs. inflate forwards the inflated root to bind, which builds the
 * instance only when every child is found and otherwise throws, naming the first one missing.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LayoutQuickLoginBodyHkBinding implements ViewBinding {
  /**
   * RelativeLayout root; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogin4aliBack;

  @NonNull
  public final ImageView ivLogin4aliTitle;

  @NonNull
  public final TextView tvLogin4aliAccount;

  @NonNull
  public final TextView tvLogin4aliSms;

  /**
   * Only bind constructs instances, after all four lookups have returned views.
   */
  private LayoutQuickLoginBodyHkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogin4aliBack, @NonNull ImageView ivLogin4aliTitle,
      @NonNull TextView tvLogin4aliAccount, @NonNull TextView tvLogin4aliSms) {
    this.rootView = rootView;
    this.ivLogin4aliBack = ivLogin4aliBack;
    this.ivLogin4aliTitle = ivLogin4aliTitle;
    this.tvLogin4aliAccount = tvLogin4aliAccount;
    this.tvLogin4aliSms = tvLogin4aliSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginBodyHkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginBodyHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from returning parent, so bind searches the layout root.
    View root = inflater.inflate(LayoutIds.layout_quick_login_body_hk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginBodyHkBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // ivLogin4aliBack is checked first, so a layout missing both iv_login4ali_back and
    // tv_login4ali_sms reports iv_login4ali_back.
    missingId: {
      id = ResourceIds.iv_login4ali_back;
      ImageView ivLogin4aliBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin4aliBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_login4ali_title;
      ImageView ivLogin4aliTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin4aliTitle == null) {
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

      // The cast requires the root to be a RelativeLayout, not the ConstraintLayout of the other
      // variant.
      return new LayoutQuickLoginBodyHkBinding((RelativeLayout) rootView, ivLogin4aliBack,
          ivLogin4aliTitle, tvLogin4aliAccount, tvLogin4aliSms);
    }
    // id still holds the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
