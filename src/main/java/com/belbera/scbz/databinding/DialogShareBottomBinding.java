/*
 * Gives typed access to the dialog_share_bottom views: a Button btnCancel, two LinearLayouts
 * btnSave and btnShareWechat, an ImageView ivScreenshotPreview and a ScrollView previewContainer
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind resolves the five
 * children by resource id in declaration order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as LinearLayout despite the btn prefix; the view with id btn_save must be a LinearLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final ImageView ivScreenshotPreview;

  @NonNull
  public final ScrollView previewContainer;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the missing id out; e.g. if
    // btn_cancel and btn_save are found but btn_share_wechat is not, the exception names
    // btn_share_wechat and the last two ids are never searched.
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

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogShareBottomBinding((LinearLayout) rootView, btnCancel, btnSave,
          btnShareWechat, ivScreenshotPreview, previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
