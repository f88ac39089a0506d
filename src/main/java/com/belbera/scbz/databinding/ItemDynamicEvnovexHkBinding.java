/*
 * Wraps an inflated item view tree whose root is a LinearLayout and exposes three children found
 * by id: one LinearLayout and two TextViews. Both inflate overloads load
 * LayoutIds.itemDynamicEvnovexHk, optionally add the root to a parent, and pass it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It resolves the children in a fixed
 * order and either returns a complete binding or throws, naming the first absent id.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the itemDynamicEvnovexHk layout. The constructor is private, so only bind creates
 * instances, and every field has passed its null check there.
 */
public final class ItemDynamicEvnovexHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnEvnovexTitle;

  @NonNull
  public final TextView txEvnovexContent;

  @NonNull
  public final TextView txEvnovexTitle;

  private ItemDynamicEvnovexHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnEvnovexTitle, @NonNull TextView txEvnovexContent,
      @NonNull TextView txEvnovexTitle) {
    this.rootView = rootView;
    this.lnEvnovexTitle = lnEvnovexTitle;
    this.txEvnovexContent = txEvnovexContent;
    this.txEvnovexTitle = txEvnovexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicEvnovexHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicEvnovexHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; the conditional
    // addView below does the attaching, which keeps the root from being added twice.
    View root = inflater.inflate(LayoutIds.itemDynamicEvnovexHk, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicEvnovexHkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.lnEvnovexTitle;
      // findChildViewById searches below rootView and does not match rootView itself, so this id
      // must sit on a descendant of the root.
      LinearLayout lnEvnovexTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnEvnovexTitle == null) {
        break missingId;
      }

      id = ResourceIds.txEvnovexContent;
      TextView txEvnovexContent = ViewBindings.findChildViewById(rootView, id);
      if (txEvnovexContent == null) {
        break missingId;
      }

      id = ResourceIds.txEvnovexTitle;
      TextView txEvnovexTitle = ViewBindings.findChildViewById(rootView, id);
      if (txEvnovexTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ItemDynamicEvnovexHkBinding((LinearLayout) rootView, lnEvnovexTitle,
          txEvnovexContent, txEvnovexTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
