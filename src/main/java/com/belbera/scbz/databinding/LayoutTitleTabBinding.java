/*
 * Wraps the title-tab layout: both inflate overloads build the view tree and pass its root to
 * bind, which looks up nine required child views by resource ID and returns an instance holding
 * them in final fields, with getRoot returning the root. Since every path to an instance ends in
 * bind, every field of an instance is non-null. A layout lacking any of the nine IDs fails inside
 * bind with a NullPointerException naming the first missing one, not later when the field is used.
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

public final class LayoutTitleTabBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout there, and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnMainTab;

  @NonNull
  public final LinearLayout lnSecendTab;

  @NonNull
  public final LinearLayout lnTitleAi;

  @NonNull
  public final LinearLayout lnTitlePrint;

  @NonNull
  public final TextView txMainTab;

  @NonNull
  public final TextView txSecendTab;

  @NonNull
  public final TextView txTitleAi;

  @NonNull
  public final TextView txTitlePrint;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private LayoutTitleTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnBack,
      @NonNull LinearLayout lnMainTab, @NonNull LinearLayout lnSecendTab,
      @NonNull LinearLayout lnTitleAi, @NonNull LinearLayout lnTitlePrint,
      @NonNull TextView txMainTab, @NonNull TextView txSecendTab, @NonNull TextView txTitleAi,
      @NonNull TextView txTitlePrint) {
    this.rootView = rootView;
    this.lnBack = lnBack;
    this.lnMainTab = lnMainTab;
    this.lnSecendTab = lnSecendTab;
    this.lnTitleAi = lnTitleAi;
    this.lnTitlePrint = lnTitlePrint;
    this.txMainTab = txMainTab;
    this.txSecendTab = txSecendTab;
    this.txTitleAi = txTitleAi;
    this.txTitlePrint = txTitlePrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.layout_title_tab, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required for
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTabBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = ResourceIds.ln_back;
      // Example: with ln_back absent, the block is left here with id equal to ResourceIds.ln_back
      // and no later ID is checked.
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = ResourceIds.ln_main_tab;
      LinearLayout lnMainTab = ViewBindings.findChildViewById(rootView, id);
      if (lnMainTab == null) {
        break missingId;
      }

      id = ResourceIds.ln_secend_tab;
      LinearLayout lnSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (lnSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_ai;
      LinearLayout lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_print;
      LinearLayout lnTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (lnTitlePrint == null) {
        break missingId;
      }

      id = ResourceIds.tx_main_tab;
      TextView txMainTab = ViewBindings.findChildViewById(rootView, id);
      if (txMainTab == null) {
        break missingId;
      }

      id = ResourceIds.tx_secend_tab;
      TextView txSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (txSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.tx_title_ai;
      TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.tx_title_print;
      TextView txTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (txTitlePrint == null) {
        break missingId;
      }

      // All nine views exist at this point; the cast requires the root itself to be a
      // LinearLayout.
      return new LayoutTitleTabBinding((LinearLayout) rootView, lnBack, lnMainTab, lnSecendTab,
          lnTitleAi, lnTitlePrint, txMainTab, txSecendTab, txTitleAi, txTitlePrint);
    }
    // Converts the numeric ID to its package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
