/*
 * Wraps one inflated item layout whose root is a LinearLayout and keeps that root and one TextView
 * child in final fields. Both inflate overloads inflate the layout and pass it to bind, which
 * fails fast when the child is absent.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSuiflowHkBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not looked up: bind casts the root itself, so this field and getRoot return the same view.
   */
  public final LinearLayout cardView;

  public final TextView tvContent;

  public static ItemSuiflowHkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSuiflowHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below does the
    // adding and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutItemSuiflowHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemSuiflowHkBinding(LinearLayout rootView, LinearLayout cardView, TextView tvContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvContent = tvContent;
  }

  public static ItemSuiflowHkBinding bind(View rootView) {
    LinearLayout cardView = (LinearLayout) rootView;

    int id = ResourceIds.tvContent;
    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSuiflowHkBinding((LinearLayout) rootView, cardView, tvContent);
  }
}
