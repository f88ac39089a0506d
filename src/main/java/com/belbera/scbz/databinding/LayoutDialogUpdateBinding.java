/*
 * Binds the layout_dialog_update layout, whose root is a CardView, to a ProgressBar and four
 * AppCompatTextViews. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind may also be called on a view that is already inflated. bind finds every child by id before
 * it calls the private constructor, so a built instance has no null fields.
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

public final class LayoutDialogUpdateBinding implements ViewBinding {
  /**
   * Root of the layout; it is returned by getRoot and not exposed any other way.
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

  private LayoutDialogUpdateBinding(@NonNull CardView rootView,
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
  public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants to attach, so inflate returns the new root
    // rather than the parent, and bind gets the right view.
    View root = inflater.inflate(LayoutIds.layout_dialog_update, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUpdateBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new LayoutDialogUpdateBinding((CardView) rootView, pbUpdateProgress, tvUpdateContent,
          tvUpdateLater, tvUpdateName, tvUpdateNow);
    }
    // Reached only by a break, with id holding the first missing child; for example, if only
    // tv_update_later is absent, the first two lookups pass and the message names tv_update_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
