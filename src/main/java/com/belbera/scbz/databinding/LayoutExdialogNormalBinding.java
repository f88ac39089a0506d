/*
 * Binds the layout_exdialog_normal layout, a LinearLayout root with four TextViews under the
 * tv_dialog_normal_ ids. inflate inflates the layout and forwards its root to bind. bind looks up
 * the children in a fixed order and builds the instance only when all four exist; otherwise it
 * throws, naming the first one that is absent.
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

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * 常规弹窗
 */
public final class LayoutExdialogNormalBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the TextView fields below are children found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消控件
   */
  @NonNull
  public final TextView tvDialogNormalCancel;

  /**
   * 内容控件
   */
  @NonNull
  public final TextView tvDialogNormalContent;

  /**
   * 确定控件
   */
  @NonNull
  public final TextView tvDialogNormalSure;

  /**
   * 标题控件
   */
  @NonNull
  public final TextView tvDialogNormalTitle;

  /**
   * Private, so instances are built only by bind once all four TextViews were found.
   */
  private LayoutExdialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNormalCancel, @NonNull TextView tvDialogNormalContent,
      @NonNull TextView tvDialogNormalSure, @NonNull TextView tvDialogNormalTitle) {
    this.rootView = rootView;
    this.tvDialogNormalCancel = tvDialogNormalCancel;
    this.tvDialogNormalContent = tvDialogNormalContent;
    this.tvDialogNormalSure = tvDialogNormalSure;
    this.tvDialogNormalTitle = tvDialogNormalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExdialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExdialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; false keeps the return value as the layout
    // root that bind expects.
    View root = inflater.inflate(LayoutIds.layout_exdialog_normal, parent, false);
    // Attaching happens here rather than inside inflate, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExdialogNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Lookup order is cancel, content, sure, title, so when several are absent the exception names
    // the earliest; for example, cancel present and content missing reports
    // tv_dialog_normal_content.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutExdialogNormalBinding((LinearLayout) rootView, tvDialogNormalCancel,
          tvDialogNormalContent, tvDialogNormalSure, tvDialogNormalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
