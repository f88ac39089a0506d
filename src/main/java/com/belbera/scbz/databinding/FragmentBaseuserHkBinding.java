/*
 * Gives typed access to the fragment_baseuser_hk layout in the same way as
 * FragmentBaseuserBinding, except that the title bar is wrapped in a TitleBarHkBinding. bind
 * checks flLayout before lnTitleBar and fails on the first absent one with a NullPointerException
 * naming its resource; otherwise it builds an instance whose final fields stay fixed for its
 * lifetime.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBaseuserHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 flLayout;

  /**
   * Held as a TitleBarHkBinding, so code that reads the title bar's inner views goes through this
   * nested binding.
   */
  @NonNull
  public final TitleBarHkBinding lnTitleBar;

  @NonNull
  public static FragmentBaseuserHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseuserHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind gets the root itself;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_baseuser_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentBaseuserHkBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 flLayout, @NonNull TitleBarHkBinding lnTitleBar) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.lnTitleBar = lnTitleBar;
  }

  @NonNull
  public static FragmentBaseuserHkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.flLayout;
      ViewPager2 flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // Because id is reassigned before each lookup, a break here reports lnTitleBar, while a
      // break at the earlier step reports flLayout; only the first missing view is ever named.
      id = ResourceIds.lnTitleBar;
      View lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }
      // The nested bind runs only after both lookups succeed, so a missing flLayout never reaches
      // TitleBarHkBinding.bind.
      TitleBarHkBinding binding_lnTitleBar = TitleBarHkBinding.bind(lnTitleBar);

      return new FragmentBaseuserHkBinding((LinearLayout) rootView, flLayout, binding_lnTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
