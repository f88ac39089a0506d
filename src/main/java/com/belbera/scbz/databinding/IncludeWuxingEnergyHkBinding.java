/*
 * Wraps the include_wuxing_energy_hk layout so callers reach its views through typed final fields.
 * inflate builds the view tree from that layout and passes its root to bind. bind finds each
 * required child by id and turns the five row children into nested IncludeWuxingRowHkBinding
 * objects. It looks up the same ResourceIds constants as IncludeWuxingEnergyBinding, so both
 * layouts must use those ids. bind throws at the first absent child, so a returned binding never
 * holds a null field.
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

public final class IncludeWuxingEnergyHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExtra;

  /**
   * Each row field wraps its own row view, so its pvPercent, tvLabel and tvValue are looked up
   * only inside that row, although every row reuses the same child ids.
   */
  @NonNull
  public final IncludeWuxingRowHkBinding rowHuo;

  @NonNull
  public final IncludeWuxingRowHkBinding rowJin;

  @NonNull
  public final IncludeWuxingRowHkBinding rowMu;

  @NonNull
  public final IncludeWuxingRowHkBinding rowShui;

  @NonNull
  public final IncludeWuxingRowHkBinding rowTu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongdang;

  @NonNull
  public final TextView tvYidang;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private IncludeWuxingEnergyHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExtra, @NonNull IncludeWuxingRowHkBinding rowHuo,
      @NonNull IncludeWuxingRowHkBinding rowJin, @NonNull IncludeWuxingRowHkBinding rowMu,
      @NonNull IncludeWuxingRowHkBinding rowShui, @NonNull IncludeWuxingRowHkBinding rowTu,
      @NonNull TextView tvTitle, @NonNull TextView tvTongdang, @NonNull TextView tvYidang) {
    this.rootView = rootView;
    this.llExtra = llExtra;
    this.rowHuo = rowHuo;
    this.rowJin = rowJin;
    this.rowMu = rowMu;
    this.rowShui = rowShui;
    this.rowTu = rowTu;
    this.tvTitle = tvTitle;
    this.tvTongdang = tvTongdang;
    this.tvYidang = tvYidang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWuxingEnergyHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWuxingEnergyHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root and only
    // borrows parent for layout params; attaching is done by hand below. attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.include_wuxing_energy_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWuxingEnergyHkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = ResourceIds.row_huo;
      View rowHuo = ViewBindings.findChildViewById(rootView, id);
      if (rowHuo == null) {
        break missingId;
      }
      // Binding the row here runs IncludeWuxingRowHkBinding.bind, which casts the row view to
      // LinearLayout and throws its own NullPointerException naming pv_percent, tv_label or
      // tv_value if one is absent.
      IncludeWuxingRowHkBinding binding_rowHuo = IncludeWuxingRowHkBinding.bind(rowHuo);

      id = ResourceIds.row_jin;
      View rowJin = ViewBindings.findChildViewById(rootView, id);
      if (rowJin == null) {
        break missingId;
      }
      IncludeWuxingRowHkBinding binding_rowJin = IncludeWuxingRowHkBinding.bind(rowJin);

      id = ResourceIds.row_mu;
      View rowMu = ViewBindings.findChildViewById(rootView, id);
      if (rowMu == null) {
        break missingId;
      }
      IncludeWuxingRowHkBinding binding_rowMu = IncludeWuxingRowHkBinding.bind(rowMu);

      id = ResourceIds.row_shui;
      View rowShui = ViewBindings.findChildViewById(rootView, id);
      if (rowShui == null) {
        break missingId;
      }
      IncludeWuxingRowHkBinding binding_rowShui = IncludeWuxingRowHkBinding.bind(rowShui);

      id = ResourceIds.row_tu;
      View rowTu = ViewBindings.findChildViewById(rootView, id);
      if (rowTu == null) {
        break missingId;
      }
      IncludeWuxingRowHkBinding binding_rowTu = IncludeWuxingRowHkBinding.bind(rowTu);

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_tongdang;
      TextView tvTongdang = ViewBindings.findChildViewById(rootView, id);
      if (tvTongdang == null) {
        break missingId;
      }

      id = ResourceIds.tv_yidang;
      TextView tvYidang = ViewBindings.findChildViewById(rootView, id);
      if (tvYidang == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type throws ClassCastException at this
      // cast, even after all children were found.
      return new IncludeWuxingEnergyHkBinding((LinearLayout) rootView, llExtra, binding_rowHuo,
          binding_rowJin, binding_rowMu, binding_rowShui, binding_rowTu, tvTitle, tvTongdang,
          tvYidang);
    }
    // id holds the last id tried, which is the one not found: with ll_extra, row_huo and row_jin
    // present but row_mu absent, id is ResourceIds.row_mu, the message ends in id/row_mu, and the
    // row bindings already built are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
