/*
 * Gives typed access to the activity_groupmaster layout: a root LinearLayout and seven required
 * children. The children are four LinearLayouts, a RecyclerView and two TextViews. Both inflate
 * methods build the tree and delegate to bind. bind finds each child in a fixed order and hands
 * them to the private constructor, so every public field is non-null. The RecyclerView is only
 * located here; no adapter or layout manager is set on it.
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

public final class ActivityGroupmasterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a LinearLayout.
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
   * Only found by bind, with no adapter or layout manager attached, so the caller must configure
   * it before it shows items.
   */
  @NonNull
  public final RecyclerView rvGrouplist;

  @NonNull
  public final TextView txMainTab;

  @NonNull
  public final TextView txTitlePrint;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityGroupmasterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnBack,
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
  public static ActivityGroupmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is done below. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_groupmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupmasterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in this order, so with both lnBack and txTitlePrint absent, the error reports
      // lnBack.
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

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityGroupmasterBinding((LinearLayout) rootView, lnBack, lnGroup, lnMainTab,
          lnTitleSuccess, rvGrouplist, txMainTab, txTitlePrint);
    }
    // id still holds the failed lookup, which getResourceName renders as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
