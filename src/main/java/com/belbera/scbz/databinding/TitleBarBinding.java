/*
 * Wraps the LayoutIds.title_bar tree. inflate builds it and passes the root to bind, which looks
 * up each child by its ResourceIds id and passes them, with the root, to the private constructor.
 * Lookups run in a fixed order, and the first one that returns null stops the search, so at most
 * one missing id is reported per call. The instance keeps only final references and no other
 * state.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.title_bar. All nine child views are required, so every field is
 * non-null once an instance exists.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorMainTab;

  @NonNull
  public final View indicatorSecendTab;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnMainTab;

  @NonNull
  public final LinearLayout lnSecendTab;

  @NonNull
  public final LinearLayout lnTitlePrint;

  @NonNull
  public final TextView txMainTab;

  @NonNull
  public final TextView txSecendTab;

  @NonNull
  public final TextView txTitlePrint;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull View indicatorMainTab,
      @NonNull View indicatorSecendTab, @NonNull LinearLayout lnBack,
      @NonNull LinearLayout lnMainTab, @NonNull LinearLayout lnSecendTab,
      @NonNull LinearLayout lnTitlePrint, @NonNull TextView txMainTab,
      @NonNull TextView txSecendTab, @NonNull TextView txTitlePrint) {
    this.rootView = rootView;
    this.indicatorMainTab = indicatorMainTab;
    this.indicatorSecendTab = indicatorSecendTab;
    this.lnBack = lnBack;
    this.lnMainTab = lnMainTab;
    this.lnSecendTab = lnSecendTab;
    this.lnTitlePrint = lnTitlePrint;
    this.txMainTab = txMainTab;
    this.txSecendTab = txSecendTab;
    this.txTitlePrint = txTitlePrint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.title_bar, parent, false);
    // Attaching is done here instead. true with a null parent throws a NullPointerException on
    // addView, and a later failure in bind leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block it still
    // holds the id that came back null. The return below is the only other exit.
    missingId: {
      id = ResourceIds.indicator_main_tab;
      // The two indicators are plain Views and need no cast. The LinearLayout and TextView lookups
      // below are cast and fail with ClassCastException if their id belongs to another view type.
      View indicatorMainTab = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMainTab == null) {
        break missingId;
      }

      id = ResourceIds.indicator_secend_tab;
      View indicatorSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.ln_back;
      LinearLayout lnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = ResourceIds.ln_main_tab;
      LinearLayout lnMainTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnMainTab == null) {
        break missingId;
      }

      id = ResourceIds.ln_secend_tab;
      LinearLayout lnSecendTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_print;
      LinearLayout lnTitlePrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnTitlePrint == null) {
        break missingId;
      }

      id = ResourceIds.tx_main_tab;
      TextView txMainTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txMainTab == null) {
        break missingId;
      }

      id = ResourceIds.tx_secend_tab;
      TextView txSecendTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.tx_title_print;
      TextView txTitlePrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txTitlePrint == null) {
        break missingId;
      }

      // rootView is cast only after all nine children are found, so a root that is not a
      // LinearLayout fails here rather than at a lookup.
      return new TitleBarBinding((LinearLayout) rootView, indicatorMainTab, indicatorSecendTab,
          lnBack, lnMainTab, lnSecendTab, lnTitlePrint, txMainTab, txSecendTab, txTitlePrint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
