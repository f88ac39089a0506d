/*
 * Binds the custom_list_item_hk layout, whose LinearLayout root holds an image view and a text
 * view, to final typed fields. inflate creates the view tree and defers to bind. bind resolves the
 * children by resource id in a fixed order and throws on the first one missing, so a returned
 * binding has every view found.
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

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomListItemHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Set by bind to the root view rather than found by id; it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final TextView tvText;

  private CustomListItemHkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout lnText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lnText = lnText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListItemHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListItemHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the manual addView below attaches instead; a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.custom_list_item_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListItemHkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it happens
      // before tv_text is even looked up.
      LinearLayout lnText = (LinearLayout) rootView;

      id = ResourceIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomListItemHkBinding((LinearLayout) rootView, ivImage, lnText, tvText);
    }
    // getResourceName turns the integer id into a name of the form package:id/tv_text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
