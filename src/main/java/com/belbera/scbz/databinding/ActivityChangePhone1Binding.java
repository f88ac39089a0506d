/*
 * Gives typed access to the views of the activity_change_phone_1 layout: its root LinearLayout
 * plus seven required children, including an EditText, an ImageView and four TextViews. Either
 * inflate method builds the view tree from the layout and then hands the root to bind. bind finds
 * each child by id in a fixed order and passes them all to the private constructor, so every
 * public field is set once and is never null. If any lookup fails, no instance is made and a
 * NullPointerException names the missing id.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class ActivityChangePhone1Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the LinearLayout the layout's root must
   * be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangePhone1Phone;

  @NonNull
  public final ImageView ivChangePhone1Back;

  @NonNull
  public final LinearLayout llChangePhone1CurrentPhone;

  @NonNull
  public final TextView tvChangePhone1CurrentPhone;

  @NonNull
  public final TextView tvChangePhone1Next;

  @NonNull
  public final TextView tvChangePhone1Tips;

  @NonNull
  public final TextView tvChangePhone1Title;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private ActivityChangePhone1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangePhone1Phone, @NonNull ImageView ivChangePhone1Back,
      @NonNull LinearLayout llChangePhone1CurrentPhone,
      @NonNull TextView tvChangePhone1CurrentPhone, @NonNull TextView tvChangePhone1Next,
      @NonNull TextView tvChangePhone1Tips, @NonNull TextView tvChangePhone1Title) {
    this.rootView = rootView;
    this.etChangePhone1Phone = etChangePhone1Phone;
    this.ivChangePhone1Back = ivChangePhone1Back;
    this.llChangePhone1CurrentPhone = llChangePhone1CurrentPhone;
    this.tvChangePhone1CurrentPhone = tvChangePhone1CurrentPhone;
    this.tvChangePhone1Next = tvChangePhone1Next;
    this.tvChangePhone1Tips = tvChangePhone1Tips;
    this.tvChangePhone1Title = tvChangePhone1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhone1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params, and attachment is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_change_phone_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhone1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, so if several views are missing the error names the earliest one:
    // with both etChangePhone1Phone and tvChangePhone1Title absent, the message names
    // etChangePhone1Phone.
    missingId: {
      id = R.id.etChangePhone1Phone;
      EditText etChangePhone1Phone = ViewBindings.findChildViewById(rootView, id);
      if (etChangePhone1Phone == null) {
        break missingId;
      }

      id = R.id.ivChangePhone1Back;
      ImageView ivChangePhone1Back = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhone1Back == null) {
        break missingId;
      }

      id = R.id.llChangePhone1CurrentPhone;
      LinearLayout llChangePhone1CurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone1CurrentPhone == null) {
        break missingId;
      }

      id = R.id.tvChangePhone1CurrentPhone;
      TextView tvChangePhone1CurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone1CurrentPhone == null) {
        break missingId;
      }

      id = R.id.tvChangePhone1Next;
      TextView tvChangePhone1Next = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone1Next == null) {
        break missingId;
      }

      id = R.id.tvChangePhone1Tips;
      TextView tvChangePhone1Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone1Tips == null) {
        break missingId;
      }

      id = R.id.tvChangePhone1Title;
      TextView tvChangePhone1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone1Title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityChangePhone1Binding((LinearLayout) rootView, etChangePhone1Phone,
          ivChangePhone1Back, llChangePhone1CurrentPhone, tvChangePhone1CurrentPhone,
          tvChangePhone1Next, tvChangePhone1Tips, tvChangePhone1Title);
    }
    // id still holds the resource id of the failed lookup, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
