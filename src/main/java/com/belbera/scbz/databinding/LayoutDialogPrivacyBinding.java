/*
 * Binds the view tree of LayoutIds.privacy to four TextView fields, two of them named as buttons.
 * Both inflate methods route to bind, which finds each child by id in a fixed order and throws on
 * the first one missing, so an instance always has all four fields non-null. getRoot returns the
 * LinearLayout root they sit under.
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

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  /**
   * Taken from bind's cast, so the root passed there must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrivacyAgree;

  @NonNull
  public final TextView btnPrivacyRefuse;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container-derived layout params, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build the root's layout params. Attaching
    // happens below.
    View root = inflater.inflate(LayoutIds.privacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPrivacyAgree, @NonNull TextView btnPrivacyRefuse,
      @NonNull TextView tvPrivacyContent, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.btnPrivacyAgree = btnPrivacyAgree;
    this.btnPrivacyRefuse = btnPrivacyRefuse;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    // The first child that cannot be found ends the lookup; its id is reported.
    int id;
    // Order decides the reported id. If btnPrivacyRefuse and tvPrivacyTitle are both missing, the
    // refuse lookup fails first and its id is named.
    missingId: {
      id = ResourceIds.btnPrivacyAgree;
      TextView btnPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyAgree == null) {
        break missingId;
      }

      id = ResourceIds.btnPrivacyRefuse;
      TextView btnPrivacyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyRefuse == null) {
        break missingId;
      }

      id = ResourceIds.tvPrivacyContent;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = ResourceIds.tvPrivacyTitle;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new LayoutDialogPrivacyBinding((LinearLayout) rootView, btnPrivacyAgree,
          btnPrivacyRefuse, tvPrivacyContent, tvPrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name from getResourceName makes up the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
