/*
 * Holds typed references into the fragment_baseuser layout. inflate builds the tree and passes its
 * root to bind, which looks up flLayout and then lnTitleBar, wraps lnTitleBar in its own
 * TitleBarBinding, and stores all three in final fields. A missing child stops the lookups at once
 * and surfaces as a NullPointerException naming that resource.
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

public final class FragmentBaseuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 flLayout;

  /**
   * The title bar is kept as a nested binding rather than a raw view, so its inner views are
   * reached through lnTitleBar.
   */
  @NonNull
  public final TitleBarBinding lnTitleBar;

  @NonNull
  public static FragmentBaseuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the new root instead of the
    // parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_baseuser, parent, false);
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

  private FragmentBaseuserBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 flLayout,
      @NonNull TitleBarBinding lnTitleBar) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.lnTitleBar = lnTitleBar;
  }

  @NonNull
  public static FragmentBaseuserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.flLayout;
      ViewPager2 flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleBar;
      // The title bar is fetched as a plain View and passed to TitleBarBinding.bind; if flLayout
      // was found but this view is absent, id still holds ResourceIds.lnTitleBar, so the message
      // names it.
      View lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_lnTitleBar = TitleBarBinding.bind(lnTitleBar);

      return new FragmentBaseuserBinding((LinearLayout) rootView, flLayout, binding_lnTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
