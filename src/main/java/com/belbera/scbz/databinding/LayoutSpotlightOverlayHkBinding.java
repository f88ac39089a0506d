/*
 * Binds the layout_spotlight_overlay_hk resource, which must carry the same three child IDs as
 * LayoutSpotlightOverlayBinding under a ConstraintLayout root: a Button and two TextViews. inflate
 * builds the tree and passes it to bind, which resolves every child before constructing the
 * binding. A missing child makes bind throw a NullPointerException naming its ID instead.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.LayoutIds;

public final class LayoutSpotlightOverlayHkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutSpotlightOverlayHkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightOverlayHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightOverlayHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated overlay as the result while parent lends layout parameters;
    // the later addView needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_spotlight_overlay_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightOverlayHkBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still set to that view, so if both tv_desc and
    // tv_title are absent, only tv_desc is named and tv_title is never searched.
    missingId: {
      id = ResourceIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new LayoutSpotlightOverlayHkBinding((ConstraintLayout) rootView, btnNext, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
