/*
 * Holds typed references to the views of the layout LayoutIds.activityImportHk in final fields, so
 * callers need no further lookups. The inflate overloads inflate that layout and hand its root to
 * bind, or callers pass an already inflated root to bind directly. bind resolves all eighteen
 * child views in a fixed order and either returns a complete binding or throws on the first one it
 * cannot find, so no child field of a constructed instance is null. The root must be a
 * LinearLayout, the type getRoot returns.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityImportHkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; its type is LinearLayout because
   * bind casts the root to that class before construction.
   */
  private final LinearLayout rootView;

  public final ImageView ivTabBar4MainMine;

  public final TextView llImport;

  public final LinearLayout llLookExcel;

  public final LinearLayout llLookImg;

  public final LinearLayout llLookTxt;

  public final LinearLayout lnBack;

  public final LinearLayout lnMainTab;

  public final LinearLayout lnSecendTab;

  public final LinearLayout lnTitleAi;

  public final LinearLayout lnTitlePrint;

  public final RecyclerView rvList;

  /**
   * Declared as a LinearLayout despite the tv prefix; the declared type here and in bind has to
   * match the view in the layout, or the assignment from findChildViewById fails with a
   * ClassCastException.
   */
  public final LinearLayout tvCancel;

  public final TextView tvTabBar4MainMine;

  public final TextView tvTemuserBirthday;

  public final TextView txMainTab;

  public final TextView txSecendTab;

  public final TextView txTitleAi;

  public final TextView txTitlePrint;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has returned
   * a non-null view.
   */
  private ActivityImportHkBinding(LinearLayout rootView, ImageView ivTabBar4MainMine,
      TextView llImport, LinearLayout llLookExcel, LinearLayout llLookImg, LinearLayout llLookTxt,
      LinearLayout lnBack, LinearLayout lnMainTab, LinearLayout lnSecendTab,
      LinearLayout lnTitleAi, LinearLayout lnTitlePrint, RecyclerView rvList, LinearLayout tvCancel,
      TextView tvTabBar4MainMine, TextView tvTemuserBirthday, TextView txMainTab,
      TextView txSecendTab, TextView txTitleAi, TextView txTitlePrint) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root is not attached anywhere and gets no layout parameters
   * generated by a container.
   */
  public static ActivityImportHkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImportHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below, because with true the
    // inflater would return parent instead of the layout's own root, and bind needs the layout's
    // root.
    View root = inflater.inflate(LayoutIds.activityImportHk, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only beneath rootView through its children, so a root that is not a
   * ViewGroup makes the very first lookup fail and the reported id is
   * ResourceIds.ivTabBar4MainMine.
   */
  public static ActivityImportHkBinding bind(View rootView) {
    int id;
    // id is reassigned just before each lookup, so at any break it still names the view that was
    // null; if llLookExcel is missing, for example, the break leaves id equal to
    // ResourceIds.llLookExcel and the exception below names that resource.
    missingId: {
      id = ResourceIds.ivTabBar4MainMine;
      ImageView ivTabBar4MainMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBar4MainMine == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups succeeded; the cast still throws ClassCastException
      // if the root is some other ViewGroup type.
      return new ActivityImportHkBinding((LinearLayout) rootView, ivTabBar4MainMine, llImport,
          llLookExcel, llLookImg, llLookTxt, lnBack, lnMainTab, lnSecendTab, lnTitleAi,
          lnTitlePrint, rvList, tvCancel, tvTabBar4MainMine, tvTemuserBirthday, txMainTab,
          txSecendTab, txTitleAi, txTitlePrint);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message, and
    // this variable may share the name missingId with the label because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
