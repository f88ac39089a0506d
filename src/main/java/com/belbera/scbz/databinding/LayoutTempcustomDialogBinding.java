/*
 * Binds a dialog layout under a LinearLayout root that holds seven TextViews. inflate builds the
 * tree and passes it to bind, which resolves each TextView by ID and constructs the binding only
 * when all seven exist, so callers can set text or listeners on any field without null checks. If
 * one is missing, bind throws a NullPointerException naming the first absent ID in lookup order.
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

public final class LayoutTempcustomDialogBinding implements ViewBinding {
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

  private LayoutTempcustomDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTempcustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempcustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the dialog layout itself instead of parent, while parent
    // still supplies layout parameters; attachToParent true then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layout_tempcustom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempcustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancel, content, content2 to content4, sure, then title. Breaking out on
    // the first null keeps id at that view, so with content3 and title both missing the message
    // names only tv_dialog_normal_content3.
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

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException after all seven lookups succeed.
      return new LayoutTempcustomDialogBinding((LinearLayout) rootView, tvDialogNormalCancel,
          tvDialogNormalContent, tvDialogNormalContent2, tvDialogNormalContent3,
          tvDialogNormalContent4, tvDialogNormalSure, tvDialogNormalTitle);
    }
    // getResourceName expands the numeric ID to its full resource name, of the form
    // package:id/tv_dialog_normal_sure, before it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
