/*
 * Binds a LinearLayout-rooted layout that holds one LinearLayout, lnSuiyun, and six RecyclerViews,
 * giving callers typed references to each. inflate creates the tree and passes it to bind, which
 * looks up every child by ID in a fixed order and builds the binding only when all seven are
 * found. A finished binding therefore never holds a null field. A missing child ends the call with
 * a NullPointerException naming that child's resource ID.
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

public final class LayoutSpecialityXiPanBottomBinding implements ViewBinding {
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

  private LayoutSpecialityXiPanBottomBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSpecialityXiPanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialityXiPanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value while parent, if given, still
    // provides layout parameters; the view is attached by hand afterwards, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.layout_speciality_xi_pan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialityXiPanBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, so
    // lookup order decides which ID is reported: if lnSuiyun and rvYuanjudizhi are both absent,
    // only ln_suiyun appears in the message and later views are never searched.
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

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException even when every child was found.
      return new LayoutSpecialityXiPanBottomBinding((LinearLayout) rootView, lnSuiyun, rvSuiyundizhi,
          rvSuiyuntiangan, rvSuiyunzhengzhu, rvYuanjudizhi, rvYuanjutiangan, rvYuanjuzhengzhu);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
