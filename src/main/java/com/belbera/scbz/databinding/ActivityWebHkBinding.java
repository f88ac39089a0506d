/*
 * Binds the activityWebHk layout to typed fields: a LinearLayout root plus an ImageView, a
 * TextView and a WebView, each located by id. Both inflate overloads end in bind. bind checks
 * ivWebBack, tvWebTitle and webWeb in that order and builds the instance only when all three
 * exist; otherwise it throws, naming the first id missing.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWebBack;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView webWeb;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ActivityWebHkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWebBack,
      @NonNull TextView tvWebTitle, @NonNull WebView webWeb) {
    this.rootView = rootView;
    this.ivWebBack = ivWebBack;
    this.tvWebTitle = tvWebTitle;
    this.webWeb = webWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment on, LayoutInflater returns the parent rather than the new root, so
    // attachment is left off here. A given parent just supplies layout parameters, and addView
    // below attaches when asked.
    View root = inflater.inflate(LayoutIds.activityWebHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding the three ids. The root cast runs only
   * at construction, so a root of the wrong type throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static ActivityWebHkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = ResourceIds.ivWebBack;
      ImageView ivWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebBack == null) {
        break missingId;
      }

      id = ResourceIds.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = ResourceIds.webWeb;
      // If this id belongs to a view that is not a WebView, the assignment throws
      // ClassCastException instead of reaching the null check.
      WebView webWeb = ViewBindings.findChildViewById(rootView, id);
      if (webWeb == null) {
        break missingId;
      }

      return new ActivityWebHkBinding((LinearLayout) rootView, ivWebBack, tvWebTitle, webWeb);
    }
    // Names the first missing id only: when tvWebTitle and webWeb are both absent, the message
    // reports tvWebTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
