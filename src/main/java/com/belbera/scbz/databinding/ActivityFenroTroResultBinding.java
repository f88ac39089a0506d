/*
 * Holds typed references to the root LinearLayout of LayoutIds.activityFenroTroResult and to 30 of
 * its descendants: one ImageView, two LinearLayouts, three RecyclerViews and 24 TextViews, split
 * into matching User1 and User2 sets. Both inflate overloads end in bind, which looks each view up
 * by its ResourceIds id and passes the results to the private constructor, so every instance is
 * complete. Apart from inflating and optionally adding the root to a parent, no view is created or
 * configured here. The fields are final and the object keeps no other state. A layout lacking any
 * of the 30 ids makes bind throw a NullPointerException naming the first missing id instead of
 * returning.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityFenroTroResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind receives it as a plain View and casts it, so
   * the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as an ImageView; bind attaches no click handling, so any behaviour for this view has
   * to be set by the caller.
   */
  @NonNull
  public final ImageView ivFenroTroResultActivityBack;

  /**
   * The User1 and User2 LinearLayouts head two parallel field sets. Each User2 field has the same
   * suffix as its User1 twin, except for the Name1/Name2 pair.
   */
  @NonNull
  public final LinearLayout llFenroTroResultActivityUser1;

  @NonNull
  public final LinearLayout llFenroTroResultActivityUser2;

  /**
   * bind sets no adapter on this list or on the two DaYun lists below, so all three stay empty
   * until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvFenroTroResultActivityResult;

  @NonNull
  public final RecyclerView rvFenroTroResultActivityUser1DaYun;

  @NonNull
  public final RecyclerView rvFenroTroResultActivityUser2DaYun;

  /**
   * First of twelve User1 TextViews, declared in name order. The same twelve suffixes repeat for
   * User2, starting at tvFenroTroResultActivityUser2DayGan.
   */
  @NonNull
  public final TextView tvFenroTroResultActivityUser1DayGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1DayZhi;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1Lunar;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1MonthGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1MonthZhi;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1Name;

  /**
   * A view with its own id, separate from tvFenroTroResultActivityUser1Name, and bind requires
   * both. Its User2 counterpart is named Name2, not Name1, so code that picks views by suffix must
   * handle this pair separately.
   */
  @NonNull
  public final TextView tvFenroTroResultActivityUser1Name1;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1ShuXiang;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1TimeGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1TimeZhi;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1YearGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser1YearZhi;

  /**
   * User2 TextViews start here and mirror the twelve User1 suffixes above, with Name2 in place of
   * Name1.
   */
  @NonNull
  public final TextView tvFenroTroResultActivityUser2DayGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2DayZhi;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2Lunar;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2MonthGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2MonthZhi;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2Name;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2Name2;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2ShuXiang;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2TimeGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2TimeZhi;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2YearGan;

  @NonNull
  public final TextView tvFenroTroResultActivityUser2YearZhi;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments follow
   * the field order, with rootView first.
   */
  private ActivityFenroTroResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFenroTroResultActivityBack, @NonNull LinearLayout llFenroTroResultActivityUser1,
      @NonNull LinearLayout llFenroTroResultActivityUser2,
      @NonNull RecyclerView rvFenroTroResultActivityResult,
      @NonNull RecyclerView rvFenroTroResultActivityUser1DaYun,
      @NonNull RecyclerView rvFenroTroResultActivityUser2DaYun,
      @NonNull TextView tvFenroTroResultActivityUser1DayGan,
      @NonNull TextView tvFenroTroResultActivityUser1DayZhi,
      @NonNull TextView tvFenroTroResultActivityUser1Lunar,
      @NonNull TextView tvFenroTroResultActivityUser1MonthGan,
      @NonNull TextView tvFenroTroResultActivityUser1MonthZhi,
      @NonNull TextView tvFenroTroResultActivityUser1Name, @NonNull TextView tvFenroTroResultActivityUser1Name1,
      @NonNull TextView tvFenroTroResultActivityUser1ShuXiang,
      @NonNull TextView tvFenroTroResultActivityUser1TimeGan,
      @NonNull TextView tvFenroTroResultActivityUser1TimeZhi,
      @NonNull TextView tvFenroTroResultActivityUser1YearGan,
      @NonNull TextView tvFenroTroResultActivityUser1YearZhi,
      @NonNull TextView tvFenroTroResultActivityUser2DayGan,
      @NonNull TextView tvFenroTroResultActivityUser2DayZhi,
      @NonNull TextView tvFenroTroResultActivityUser2Lunar,
      @NonNull TextView tvFenroTroResultActivityUser2MonthGan,
      @NonNull TextView tvFenroTroResultActivityUser2MonthZhi,
      @NonNull TextView tvFenroTroResultActivityUser2Name, @NonNull TextView tvFenroTroResultActivityUser2Name2,
      @NonNull TextView tvFenroTroResultActivityUser2ShuXiang,
      @NonNull TextView tvFenroTroResultActivityUser2TimeGan,
      @NonNull TextView tvFenroTroResultActivityUser2TimeZhi,
      @NonNull TextView tvFenroTroResultActivityUser2YearGan,
      @NonNull TextView tvFenroTroResultActivityUser2YearZhi) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having rejected any
    // null lookup before calling here.
    this.rootView = rootView;
    this.ivFenroTroResultActivityBack = ivFenroTroResultActivityBack;
    this.llFenroTroResultActivityUser1 = llFenroTroResultActivityUser1;
    this.llFenroTroResultActivityUser2 = llFenroTroResultActivityUser2;
    this.rvFenroTroResultActivityResult = rvFenroTroResultActivityResult;
    this.rvFenroTroResultActivityUser1DaYun = rvFenroTroResultActivityUser1DaYun;
    this.rvFenroTroResultActivityUser2DaYun = rvFenroTroResultActivityUser2DaYun;
    this.tvFenroTroResultActivityUser1DayGan = tvFenroTroResultActivityUser1DayGan;
    this.tvFenroTroResultActivityUser1DayZhi = tvFenroTroResultActivityUser1DayZhi;
    this.tvFenroTroResultActivityUser1Lunar = tvFenroTroResultActivityUser1Lunar;
    this.tvFenroTroResultActivityUser1MonthGan = tvFenroTroResultActivityUser1MonthGan;
    this.tvFenroTroResultActivityUser1MonthZhi = tvFenroTroResultActivityUser1MonthZhi;
    this.tvFenroTroResultActivityUser1Name = tvFenroTroResultActivityUser1Name;
    this.tvFenroTroResultActivityUser1Name1 = tvFenroTroResultActivityUser1Name1;
    this.tvFenroTroResultActivityUser1ShuXiang = tvFenroTroResultActivityUser1ShuXiang;
    this.tvFenroTroResultActivityUser1TimeGan = tvFenroTroResultActivityUser1TimeGan;
    this.tvFenroTroResultActivityUser1TimeZhi = tvFenroTroResultActivityUser1TimeZhi;
    this.tvFenroTroResultActivityUser1YearGan = tvFenroTroResultActivityUser1YearGan;
    this.tvFenroTroResultActivityUser1YearZhi = tvFenroTroResultActivityUser1YearZhi;
    this.tvFenroTroResultActivityUser2DayGan = tvFenroTroResultActivityUser2DayGan;
    this.tvFenroTroResultActivityUser2DayZhi = tvFenroTroResultActivityUser2DayZhi;
    this.tvFenroTroResultActivityUser2Lunar = tvFenroTroResultActivityUser2Lunar;
    this.tvFenroTroResultActivityUser2MonthGan = tvFenroTroResultActivityUser2MonthGan;
    this.tvFenroTroResultActivityUser2MonthZhi = tvFenroTroResultActivityUser2MonthZhi;
    this.tvFenroTroResultActivityUser2Name = tvFenroTroResultActivityUser2Name;
    this.tvFenroTroResultActivityUser2Name2 = tvFenroTroResultActivityUser2Name2;
    this.tvFenroTroResultActivityUser2ShuXiang = tvFenroTroResultActivityUser2ShuXiang;
    this.tvFenroTroResultActivityUser2TimeGan = tvFenroTroResultActivityUser2TimeGan;
    this.tvFenroTroResultActivityUser2TimeZhi = tvFenroTroResultActivityUser2TimeZhi;
    this.tvFenroTroResultActivityUser2YearGan = tvFenroTroResultActivityUser2YearGan;
    this.tvFenroTroResultActivityUser2YearZhi = tvFenroTroResultActivityUser2YearZhi;
  }

  /**
   * Returns the same object that bind received as rootView, after the cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityFenroTroResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because that parent is used directly
   * for addView.
   */
  @NonNull
  public static ActivityFenroTroResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the new root, and bind needs the layout's own root. parent still supplies the
    // root's layout params.
    View root = inflater.inflate(LayoutIds.activityFenroTroResult, parent, false);
    if (attachToParent) {
      // Added only after inflation completes. bind runs afterwards, so if it throws, the root is
      // already in parent.
      parent.addView(root);
    }
    // Both inflate paths converge here, so a layout missing any id fails the same way as a direct
    // bind call.
    return bind(root);
  }

  /**
   * Accepts a root that already exists; nothing is inflated or attached, and rootView must be a
   * LinearLayout that holds all 30 ids.
   */
  @NonNull
  public static ActivityFenroTroResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its id.
    int id;
    // break missingId jumps past the return to the error code below; that return is the only other
    // way out of the block.
    missingId: {
      // Each id is stored before its lookup, so after a break, id is exactly the one that came
      // back null. Example: if the first five lookups succeed and
      // rvFenroTroResultActivityUser2DaYun is absent, id holds that view's id when control reaches
      // the throw.
      id = ResourceIds.ivFenroTroResultActivityBack;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic return type lets the result be assigned to ImageView without a written cast, so a
      // view of another type under this id fails with ClassCastException.
      ImageView ivFenroTroResultActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFenroTroResultActivityBack == null) {
        break missingId;
      }

      // The sequence follows field names, not the layout's nesting, so which id a broken layout
      // reports depends on this order rather than on where the view sits in the tree.
      id = ResourceIds.llFenroTroResultActivityUser1;
      LinearLayout llFenroTroResultActivityUser1 = ViewBindings.findChildViewById(rootView, id);
      if (llFenroTroResultActivityUser1 == null) {
        break missingId;
      }

      id = ResourceIds.llFenroTroResultActivityUser2;
      LinearLayout llFenroTroResultActivityUser2 = ViewBindings.findChildViewById(rootView, id);
      if (llFenroTroResultActivityUser2 == null) {
        break missingId;
      }

      id = ResourceIds.rvFenroTroResultActivityResult;
      RecyclerView rvFenroTroResultActivityResult = ViewBindings.findChildViewById(rootView, id);
      if (rvFenroTroResultActivityResult == null) {
        break missingId;
      }

      id = ResourceIds.rvFenroTroResultActivityUser1DaYun;
      RecyclerView rvFenroTroResultActivityUser1DaYun = ViewBindings.findChildViewById(rootView, id);
      if (rvFenroTroResultActivityUser1DaYun == null) {
        break missingId;
      }

      id = ResourceIds.rvFenroTroResultActivityUser2DaYun;
      RecyclerView rvFenroTroResultActivityUser2DaYun = ViewBindings.findChildViewById(rootView, id);
      if (rvFenroTroResultActivityUser2DaYun == null) {
        break missingId;
      }

      // The 24 TextView lookups follow, User1 before User2. None of their text is read or set
      // here.
      id = ResourceIds.tvFenroTroResultActivityUser1DayGan;
      TextView tvFenroTroResultActivityUser1DayGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1DayGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1DayZhi;
      TextView tvFenroTroResultActivityUser1DayZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1DayZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1Lunar;
      TextView tvFenroTroResultActivityUser1Lunar = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1Lunar == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1MonthGan;
      TextView tvFenroTroResultActivityUser1MonthGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1MonthGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1MonthZhi;
      TextView tvFenroTroResultActivityUser1MonthZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1MonthZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1Name;
      TextView tvFenroTroResultActivityUser1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1Name == null) {
        break missingId;
      }

      // Name1 is looked up under its own id; finding tvFenroTroResultActivityUser1Name above does
      // not satisfy it.
      id = ResourceIds.tvFenroTroResultActivityUser1Name1;
      TextView tvFenroTroResultActivityUser1Name1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1Name1 == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1ShuXiang;
      TextView tvFenroTroResultActivityUser1ShuXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1ShuXiang == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1TimeGan;
      TextView tvFenroTroResultActivityUser1TimeGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1TimeGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1TimeZhi;
      TextView tvFenroTroResultActivityUser1TimeZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1TimeZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1YearGan;
      TextView tvFenroTroResultActivityUser1YearGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1YearGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser1YearZhi;
      TextView tvFenroTroResultActivityUser1YearZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser1YearZhi == null) {
        break missingId;
      }

      // From here on, a failure points at the User2 set, since all twelve User1 lookups have
      // passed.
      id = ResourceIds.tvFenroTroResultActivityUser2DayGan;
      TextView tvFenroTroResultActivityUser2DayGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2DayGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2DayZhi;
      TextView tvFenroTroResultActivityUser2DayZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2DayZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2Lunar;
      TextView tvFenroTroResultActivityUser2Lunar = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2Lunar == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2MonthGan;
      TextView tvFenroTroResultActivityUser2MonthGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2MonthGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2MonthZhi;
      TextView tvFenroTroResultActivityUser2MonthZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2MonthZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2Name;
      TextView tvFenroTroResultActivityUser2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2Name == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2Name2;
      TextView tvFenroTroResultActivityUser2Name2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2Name2 == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2ShuXiang;
      TextView tvFenroTroResultActivityUser2ShuXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2ShuXiang == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2TimeGan;
      TextView tvFenroTroResultActivityUser2TimeGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2TimeGan == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2TimeZhi;
      TextView tvFenroTroResultActivityUser2TimeZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2TimeZhi == null) {
        break missingId;
      }

      id = ResourceIds.tvFenroTroResultActivityUser2YearGan;
      TextView tvFenroTroResultActivityUser2YearGan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2YearGan == null) {
        break missingId;
      }

      // Last of the 30 lookups; passing it means every field of the new binding is non-null.
      id = ResourceIds.tvFenroTroResultActivityUser2YearZhi;
      TextView tvFenroTroResultActivityUser2YearZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenroTroResultActivityUser2YearZhi == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. A root of another type that holds
      // every id therefore fails here with ClassCastException, not with the missing-view error.
      return new ActivityFenroTroResultBinding((LinearLayout) rootView, ivFenroTroResultActivityBack,
          llFenroTroResultActivityUser1, llFenroTroResultActivityUser2, rvFenroTroResultActivityResult,
          rvFenroTroResultActivityUser1DaYun, rvFenroTroResultActivityUser2DaYun,
          tvFenroTroResultActivityUser1DayGan, tvFenroTroResultActivityUser1DayZhi,
          tvFenroTroResultActivityUser1Lunar, tvFenroTroResultActivityUser1MonthGan,
          tvFenroTroResultActivityUser1MonthZhi, tvFenroTroResultActivityUser1Name,
          tvFenroTroResultActivityUser1Name1, tvFenroTroResultActivityUser1ShuXiang,
          tvFenroTroResultActivityUser1TimeGan, tvFenroTroResultActivityUser1TimeZhi,
          tvFenroTroResultActivityUser1YearGan, tvFenroTroResultActivityUser1YearZhi,
          tvFenroTroResultActivityUser2DayGan, tvFenroTroResultActivityUser2DayZhi,
          tvFenroTroResultActivityUser2Lunar, tvFenroTroResultActivityUser2MonthGan,
          tvFenroTroResultActivityUser2MonthZhi, tvFenroTroResultActivityUser2Name,
          tvFenroTroResultActivityUser2Name2, tvFenroTroResultActivityUser2ShuXiang,
          tvFenroTroResultActivityUser2TimeGan, tvFenroTroResultActivityUser2TimeZhi,
          tvFenroTroResultActivityUser2YearGan, tvFenroTroResultActivityUser2YearZhi);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message; an id with no resource name would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers that want to recover from a mismatched layout must
    // catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
