/*
 * Follows the same pattern as the binding for LayoutIds.dialogAddSchedule, with the same six
 * children, but inflates LayoutIds.dialogAddScheduleHk. Both inflate methods end in bind, which
 * can also take a root inflated elsewhere. bind checks every child in a fixed order and builds an
 * instance only when all six are found, so the public fields are never null. getRoot returns the
 * LinearLayout root that holds them.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbera.scbz.widget.SlidingSelectorView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogAddScheduleHkBinding implements ViewBinding {
  /**
   * Set from bind's cast, so the root given to bind must be a LinearLayout or ClassCastException
   * is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final SlidingSelectorView slidingSelectorRepeat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public static LayoutDialogAddScheduleHkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddScheduleHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lets the inflater build layout params for the root. Adding it to the
    // parent happens below, and only on request.
    View root = inflater.inflate(LayoutIds.dialogAddScheduleHk, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDialogAddScheduleHkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull LinearLayout layoutDate,
      @NonNull SlidingSelectorView slidingSelectorRepeat, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.layoutDate = layoutDate;
    this.slidingSelectorRepeat = slidingSelectorRepeat;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  @NonNull
  public static LayoutDialogAddScheduleHkBinding bind(@NonNull View rootView) {
    // The first child that cannot be found ends the lookup; its id is reported.
    int id;
    // A failed lookup exits with id still holding the id just tried. For example, if layoutDate
    // and tvConfirm are both missing, layoutDate comes first and is the one reported.
    missingId: {
      id = ResourceIds.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = ResourceIds.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.slidingSelectorRepeat;
      SlidingSelectorView slidingSelectorRepeat = ViewBindings.findChildViewById(rootView, id);
      if (slidingSelectorRepeat == null) {
        break missingId;
      }

      id = ResourceIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ResourceIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new LayoutDialogAddScheduleHkBinding((LinearLayout) rootView, etDescription, layoutDate,
          slidingSelectorRepeat, tvCancel, tvConfirm, tvDate);
    }
    // Turns the numeric id into its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
