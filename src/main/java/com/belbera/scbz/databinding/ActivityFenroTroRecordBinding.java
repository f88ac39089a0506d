/*
 * Binds the 合盘 history layout. The inflate overloads build the view tree, and bind checks that
 * both named children exist before wrapping them with the LinearLayout root. Each field is final
 * and set once, and a missing child makes bind throw rather than return a partial binding.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * The 合盘 history screen: back button and the list of saved pairs.
 */
public final class ActivityFenroTroRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFenroTroRecordActivityBack;

  @NonNull
  public final RecyclerView rvFenroTroRecordActivity;

  private ActivityFenroTroRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFenroTroRecordActivityBack, @NonNull RecyclerView rvFenroTroRecordActivity) {
    this.rootView = rootView;
    this.ivFenroTroRecordActivityBack = ivFenroTroRecordActivityBack;
    this.rvFenroTroRecordActivity = rvFenroTroRecordActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenroTroRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenroTroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent, while parent still supplies its LayoutParams.
    View root = inflater.inflate(LayoutIds.activity_fenro_tro_record, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenroTroRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the id just tried, so the throw below names
    // the first missing view. Reaching the return means both lookups succeeded.
    missingId: {
      id = ResourceIds.ivFenroTroRecordActivityBack;
      ImageView ivFenroTroRecordActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFenroTroRecordActivityBack == null) {
        break missingId;
      }

      id = ResourceIds.rvFenroTroRecordActivity;
      RecyclerView rvFenroTroRecordActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvFenroTroRecordActivity == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after both lookups pass.
      return new ActivityFenroTroRecordBinding((LinearLayout) rootView, ivFenroTroRecordActivityBack, rvFenroTroRecordActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
