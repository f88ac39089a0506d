/*
 * Binds an item layout rooted at a ConstraintLayout that holds one plain divider View and four
 * TextViews. inflate loads LayoutIds.itemImportmessage, attaches the root to a parent only when
 * asked, and passes it to bind. bind resolves the five children in declaration order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and all five child fields are
 * non-null in any binding.
 */
public final class ItemImportmessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed View, so bind accepts a view of any class under ResourceIds.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemBazi;

  @NonNull
  public final TextView tvTemSex;

  @NonNull
  public final TextView tvTemuserBirthday;

  @NonNull
  public final TextView tvTemuserName;

  private ItemImportmessageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemBazi, @NonNull TextView tvTemSex,
      @NonNull TextView tvTemuserBirthday, @NonNull TextView tvTemuserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemBazi = itemBazi;
    this.tvTemSex = tvTemSex;
    this.tvTemuserBirthday = tvTemuserBirthday;
    this.tvTemuserName = tvTemuserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation; the addView below is the only attach step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.itemImportmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportmessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // divider is looked up first, so if it and later views are all absent, the message names
      // divider. findChildViewById does not match the root itself.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.itemBazi;
      TextView itemBazi = ViewBindings.findChildViewById(rootView, id);
      if (itemBazi == null) {
        break missingId;
      }

      id = ResourceIds.tvTemSex;
      TextView tvTemSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTemSex == null) {
        break missingId;
      }

      id = ResourceIds.tvTemuserBirthday;
      TextView tvTemuserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvTemuserBirthday == null) {
        break missingId;
      }

      id = ResourceIds.tvTemuserName;
      TextView tvTemuserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemuserName == null) {
        break missingId;
      }

      // The cast is to ConstraintLayout, so it throws ClassCastException if the layout's root is
      // another type; this runs only after all five lookups succeed.
      return new ItemImportmessageBinding((ConstraintLayout) rootView, divider, itemBazi, tvTemSex,
          tvTemuserBirthday, tvTemuserName);
    }
    // getResourceName expands id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
