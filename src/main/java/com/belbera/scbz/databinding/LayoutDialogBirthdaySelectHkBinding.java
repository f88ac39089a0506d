/*
 * Same structure as the binding for LayoutIds.birthdaySelect, with the same seven children, but
 * inflates LayoutIds.birthdaySelectHk. Both inflate methods end in bind, which finds the two
 * TextViews and five WheelViews in a fixed order and throws on the first absent one, so every
 * instance has all fields non-null. The fields point at the live views in the tree. getRoot
 * returns the LinearLayout root they were found under.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogBirthdaySelectHkBinding implements ViewBinding {
  /**
   * Comes from bind's cast, so a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogBirthdaySelectCancel;

  @NonNull
  public final TextView tvDialogBirthdaySelectSure;

  @NonNull
  public final WheelView wpDialogBirthdaySelectDay;

  @NonNull
  public final WheelView wpDialogBirthdaySelectHour;

  @NonNull
  public final WheelView wpDialogBirthdaySelectMinute;

  @NonNull
  public final WheelView wpDialogBirthdaySelectMonth;

  @NonNull
  public final WheelView wpDialogBirthdaySelectYear;

  @NonNull
  public static LayoutDialogBirthdaySelectHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBirthdaySelectHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params. Adding it to the parent
    // happens next, and only when requested.
    View root = inflater.inflate(LayoutIds.birthdaySelectHk, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only caller and has already checked each argument, so no checks are repeated here.
   */
  private LayoutDialogBirthdaySelectHkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogBirthdaySelectCancel, @NonNull TextView tvDialogBirthdaySelectSure,
      @NonNull WheelView wpDialogBirthdaySelectDay, @NonNull WheelView wpDialogBirthdaySelectHour,
      @NonNull WheelView wpDialogBirthdaySelectMinute,
      @NonNull WheelView wpDialogBirthdaySelectMonth,
      @NonNull WheelView wpDialogBirthdaySelectYear) {
    this.rootView = rootView;
    this.tvDialogBirthdaySelectCancel = tvDialogBirthdaySelectCancel;
    this.tvDialogBirthdaySelectSure = tvDialogBirthdaySelectSure;
    this.wpDialogBirthdaySelectDay = wpDialogBirthdaySelectDay;
    this.wpDialogBirthdaySelectHour = wpDialogBirthdaySelectHour;
    this.wpDialogBirthdaySelectMinute = wpDialogBirthdaySelectMinute;
    this.wpDialogBirthdaySelectMonth = wpDialogBirthdaySelectMonth;
    this.wpDialogBirthdaySelectYear = wpDialogBirthdaySelectYear;
  }

  @NonNull
  public static LayoutDialogBirthdaySelectHkBinding bind(@NonNull View rootView) {
    // The first child that cannot be found ends the lookup; its id is reported.
    int id;
    // Each step breaks out with id holding the id that failed. For example, with
    // wpDialogBirthdaySelectDay and wpDialogBirthdaySelectMonth both missing, the day id is
    // checked first and reported, and the later lookups are skipped.
    missingId: {
      id = ResourceIds.tvDialogBirthdaySelectCancel;
      TextView tvDialogBirthdaySelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBirthdaySelectCancel == null) {
        break missingId;
      }

      id = ResourceIds.tvDialogBirthdaySelectSure;
      TextView tvDialogBirthdaySelectSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBirthdaySelectSure == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectDay;
      WheelView wpDialogBirthdaySelectDay = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectDay == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectHour;
      WheelView wpDialogBirthdaySelectHour = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectHour == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectMinute;
      WheelView wpDialogBirthdaySelectMinute = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectMinute == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectMonth;
      WheelView wpDialogBirthdaySelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectMonth == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectYear;
      WheelView wpDialogBirthdaySelectYear = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectYear == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every argument is non-null.
      return new LayoutDialogBirthdaySelectHkBinding((LinearLayout) rootView,
          tvDialogBirthdaySelectCancel, tvDialogBirthdaySelectSure, wpDialogBirthdaySelectDay,
          wpDialogBirthdaySelectHour, wpDialogBirthdaySelectMinute, wpDialogBirthdaySelectMonth,
          wpDialogBirthdaySelectYear);
    }
    // The message carries the resource name rather than the raw integer id. getResourceName throws
    // Resources.NotFoundException if no resource has this id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
