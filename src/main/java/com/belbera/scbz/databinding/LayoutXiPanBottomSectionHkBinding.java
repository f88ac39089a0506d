/*
 * Wraps the layout_xi_pan_bottom_section_hk view tree: the inflate overloads create it and hand
 * the root to bind, which finds twenty-one required children by resource ID (eight LinearLayouts,
 * five RecyclerViews and eight TextViews) and stores them in final fields, while getRoot returns
 * the root. Every instance comes out of bind, so no field is ever null. Only lookups happen here;
 * text, adapters, layout managers and visibility are left to whatever code holds the returned
 * fields.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LayoutXiPanBottomSectionHkBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout there, and returned by getRoot; it is not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields reference containers inside the inflated tree; this class never
   * changes their contents or visibility.
   */
  @NonNull
  public final LinearLayout llDayunshenshaContainerStub;

  @NonNull
  public final LinearLayout llRizhushenshaStub;

  @NonNull
  public final LinearLayout llShizhushenshaStub;

  @NonNull
  public final LinearLayout llYearzhushenshaStub;

  @NonNull
  public final LinearLayout llYuezhushenshaStub;

  /**
   * The three ln fields are checked right after the five ll fields, so a missing ln ID is reported
   * before any RecyclerView or TextView ID.
   */
  @NonNull
  public final LinearLayout lnLiurishenshaStub;

  @NonNull
  public final LinearLayout lnLiushishenshaStub;

  @NonNull
  public final LinearLayout lnLiuyueshenshaStub;

  /**
   * The TextView fields hold views only; their text stays as the layout defines it until other
   * code sets it.
   */
  @NonNull
  public final TextView rizhuContentStub;

  /**
   * Returned with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvDayunshenshaStub;

  @NonNull
  public final RecyclerView rvLiunianshenshaStub;

  @NonNull
  public final RecyclerView rvLiurishenshaStub;

  @NonNull
  public final RecyclerView rvLiushishenshaStub;

  @NonNull
  public final RecyclerView rvLiuyueshenshaStub;

  @NonNull
  public final TextView shizhuContentStub;

  @NonNull
  public final TextView txDayzhuTitleStub;

  @NonNull
  public final TextView txMouthzhuTitleStub;

  @NonNull
  public final TextView txTimezhuTitleStub;

  @NonNull
  public final TextView txYearzhuContentStub;

  @NonNull
  public final TextView txYearzhuTitleStub;

  @NonNull
  public final TextView yuezhuContentStub;

  /**
   * Private and called only from bind, in this exact parameter order; a new view needs a field, a
   * parameter here and a matching lookup and argument in bind.
   */
  private LayoutXiPanBottomSectionHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDayunshenshaContainerStub,
      @NonNull LinearLayout llRizhushenshaStub, @NonNull LinearLayout llShizhushenshaStub,
      @NonNull LinearLayout llYearzhushenshaStub, @NonNull LinearLayout llYuezhushenshaStub,
      @NonNull LinearLayout lnLiurishenshaStub, @NonNull LinearLayout lnLiushishenshaStub,
      @NonNull LinearLayout lnLiuyueshenshaStub, @NonNull TextView rizhuContentStub,
      @NonNull RecyclerView rvDayunshenshaStub, @NonNull RecyclerView rvLiunianshenshaStub,
      @NonNull RecyclerView rvLiurishenshaStub, @NonNull RecyclerView rvLiushishenshaStub,
      @NonNull RecyclerView rvLiuyueshenshaStub, @NonNull TextView shizhuContentStub,
      @NonNull TextView txDayzhuTitleStub, @NonNull TextView txMouthzhuTitleStub,
      @NonNull TextView txTimezhuTitleStub, @NonNull TextView txYearzhuContentStub,
      @NonNull TextView txYearzhuTitleStub, @NonNull TextView yuezhuContentStub) {
    this.rootView = rootView;
    this.llDayunshenshaContainerStub = llDayunshenshaContainerStub;
    this.llRizhushenshaStub = llRizhushenshaStub;
    this.llShizhushenshaStub = llShizhushenshaStub;
    this.llYearzhushenshaStub = llYearzhushenshaStub;
    this.llYuezhushenshaStub = llYuezhushenshaStub;
    this.lnLiurishenshaStub = lnLiurishenshaStub;
    this.lnLiushishenshaStub = lnLiushishenshaStub;
    this.lnLiuyueshenshaStub = lnLiuyueshenshaStub;
    this.rizhuContentStub = rizhuContentStub;
    this.rvDayunshenshaStub = rvDayunshenshaStub;
    this.rvLiunianshenshaStub = rvLiunianshenshaStub;
    this.rvLiurishenshaStub = rvLiurishenshaStub;
    this.rvLiushishenshaStub = rvLiushishenshaStub;
    this.rvLiuyueshenshaStub = rvLiuyueshenshaStub;
    this.shizhuContentStub = shizhuContentStub;
    this.txDayzhuTitleStub = txDayzhuTitleStub;
    this.txMouthzhuTitleStub = txMouthzhuTitleStub;
    this.txTimezhuTitleStub = txTimezhuTitleStub;
    this.txYearzhuContentStub = txYearzhuContentStub;
    this.txYearzhuTitleStub = txYearzhuTitleStub;
    this.yuezhuContentStub = yuezhuContentStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiPanBottomSectionHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiPanBottomSectionHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because inflating with true would return parent, not the
    // layout root bind needs; parent is still used for the root's layout params.
    View root = inflater.inflate(LayoutIds.layout_xi_pan_bottom_section_hk, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiPanBottomSectionHkBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves it naming the view that was not found.
    int id;
    // A null lookup breaks from this labeled block to the throw below; the only normal way out of
    // the block is the return at its end.
    missingId: {
      // The order of these lookups decides which ID is reported: example, if tx_dayzhu_title_stub
      // and tx_yearzhu_title_stub are both missing, the message names tx_dayzhu_title_stub, the
      // earlier check.
      id = ResourceIds.ll_dayunshensha_container_stub;
      LinearLayout llDayunshenshaContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (llDayunshenshaContainerStub == null) {
        break missingId;
      }

      id = ResourceIds.ll_rizhushensha_stub;
      LinearLayout llRizhushenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (llRizhushenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.ll_shizhushensha_stub;
      LinearLayout llShizhushenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (llShizhushenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.ll_yearzhushensha_stub;
      LinearLayout llYearzhushenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (llYearzhushenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.ll_yuezhushensha_stub;
      LinearLayout llYuezhushenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (llYuezhushenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.ln_liurishensha_stub;
      LinearLayout lnLiurishenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (lnLiurishenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.ln_liushishensha_stub;
      LinearLayout lnLiushishenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (lnLiushishenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.ln_liuyueshensha_stub;
      LinearLayout lnLiuyueshenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (lnLiuyueshenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.rizhu_content_stub;
      TextView rizhuContentStub = ViewBindings.findChildViewById(rootView, id);
      if (rizhuContentStub == null) {
        break missingId;
      }

      id = ResourceIds.rv_dayunshensha_stub;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another type with
      // this ID raises ClassCastException rather than a null.
      RecyclerView rvDayunshenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (rvDayunshenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.rv_liunianshensha_stub;
      RecyclerView rvLiunianshenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (rvLiunianshenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.rv_liurishensha_stub;
      RecyclerView rvLiurishenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (rvLiurishenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.rv_liushishensha_stub;
      RecyclerView rvLiushishenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (rvLiushishenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.rv_liuyueshensha_stub;
      RecyclerView rvLiuyueshenshaStub = ViewBindings.findChildViewById(rootView, id);
      if (rvLiuyueshenshaStub == null) {
        break missingId;
      }

      id = ResourceIds.shizhu_content_stub;
      TextView shizhuContentStub = ViewBindings.findChildViewById(rootView, id);
      if (shizhuContentStub == null) {
        break missingId;
      }

      id = ResourceIds.tx_dayzhu_title_stub;
      TextView txDayzhuTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (txDayzhuTitleStub == null) {
        break missingId;
      }

      id = ResourceIds.tx_mouthzhu_title_stub;
      TextView txMouthzhuTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (txMouthzhuTitleStub == null) {
        break missingId;
      }

      id = ResourceIds.tx_timezhu_title_stub;
      TextView txTimezhuTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (txTimezhuTitleStub == null) {
        break missingId;
      }

      id = ResourceIds.tx_yearzhu_content_stub;
      TextView txYearzhuContentStub = ViewBindings.findChildViewById(rootView, id);
      if (txYearzhuContentStub == null) {
        break missingId;
      }

      id = ResourceIds.tx_yearzhu_title_stub;
      TextView txYearzhuTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (txYearzhuTitleStub == null) {
        break missingId;
      }

      id = ResourceIds.yuezhu_content_stub;
      TextView yuezhuContentStub = ViewBindings.findChildViewById(rootView, id);
      if (yuezhuContentStub == null) {
        break missingId;
      }

      // All twenty-one views were found; the cast needs the root passed to bind to be a
      // LinearLayout.
      return new LayoutXiPanBottomSectionHkBinding((LinearLayout) rootView,
          llDayunshenshaContainerStub, llRizhushenshaStub, llShizhushenshaStub,
          llYearzhushenshaStub, llYuezhushenshaStub, lnLiurishenshaStub, lnLiushishenshaStub,
          lnLiuyueshenshaStub, rizhuContentStub, rvDayunshenshaStub, rvLiunianshenshaStub,
          rvLiurishenshaStub, rvLiushishenshaStub, rvLiuyueshenshaStub, shizhuContentStub,
          txDayzhuTitleStub, txMouthzhuTitleStub, txTimezhuTitleStub, txYearzhuContentStub,
          txYearzhuTitleStub, yuezhuContentStub);
    }
    // Turns the numeric ID into its package:type/entry name so the message says which view was
    // missing.
    String resourceName = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a missing layout view, not a failed dereference, and
    // carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
