/*
 * Gives typed, non-null references to the 18 required child views of LayoutIds.activityImport,
 * whose root must be a LinearLayout. It follows the same path as the other binding: the inflate
 * overloads load the layout and call bind, and bind either finds every view by its ResourceIds
 * value or throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Only bind builds instances, through the private constructor, so every public field of a returned
 * binding is non-null.
 */
public final class ActivityImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabBar4MainMine;

  /**
   * Declared as a TextView despite its ll prefix; the field type, not the name, decides which
   * methods callers can use on it.
   */
  @NonNull
  public final TextView llImport;

  @NonNull
  public final LinearLayout llLookExcel;

  @NonNull
  public final LinearLayout llLookImg;

  @NonNull
  public final LinearLayout llLookTxt;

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

  /**
   * Only located here; the binding attaches no adapter or layout manager, so callers must set both
   * for the list to show rows.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as a LinearLayout despite its tv prefix, so text methods are not available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvTabBar4MainMine;

  @NonNull
  public final TextView tvTemuserBirthday;

  @NonNull
  public final TextView txMainTab;

  @NonNull
  public final TextView txSecendTab;

  @NonNull
  public final TextView txTitleAi;

  @NonNull
  public final TextView txTitlePrint;

  /**
   * The root plus 18 views, taken positionally in field order; arguments of the same type can be
   * swapped without a compile error, so bind's call has to keep this exact order.
   */
  private ActivityImportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabBar4MainMine, @NonNull TextView llImport,
      @NonNull LinearLayout llLookExcel, @NonNull LinearLayout llLookImg,
      @NonNull LinearLayout llLookTxt, @NonNull LinearLayout lnBack,
      @NonNull LinearLayout lnMainTab, @NonNull LinearLayout lnSecendTab,
      @NonNull LinearLayout lnTitleAi, @NonNull LinearLayout lnTitlePrint,
      @NonNull RecyclerView rvList, @NonNull LinearLayout tvCancel,
      @NonNull TextView tvTabBar4MainMine, @NonNull TextView tvTemuserBirthday,
      @NonNull TextView txMainTab, @NonNull TextView txSecendTab, @NonNull TextView txTitleAi,
      @NonNull TextView txTitlePrint) {
    this.rootView = rootView;
    this.ivTabBar4MainMine = ivTabBar4MainMine;
    this.llImport = llImport;
    this.llLookExcel = llLookExcel;
    this.llLookImg = llLookImg;
    this.llLookTxt = llLookTxt;
    this.lnBack = lnBack;
    this.lnMainTab = lnMainTab;
    this.lnSecendTab = lnSecendTab;
    this.lnTitleAi = lnTitleAi;
    this.lnTitlePrint = lnTitlePrint;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvTabBar4MainMine = tvTabBar4MainMine;
    this.tvTemuserBirthday = tvTemuserBirthday;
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
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, which bind needs; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(LayoutIds.activityImport, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id; the only
    // successful exit is the return inside it.
    missingId: {
      id = ResourceIds.ivTabBar4MainMine;
      ImageView ivTabBar4MainMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBar4MainMine == null) {
        break missingId;
      }

      // If the view under this id is not a TextView, the cast made by the assignment throws
      // ClassCastException rather than reporting a missing view.
      id = ResourceIds.llImport;
      TextView llImport = ViewBindings.findChildViewById(rootView, id);
      if (llImport == null) {
        break missingId;
      }

      id = ResourceIds.llLookExcel;
      LinearLayout llLookExcel = ViewBindings.findChildViewById(rootView, id);
      if (llLookExcel == null) {
        break missingId;
      }

      id = ResourceIds.llLookImg;
      LinearLayout llLookImg = ViewBindings.findChildViewById(rootView, id);
      if (llLookImg == null) {
        break missingId;
      }

      id = ResourceIds.llLookTxt;
      LinearLayout llLookTxt = ViewBindings.findChildViewById(rootView, id);
      if (llLookTxt == null) {
        break missingId;
      }

      id = ResourceIds.lnBack;
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = ResourceIds.lnMainTab;
      LinearLayout lnMainTab = ViewBindings.findChildViewById(rootView, id);
      if (lnMainTab == null) {
        break missingId;
      }

      id = ResourceIds.lnSecendTab;
      LinearLayout lnSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (lnSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleAi;
      LinearLayout lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.lnTitlePrint;
      LinearLayout lnTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (lnTitlePrint == null) {
        break missingId;
      }

      id = ResourceIds.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout, matching the field type rather than the tv prefix.
      id = ResourceIds.tvCancel;
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tvTabBar4MainMine;
      TextView tvTabBar4MainMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBar4MainMine == null) {
        break missingId;
      }

      id = ResourceIds.tvTemuserBirthday;
      TextView tvTemuserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvTemuserBirthday == null) {
        break missingId;
      }

      id = ResourceIds.txMainTab;
      TextView txMainTab = ViewBindings.findChildViewById(rootView, id);
      if (txMainTab == null) {
        break missingId;
      }

      id = ResourceIds.txSecendTab;
      TextView txSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (txSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.txTitleAi;
      TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.txTitlePrint;
      TextView txTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (txTitlePrint == null) {
        break missingId;
      }

      // Reached only when all 18 lookups have succeeded; the LinearLayout cast of rootView can
      // still fail here.
      return new ActivityImportBinding((LinearLayout) rootView, ivTabBar4MainMine, llImport,
          llLookExcel, llLookImg, llLookTxt, lnBack, lnMainTab, lnSecendTab, lnTitleAi,
          lnTitlePrint, rvList, tvCancel, tvTabBar4MainMine, tvTemuserBirthday, txMainTab,
          txSecendTab, txTitleAi, txTitlePrint);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
