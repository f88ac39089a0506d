/*
 * Binds the activityUserListHk layout to typed fields: the LinearLayout root, exposed both through
 * getRoot and as main, and an ImageView, a RecyclerView and a TextView looked up by id. Both
 * inflate overloads end in bind. bind checks the three ids in order and builds the instance only
 * once all are present; otherwise it throws, naming the first one missing.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserListHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserListActivityBack;

  /**
   * Holds the root itself, so main and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvUserListActivity;

  @NonNull
  public final TextView tvUserListActivityAdd;

  private ActivityUserListHkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserListActivityBack, @NonNull LinearLayout main,
      @NonNull RecyclerView rvUserListActivity, @NonNull TextView tvUserListActivityAdd) {
    this.rootView = rootView;
    this.ivUserListActivityBack = ivUserListActivityBack;
    this.main = main;
    this.rvUserListActivity = rvUserListActivity;
    this.tvUserListActivityAdd = tvUserListActivityAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off because LayoutInflater would otherwise return the parent rather than
    // the new root that bind expects. parent, when given, supplies only layout parameters, and the
    // addView below attaches on request.
    View root = inflater.inflate(LayoutIds.activityUserListHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing views with the ids
   * ivUserListActivityBack, rvUserListActivity and tvUserListActivityAdd.
   */
  @NonNull
  public static ActivityUserListHkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each so that a break leaves it
      // on the failing id.
      id = ResourceIds.ivUserListActivityBack;
      ImageView ivUserListActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserListActivityBack == null) {
        break missingId;
      }

      // Cast between lookups: a non-LinearLayout root gets past the ImageView check and fails here
      // with ClassCastException, before the RecyclerView lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.rvUserListActivity;
      // If the view under this id has another class, the assignment throws ClassCastException
      // instead of reaching the null check.
      RecyclerView rvUserListActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvUserListActivity == null) {
        break missingId;
      }

      id = ResourceIds.tvUserListActivityAdd;
      TextView tvUserListActivityAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListActivityAdd == null) {
        break missingId;
      }

      return new ActivityUserListHkBinding((LinearLayout) rootView, ivUserListActivityBack, root,
          rvUserListActivity, tvUserListActivityAdd);
    }
    // Only the first gap is reported: with the RecyclerView and the add TextView both absent, the
    // message names rvUserListActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
