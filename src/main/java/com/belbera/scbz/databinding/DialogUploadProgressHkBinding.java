/*
 * Wraps the dialog_upload_progress_hk layout: inflate builds the view tree and hands its root to
 * bind, which finds the tvUploadHint child and keeps it, with the root, in final fields.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUploadProgressHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public static DialogUploadProgressHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadProgressHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, because inflating with attach set to true
    // returns the parent rather than the new root, and bind needs the root; when attachToParent is
    // true a non-null parent is required, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.dialog_upload_progress_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogUploadProgressHkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.tvUploadHint = tvUploadHint;
  }

  @NonNull
  public static DialogUploadProgressHkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, if tvUploadHint is absent, the break leaves id
      // naming the missing view for the message below; the root is cast to LinearLayout only after
      // the lookup succeeds.
      id = ResourceIds.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      return new DialogUploadProgressHkBinding((LinearLayout) rootView, tvUploadHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
