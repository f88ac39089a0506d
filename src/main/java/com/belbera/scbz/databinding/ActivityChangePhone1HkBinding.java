/*
 * Gives typed access to the views of the activity_change_phone_1_hk layout: its root LinearLayout
 * plus seven required children. The child ids are the same ones ActivityChangePhone1Binding looks
 * up, so both layouts must define them all. Either inflate method builds the tree and passes the
 * root to bind. bind resolves each child in a fixed order and hands them to the private
 * constructor, so every public field is non-null. The first failed lookup aborts with a
 * NullPointerException naming that id.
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

public final class ActivityChangePhone1HkBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; the layout's root must be a LinearLayout.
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
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ActivityChangePhone1HkBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChangePhone1HkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhone1HkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the layout params. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_change_phone_1_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhone1HkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of these lookups decides which id is reported when more than one view is missing.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityChangePhone1HkBinding((LinearLayout) rootView, etChangePhone1Phone,
          ivChangePhone1Back, llChangePhone1CurrentPhone, tvChangePhone1CurrentPhone,
          tvChangePhone1Next, tvChangePhone1Tips, tvChangePhone1Title);
    }
    // The failed id is converted to its package:type/name form so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
