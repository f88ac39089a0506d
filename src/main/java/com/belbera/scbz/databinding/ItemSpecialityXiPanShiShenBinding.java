/*
 * Binds item_speciality_xi_pan_shi_shen: bind finds 21 required views under the root by id and
 * passes them, with the root twice, to a 23-argument constructor. The views are GanZhi and ShiShen
 * TextView pairs for LiuRi, LiuYue, LiuNian, XiaoYun, Year, Month, Day and Time, plus two
 * LinearLayouts, a type TextView, tvItemSpecialityXiPanLiuShiShiShen and a divider View. A layout
 * missing any of them makes bind throw with the first absent id, and no partial binding is built.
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
 * The ten-god grid row, second form, with its divider line.
 */
public final class ItemSpecialityXiPanShiShenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind passes the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItemSpecialityXiPanRoot;

  /**
   * A LinearLayout found by its own id; bind does not rely on it to find the LiuRi TextViews,
   * which are looked up from the root.
   */
  @NonNull
  public final LinearLayout llItemSpecialityXiPanLiuRi;

  /**
   * Found by id like llItemSpecialityXiPanLiuRi; a view with this id that is not a LinearLayout
   * fails bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llItemSpecialityXiPanLiuYue;

  /**
   * One of two TextViews with no matching GanZhi partner; the other is
   * tvItemSpecialityXiPanLiuShiShiShen.
   */
  @NonNull
  public final TextView tvItemSpecialityXiPanType;

  /**
   * Distinct from the LiuRi, LiuYue and LiuNian ShiShen fields; its id is looked up fourth, right
   * after tvItemSpecialityXiPanType.
   */
  @NonNull
  public final TextView tvItemSpecialityXiPanLiuShiShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanLiuRiGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanLiuRiShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanLiuYueGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanLiuYueShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanLiuNianGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanLiuNianShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanXiaoYunGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanXiaoYunShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanYearGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanYearShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanMonthGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanMonthShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanDayGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanDayShiShen;

  @NonNull
  public final TextView tvItemSpecialityXiPanTimeGanZhi;

  @NonNull
  public final TextView tvItemSpecialityXiPanTimeShiShen;

  /**
   * Typed as plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View viewSpecialityXiPanLine;

  /**
   * Argument order must match the return in bind exactly; most parameters share the TextView type,
   * so a swap would still compile and bind wrong views.
   */
  private ItemSpecialityXiPanShiShenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemSpecialityXiPanRoot, @NonNull LinearLayout llItemSpecialityXiPanLiuRi, @NonNull LinearLayout llItemSpecialityXiPanLiuYue, @NonNull TextView tvItemSpecialityXiPanType, @NonNull TextView tvItemSpecialityXiPanLiuShiShiShen, @NonNull TextView tvItemSpecialityXiPanLiuRiGanZhi, @NonNull TextView tvItemSpecialityXiPanLiuRiShiShen, @NonNull TextView tvItemSpecialityXiPanLiuYueGanZhi, @NonNull TextView tvItemSpecialityXiPanLiuYueShiShen, @NonNull TextView tvItemSpecialityXiPanLiuNianGanZhi, @NonNull TextView tvItemSpecialityXiPanLiuNianShiShen, @NonNull TextView tvItemSpecialityXiPanXiaoYunGanZhi, @NonNull TextView tvItemSpecialityXiPanXiaoYunShiShen, @NonNull TextView tvItemSpecialityXiPanYearGanZhi, @NonNull TextView tvItemSpecialityXiPanYearShiShen, @NonNull TextView tvItemSpecialityXiPanMonthGanZhi, @NonNull TextView tvItemSpecialityXiPanMonthShiShen, @NonNull TextView tvItemSpecialityXiPanDayGanZhi, @NonNull TextView tvItemSpecialityXiPanDayShiShen, @NonNull TextView tvItemSpecialityXiPanTimeGanZhi, @NonNull TextView tvItemSpecialityXiPanTimeShiShen, @NonNull View viewSpecialityXiPanLine) {
    this.rootView = rootView;
    this.llItemSpecialityXiPanRoot = llItemSpecialityXiPanRoot;
    this.llItemSpecialityXiPanLiuRi = llItemSpecialityXiPanLiuRi;
    this.llItemSpecialityXiPanLiuYue = llItemSpecialityXiPanLiuYue;
    this.tvItemSpecialityXiPanType = tvItemSpecialityXiPanType;
    this.tvItemSpecialityXiPanLiuShiShiShen = tvItemSpecialityXiPanLiuShiShiShen;
    this.tvItemSpecialityXiPanLiuRiGanZhi = tvItemSpecialityXiPanLiuRiGanZhi;
    this.tvItemSpecialityXiPanLiuRiShiShen = tvItemSpecialityXiPanLiuRiShiShen;
    this.tvItemSpecialityXiPanLiuYueGanZhi = tvItemSpecialityXiPanLiuYueGanZhi;
    this.tvItemSpecialityXiPanLiuYueShiShen = tvItemSpecialityXiPanLiuYueShiShen;
    this.tvItemSpecialityXiPanLiuNianGanZhi = tvItemSpecialityXiPanLiuNianGanZhi;
    this.tvItemSpecialityXiPanLiuNianShiShen = tvItemSpecialityXiPanLiuNianShiShen;
    this.tvItemSpecialityXiPanXiaoYunGanZhi = tvItemSpecialityXiPanXiaoYunGanZhi;
    this.tvItemSpecialityXiPanXiaoYunShiShen = tvItemSpecialityXiPanXiaoYunShiShen;
    this.tvItemSpecialityXiPanYearGanZhi = tvItemSpecialityXiPanYearGanZhi;
    this.tvItemSpecialityXiPanYearShiShen = tvItemSpecialityXiPanYearShiShen;
    this.tvItemSpecialityXiPanMonthGanZhi = tvItemSpecialityXiPanMonthGanZhi;
    this.tvItemSpecialityXiPanMonthShiShen = tvItemSpecialityXiPanMonthShiShen;
    this.tvItemSpecialityXiPanDayGanZhi = tvItemSpecialityXiPanDayGanZhi;
    this.tvItemSpecialityXiPanDayShiShen = tvItemSpecialityXiPanDayShiShen;
    this.tvItemSpecialityXiPanTimeGanZhi = tvItemSpecialityXiPanTimeGanZhi;
    this.tvItemSpecialityXiPanTimeShiShen = tvItemSpecialityXiPanTimeShiShen;
    this.viewSpecialityXiPanLine = viewSpecialityXiPanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialityXiPanShiShenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated for the root, so its layout_ attributes take
    // effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialityXiPanShiShenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; attaching is done only when
    // asked, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.item_speciality_xi_pan_shi_shen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so when a required view is missing the exception is thrown
    // after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemSpecialityXiPanShiShenBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the 21 lookups, so after a break it names exactly the
    // lookup that returned null.
    int id;
    missingId: {
      // The two LinearLayouts are looked up first, so if either is missing the error names it even
      // when TextViews are missing too.
      id = ResourceIds.llItemSpecialityXiPanLiuRi;
      LinearLayout llItemSpecialityXiPanLiuRi = ViewBindings.findChildViewById(rootView, id);
      if (llItemSpecialityXiPanLiuRi == null) {
        break missingId;
      }

      id = ResourceIds.llItemSpecialityXiPanLiuYue;
      LinearLayout llItemSpecialityXiPanLiuYue = ViewBindings.findChildViewById(rootView, id);
      if (llItemSpecialityXiPanLiuYue == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanType;
      TextView tvItemSpecialityXiPanType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanType == null) {
        break missingId;
      }

      // Each result is cast to the local's type on assignment; a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      id = ResourceIds.tvItemSpecialityXiPanLiuShiShiShen;
      TextView tvItemSpecialityXiPanLiuShiShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuShiShiShen == null) {
        break missingId;
      }

      // Lookup searches the whole tree under the root, so these TextViews are found whether or not
      // they sit inside the LiuRi LinearLayout.
      id = ResourceIds.tvItemSpecialityXiPanLiuRiGanZhi;
      TextView tvItemSpecialityXiPanLiuRiGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuRiGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanLiuRiShiShen;
      TextView tvItemSpecialityXiPanLiuRiShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuRiShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanLiuYueGanZhi;
      TextView tvItemSpecialityXiPanLiuYueGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuYueGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanLiuYueShiShen;
      TextView tvItemSpecialityXiPanLiuYueShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuYueShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanLiuNianGanZhi;
      TextView tvItemSpecialityXiPanLiuNianGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuNianGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanLiuNianShiShen;
      TextView tvItemSpecialityXiPanLiuNianShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanLiuNianShiShen == null) {
        break missingId;
      }

      // XiaoYun, then Year, Month, Day and Time follow the same GanZhi-then-ShiShen order as the
      // Liu rows above.
      id = ResourceIds.tvItemSpecialityXiPanXiaoYunGanZhi;
      TextView tvItemSpecialityXiPanXiaoYunGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanXiaoYunGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanXiaoYunShiShen;
      TextView tvItemSpecialityXiPanXiaoYunShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanXiaoYunShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanYearGanZhi;
      TextView tvItemSpecialityXiPanYearGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanYearGanZhi == null) {
        break missingId;
      }

      // Example: with only this view absent, the 13 lookups before it succeed, this one returns
      // null, the break leaves id equal to ResourceIds.tvItemSpecialityXiPanYearShiShen, and the
      // remaining seven lookups never run.
      id = ResourceIds.tvItemSpecialityXiPanYearShiShen;
      TextView tvItemSpecialityXiPanYearShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanYearShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanMonthGanZhi;
      TextView tvItemSpecialityXiPanMonthGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanMonthGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanMonthShiShen;
      TextView tvItemSpecialityXiPanMonthShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanMonthShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanDayGanZhi;
      TextView tvItemSpecialityXiPanDayGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanDayGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanDayShiShen;
      TextView tvItemSpecialityXiPanDayShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanDayShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvItemSpecialityXiPanTimeGanZhi;
      TextView tvItemSpecialityXiPanTimeGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanTimeGanZhi == null) {
        break missingId;
      }

      // The Time pair ends the TextView lookups; only viewSpecialityXiPanLine follows.
      id = ResourceIds.tvItemSpecialityXiPanTimeShiShen;
      TextView tvItemSpecialityXiPanTimeShiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecialityXiPanTimeShiShen == null) {
        break missingId;
      }

      // Last lookup; being typed View, only its absence can fail here.
      id = ResourceIds.viewSpecialityXiPanLine;
      View viewSpecialityXiPanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialityXiPanLine == null) {
        break missingId;
      }

      // The root goes in twice, for rootView and llItemSpecialityXiPanRoot; a root that is not a
      // LinearLayout throws ClassCastException here, after all 21 lookups succeeded.
      return new ItemSpecialityXiPanShiShenBinding((LinearLayout) rootView, (LinearLayout) rootView, llItemSpecialityXiPanLiuRi, llItemSpecialityXiPanLiuYue, tvItemSpecialityXiPanType, tvItemSpecialityXiPanLiuShiShiShen, tvItemSpecialityXiPanLiuRiGanZhi, tvItemSpecialityXiPanLiuRiShiShen, tvItemSpecialityXiPanLiuYueGanZhi, tvItemSpecialityXiPanLiuYueShiShen, tvItemSpecialityXiPanLiuNianGanZhi, tvItemSpecialityXiPanLiuNianShiShen, tvItemSpecialityXiPanXiaoYunGanZhi, tvItemSpecialityXiPanXiaoYunShiShen, tvItemSpecialityXiPanYearGanZhi, tvItemSpecialityXiPanYearShiShen, tvItemSpecialityXiPanMonthGanZhi, tvItemSpecialityXiPanMonthShiShen, tvItemSpecialityXiPanDayGanZhi, tvItemSpecialityXiPanDayShiShen, tvItemSpecialityXiPanTimeGanZhi, tvItemSpecialityXiPanTimeShiShen, viewSpecialityXiPanLine);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry form for
    // the message, which is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
