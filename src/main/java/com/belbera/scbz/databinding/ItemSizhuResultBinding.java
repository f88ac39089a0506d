/*
 * Binds item_sizhu_result: bind looks up tvSolartext and then tvLunartext and builds the binding
 * only when both are found, otherwise throwing with the first one absent.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * One date found by the four-pillar reverse lookup: its solar and lunar text.
 */
public final class ItemSizhuResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSolartext;

  @NonNull
  public final TextView tvLunartext;

  private ItemSizhuResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSolartext, @NonNull TextView tvLunartext) {
    this.rootView = rootView;
    this.tvSolartext = tvSolartext;
    this.tvLunartext = tvLunartext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizhuResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizhuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the row root rather than parent, which bind
    // requires.
    View root = inflater.inflate(LayoutIds.item_sizhu_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizhuResultBinding bind(@NonNull View rootView) {
    int id;
    // Example: a row missing both views breaks at the first lookup, so the error names tvSolartext
    // only.
    missingId: {
      id = ResourceIds.tvSolartext;
      TextView tvSolartext = ViewBindings.findChildViewById(rootView, id);
      if (tvSolartext == null) {
        break missingId;
      }

      id = ResourceIds.tvLunartext;
      TextView tvLunartext = ViewBindings.findChildViewById(rootView, id);
      if (tvLunartext == null) {
        break missingId;
      }

      // The root is exposed only through getRoot, and the cast throws ClassCastException if it is
      // not a LinearLayout.
      return new ItemSizhuResultBinding((LinearLayout) rootView, tvSolartext, tvLunartext);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
