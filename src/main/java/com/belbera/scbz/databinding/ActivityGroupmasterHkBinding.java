/*
 * Gives typed access to the activity_groupmaster_hk layout: a root LinearLayout and seven required
 * children. They are looked up with the same ids as ActivityGroupmasterBinding, so both layouts
 * must define each one. Both inflate methods build the tree and call bind. bind resolves the
 * children in a fixed order and passes them to the private constructor, so every public field is
 * non-null. A missing view aborts with a NullPointerException naming its id.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class ActivityGroupmasterHkBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnGroup;

  @NonNull
  public final LinearLayout lnMainTab;

  @NonNull
  public final LinearLayout lnTitleSuccess;

  /**
   * bind only locates this list, and the caller must set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvGrouplist;

  @NonNull
  public final TextView txMainTab;

  @NonNull
  public final TextView txTitlePrint;

  /**
   * Private, so bind is the only source of instances.
   */
  private ActivityGroupmasterHkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnBack,
      @NonNull LinearLayout lnGroup, @NonNull LinearLayout lnMainTab,
      @NonNull LinearLayout lnTitleSuccess, @NonNull RecyclerView rvGrouplist,
      @NonNull TextView txMainTab, @NonNull TextView txTitlePrint) {
    this.rootView = rootView;
    this.lnBack = lnBack;
    this.lnGroup = lnGroup;
    this.lnMainTab = lnMainTab;
    this.lnTitleSuccess = lnTitleSuccess;
    this.rvGrouplist = rvGrouplist;
    this.txMainTab = txMainTab;
    this.txTitlePrint = txTitlePrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupmasterHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupmasterHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_groupmaster_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupmasterHkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The first id in this sequence with no matching view is the one reported.
    missingId: {
      id = R.id.lnBack;
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = R.id.lnGroup;
      LinearLayout lnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = R.id.lnMainTab;
      LinearLayout lnMainTab = ViewBindings.findChildViewById(rootView, id);
      if (lnMainTab == null) {
        break missingId;
      }

      id = R.id.lnTitleSuccess;
      LinearLayout lnTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleSuccess == null) {
        break missingId;
      }

      id = R.id.rvGrouplist;
      RecyclerView rvGrouplist = ViewBindings.findChildViewById(rootView, id);
      if (rvGrouplist == null) {
        break missingId;
      }

      id = R.id.txMainTab;
      TextView txMainTab = ViewBindings.findChildViewById(rootView, id);
      if (txMainTab == null) {
        break missingId;
      }

      id = R.id.txTitlePrint;
      TextView txTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (txTitlePrint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityGroupmasterHkBinding((LinearLayout) rootView, lnBack, lnGroup, lnMainTab,
          lnTitleSuccess, rvGrouplist, txMainTab, txTitlePrint);
    }
    // The failed id becomes a package:type/name string so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
