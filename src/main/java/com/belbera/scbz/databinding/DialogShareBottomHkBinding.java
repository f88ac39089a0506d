/*
 * Binds the dialog_share_bottom_hk layout to final fields for its cancel Button, the LinearLayouts
 * btnSave and btnShareWechat, the ImageView ivScreenshotPreview and the ScrollView
 * previewContainer. Callers inflate the layout or bind an existing root. bind checks the five ids
 * in a fixed order and either returns a complete binding or throws a NullPointerException that
 * carries the resource name of the first id missing.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBottomHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnSave;

  /**
   * A LinearLayout rather than a Button; a view with id btn_share_wechat of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final ImageView ivScreenshotPreview;

  @NonNull
  public final ScrollView previewContainer;

  private DialogShareBottomHkBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout btnShareWechat,
      @NonNull ImageView ivScreenshotPreview, @NonNull ScrollView previewContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnShareWechat = btnShareWechat;
    this.ivScreenshotPreview = ivScreenshotPreview;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_share_bottom_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomHkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw; e.g. with only
    // preview_container missing, four views are found and the message names preview_container.
    missingId: {
      id = ResourceIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.btn_share_wechat;
      LinearLayout btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = ResourceIds.iv_screenshot_preview;
      ImageView ivScreenshotPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotPreview == null) {
        break missingId;
      }

      id = ResourceIds.preview_container;
      ScrollView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new DialogShareBottomHkBinding((LinearLayout) rootView, btnCancel, btnSave,
          btnShareWechat, ivScreenshotPreview, previewContainer);
    }
    // getResourceName gives a name such as package:id/preview_container, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
