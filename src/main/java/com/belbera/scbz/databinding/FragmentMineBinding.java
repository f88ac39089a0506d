/*
 * Gives typed access to the ten required child views of the fragment_mine layout: eight
 * LinearLayout rows and two TextViews. inflate builds the view tree and passes its root to bind,
 * which checks each id in turn. bind builds the binding only when all ten views are present;
 * otherwise it throws with the name of the first missing id. The fields are final and set only
 * through the private constructor, and getRoot returns the outer LinearLayout.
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
 * Created only by bind through the private constructor; the inflate overloads first inflate
 * fragment_mine and then call bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineFragmentAccountSafe;

  @NonNull
  public final LinearLayout llMineFragmentClearCache;

  @NonNull
  public final LinearLayout llMineFragmentCustomServices;

  @NonNull
  public final LinearLayout llMineFragmentDeleteAccount;

  @NonNull
  public final LinearLayout llMineFragmentShare;

  @NonNull
  public final LinearLayout llMineFragmentSignOut;

  @NonNull
  public final LinearLayout llMineFragmentYinsizhengce;

  @NonNull
  public final LinearLayout llMineFragmentYonghuxieyi;

  /**
   * Declared as TextView, so bind accepts a TextView or any subclass of it, such as Button, under
   * tv_login_name.
   */
  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Stores references only; bind has already checked each one for null before calling this.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineFragmentAccountSafe,
      @NonNull LinearLayout llMineFragmentClearCache,
      @NonNull LinearLayout llMineFragmentCustomServices,
      @NonNull LinearLayout llMineFragmentDeleteAccount, @NonNull LinearLayout llMineFragmentShare,
      @NonNull LinearLayout llMineFragmentSignOut,
      @NonNull LinearLayout llMineFragmentYinsizhengce,
      @NonNull LinearLayout llMineFragmentYonghuxieyi, @NonNull TextView tvLoginName,
      @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.llMineFragmentAccountSafe = llMineFragmentAccountSafe;
    this.llMineFragmentClearCache = llMineFragmentClearCache;
    this.llMineFragmentCustomServices = llMineFragmentCustomServices;
    this.llMineFragmentDeleteAccount = llMineFragmentDeleteAccount;
    this.llMineFragmentShare = llMineFragmentShare;
    this.llMineFragmentSignOut = llMineFragmentSignOut;
    this.llMineFragmentYinsizhengce = llMineFragmentYinsizhengce;
    this.llMineFragmentYonghuxieyi = llMineFragmentYonghuxieyi;
    this.tvLoginName = tvLoginName;
    this.tvVersionNumber = tvVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is put off so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows field order. If both ll_mine_fragment_share and tv_login_name are absent,
   * the break happens at share, and only that id appears in the error.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = ResourceIds.ll_mine_fragment_account_safe;
      LinearLayout llMineFragmentAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentAccountSafe == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_clear_cache;
      LinearLayout llMineFragmentClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentClearCache == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_custom_services;
      LinearLayout llMineFragmentCustomServices = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentCustomServices == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_delete_account;
      LinearLayout llMineFragmentDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentDeleteAccount == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_share;
      LinearLayout llMineFragmentShare = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentShare == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_sign_out;
      LinearLayout llMineFragmentSignOut = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentSignOut == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_yinsizhengce;
      LinearLayout llMineFragmentYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentYinsizhengce == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_yonghuxieyi;
      LinearLayout llMineFragmentYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentYonghuxieyi == null) {
        break missingId;
      }

      id = ResourceIds.tv_login_name;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = ResourceIds.tv_version_number;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // All ten views are non-null when control reaches here. The root cast requires the layout's
      // outer view to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentMineBinding((LinearLayout) rootView, llMineFragmentAccountSafe,
          llMineFragmentClearCache, llMineFragmentCustomServices, llMineFragmentDeleteAccount,
          llMineFragmentShare, llMineFragmentSignOut, llMineFragmentYinsizhengce,
          llMineFragmentYonghuxieyi, tvLoginName, tvVersionNumber);
    }
    // Converts the int id into its full package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
