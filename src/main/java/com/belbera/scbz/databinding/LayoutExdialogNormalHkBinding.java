/*
 * Binds the layout_exdialog_normal_hk layout to its LinearLayout root and four TextViews, using
 * the same child ids and lookup order as LayoutExdialogNormalBinding. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and calls bind. bind builds an
 * instance only after every child lookup has returned non-null.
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
public final class LayoutExdialogNormalHkBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot.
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
   * Reached only from bind, so every argument is non-null.
   */
  private LayoutExdialogNormalHkBinding(@NonNull LinearLayout rootView,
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
  public static LayoutExdialogNormalHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExdialogNormalHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; attaching here would
    // return the parent instead.
    View root = inflater.inflate(LayoutIds.layout_exdialog_normal_hk, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExdialogNormalHkBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // If tv_dialog_normal_cancel and tv_dialog_normal_title are both missing, the first break
    // leaves id at the cancel id, so only cancel is reported.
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

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutExdialogNormalHkBinding((LinearLayout) rootView, tvDialogNormalCancel,
          tvDialogNormalContent, tvDialogNormalSure, tvDialogNormalTitle);
    }
    // id is the id that caused the break; getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
