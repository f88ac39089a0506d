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

import com.belbera.scbz.widget.PercentView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Wraps one include_wuxing_row_hk view, a LinearLayout holding a PercentView and two TextViews.
 * inflate builds it from that layout, while IncludeWuxingEnergyHkBinding calls bind directly on
 * each of its five row views. bind uses the same child ids as IncludeWuxingRowBinding and throws
 * at the first absent one, so no field is ever null.
 */
public final class IncludeWuxingRowHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentView pvPercent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind after all three children were found.
   */
  private IncludeWuxingRowHkBinding(@NonNull LinearLayout rootView,
      @NonNull PercentView pvPercent, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.pvPercent = pvPercent;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWuxingRowHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWuxingRowHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the inflater return the row's own root and use parent only for layout
    // params; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.include_wuxing_row_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWuxingRowHkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Searching only under rootView keeps each row's lookups inside that row, so rows sharing
      // these ids never return another row's views.
      id = ResourceIds.pv_percent;
      PercentView pvPercent = ViewBindings.findChildViewById(rootView, id);
      if (pvPercent == null) {
        break missingId;
      }

      id = ResourceIds.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, so a row view of another type throws ClassCastException
      // here.
      return new IncludeWuxingRowHkBinding((LinearLayout) rootView, pvPercent, tvLabel, tvValue);
    }
    // id names the child not found: if tv_value is absent, id is ResourceIds.tv_value and the
    // message ends in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
