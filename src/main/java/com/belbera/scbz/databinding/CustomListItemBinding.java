/*
 * Gives typed access to the views of the custom_list_item layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by resource id, then
 * either builds the binding or throws an exception that names the first id it could not find.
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

public final class CustomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not looked up by id: bind stores the root view itself here, so lnText and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final TextView tvText;

  private CustomListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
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
  public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while the attaching is done
    // below; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.custom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id at the view that is missing; e.g. if
    // iv_image is found but tv_text is not, the message names tv_text.
    missingId: {
      id = ResourceIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      LinearLayout lnText = (LinearLayout) rootView;

      id = ResourceIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomListItemBinding((LinearLayout) rootView, ivImage, lnText, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
