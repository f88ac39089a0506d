/*
 * Holds typed references to the views of one inflated layout so callers reach them as fields
 * instead of looking each one up by id. Callers either use one of the two inflate overloads, which
 * build the hierarchy from LayoutIds.fragmentSpecialityXiPan and hand its root to bind, or call
 * bind directly on a root they already have. bind looks up every required child by its ResourceIds
 * entry in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. Otherwise it passes all the lookups to the private constructor. The resulting object
 * never changes: its fields are set once and point into the same view tree that getRoot returns.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.widget.NestedRecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and marked non-null, and bind backs that up by refusing to build an instance when any
 * lookup returns null.
 */
public final class FragmentSpecialityXiPanBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot. It is the same object that was passed to bind, cast
   * to FrameLayout, so it is the top of the tree that every other field lives in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the name, the type is LinearLayout, so callers get LinearLayout methods such as
   * orientation and weights and nothing from any card widget.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView iconTitleName;

  @NonNull
  public final ImageView ivGroupDown;

  @NonNull
  public final LinearLayout leftInfo;

  @NonNull
  public final TextView liunianExpand;

  @NonNull
  public final TextView liuriExpand;

  @NonNull
  public final TextView liushiExpand;

  @NonNull
  public final TextView liuyueExpand;

  @NonNull
  public final LinearLayout llColumnsContainer;

  @NonNull
  public final LinearLayout llDayunshenshaContainer;

  @NonNull
  public final LinearLayout llFloatingContainer;

  @NonNull
  public final LinearLayout llJibenpanContainer;

  @NonNull
  public final LinearLayout llRizhushensha;

  @NonNull
  public final LinearLayout llShizhushensha;

  @NonNull
  public final LinearLayout llSpecialityXiPanFragmentLiuRi;

  @NonNull
  public final LinearLayout llSpecialityXiPanFragmentLiuShi;

  @NonNull
  public final LinearLayout llYearzhushensha;

  @NonNull
  public final LinearLayout llYuezhushensha;

  /**
   * Typed as plain View, as are lnGroup and lnHide below, so callers get only View methods such as
   * visibility and click listeners unless they cast.
   */
  @NonNull
  public final View lnEdit;

  @NonNull
  public final View lnGroup;

  @NonNull
  public final View lnHide;

  @NonNull
  public final LinearLayout lnLiunianinfo;

  @NonNull
  public final LinearLayout lnLiurishensha;

  @NonNull
  public final LinearLayout lnLiushishensha;

  @NonNull
  public final LinearLayout lnLiuyueinfo;

  @NonNull
  public final LinearLayout lnLiuyueshensha;

  @NonNull
  public final LinearLayout lnSuiyun;

  /**
   * Another plain View; code that needs a container or text API must cast it and so depends on the
   * concrete class the layout uses under this id.
   */
  @NonNull
  public final View lnTitleAi;

  /**
   * The only ConstraintLayout field, so constraint-specific calls on it need no cast.
   */
  @NonNull
  public final ConstraintLayout lnTitleBar;

  @NonNull
  public final LinearLayout lnToday;

  /**
   * Typed as the androidx NestedScrollView, so scroll position and scroll listeners are available
   * directly. The platform ScrollView is a separate class and would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView rizhuContent;

  /**
   * Nothing in this class assigns an adapter or a layout manager to any RecyclerView field; the
   * binding only hands over the views.
   */
  @NonNull
  public final RecyclerView rvDayunshensha;

  @NonNull
  public final RecyclerView rvFloatingShiShen;

  /**
   * Separate from rvFloatingShiShen, with its own id; bind checks each one on its own, so a layout
   * that has only the first still fails at the second.
   */
  @NonNull
  public final RecyclerView rvFloatingShiShen2;

  @NonNull
  public final RecyclerView rvKongwang;

  @NonNull
  public final RecyclerView rvLiunianshensha;

  @NonNull
  public final RecyclerView rvLiurishensha;

  @NonNull
  public final RecyclerView rvLiushishensha;

  @NonNull
  public final RecyclerView rvLiuyueshensha;

  @NonNull
  public final RecyclerView rvNayin;

  /**
   * Despite the rv prefix, this is a LinearLayout and not a RecyclerView, so it takes child views
   * directly and has no adapter.
   */
  @NonNull
  public final LinearLayout rvSiling;

  /**
   * Typed as the project's NestedRecyclerView rather than RecyclerView. This field and the four
   * after it need that class or a subclass at their ids, while the two ShiShen lists that follow
   * accept any RecyclerView.
   */
  @NonNull
  public final NestedRecyclerView rvSpecialityXiPanFragmentDaYun;

  @NonNull
  public final NestedRecyclerView rvSpecialityXiPanFragmentLiuNian;

  @NonNull
  public final NestedRecyclerView rvSpecialityXiPanFragmentLiuRi;

  @NonNull
  public final NestedRecyclerView rvSpecialityXiPanFragmentLiuShi;

  @NonNull
  public final NestedRecyclerView rvSpecialityXiPanFragmentLiuYue;

  @NonNull
  public final RecyclerView rvSpecialityXiPanFragmentShiShen;

  @NonNull
  public final RecyclerView rvSpecialityXiPanFragmentShiShen2;

  /**
   * The three Suiyun lists and the three Yuanju lists are six distinct RecyclerViews, and bind
   * checks them in the same order the fields appear.
   */
  @NonNull
  public final RecyclerView rvSuiyundizhi;

  @NonNull
  public final RecyclerView rvSuiyuntiangan;

  @NonNull
  public final RecyclerView rvSuiyunzhengzhu;

  @NonNull
  public final RecyclerView rvXingyun;

  @NonNull
  public final RecyclerView rvYuanjudizhi;

  @NonNull
  public final RecyclerView rvYuanjutiangan;

  @NonNull
  public final RecyclerView rvYuanjuzhengzhu;

  @NonNull
  public final RecyclerView rvZizuo;

  @NonNull
  public final TextView shizhuContent;

  /**
   * SwitchCompat from appcompat; the platform Switch is a separate class, so the layout must use
   * SwitchCompat or a subclass at this id and at switchFixJibenpanFloating.
   */
  @NonNull
  public final SwitchCompat switchFixJibenpan;

  @NonNull
  public final SwitchCompat switchFixJibenpanFloating;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvJiaoyun;

  @NonNull
  public final TextView tvLiunian;

  @NonNull
  public final TextView tvPaiPanFragmentLunar;

  @NonNull
  public final TextView tvPaiPanFragmentShengXiao;

  @NonNull
  public final TextView tvPaiPanFragmentSolar;

  @NonNull
  public final TextView tvQiyun;

  @NonNull
  public final TextView tvSiling;

  @NonNull
  public final TextView tvSui;

  @NonNull
  public final TextView tvkongwangTitle;

  @NonNull
  public final TextView tvnayinTitle;

  @NonNull
  public final TextView tvshenshanTitle;

  @NonNull
  public final TextView tvxingyunTitle;

  @NonNull
  public final TextView txDayzhuTitle;

  /**
   * An ImageView, although the TextView fields around it share the tx prefix, so it has no text
   * setters; txHide below is an ImageView as well.
   */
  @NonNull
  public final ImageView txEdit;

  @NonNull
  public final ImageView txHide;

  @NonNull
  public final TextView txMouthzhuTitle;

  @NonNull
  public final TextView txTimezhuTitle;

  @NonNull
  public final TextView txTitleAi;

  @NonNull
  public final TextView txYearzhuContent;

  @NonNull
  public final TextView txYearzhuTitle;

  /**
   * Plain View, like lnEdit, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vSiling;

  @NonNull
  public final TextView yuezhuContent;

  @NonNull
  public final TextView zizuoTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so swapping two TextView or RecyclerView arguments here or in the call in bind
   * would still compile and silently wire the wrong view to a field. The order must match field by
   * field.
   */
  private FragmentSpecialityXiPanBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView iconTitleName, @NonNull ImageView ivGroupDown,
      @NonNull LinearLayout leftInfo, @NonNull TextView liunianExpand,
      @NonNull TextView liuriExpand, @NonNull TextView liushiExpand,
      @NonNull TextView liuyueExpand, @NonNull LinearLayout llColumnsContainer,
      @NonNull LinearLayout llDayunshenshaContainer, @NonNull LinearLayout llFloatingContainer,
      @NonNull LinearLayout llJibenpanContainer, @NonNull LinearLayout llRizhushensha,
      @NonNull LinearLayout llShizhushensha, @NonNull LinearLayout llSpecialityXiPanFragmentLiuRi,
      @NonNull LinearLayout llSpecialityXiPanFragmentLiuShi, @NonNull LinearLayout llYearzhushensha,
      @NonNull LinearLayout llYuezhushensha, @NonNull View lnEdit, @NonNull View lnGroup,
      @NonNull View lnHide, @NonNull LinearLayout lnLiunianinfo,
      @NonNull LinearLayout lnLiurishensha, @NonNull LinearLayout lnLiushishensha,
      @NonNull LinearLayout lnLiuyueinfo, @NonNull LinearLayout lnLiuyueshensha,
      @NonNull LinearLayout lnSuiyun, @NonNull View lnTitleAi, @NonNull ConstraintLayout lnTitleBar,
      @NonNull LinearLayout lnToday, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView rizhuContent, @NonNull RecyclerView rvDayunshensha,
      @NonNull RecyclerView rvFloatingShiShen, @NonNull RecyclerView rvFloatingShiShen2,
      @NonNull RecyclerView rvKongwang, @NonNull RecyclerView rvLiunianshensha,
      @NonNull RecyclerView rvLiurishensha, @NonNull RecyclerView rvLiushishensha,
      @NonNull RecyclerView rvLiuyueshensha, @NonNull RecyclerView rvNayin,
      @NonNull LinearLayout rvSiling, @NonNull NestedRecyclerView rvSpecialityXiPanFragmentDaYun,
      @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuNian,
      @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuRi,
      @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuShi,
      @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuYue,
      @NonNull RecyclerView rvSpecialityXiPanFragmentShiShen,
      @NonNull RecyclerView rvSpecialityXiPanFragmentShiShen2, @NonNull RecyclerView rvSuiyundizhi,
      @NonNull RecyclerView rvSuiyuntiangan, @NonNull RecyclerView rvSuiyunzhengzhu,
      @NonNull RecyclerView rvXingyun, @NonNull RecyclerView rvYuanjudizhi,
      @NonNull RecyclerView rvYuanjutiangan, @NonNull RecyclerView rvYuanjuzhengzhu,
      @NonNull RecyclerView rvZizuo, @NonNull TextView shizhuContent,
      @NonNull SwitchCompat switchFixJibenpan, @NonNull SwitchCompat switchFixJibenpanFloating,
      @NonNull TextView tvGroup, @NonNull TextView tvJiaoyun, @NonNull TextView tvLiunian,
      @NonNull TextView tvPaiPanFragmentLunar, @NonNull TextView tvPaiPanFragmentShengXiao,
      @NonNull TextView tvPaiPanFragmentSolar, @NonNull TextView tvQiyun,
      @NonNull TextView tvSiling, @NonNull TextView tvSui, @NonNull TextView tvkongwangTitle,
      @NonNull TextView tvnayinTitle, @NonNull TextView tvshenshanTitle,
      @NonNull TextView tvxingyunTitle, @NonNull TextView txDayzhuTitle, @NonNull ImageView txEdit,
      @NonNull ImageView txHide, @NonNull TextView txMouthzhuTitle,
      @NonNull TextView txTimezhuTitle, @NonNull TextView txTitleAi,
      @NonNull TextView txYearzhuContent, @NonNull TextView txYearzhuTitle, @NonNull View vSiling,
      @NonNull TextView yuezhuContent, @NonNull TextView zizuoTitle) {
    // Only assignments happen here; no view is changed, so creating the binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconTitleName = iconTitleName;
    this.ivGroupDown = ivGroupDown;
    this.leftInfo = leftInfo;
    this.liunianExpand = liunianExpand;
    this.liuriExpand = liuriExpand;
    this.liushiExpand = liushiExpand;
    this.liuyueExpand = liuyueExpand;
    this.llColumnsContainer = llColumnsContainer;
    this.llDayunshenshaContainer = llDayunshenshaContainer;
    this.llFloatingContainer = llFloatingContainer;
    this.llJibenpanContainer = llJibenpanContainer;
    this.llRizhushensha = llRizhushensha;
    this.llShizhushensha = llShizhushensha;
    this.llSpecialityXiPanFragmentLiuRi = llSpecialityXiPanFragmentLiuRi;
    this.llSpecialityXiPanFragmentLiuShi = llSpecialityXiPanFragmentLiuShi;
    this.llYearzhushensha = llYearzhushensha;
    this.llYuezhushensha = llYuezhushensha;
    this.lnEdit = lnEdit;
    this.lnGroup = lnGroup;
    this.lnHide = lnHide;
    this.lnLiunianinfo = lnLiunianinfo;
    this.lnLiurishensha = lnLiurishensha;
    this.lnLiushishensha = lnLiushishensha;
    this.lnLiuyueinfo = lnLiuyueinfo;
    this.lnLiuyueshensha = lnLiuyueshensha;
    this.lnSuiyun = lnSuiyun;
    this.lnTitleAi = lnTitleAi;
    this.lnTitleBar = lnTitleBar;
    this.lnToday = lnToday;
    this.nestedScrollView = nestedScrollView;
    this.rizhuContent = rizhuContent;
    this.rvDayunshensha = rvDayunshensha;
    this.rvFloatingShiShen = rvFloatingShiShen;
    this.rvFloatingShiShen2 = rvFloatingShiShen2;
    this.rvKongwang = rvKongwang;
    this.rvLiunianshensha = rvLiunianshensha;
    this.rvLiurishensha = rvLiurishensha;
    this.rvLiushishensha = rvLiushishensha;
    this.rvLiuyueshensha = rvLiuyueshensha;
    this.rvNayin = rvNayin;
    this.rvSiling = rvSiling;
    this.rvSpecialityXiPanFragmentDaYun = rvSpecialityXiPanFragmentDaYun;
    this.rvSpecialityXiPanFragmentLiuNian = rvSpecialityXiPanFragmentLiuNian;
    this.rvSpecialityXiPanFragmentLiuRi = rvSpecialityXiPanFragmentLiuRi;
    this.rvSpecialityXiPanFragmentLiuShi = rvSpecialityXiPanFragmentLiuShi;
    this.rvSpecialityXiPanFragmentLiuYue = rvSpecialityXiPanFragmentLiuYue;
    this.rvSpecialityXiPanFragmentShiShen = rvSpecialityXiPanFragmentShiShen;
    this.rvSpecialityXiPanFragmentShiShen2 = rvSpecialityXiPanFragmentShiShen2;
    this.rvSuiyundizhi = rvSuiyundizhi;
    this.rvSuiyuntiangan = rvSuiyuntiangan;
    this.rvSuiyunzhengzhu = rvSuiyunzhengzhu;
    this.rvXingyun = rvXingyun;
    this.rvYuanjudizhi = rvYuanjudizhi;
    this.rvYuanjutiangan = rvYuanjutiangan;
    this.rvYuanjuzhengzhu = rvYuanjuzhengzhu;
    this.rvZizuo = rvZizuo;
    this.shizhuContent = shizhuContent;
    this.switchFixJibenpan = switchFixJibenpan;
    this.switchFixJibenpanFloating = switchFixJibenpanFloating;
    this.tvGroup = tvGroup;
    this.tvJiaoyun = tvJiaoyun;
    this.tvLiunian = tvLiunian;
    this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
    this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
    this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
    this.tvQiyun = tvQiyun;
    this.tvSiling = tvSiling;
    this.tvSui = tvSui;
    this.tvkongwangTitle = tvkongwangTitle;
    this.tvnayinTitle = tvnayinTitle;
    this.tvshenshanTitle = tvshenshanTitle;
    this.tvxingyunTitle = tvxingyunTitle;
    this.txDayzhuTitle = txDayzhuTitle;
    this.txEdit = txEdit;
    this.txHide = txHide;
    this.txMouthzhuTitle = txMouthzhuTitle;
    this.txTimezhuTitle = txTimezhuTitle;
    this.txTitleAi = txTitleAi;
    this.txYearzhuContent = txYearzhuContent;
    this.txYearzhuTitle = txYearzhuTitle;
    this.vSiling = vSiling;
    this.yuezhuContent = yuezhuContent;
    this.zizuoTitle = zizuoTitle;
  }

  /**
   * Returns the FrameLayout that bind received. The return type narrows ViewBinding's View, so
   * callers can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent. With a null parent, LayoutInflater has nothing to build
   * LayoutParams from, so layout_ attributes on the layout's root element are not applied at this
   * point.
   */
  @NonNull
  public static FragmentSpecialityXiPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams from the parent's type, even
   * when the root is not attached. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentSpecialityXiPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
    // bind needs the root.
    View root = inflater.inflate(LayoutIds.fragmentSpecialityXiPan, parent, false);
    // Attaching is done by hand after inflation, by calling addView directly on parent, so the
    // root ends up as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout with every required id below it. If a lookup
   * fails, the method throws NullPointerException naming that id; if every lookup succeeds but the
   * root is another type, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSpecialityXiPanBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which names it in the exception below.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // below. Leaving the block any other way is impossible, because it ends in a return.
    missingId: {
      // id is set before each lookup, not after, so that when a check breaks out it still holds
      // the id that just failed. Example: if cardView is found but iconTitleName is not, id equals
      // ResourceIds.iconTitleName at the break, and the message names that id.
      id = ResourceIds.cardView;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another type under this id throws ClassCastException on this line instead of
      // breaking out.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.iconTitleName;
      TextView iconTitleName = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleName == null) {
        break missingId;
      }

      id = ResourceIds.ivGroupDown;
      ImageView ivGroupDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDown == null) {
        break missingId;
      }

      id = ResourceIds.leftInfo;
      LinearLayout leftInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftInfo == null) {
        break missingId;
      }

      id = ResourceIds.liunianExpand;
      TextView liunianExpand = ViewBindings.findChildViewById(rootView, id);
      if (liunianExpand == null) {
        break missingId;
      }

      id = ResourceIds.liuriExpand;
      TextView liuriExpand = ViewBindings.findChildViewById(rootView, id);
      if (liuriExpand == null) {
        break missingId;
      }

      id = ResourceIds.liushiExpand;
      TextView liushiExpand = ViewBindings.findChildViewById(rootView, id);
      if (liushiExpand == null) {
        break missingId;
      }

      id = ResourceIds.liuyueExpand;
      TextView liuyueExpand = ViewBindings.findChildViewById(rootView, id);
      if (liuyueExpand == null) {
        break missingId;
      }

      id = ResourceIds.llColumnsContainer;
      LinearLayout llColumnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColumnsContainer == null) {
        break missingId;
      }

      id = ResourceIds.llDayunshenshaContainer;
      LinearLayout llDayunshenshaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDayunshenshaContainer == null) {
        break missingId;
      }

      id = ResourceIds.llFloatingContainer;
      LinearLayout llFloatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingContainer == null) {
        break missingId;
      }

      id = ResourceIds.llJibenpanContainer;
      LinearLayout llJibenpanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJibenpanContainer == null) {
        break missingId;
      }

      id = ResourceIds.llRizhushensha;
      LinearLayout llRizhushensha = ViewBindings.findChildViewById(rootView, id);
      if (llRizhushensha == null) {
        break missingId;
      }

      id = ResourceIds.llShizhushensha;
      LinearLayout llShizhushensha = ViewBindings.findChildViewById(rootView, id);
      if (llShizhushensha == null) {
        break missingId;
      }

      id = ResourceIds.llSpecialityXiPanFragmentLiuRi;
      LinearLayout llSpecialityXiPanFragmentLiuRi = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialityXiPanFragmentLiuRi == null) {
        break missingId;
      }

      id = ResourceIds.llSpecialityXiPanFragmentLiuShi;
      LinearLayout llSpecialityXiPanFragmentLiuShi = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialityXiPanFragmentLiuShi == null) {
        break missingId;
      }

      id = ResourceIds.llYearzhushensha;
      LinearLayout llYearzhushensha = ViewBindings.findChildViewById(rootView, id);
      if (llYearzhushensha == null) {
        break missingId;
      }

      id = ResourceIds.llYuezhushensha;
      LinearLayout llYuezhushensha = ViewBindings.findChildViewById(rootView, id);
      if (llYuezhushensha == null) {
        break missingId;
      }

      id = ResourceIds.lnEdit;
      // Looked up as View, so this check can fail only when the id is absent, never because of the
      // view's type.
      View lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = ResourceIds.lnGroup;
      View lnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = ResourceIds.lnHide;
      View lnHide = ViewBindings.findChildViewById(rootView, id);
      if (lnHide == null) {
        break missingId;
      }

      id = ResourceIds.lnLiunianinfo;
      LinearLayout lnLiunianinfo = ViewBindings.findChildViewById(rootView, id);
      if (lnLiunianinfo == null) {
        break missingId;
      }

      id = ResourceIds.lnLiurishensha;
      LinearLayout lnLiurishensha = ViewBindings.findChildViewById(rootView, id);
      if (lnLiurishensha == null) {
        break missingId;
      }

      id = ResourceIds.lnLiushishensha;
      LinearLayout lnLiushishensha = ViewBindings.findChildViewById(rootView, id);
      if (lnLiushishensha == null) {
        break missingId;
      }

      id = ResourceIds.lnLiuyueinfo;
      LinearLayout lnLiuyueinfo = ViewBindings.findChildViewById(rootView, id);
      if (lnLiuyueinfo == null) {
        break missingId;
      }

      id = ResourceIds.lnLiuyueshensha;
      LinearLayout lnLiuyueshensha = ViewBindings.findChildViewById(rootView, id);
      if (lnLiuyueshensha == null) {
        break missingId;
      }

      id = ResourceIds.lnSuiyun;
      LinearLayout lnSuiyun = ViewBindings.findChildViewById(rootView, id);
      if (lnSuiyun == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleAi;
      // Also a plain View lookup, so any widget the layout places under this id passes.
      View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleBar;
      // A view under this id that is not a ConstraintLayout or a subclass fails the cast here.
      ConstraintLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.lnToday;
      LinearLayout lnToday = ViewBindings.findChildViewById(rootView, id);
      if (lnToday == null) {
        break missingId;
      }

      id = ResourceIds.nestedScrollView;
      // The lookup needs the androidx NestedScrollView or a subclass; a platform ScrollView here
      // throws ClassCastException.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.rizhuContent;
      TextView rizhuContent = ViewBindings.findChildViewById(rootView, id);
      if (rizhuContent == null) {
        break missingId;
      }

      id = ResourceIds.rvDayunshensha;
      RecyclerView rvDayunshensha = ViewBindings.findChildViewById(rootView, id);
      if (rvDayunshensha == null) {
        break missingId;
      }

      id = ResourceIds.rvFloatingShiShen;
      RecyclerView rvFloatingShiShen = ViewBindings.findChildViewById(rootView, id);
      if (rvFloatingShiShen == null) {
        break missingId;
      }

      // Checked separately from rvFloatingShiShen above, so both ids must be present.
      id = ResourceIds.rvFloatingShiShen2;
      RecyclerView rvFloatingShiShen2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFloatingShiShen2 == null) {
        break missingId;
      }

      id = ResourceIds.rvKongwang;
      RecyclerView rvKongwang = ViewBindings.findChildViewById(rootView, id);
      if (rvKongwang == null) {
        break missingId;
      }

      id = ResourceIds.rvLiunianshensha;
      RecyclerView rvLiunianshensha = ViewBindings.findChildViewById(rootView, id);
      if (rvLiunianshensha == null) {
        break missingId;
      }

      id = ResourceIds.rvLiurishensha;
      RecyclerView rvLiurishensha = ViewBindings.findChildViewById(rootView, id);
      if (rvLiurishensha == null) {
        break missingId;
      }

      id = ResourceIds.rvLiushishensha;
      RecyclerView rvLiushishensha = ViewBindings.findChildViewById(rootView, id);
      if (rvLiushishensha == null) {
        break missingId;
      }

      id = ResourceIds.rvLiuyueshensha;
      RecyclerView rvLiuyueshensha = ViewBindings.findChildViewById(rootView, id);
      if (rvLiuyueshensha == null) {
        break missingId;
      }

      id = ResourceIds.rvNayin;
      RecyclerView rvNayin = ViewBindings.findChildViewById(rootView, id);
      if (rvNayin == null) {
        break missingId;
      }

      id = ResourceIds.rvSiling;
      // Looked up as a LinearLayout; a RecyclerView under this id would throw ClassCastException,
      // because RecyclerView does not extend LinearLayout.
      LinearLayout rvSiling = ViewBindings.findChildViewById(rootView, id);
      if (rvSiling == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentDaYun;
      // This lookup and the four after it need a NestedRecyclerView; a plain RecyclerView under
      // these ids fails the cast.
      NestedRecyclerView rvSpecialityXiPanFragmentDaYun = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentDaYun == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentLiuNian;
      NestedRecyclerView rvSpecialityXiPanFragmentLiuNian = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentLiuNian == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentLiuRi;
      NestedRecyclerView rvSpecialityXiPanFragmentLiuRi = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentLiuRi == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentLiuShi;
      NestedRecyclerView rvSpecialityXiPanFragmentLiuShi = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentLiuShi == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentLiuYue;
      NestedRecyclerView rvSpecialityXiPanFragmentLiuYue = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentLiuYue == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentShiShen;
      // From here the ShiShen lists go back to plain RecyclerView, so NestedRecyclerView or any
      // other RecyclerView subclass is accepted.
      RecyclerView rvSpecialityXiPanFragmentShiShen = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentShiShen == null) {
        break missingId;
      }

      id = ResourceIds.rvSpecialityXiPanFragmentShiShen2;
      RecyclerView rvSpecialityXiPanFragmentShiShen2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityXiPanFragmentShiShen2 == null) {
        break missingId;
      }

      id = ResourceIds.rvSuiyundizhi;
      RecyclerView rvSuiyundizhi = ViewBindings.findChildViewById(rootView, id);
      if (rvSuiyundizhi == null) {
        break missingId;
      }

      id = ResourceIds.rvSuiyuntiangan;
      RecyclerView rvSuiyuntiangan = ViewBindings.findChildViewById(rootView, id);
      if (rvSuiyuntiangan == null) {
        break missingId;
      }

      id = ResourceIds.rvSuiyunzhengzhu;
      RecyclerView rvSuiyunzhengzhu = ViewBindings.findChildViewById(rootView, id);
      if (rvSuiyunzhengzhu == null) {
        break missingId;
      }

      id = ResourceIds.rvXingyun;
      RecyclerView rvXingyun = ViewBindings.findChildViewById(rootView, id);
      if (rvXingyun == null) {
        break missingId;
      }

      id = ResourceIds.rvYuanjudizhi;
      RecyclerView rvYuanjudizhi = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanjudizhi == null) {
        break missingId;
      }

      id = ResourceIds.rvYuanjutiangan;
      RecyclerView rvYuanjutiangan = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanjutiangan == null) {
        break missingId;
      }

      id = ResourceIds.rvYuanjuzhengzhu;
      RecyclerView rvYuanjuzhengzhu = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanjuzhengzhu == null) {
        break missingId;
      }

      id = ResourceIds.rvZizuo;
      RecyclerView rvZizuo = ViewBindings.findChildViewById(rootView, id);
      if (rvZizuo == null) {
        break missingId;
      }

      id = ResourceIds.shizhuContent;
      TextView shizhuContent = ViewBindings.findChildViewById(rootView, id);
      if (shizhuContent == null) {
        break missingId;
      }

      id = ResourceIds.switchFixJibenpan;
      // Both switches must be SwitchCompat or a subclass; a platform Switch throws
      // ClassCastException here or at the next lookup.
      SwitchCompat switchFixJibenpan = ViewBindings.findChildViewById(rootView, id);
      if (switchFixJibenpan == null) {
        break missingId;
      }

      id = ResourceIds.switchFixJibenpanFloating;
      SwitchCompat switchFixJibenpanFloating = ViewBindings.findChildViewById(rootView, id);
      if (switchFixJibenpanFloating == null) {
        break missingId;
      }

      id = ResourceIds.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ResourceIds.tvJiaoyun;
      TextView tvJiaoyun = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyun == null) {
        break missingId;
      }

      id = ResourceIds.tvLiunian;
      TextView tvLiunian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiunian == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentLunar;
      TextView tvPaiPanFragmentLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentLunar == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentShengXiao;
      TextView tvPaiPanFragmentShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentShengXiao == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentSolar;
      TextView tvPaiPanFragmentSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentSolar == null) {
        break missingId;
      }

      id = ResourceIds.tvQiyun;
      TextView tvQiyun = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyun == null) {
        break missingId;
      }

      id = ResourceIds.tvSiling;
      TextView tvSiling = ViewBindings.findChildViewById(rootView, id);
      if (tvSiling == null) {
        break missingId;
      }

      id = ResourceIds.tvSui;
      TextView tvSui = ViewBindings.findChildViewById(rootView, id);
      if (tvSui == null) {
        break missingId;
      }

      id = ResourceIds.tvkongwangTitle;
      TextView tvkongwangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvkongwangTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvnayinTitle;
      TextView tvnayinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvnayinTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvshenshanTitle;
      TextView tvshenshanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvshenshanTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvxingyunTitle;
      TextView tvxingyunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvxingyunTitle == null) {
        break missingId;
      }

      id = ResourceIds.txDayzhuTitle;
      TextView txDayzhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txDayzhuTitle == null) {
        break missingId;
      }

      id = ResourceIds.txEdit;
      // Looked up as ImageView; a TextView under this id would fail the cast, even though
      // neighbouring tx ids hold TextViews.
      ImageView txEdit = ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = ResourceIds.txHide;
      ImageView txHide = ViewBindings.findChildViewById(rootView, id);
      if (txHide == null) {
        break missingId;
      }

      id = ResourceIds.txMouthzhuTitle;
      TextView txMouthzhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txMouthzhuTitle == null) {
        break missingId;
      }

      id = ResourceIds.txTimezhuTitle;
      TextView txTimezhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTimezhuTitle == null) {
        break missingId;
      }

      id = ResourceIds.txTitleAi;
      TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.txYearzhuContent;
      TextView txYearzhuContent = ViewBindings.findChildViewById(rootView, id);
      if (txYearzhuContent == null) {
        break missingId;
      }

      id = ResourceIds.txYearzhuTitle;
      TextView txYearzhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txYearzhuTitle == null) {
        break missingId;
      }

      id = ResourceIds.vSiling;
      // Plain View lookup, so only the absence of the id can stop it.
      View vSiling = ViewBindings.findChildViewById(rootView, id);
      if (vSiling == null) {
        break missingId;
      }

      id = ResourceIds.yuezhuContent;
      TextView yuezhuContent = ViewBindings.findChildViewById(rootView, id);
      if (yuezhuContent == null) {
        break missingId;
      }

      id = ResourceIds.zizuoTitle;
      // The last lookup; the instance is built only after all of them succeed, so a partly filled
      // binding never exists.
      TextView zizuoTitle = ViewBindings.findChildViewById(rootView, id);
      if (zizuoTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout is not checked until now, so a root of another type passes every
      // lookup above and then throws ClassCastException here. The arguments repeat the
      // constructor's parameter order exactly.
      return new FragmentSpecialityXiPanBinding((FrameLayout) rootView, cardView, iconTitleName,
          ivGroupDown, leftInfo, liunianExpand, liuriExpand, liushiExpand, liuyueExpand,
          llColumnsContainer, llDayunshenshaContainer, llFloatingContainer, llJibenpanContainer,
          llRizhushensha, llShizhushensha, llSpecialityXiPanFragmentLiuRi,
          llSpecialityXiPanFragmentLiuShi, llYearzhushensha, llYuezhushensha, lnEdit, lnGroup,
          lnHide, lnLiunianinfo, lnLiurishensha, lnLiushishensha, lnLiuyueinfo, lnLiuyueshensha,
          lnSuiyun, lnTitleAi, lnTitleBar, lnToday, nestedScrollView, rizhuContent, rvDayunshensha,
          rvFloatingShiShen, rvFloatingShiShen2, rvKongwang, rvLiunianshensha, rvLiurishensha,
          rvLiushishensha, rvLiuyueshensha, rvNayin, rvSiling, rvSpecialityXiPanFragmentDaYun,
          rvSpecialityXiPanFragmentLiuNian, rvSpecialityXiPanFragmentLiuRi,
          rvSpecialityXiPanFragmentLiuShi, rvSpecialityXiPanFragmentLiuYue,
          rvSpecialityXiPanFragmentShiShen, rvSpecialityXiPanFragmentShiShen2, rvSuiyundizhi,
          rvSuiyuntiangan, rvSuiyunzhengzhu, rvXingyun, rvYuanjudizhi, rvYuanjutiangan,
          rvYuanjuzhengzhu, rvZizuo, shizhuContent, switchFixJibenpan, switchFixJibenpanFloating,
          tvGroup, tvJiaoyun, tvLiunian, tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao,
          tvPaiPanFragmentSolar, tvQiyun, tvSiling, tvSui, tvkongwangTitle, tvnayinTitle,
          tvshenshanTitle, tvxingyunTitle, txDayzhuTitle, txEdit, txHide, txMouthzhuTitle,
          txTimezhuTitle, txTitleAi, txYearzhuContent, txYearzhuTitle, vSiling, yuezhuContent,
          zizuoTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into the package:type/entry
    // form, so the message names the view rather than a number. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type see the missing-view case.
    // Nothing is caught or retried here, and the inflated views stay as they were, including
    // attached to parent if inflate attached them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
