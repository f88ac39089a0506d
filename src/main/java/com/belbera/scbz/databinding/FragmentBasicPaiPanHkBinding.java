/*
 * Binds the fragment_basic_pai_pan_hk layout with the same 25 child fields, types and lookup order
 * as FragmentBasicPaiPanBinding. inflate builds the tree and passes its root to bind, which finds
 * each child by id in sequence and calls the private constructor only after the last one is found.
 * Any absent child stops the sequence and raises a NullPointerException naming that child's
 * resource. The resulting instance keeps final references that callers read directly, with the
 * NestedScrollView root available through getRoot.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.widget.BaziCirculationView2;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBasicPaiPanHkBinding implements ViewBinding {
  /**
   * bind casts the incoming root to NestedScrollView, so the layout's root element has to be of
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Uses the custom BaziCirculationView2 type, returned as that type by the lookup in bind.
   */
  @NonNull
  public final BaziCirculationView2 BzView;

  @NonNull
  public final TextView iconTitleName;

  /**
   * Typed and looked up as a TextView.
   */
  @NonNull
  public final TextView ivGongwei;

  @NonNull
  public final ImageView ivGroupDown;

  @NonNull
  public final LinearLayout llGongweitu;

  @NonNull
  public final LinearLayout llLiutongtu;

  @NonNull
  public final LinearLayout llTabGongweitu;

  @NonNull
  public final LinearLayout llTabLiutongtu;

  /**
   * These four fields are stored as plain View, so type-specific calls on them need a cast.
   */
  @NonNull
  public final View lnEdit;

  @NonNull
  public final View lnGroup;

  @NonNull
  public final View lnHide;

  @NonNull
  public final View lnTitleAi;

  /**
   * A ConstraintLayout held directly; unlike the title bars of the baseuser layouts, it is not
   * wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout lnTitleBar;

  /**
   * Only the RecyclerView instances are kept; adapters and layout managers are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvBasicPaiPanFragmentFuXing;

  @NonNull
  public final RecyclerView rvBasicPaiPanFragmentGanZhi;

  @NonNull
  public final RecyclerView rvBasicPaiPanFragmentShiShen;

  @NonNull
  public final TextView tvGongweitu;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLiutongtu;

  @NonNull
  public final TextView tvPaiPanFragmentLunar;

  @NonNull
  public final TextView tvPaiPanFragmentShengXiao;

  @NonNull
  public final TextView tvPaiPanFragmentSolar;

  /**
   * txEdit and txHide are ImageViews and txTitleAi is a TextView, each looked up with its own
   * declared type.
   */
  @NonNull
  public final ImageView txEdit;

  @NonNull
  public final ImageView txHide;

  @NonNull
  public final TextView txTitleAi;

  @NonNull
  public static FragmentBasicPaiPanHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot create layout params for the root, so its layout
    // attributes apply only after it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicPaiPanHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the new root, which bind requires; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_basic_pai_pan_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root passed to bind, already cast to NestedScrollView there.
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private FragmentBasicPaiPanHkBinding(@NonNull NestedScrollView rootView,
      @NonNull BaziCirculationView2 BzView, @NonNull TextView iconTitleName,
      @NonNull TextView ivGongwei, @NonNull ImageView ivGroupDown,
      @NonNull LinearLayout llGongweitu, @NonNull LinearLayout llLiutongtu,
      @NonNull LinearLayout llTabGongweitu, @NonNull LinearLayout llTabLiutongtu,
      @NonNull View lnEdit, @NonNull View lnGroup, @NonNull View lnHide, @NonNull View lnTitleAi,
      @NonNull ConstraintLayout lnTitleBar, @NonNull RecyclerView rvBasicPaiPanFragmentFuXing,
      @NonNull RecyclerView rvBasicPaiPanFragmentGanZhi,
      @NonNull RecyclerView rvBasicPaiPanFragmentShiShen, @NonNull TextView tvGongweitu,
      @NonNull TextView tvGroup, @NonNull TextView tvLiutongtu,
      @NonNull TextView tvPaiPanFragmentLunar, @NonNull TextView tvPaiPanFragmentShengXiao,
      @NonNull TextView tvPaiPanFragmentSolar, @NonNull ImageView txEdit, @NonNull ImageView txHide,
      @NonNull TextView txTitleAi) {
    this.rootView = rootView;
    this.BzView = BzView;
    this.iconTitleName = iconTitleName;
    this.ivGongwei = ivGongwei;
    this.ivGroupDown = ivGroupDown;
    this.llGongweitu = llGongweitu;
    this.llLiutongtu = llLiutongtu;
    this.llTabGongweitu = llTabGongweitu;
    this.llTabLiutongtu = llTabLiutongtu;
    this.lnEdit = lnEdit;
    this.lnGroup = lnGroup;
    this.lnHide = lnHide;
    this.lnTitleAi = lnTitleAi;
    this.lnTitleBar = lnTitleBar;
    this.rvBasicPaiPanFragmentFuXing = rvBasicPaiPanFragmentFuXing;
    this.rvBasicPaiPanFragmentGanZhi = rvBasicPaiPanFragmentGanZhi;
    this.rvBasicPaiPanFragmentShiShen = rvBasicPaiPanFragmentShiShen;
    this.tvGongweitu = tvGongweitu;
    this.tvGroup = tvGroup;
    this.tvLiutongtu = tvLiutongtu;
    this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
    this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
    this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
    this.txEdit = txEdit;
    this.txHide = txHide;
    this.txTitleAi = txTitleAi;
  }

  @NonNull
  public static FragmentBasicPaiPanHkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, so the break target knows which lookup failed; for example, if
      // tvGroup is the first absent view, the 17 lookups before it succeed, id is
      // ResourceIds.tvGroup, and the remaining lookups never run.
      id = ResourceIds.BzView;
      BaziCirculationView2 BzView = ViewBindings.findChildViewById(rootView, id);
      if (BzView == null) {
        break missingId;
      }

      id = ResourceIds.iconTitleName;
      TextView iconTitleName = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleName == null) {
        break missingId;
      }

      id = ResourceIds.ivGongwei;
      TextView ivGongwei = ViewBindings.findChildViewById(rootView, id);
      if (ivGongwei == null) {
        break missingId;
      }

      id = ResourceIds.ivGroupDown;
      ImageView ivGroupDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDown == null) {
        break missingId;
      }

      id = ResourceIds.llGongweitu;
      LinearLayout llGongweitu = ViewBindings.findChildViewById(rootView, id);
      if (llGongweitu == null) {
        break missingId;
      }

      id = ResourceIds.llLiutongtu;
      LinearLayout llLiutongtu = ViewBindings.findChildViewById(rootView, id);
      if (llLiutongtu == null) {
        break missingId;
      }

      id = ResourceIds.llTabGongweitu;
      LinearLayout llTabGongweitu = ViewBindings.findChildViewById(rootView, id);
      if (llTabGongweitu == null) {
        break missingId;
      }

      id = ResourceIds.llTabLiutongtu;
      LinearLayout llTabLiutongtu = ViewBindings.findChildViewById(rootView, id);
      if (llTabLiutongtu == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      id = ResourceIds.lnEdit;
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

      id = ResourceIds.lnTitleAi;
      View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleBar;
      ConstraintLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.rvBasicPaiPanFragmentFuXing;
      RecyclerView rvBasicPaiPanFragmentFuXing = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicPaiPanFragmentFuXing == null) {
        break missingId;
      }

      id = ResourceIds.rvBasicPaiPanFragmentGanZhi;
      RecyclerView rvBasicPaiPanFragmentGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicPaiPanFragmentGanZhi == null) {
        break missingId;
      }

      id = ResourceIds.rvBasicPaiPanFragmentShiShen;
      RecyclerView rvBasicPaiPanFragmentShiShen = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicPaiPanFragmentShiShen == null) {
        break missingId;
      }

      id = ResourceIds.tvGongweitu;
      TextView tvGongweitu = ViewBindings.findChildViewById(rootView, id);
      if (tvGongweitu == null) {
        break missingId;
      }

      id = ResourceIds.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ResourceIds.tvLiutongtu;
      TextView tvLiutongtu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiutongtu == null) {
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

      id = ResourceIds.txEdit;
      ImageView txEdit = ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = ResourceIds.txHide;
      ImageView txHide = ViewBindings.findChildViewById(rootView, id);
      if (txHide == null) {
        break missingId;
      }

      id = ResourceIds.txTitleAi;
      TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      // Runs only if all 25 lookups found their views; the root cast is the last step and raises
      // ClassCastException for any other root type.
      return new FragmentBasicPaiPanHkBinding((NestedScrollView) rootView, BzView, iconTitleName,
          ivGongwei, ivGroupDown, llGongweitu, llLiutongtu, llTabGongweitu, llTabLiutongtu, lnEdit,
          lnGroup, lnHide, lnTitleAi, lnTitleBar, rvBasicPaiPanFragmentFuXing,
          rvBasicPaiPanFragmentGanZhi, rvBasicPaiPanFragmentShiShen, tvGongweitu, tvGroup,
          tvLiutongtu, tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao, tvPaiPanFragmentSolar,
          txEdit, txHide, txTitleAi);
    }
    // The failing id is converted to its resource name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
