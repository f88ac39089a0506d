/*
 * Binds the layout_speciality_xi_pan_bottom_hk resource, which must hold the same seven child IDs
 * as LayoutSpecialityXiPanBottomBinding: one LinearLayout, lnSuiyun, and six RecyclerViews under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which resolves each child in a
 * fixed order and constructs the binding only once all are found, so no field is ever null. A
 * missing child instead raises a NullPointerException naming its resource ID.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.LayoutIds;

public final class LayoutSpecialityXiPanBottomHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnSuiyun;

  @NonNull
  public final RecyclerView rvSuiyundizhi;

  @NonNull
  public final RecyclerView rvSuiyuntiangan;

  @NonNull
  public final RecyclerView rvSuiyunzhengzhu;

  @NonNull
  public final RecyclerView rvYuanjudizhi;

  @NonNull
  public final RecyclerView rvYuanjutiangan;

  @NonNull
  public final RecyclerView rvYuanjuzhengzhu;

  private LayoutSpecialityXiPanBottomHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnSuiyun, @NonNull RecyclerView rvSuiyundizhi,
      @NonNull RecyclerView rvSuiyuntiangan, @NonNull RecyclerView rvSuiyunzhengzhu,
      @NonNull RecyclerView rvYuanjudizhi, @NonNull RecyclerView rvYuanjutiangan,
      @NonNull RecyclerView rvYuanjuzhengzhu) {
    this.rootView = rootView;
    this.lnSuiyun = lnSuiyun;
    this.rvSuiyundizhi = rvSuiyundizhi;
    this.rvSuiyuntiangan = rvSuiyuntiangan;
    this.rvSuiyunzhengzhu = rvSuiyunzhengzhu;
    this.rvYuanjudizhi = rvYuanjudizhi;
    this.rvYuanjutiangan = rvYuanjutiangan;
    this.rvYuanjuzhengzhu = rvYuanjuzhengzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialityXiPanBottomHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialityXiPanBottomHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout itself rather than parent, while parent still
    // supplies layout parameters; the view is added by hand afterwards, so attachToParent true
    // also requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_speciality_xi_pan_bottom_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialityXiPanBottomHkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the ID being searched, so only the
    // first missing view in this order is reported: with rv_suiyuntiangan and rv_yuanjuzhengzhu
    // both absent, the message names rv_suiyuntiangan and the remaining lookups are skipped.
    missingId: {
      id = ResourceIds.ln_suiyun;
      LinearLayout lnSuiyun = ViewBindings.findChildViewById(rootView, id);
      if (lnSuiyun == null) {
        break missingId;
      }

      id = ResourceIds.rv_suiyundizhi;
      RecyclerView rvSuiyundizhi = ViewBindings.findChildViewById(rootView, id);
      if (rvSuiyundizhi == null) {
        break missingId;
      }

      id = ResourceIds.rv_suiyuntiangan;
      RecyclerView rvSuiyuntiangan = ViewBindings.findChildViewById(rootView, id);
      if (rvSuiyuntiangan == null) {
        break missingId;
      }

      id = ResourceIds.rv_suiyunzhengzhu;
      RecyclerView rvSuiyunzhengzhu = ViewBindings.findChildViewById(rootView, id);
      if (rvSuiyunzhengzhu == null) {
        break missingId;
      }

      id = ResourceIds.rv_yuanjudizhi;
      RecyclerView rvYuanjudizhi = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanjudizhi == null) {
        break missingId;
      }

      id = ResourceIds.rv_yuanjutiangan;
      RecyclerView rvYuanjutiangan = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanjutiangan == null) {
        break missingId;
      }

      id = ResourceIds.rv_yuanjuzhengzhu;
      RecyclerView rvYuanjuzhengzhu = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanjuzhengzhu == null) {
        break missingId;
      }

      // The root is cast without a check, so a top-level view other than a LinearLayout fails here
      // with ClassCastException even after all children were found.
      return new LayoutSpecialityXiPanBottomHkBinding((LinearLayout) rootView, lnSuiyun,
          rvSuiyundizhi, rvSuiyuntiangan, rvSuiyunzhengzhu, rvYuanjudizhi, rvYuanjutiangan,
          rvYuanjuzhengzhu);
    }
    // getResourceName converts the numeric ID left in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
