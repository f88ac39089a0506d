package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the itemFenroTroRecordHk layout. It reads the same six ResourceIds as
 * ItemFenroTroRecordBinding, and only the inflated layout differs, so this layout must define all six
 * ids too.
 */
public final class ItemFenroTroRecordHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemFenroTroRecordUser1Sex;

  @NonNull
  public final ImageView ivItemFenroTroRecordUser2Sex;

  @NonNull
  public final TextView tvItemFenroTroRecordUser1Lunar;

  @NonNull
  public final TextView tvItemFenroTroRecordUser1Name;

  @NonNull
  public final TextView tvItemFenroTroRecordUser2Lunar;

  @NonNull
  public final TextView tvItemFenroTroRecordUser2Name;

  private ItemFenroTroRecordHkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemFenroTroRecordUser1Sex, @NonNull ImageView ivItemFenroTroRecordUser2Sex,
      @NonNull TextView tvItemFenroTroRecordUser1Lunar,
      @NonNull TextView tvItemFenroTroRecordUser1Name, @NonNull TextView tvItemFenroTroRecordUser2Lunar,
      @NonNull TextView tvItemFenroTroRecordUser2Name) {
    this.rootView = rootView;
    this.ivItemFenroTroRecordUser1Sex = ivItemFenroTroRecordUser1Sex;
    this.ivItemFenroTroRecordUser2Sex = ivItemFenroTroRecordUser2Sex;
    this.tvItemFenroTroRecordUser1Lunar = tvItemFenroTroRecordUser1Lunar;
    this.tvItemFenroTroRecordUser1Name = tvItemFenroTroRecordUser1Name;
    this.tvItemFenroTroRecordUser2Lunar = tvItemFenroTroRecordUser2Lunar;
    this.tvItemFenroTroRecordUser2Name = tvItemFenroTroRecordUser2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenroTroRecordHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params from its XML attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenroTroRecordHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(LayoutIds.itemFenroTroRecordHk, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenroTroRecordHkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so the later throw reports the current one. With both
      // icons present and tvItemFenroTroRecordUser1Lunar absent, the message names that third id.
      id = ResourceIds.ivItemFenroTroRecordUser1Sex;
      // findChildViewById does not match rootView itself, so these six ids must be on descendants
      // of the root.
      ImageView ivItemFenroTroRecordUser1Sex = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFenroTroRecordUser1Sex == null) {
        break missingId;
      }

      id = ResourceIds.ivItemFenroTroRecordUser2Sex;
      ImageView ivItemFenroTroRecordUser2Sex = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFenroTroRecordUser2Sex == null) {
        break missingId;
      }

      id = ResourceIds.tvItemFenroTroRecordUser1Lunar;
      TextView tvItemFenroTroRecordUser1Lunar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFenroTroRecordUser1Lunar == null) {
        break missingId;
      }

      id = ResourceIds.tvItemFenroTroRecordUser1Name;
      TextView tvItemFenroTroRecordUser1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFenroTroRecordUser1Name == null) {
        break missingId;
      }

      id = ResourceIds.tvItemFenroTroRecordUser2Lunar;
      TextView tvItemFenroTroRecordUser2Lunar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFenroTroRecordUser2Lunar == null) {
        break missingId;
      }

      id = ResourceIds.tvItemFenroTroRecordUser2Name;
      TextView tvItemFenroTroRecordUser2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFenroTroRecordUser2Name == null) {
        break missingId;
      }

      // This is reached only after all six lookups returned non-null; the root cast then throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFenroTroRecordHkBinding((LinearLayout) rootView, ivItemFenroTroRecordUser1Sex,
          ivItemFenroTroRecordUser2Sex, tvItemFenroTroRecordUser1Lunar, tvItemFenroTroRecordUser1Name,
          tvItemFenroTroRecordUser2Lunar, tvItemFenroTroRecordUser2Name);
    }
    // getResourceName gives the id's package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
