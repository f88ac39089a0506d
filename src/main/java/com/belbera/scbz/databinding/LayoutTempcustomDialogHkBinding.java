/*
 * Binds the layout_tempcustom_dialog_hk resource, which must contain the same seven TextView IDs
 * as LayoutTempcustomDialogBinding beneath a LinearLayout root. inflate creates the tree and hands
 * it to bind, which finds each TextView by ID and builds the binding only after all are found, so
 * every field is non-null for the binding's lifetime. A missing view makes bind throw a
 * NullPointerException naming the first absent ID in lookup order.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.LayoutIds;

public final class LayoutTempcustomDialogHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNormalCancel;

  @NonNull
  public final TextView tvDialogNormalContent;

  @NonNull
  public final TextView tvDialogNormalContent2;

  @NonNull
  public final TextView tvDialogNormalContent3;

  @NonNull
  public final TextView tvDialogNormalContent4;

  @NonNull
  public final TextView tvDialogNormalSure;

  @NonNull
  public final TextView tvDialogNormalTitle;

  private LayoutTempcustomDialogHkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNormalCancel, @NonNull TextView tvDialogNormalContent,
      @NonNull TextView tvDialogNormalContent2, @NonNull TextView tvDialogNormalContent3,
      @NonNull TextView tvDialogNormalContent4, @NonNull TextView tvDialogNormalSure,
      @NonNull TextView tvDialogNormalTitle) {
    this.rootView = rootView;
    this.tvDialogNormalCancel = tvDialogNormalCancel;
    this.tvDialogNormalContent = tvDialogNormalContent;
    this.tvDialogNormalContent2 = tvDialogNormalContent2;
    this.tvDialogNormalContent3 = tvDialogNormalContent3;
    this.tvDialogNormalContent4 = tvDialogNormalContent4;
    this.tvDialogNormalSure = tvDialogNormalSure;
    this.tvDialogNormalTitle = tvDialogNormalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempcustomDialogHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempcustomDialogHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the dialog root itself, with
    // parent only lending layout parameters; a true attachToParent then calls addView and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layout_tempcustom_dialog_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempcustomDialogHkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, content, content2, content3, content4, sure, then title. The first null
    // breaks out with id still set to that view, so if content2 and sure are both missing, the
    // exception names tv_dialog_normal_content2 and the later lookups never run.
    missingId: {
      id = ResourceIds.tv_dialog_normal_cancel;
      TextView tvDialogNormalCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_dialog_normal_content;
      TextView tvDialogNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_dialog_normal_content2;
      TextView tvDialogNormalContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalContent2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_dialog_normal_content3;
      TextView tvDialogNormalContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalContent3 == null) {
        break missingId;
      }

      id = ResourceIds.tv_dialog_normal_content4;
      TextView tvDialogNormalContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalContent4 == null) {
        break missingId;
      }

      id = ResourceIds.tv_dialog_normal_sure;
      TextView tvDialogNormalSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalSure == null) {
        break missingId;
      }

      id = ResourceIds.tv_dialog_normal_title;
      TextView tvDialogNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalTitle == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout, even after every child was found.
      return new LayoutTempcustomDialogHkBinding((LinearLayout) rootView, tvDialogNormalCancel,
          tvDialogNormalContent, tvDialogNormalContent2, tvDialogNormalContent3,
          tvDialogNormalContent4, tvDialogNormalSure, tvDialogNormalTitle);
    }
    // getResourceName expands the numeric ID left in id into its full resource name, such as
    // package:id/tv_dialog_normal_title, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
