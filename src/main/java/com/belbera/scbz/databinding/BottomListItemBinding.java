/*
 * Binds the bottomListItem layout to typed fields: a LinearLayout root, which also serves as
 * lnText, an ImageView, a TextView and two plain views found by id. Both inflate overloads end in
 * bind. bind checks ivImage, tvText, vBto and vBto2 in that order, then builds the instance, or
 * throws naming the first id that is absent.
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

public final class BottomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView: bind passes its cast root both here and as the root.
   */
  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vBto;

  @NonNull
  public final View vBto2;

  private BottomListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout lnText, @NonNull TextView tvText, @NonNull View vBto,
      @NonNull View vBto2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lnText = lnText;
    this.tvText = tvText;
    this.vBto = vBto;
    this.vBto2 = vBto2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off at this step because LayoutInflater would otherwise return the parent
    // instead of this layout's root. parent, when given, supplies layout parameters; addView below
    // attaches on request.
    View root = inflater.inflate(LayoutIds.bottomListItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing views with the ids ivImage, tvText,
   * vBto and vBto2.
   */
  @NonNull
  public static BottomListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = ResourceIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast between lookups: a root of another type passes the ivImage check and then throws
      // ClassCastException here, before tvText is looked up.
      LinearLayout lnText = (LinearLayout) rootView;

      id = ResourceIds.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // vBto and vBto2 are fetched as plain View, so any view class under these ids is accepted;
      // only absence fails.
      id = ResourceIds.vBto;
      View vBto = ViewBindings.findChildViewById(rootView, id);
      if (vBto == null) {
        break missingId;
      }

      id = ResourceIds.vBto2;
      View vBto2 = ViewBindings.findChildViewById(rootView, id);
      if (vBto2 == null) {
        break missingId;
      }

      return new BottomListItemBinding((LinearLayout) rootView, ivImage, lnText, tvText, vBto,
          vBto2);
    }
    // Reports only the first miss: if tvText and vBto2 are both absent, the message names tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
