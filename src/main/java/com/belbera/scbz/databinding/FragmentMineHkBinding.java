/*
 * Holds typed references to the views of the fragment_mine_hk layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * seven LinearLayout views and one TextView by resource id and hands them to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FragmentMineHkBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts the incoming view to
   * LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineFragmentAccountSafe;

  @NonNull
  public final LinearLayout llMineFragmentClearCache;

  @NonNull
  public final LinearLayout llMineFragmentCustomServices;

  @NonNull
  public final LinearLayout llMineFragmentShare;

  @NonNull
  public final LinearLayout llMineFragmentSignOut;

  @NonNull
  public final LinearLayout llMineFragmentYinsizhengce;

  @NonNull
  public final LinearLayout llMineFragmentYonghuxieyi;

  @NonNull
  public final TextView tvLoginName;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * can be null here.
   */
  private FragmentMineHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineFragmentAccountSafe,
      @NonNull LinearLayout llMineFragmentClearCache,
      @NonNull LinearLayout llMineFragmentCustomServices,
      @NonNull LinearLayout llMineFragmentShare, @NonNull LinearLayout llMineFragmentSignOut,
      @NonNull LinearLayout llMineFragmentYinsizhengce,
      @NonNull LinearLayout llMineFragmentYonghuxieyi, @NonNull TextView tvLoginName) {
    this.rootView = rootView;
    this.llMineFragmentAccountSafe = llMineFragmentAccountSafe;
    this.llMineFragmentClearCache = llMineFragmentClearCache;
    this.llMineFragmentCustomServices = llMineFragmentCustomServices;
    this.llMineFragmentShare = llMineFragmentShare;
    this.llMineFragmentSignOut = llMineFragmentSignOut;
    this.llMineFragmentYinsizhengce = llMineFragmentYinsizhengce;
    this.llMineFragmentYonghuxieyi = llMineFragmentYonghuxieyi;
    this.tvLoginName = tvLoginName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMineHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching happens below, so the inflater returns the layout root itself
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(LayoutIds.fragment_mine_hk, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to that id, so
    // the code after the block can name the missing view.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that view is
    // reported. For example, if clear_cache and share were both absent, the message would name
    // clear_cache.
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

      id = ResourceIds.ll_mine_fragment_customServices;
      LinearLayout llMineFragmentCustomServices = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentCustomServices == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_share;
      LinearLayout llMineFragmentShare = ViewBindings.findChildViewById(rootView, id);
      if (llMineFragmentShare == null) {
        break missingId;
      }

      id = ResourceIds.ll_mine_fragment_signOut;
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

      id = ResourceIds.tv_loginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. A root that is not a LinearLayout
      // fails at this cast with a ClassCastException rather than the missing-view error.
      return new FragmentMineHkBinding((LinearLayout) rootView, llMineFragmentAccountSafe,
          llMineFragmentClearCache, llMineFragmentCustomServices, llMineFragmentShare,
          llMineFragmentSignOut, llMineFragmentYinsizhengce, llMineFragmentYonghuxieyi,
          tvLoginName);
    }
    // Reached only through a break. getResourceName turns the int id into the resource's full
    // name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
