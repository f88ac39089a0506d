/*
 * Binds the activitySplashHk layout to typed fields: a RelativeLayout root and the TextView with
 * id tvSplashCountDown inside it. Both inflate overloads end in bind, which finds that one view,
 * or throws, before building the instance.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashHkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes its cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvSplashCountDown;

  private ActivitySplashHkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull TextView tvSplashCountDown) {
    this.rootView = rootView;
    this.main = main;
    this.tvSplashCountDown = tvSplashCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off at this step because LayoutInflater would then return the parent
    // instead of the inflated root. parent serves only for layout parameters, and addView below
    // attaches when asked.
    View root = inflater.inflate(LayoutIds.activitySplashHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a rootView of another type fails with ClassCastException before the
      // TextView lookup runs.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ResourceIds.tvSplashCountDown;
      TextView tvSplashCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashCountDown == null) {
        break missingId;
      }

      return new ActivitySplashHkBinding((RelativeLayout) rootView, root, tvSplashCountDown);
    }
    // Only tvSplashCountDown can cause the break, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
