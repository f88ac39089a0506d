/*
 * Gives typed access to the ten child views of the layout LayoutIds.activityMain: a FrameLayout
 * plus three groups of ImageView, LinearLayout and TextView whose names end in Home, Mine and
 * PaiPan. The inflate overloads inflate that layout and call bind, which looks each view up by id,
 * throws on the first one it cannot find, and otherwise builds an instance whose fields are all
 * non-null. The root must be a LinearLayout.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flMain;

  public final ImageView ivTabBar4MainHome;

  public final ImageView ivTabBar4MainMine;

  public final ImageView ivTabBar4MainPaiPan;

  public final LinearLayout llTabBar4MainHome;

  public final LinearLayout llTabBar4MainMine;

  public final LinearLayout llTabBar4MainPaiPan;

  public final TextView tvTabBar4MainHome;

  public final TextView tvTabBar4MainMine;

  public final TextView tvTabBar4MainPaiPan;

  /**
   * Only bind calls this, after all ten lookups return views, so none of its child arguments is
   * null.
   */
  private ActivityMainBinding(LinearLayout rootView, FrameLayout flMain,
      ImageView ivTabBar4MainHome, ImageView ivTabBar4MainMine, ImageView ivTabBar4MainPaiPan,
      LinearLayout llTabBar4MainHome, LinearLayout llTabBar4MainMine,
      LinearLayout llTabBar4MainPaiPan, TextView tvTabBar4MainHome, TextView tvTabBar4MainMine,
      TextView tvTabBar4MainPaiPan) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivTabBar4MainHome = ivTabBar4MainHome;
    this.ivTabBar4MainMine = ivTabBar4MainMine;
    this.ivTabBar4MainPaiPan = ivTabBar4MainPaiPan;
    this.llTabBar4MainHome = llTabBar4MainHome;
    this.llTabBar4MainMine = llTabBar4MainMine;
    this.llTabBar4MainPaiPan = llTabBar4MainPaiPan;
    this.tvTabBar4MainHome = tvTabBar4MainHome;
    this.tvTabBar4MainMine = tvTabBar4MainMine;
    this.tvTabBar4MainPaiPan = tvTabBar4MainPaiPan;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root stays detached.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout's root instead of
    // parent; attachment, if requested, follows as a separate addView.
    View root = inflater.inflate(LayoutIds.activityMain, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order, and findChildViewById searches beneath rootView, not
   * rootView itself, so an id placed on the root would count as missing.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the null view; with flMain
    // found but ivTabBar4MainHome absent, id is ResourceIds.ivTabBar4MainHome when control reaches
    // the exception.
    missingId: {
      id = ResourceIds.flMain;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = ResourceIds.ivTabBar4MainHome;
      ImageView ivTabBar4MainHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBar4MainHome == null) {
        break missingId;
      }

      id = ResourceIds.ivTabBar4MainMine;
      ImageView ivTabBar4MainMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBar4MainMine == null) {
        break missingId;
      }

      id = ResourceIds.ivTabBar4MainPaiPan;
      ImageView ivTabBar4MainPaiPan = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBar4MainPaiPan == null) {
        break missingId;
      }

      id = ResourceIds.llTabBar4MainHome;
      LinearLayout llTabBar4MainHome = ViewBindings.findChildViewById(rootView, id);
      if (llTabBar4MainHome == null) {
        break missingId;
      }

      id = ResourceIds.llTabBar4MainMine;
      LinearLayout llTabBar4MainMine = ViewBindings.findChildViewById(rootView, id);
      if (llTabBar4MainMine == null) {
        break missingId;
      }

      id = ResourceIds.llTabBar4MainPaiPan;
      LinearLayout llTabBar4MainPaiPan = ViewBindings.findChildViewById(rootView, id);
      if (llTabBar4MainPaiPan == null) {
        break missingId;
      }

      id = ResourceIds.tvTabBar4MainHome;
      TextView tvTabBar4MainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBar4MainHome == null) {
        break missingId;
      }

      id = ResourceIds.tvTabBar4MainMine;
      TextView tvTabBar4MainMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBar4MainMine == null) {
        break missingId;
      }

      id = ResourceIds.tvTabBar4MainPaiPan;
      TextView tvTabBar4MainPaiPan = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBar4MainPaiPan == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even when all
      // ten children exist.
      return new ActivityMainBinding((LinearLayout) rootView, flMain, ivTabBar4MainHome,
          ivTabBar4MainMine, ivTabBar4MainPaiPan, llTabBar4MainHome, llTabBar4MainMine,
          llTabBar4MainPaiPan, tvTabBar4MainHome, tvTabBar4MainMine, tvTabBar4MainPaiPan);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
