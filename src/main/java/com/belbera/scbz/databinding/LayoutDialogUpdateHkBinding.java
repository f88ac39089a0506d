/*
 * Binds the layout_dialog_update_hk layout to a CardView root, a ProgressBar and four
 * AppCompatTextViews, looking up the same five child ids as LayoutDialogUpdateBinding. Each
 * inflate overload inflates the layout and hands its root to bind. bind resolves every child
 * before it calls the private constructor, so an instance exists only when all five views were
 * found.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LayoutDialogUpdateHkBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvUpdateLater;

  @NonNull
  public final AppCompatTextView tvUpdateName;

  @NonNull
  public final AppCompatTextView tvUpdateNow;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LayoutDialogUpdateHkBinding(@NonNull CardView rootView,
      @NonNull ProgressBar pbUpdateProgress, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull AppCompatTextView tvUpdateLater, @NonNull AppCompatTextView tvUpdateName,
      @NonNull AppCompatTextView tvUpdateNow) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateLater = tvUpdateLater;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUpdateHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a container, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUpdateHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; passing true
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(LayoutIds.layout_dialog_update_hk, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUpdateHkBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = ResourceIds.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_content;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_later;
      AppCompatTextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_name;
      AppCompatTextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_now;
      AppCompatTextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      return new LayoutDialogUpdateHkBinding((CardView) rootView, pbUpdateProgress, tvUpdateContent,
          tvUpdateLater, tvUpdateName, tvUpdateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name getResourceName gives for id, in the form
    // package:id/tv_update_now when only that last lookup fails; an id unknown to the resources
    // makes getResourceName throw instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
