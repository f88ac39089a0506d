/*
 * Keeps a typed reference to every view of the base-select dialog layout, so callers can reach
 * them without doing their own lookups. A caller gets an instance in one of two ways. The two
 * inflate methods build the view tree from LayoutIds.layoutBaseselectDialog and hand it to bind,
 * or bind is called directly on a tree that already exists. bind looks up each required child by
 * its ResourceIds value in a fixed order, then either builds the binding through the private
 * constructor or throws at the first child it cannot find. Once built, every field is final and
 * non-null, and getRoot returns the LinearLayout the lookups started from.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbera.scbz.widget.SlidingSelectorView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Final and without a public constructor, so the only way to get an instance is through bind. It
 * implements ViewBinding, so code that accepts any binding can call getRoot on it.
 */
public final class LayoutBaseselectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout birthdaySelect;

  /**
   * btnGan0 to btnGan9 are ten RelativeLayout views. Their digits match the tvGan, tvGanSecond and
   * dividerGan fields, and bind requires all of those as well.
   */
  @NonNull
  public final RelativeLayout btnGan0;

  @NonNull
  public final RelativeLayout btnGan1;

  @NonNull
  public final RelativeLayout btnGan2;

  @NonNull
  public final RelativeLayout btnGan3;

  @NonNull
  public final RelativeLayout btnGan4;

  @NonNull
  public final RelativeLayout btnGan5;

  @NonNull
  public final RelativeLayout btnGan6;

  @NonNull
  public final RelativeLayout btnGan7;

  @NonNull
  public final RelativeLayout btnGan8;

  @NonNull
  public final RelativeLayout btnGan9;

  /**
   * Twelve RelativeLayout views numbered 0 to 11. They are declared, and looked up in bind, in the
   * text order of their names, so btnZhi10 and btnZhi11 sit between btnZhi1 and btnZhi2. Code that
   * walks them by number must go by the digits, not by declaration order.
   */
  @NonNull
  public final RelativeLayout btnZhi0;

  @NonNull
  public final RelativeLayout btnZhi1;

  @NonNull
  public final RelativeLayout btnZhi10;

  @NonNull
  public final RelativeLayout btnZhi11;

  @NonNull
  public final RelativeLayout btnZhi2;

  @NonNull
  public final RelativeLayout btnZhi3;

  @NonNull
  public final RelativeLayout btnZhi4;

  @NonNull
  public final RelativeLayout btnZhi5;

  @NonNull
  public final RelativeLayout btnZhi6;

  @NonNull
  public final RelativeLayout btnZhi7;

  @NonNull
  public final RelativeLayout btnZhi8;

  @NonNull
  public final RelativeLayout btnZhi9;

  /**
   * dividerGan0 to dividerGan9 are typed as plain View, so bind accepts any view class under these
   * IDs and only checks that each one is present.
   */
  @NonNull
  public final View dividerGan0;

  @NonNull
  public final View dividerGan1;

  @NonNull
  public final View dividerGan2;

  @NonNull
  public final View dividerGan3;

  @NonNull
  public final View dividerGan4;

  @NonNull
  public final View dividerGan5;

  @NonNull
  public final View dividerGan6;

  @NonNull
  public final View dividerGan7;

  @NonNull
  public final View dividerGan8;

  @NonNull
  public final View dividerGan9;

  /**
   * A LinearLayout kept here as its own field; bind fails if the layout lacks it, even though this
   * class never touches it after assignment.
   */
  @NonNull
  public final LinearLayout llClear;

  /**
   * llGanRow1 and llGanRow2, together with llGanSelectContainer below, are separate required
   * LinearLayouts. The binding stores each one flat and does not record which contains which.
   */
  @NonNull
  public final LinearLayout llGanRow1;

  @NonNull
  public final LinearLayout llGanRow2;

  @NonNull
  public final LinearLayout llGanSelectContainer;

  @NonNull
  public final LinearLayout llResult;

  /**
   * llZhiRow1, llZhiRow2 and llZhiSelectContainer have the same shape as the three Gan
   * LinearLayouts above and are looked up in the same relative order.
   */
  @NonNull
  public final LinearLayout llZhiRow1;

  @NonNull
  public final LinearLayout llZhiRow2;

  @NonNull
  public final LinearLayout llZhiSelectContainer;

  @NonNull
  public final LinearLayout lnToday;

  /**
   * Eight RelativeLayout views in four prefixes (Month, Ri, Shi, Year), each with a Gan and a Zhu
   * form. Each one has a TextView partner further down whose name starts with tx and has the same
   * suffix.
   */
  @NonNull
  public final RelativeLayout rlMonthGan;

  @NonNull
  public final RelativeLayout rlMonthZhu;

  @NonNull
  public final RelativeLayout rlRiGan;

  @NonNull
  public final RelativeLayout rlRiZhu;

  @NonNull
  public final RelativeLayout rlShiGan;

  @NonNull
  public final RelativeLayout rlShiZhu;

  @NonNull
  public final RelativeLayout rlYearGan;

  @NonNull
  public final RelativeLayout rlYearZhu;

  /**
   * This class never sets an adapter or layout manager on rvResult. Whoever uses the binding has
   * to supply both, or the list shows no items.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final LinearLayout sizhuSelect;

  /**
   * A SlidingSelectorView from the app's own widget package. bind casts whatever view carries this
   * ID to that type.
   */
  @NonNull
  public final SlidingSelectorView slidingSelectorMode;

  @NonNull
  public final TextView tvCurrentSelect;

  /**
   * A required TextView stored like the rest; any click handling for it is set up by the code that
   * uses the binding.
   */
  @NonNull
  public final TextView tvDialogBirthdaySelectSure;

  /**
   * Twenty TextViews, two per digit from 0 to 9: tvGanN and tvGanNSecond. bind looks up each pair
   * one right after the other, so a missing Second view is reported before the next digit is
   * checked.
   */
  @NonNull
  public final TextView tvGan0;

  @NonNull
  public final TextView tvGan0Second;

  @NonNull
  public final TextView tvGan1;

  @NonNull
  public final TextView tvGan1Second;

  @NonNull
  public final TextView tvGan2;

  @NonNull
  public final TextView tvGan2Second;

  @NonNull
  public final TextView tvGan3;

  @NonNull
  public final TextView tvGan3Second;

  @NonNull
  public final TextView tvGan4;

  @NonNull
  public final TextView tvGan4Second;

  @NonNull
  public final TextView tvGan5;

  @NonNull
  public final TextView tvGan5Second;

  @NonNull
  public final TextView tvGan6;

  @NonNull
  public final TextView tvGan6Second;

  @NonNull
  public final TextView tvGan7;

  @NonNull
  public final TextView tvGan7Second;

  @NonNull
  public final TextView tvGan8;

  @NonNull
  public final TextView tvGan8Second;

  @NonNull
  public final TextView tvGan9;

  @NonNull
  public final TextView tvGan9Second;

  /**
   * Twelve TextViews in the same text-sorted order as btnZhi, so tvZhi10 and tvZhi11 come right
   * after tvZhi1.
   */
  @NonNull
  public final TextView tvZhi0;

  @NonNull
  public final TextView tvZhi1;

  @NonNull
  public final TextView tvZhi10;

  @NonNull
  public final TextView tvZhi11;

  @NonNull
  public final TextView tvZhi2;

  @NonNull
  public final TextView tvZhi3;

  @NonNull
  public final TextView tvZhi4;

  @NonNull
  public final TextView tvZhi5;

  @NonNull
  public final TextView tvZhi6;

  @NonNull
  public final TextView tvZhi7;

  @NonNull
  public final TextView tvZhi8;

  @NonNull
  public final TextView tvZhi9;

  /**
   * Eight TextViews that pair by suffix with the eight rl RelativeLayouts above; both sets are
   * sorted by name in the same way.
   */
  @NonNull
  public final TextView txMonthGan;

  @NonNull
  public final TextView txMonthZhu;

  @NonNull
  public final TextView txRiGan;

  @NonNull
  public final TextView txRiZhu;

  @NonNull
  public final TextView txShiGan;

  @NonNull
  public final TextView txShiZhu;

  @NonNull
  public final TextView txYearGan;

  @NonNull
  public final TextView txYearZhu;

  /**
   * Five WheelView fields sorted by name (Day, Hour, Minute, Month, Year) rather than by the size
   * of the unit they are named after.
   */
  @NonNull
  public final WheelView wpDialogBirthdaySelectDay;

  @NonNull
  public final WheelView wpDialogBirthdaySelectHour;

  @NonNull
  public final WheelView wpDialogBirthdaySelectMinute;

  @NonNull
  public final WheelView wpDialogBirthdaySelectMonth;

  @NonNull
  public final WheelView wpDialogBirthdaySelectYear;

  /**
   * The root passed to bind. It is private and exposed only through getRoot, and it is typed
   * LinearLayout because bind casts the root to that class before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the root plus one argument for each of the 100 public fields, in the order the fields
   * are declared. Many neighbouring parameters share a type, so swapping two arguments in bind's
   * call would still compile and would quietly bind the wrong view. The call in bind must keep
   * this exact order.
   */
  private LayoutBaseselectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdaySelect, @NonNull RelativeLayout btnGan0,
      @NonNull RelativeLayout btnGan1, @NonNull RelativeLayout btnGan2,
      @NonNull RelativeLayout btnGan3, @NonNull RelativeLayout btnGan4,
      @NonNull RelativeLayout btnGan5, @NonNull RelativeLayout btnGan6,
      @NonNull RelativeLayout btnGan7, @NonNull RelativeLayout btnGan8,
      @NonNull RelativeLayout btnGan9, @NonNull RelativeLayout btnZhi0,
      @NonNull RelativeLayout btnZhi1, @NonNull RelativeLayout btnZhi10,
      @NonNull RelativeLayout btnZhi11, @NonNull RelativeLayout btnZhi2,
      @NonNull RelativeLayout btnZhi3, @NonNull RelativeLayout btnZhi4,
      @NonNull RelativeLayout btnZhi5, @NonNull RelativeLayout btnZhi6,
      @NonNull RelativeLayout btnZhi7, @NonNull RelativeLayout btnZhi8,
      @NonNull RelativeLayout btnZhi9, @NonNull View dividerGan0, @NonNull View dividerGan1,
      @NonNull View dividerGan2, @NonNull View dividerGan3, @NonNull View dividerGan4,
      @NonNull View dividerGan5, @NonNull View dividerGan6, @NonNull View dividerGan7,
      @NonNull View dividerGan8, @NonNull View dividerGan9, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llGanRow1, @NonNull LinearLayout llGanRow2,
      @NonNull LinearLayout llGanSelectContainer, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llZhiRow1, @NonNull LinearLayout llZhiRow2,
      @NonNull LinearLayout llZhiSelectContainer, @NonNull LinearLayout lnToday,
      @NonNull RelativeLayout rlMonthGan, @NonNull RelativeLayout rlMonthZhu,
      @NonNull RelativeLayout rlRiGan, @NonNull RelativeLayout rlRiZhu,
      @NonNull RelativeLayout rlShiGan, @NonNull RelativeLayout rlShiZhu,
      @NonNull RelativeLayout rlYearGan, @NonNull RelativeLayout rlYearZhu,
      @NonNull RecyclerView rvResult, @NonNull LinearLayout sizhuSelect,
      @NonNull SlidingSelectorView slidingSelectorMode, @NonNull TextView tvCurrentSelect,
      @NonNull TextView tvDialogBirthdaySelectSure, @NonNull TextView tvGan0,
      @NonNull TextView tvGan0Second, @NonNull TextView tvGan1, @NonNull TextView tvGan1Second,
      @NonNull TextView tvGan2, @NonNull TextView tvGan2Second, @NonNull TextView tvGan3,
      @NonNull TextView tvGan3Second, @NonNull TextView tvGan4, @NonNull TextView tvGan4Second,
      @NonNull TextView tvGan5, @NonNull TextView tvGan5Second, @NonNull TextView tvGan6,
      @NonNull TextView tvGan6Second, @NonNull TextView tvGan7, @NonNull TextView tvGan7Second,
      @NonNull TextView tvGan8, @NonNull TextView tvGan8Second, @NonNull TextView tvGan9,
      @NonNull TextView tvGan9Second, @NonNull TextView tvZhi0, @NonNull TextView tvZhi1,
      @NonNull TextView tvZhi10, @NonNull TextView tvZhi11, @NonNull TextView tvZhi2,
      @NonNull TextView tvZhi3, @NonNull TextView tvZhi4, @NonNull TextView tvZhi5,
      @NonNull TextView tvZhi6, @NonNull TextView tvZhi7, @NonNull TextView tvZhi8,
      @NonNull TextView tvZhi9, @NonNull TextView txMonthGan, @NonNull TextView txMonthZhu,
      @NonNull TextView txRiGan, @NonNull TextView txRiZhu, @NonNull TextView txShiGan,
      @NonNull TextView txShiZhu, @NonNull TextView txYearGan, @NonNull TextView txYearZhu,
      @NonNull WheelView wpDialogBirthdaySelectDay, @NonNull WheelView wpDialogBirthdaySelectHour,
      @NonNull WheelView wpDialogBirthdaySelectMinute,
      @NonNull WheelView wpDialogBirthdaySelectMonth,
      @NonNull WheelView wpDialogBirthdaySelectYear) {
    // The constructor only assigns and checks nothing. The non-null guarantee on every field
    // depends entirely on bind having tested each view first.
    this.rootView = rootView;
    this.birthdaySelect = birthdaySelect;
    this.btnGan0 = btnGan0;
    this.btnGan1 = btnGan1;
    this.btnGan2 = btnGan2;
    this.btnGan3 = btnGan3;
    this.btnGan4 = btnGan4;
    this.btnGan5 = btnGan5;
    this.btnGan6 = btnGan6;
    this.btnGan7 = btnGan7;
    this.btnGan8 = btnGan8;
    this.btnGan9 = btnGan9;
    this.btnZhi0 = btnZhi0;
    this.btnZhi1 = btnZhi1;
    this.btnZhi10 = btnZhi10;
    this.btnZhi11 = btnZhi11;
    this.btnZhi2 = btnZhi2;
    this.btnZhi3 = btnZhi3;
    this.btnZhi4 = btnZhi4;
    this.btnZhi5 = btnZhi5;
    this.btnZhi6 = btnZhi6;
    this.btnZhi7 = btnZhi7;
    this.btnZhi8 = btnZhi8;
    this.btnZhi9 = btnZhi9;
    this.dividerGan0 = dividerGan0;
    this.dividerGan1 = dividerGan1;
    this.dividerGan2 = dividerGan2;
    this.dividerGan3 = dividerGan3;
    this.dividerGan4 = dividerGan4;
    this.dividerGan5 = dividerGan5;
    this.dividerGan6 = dividerGan6;
    this.dividerGan7 = dividerGan7;
    this.dividerGan8 = dividerGan8;
    this.dividerGan9 = dividerGan9;
    this.llClear = llClear;
    this.llGanRow1 = llGanRow1;
    this.llGanRow2 = llGanRow2;
    this.llGanSelectContainer = llGanSelectContainer;
    this.llResult = llResult;
    this.llZhiRow1 = llZhiRow1;
    this.llZhiRow2 = llZhiRow2;
    this.llZhiSelectContainer = llZhiSelectContainer;
    this.lnToday = lnToday;
    this.rlMonthGan = rlMonthGan;
    this.rlMonthZhu = rlMonthZhu;
    this.rlRiGan = rlRiGan;
    this.rlRiZhu = rlRiZhu;
    this.rlShiGan = rlShiGan;
    this.rlShiZhu = rlShiZhu;
    this.rlYearGan = rlYearGan;
    this.rlYearZhu = rlYearZhu;
    this.rvResult = rvResult;
    this.sizhuSelect = sizhuSelect;
    this.slidingSelectorMode = slidingSelectorMode;
    this.tvCurrentSelect = tvCurrentSelect;
    this.tvDialogBirthdaySelectSure = tvDialogBirthdaySelectSure;
    this.tvGan0 = tvGan0;
    this.tvGan0Second = tvGan0Second;
    this.tvGan1 = tvGan1;
    this.tvGan1Second = tvGan1Second;
    this.tvGan2 = tvGan2;
    this.tvGan2Second = tvGan2Second;
    this.tvGan3 = tvGan3;
    this.tvGan3Second = tvGan3Second;
    this.tvGan4 = tvGan4;
    this.tvGan4Second = tvGan4Second;
    this.tvGan5 = tvGan5;
    this.tvGan5Second = tvGan5Second;
    this.tvGan6 = tvGan6;
    this.tvGan6Second = tvGan6Second;
    this.tvGan7 = tvGan7;
    this.tvGan7Second = tvGan7Second;
    this.tvGan8 = tvGan8;
    this.tvGan8Second = tvGan8Second;
    this.tvGan9 = tvGan9;
    this.tvGan9Second = tvGan9Second;
    this.tvZhi0 = tvZhi0;
    this.tvZhi1 = tvZhi1;
    this.tvZhi10 = tvZhi10;
    this.tvZhi11 = tvZhi11;
    this.tvZhi2 = tvZhi2;
    this.tvZhi3 = tvZhi3;
    this.tvZhi4 = tvZhi4;
    this.tvZhi5 = tvZhi5;
    this.tvZhi6 = tvZhi6;
    this.tvZhi7 = tvZhi7;
    this.tvZhi8 = tvZhi8;
    this.tvZhi9 = tvZhi9;
    this.txMonthGan = txMonthGan;
    this.txMonthZhu = txMonthZhu;
    this.txRiGan = txRiGan;
    this.txRiZhu = txRiZhu;
    this.txShiGan = txShiGan;
    this.txShiZhu = txShiZhu;
    this.txYearGan = txYearGan;
    this.txYearZhu = txYearZhu;
    this.wpDialogBirthdaySelectDay = wpDialogBirthdaySelectDay;
    this.wpDialogBirthdaySelectHour = wpDialogBirthdaySelectHour;
    this.wpDialogBirthdaySelectMinute = wpDialogBirthdaySelectMinute;
    this.wpDialogBirthdaySelectMonth = wpDialogBirthdaySelectMonth;
    this.wpDialogBirthdaySelectYear = wpDialogBirthdaySelectYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no layout parameters from a parent,
   * its root-level layout attributes are not applied, and it is not attached anywhere. The caller
   * must add getRoot() to a window or a view itself.
   */
  @NonNull
  public static LayoutBaseselectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to build layout parameters for the root. attachToParent
   * decides only whether the root is then added to parent.
   */
  @NonNull
  public static LayoutBaseselectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater.inflate
    // with true returns the parent instead of the layout's own root, and bind needs the layout
    // root. Attaching is done by hand on the next lines.
    View root = inflater.inflate(LayoutIds.layoutBaseselectDialog, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here straight after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any required ID fails at this
    // point rather than at some later use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutBaseselectDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. break missingId
    // leaves the block with id still holding the ID that failed, and control falls through to the
    // throw after the block. Only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing. If btnGan3
      // and llClear are both absent, only btnGan3 is named, because the break at its check ends
      // the block before llClear is looked up.
      id = ResourceIds.birthdaySelect;
      // findChildViewById returns null for an absent ID. A view that exists under the ID but has a
      // different class passes the null check and fails with ClassCastException at the typed
      // assignment instead.
      LinearLayout birthdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySelect == null) {
        break missingId;
      }

      id = ResourceIds.btnGan0;
      RelativeLayout btnGan0 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan0 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan1;
      RelativeLayout btnGan1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan1 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan2;
      RelativeLayout btnGan2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan2 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan3;
      RelativeLayout btnGan3 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan3 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan4;
      RelativeLayout btnGan4 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan4 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan5;
      RelativeLayout btnGan5 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan5 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan6;
      RelativeLayout btnGan6 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan6 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan7;
      RelativeLayout btnGan7 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan7 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan8;
      RelativeLayout btnGan8 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan8 == null) {
        break missingId;
      }

      id = ResourceIds.btnGan9;
      RelativeLayout btnGan9 = ViewBindings.findChildViewById(rootView, id);
      if (btnGan9 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi0;
      RelativeLayout btnZhi0 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi0 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi1;
      RelativeLayout btnZhi1 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi1 == null) {
        break missingId;
      }

      // Because btnZhi10 and btnZhi11 are checked right after btnZhi1, a layout missing both
      // btnZhi2 and btnZhi10 reports btnZhi10.
      id = ResourceIds.btnZhi10;
      RelativeLayout btnZhi10 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi10 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi11;
      RelativeLayout btnZhi11 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi11 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi2;
      RelativeLayout btnZhi2 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi2 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi3;
      RelativeLayout btnZhi3 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi3 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi4;
      RelativeLayout btnZhi4 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi4 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi5;
      RelativeLayout btnZhi5 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi5 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi6;
      RelativeLayout btnZhi6 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi6 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi7;
      RelativeLayout btnZhi7 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi7 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi8;
      RelativeLayout btnZhi8 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi8 == null) {
        break missingId;
      }

      id = ResourceIds.btnZhi9;
      RelativeLayout btnZhi9 = ViewBindings.findChildViewById(rootView, id);
      if (btnZhi9 == null) {
        break missingId;
      }

      // Declared as View, so no narrowing cast happens in these ten lookups, and a view of any
      // class under these IDs passes.
      id = ResourceIds.dividerGan0;
      View dividerGan0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan0 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan1;
      View dividerGan1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan1 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan2;
      View dividerGan2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan2 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan3;
      View dividerGan3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan3 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan4;
      View dividerGan4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan4 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan5;
      View dividerGan5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan5 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan6;
      View dividerGan6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan6 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan7;
      View dividerGan7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan7 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan8;
      View dividerGan8 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan8 == null) {
        break missingId;
      }

      id = ResourceIds.dividerGan9;
      View dividerGan9 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGan9 == null) {
        break missingId;
      }

      id = ResourceIds.llClear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      // The row and container LinearLayouts are looked up independently from the root. Nesting in
      // the layout file does not change the result as long as each ID appears somewhere under
      // rootView.
      id = ResourceIds.llGanRow1;
      LinearLayout llGanRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llGanRow1 == null) {
        break missingId;
      }

      id = ResourceIds.llGanRow2;
      LinearLayout llGanRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llGanRow2 == null) {
        break missingId;
      }

      id = ResourceIds.llGanSelectContainer;
      LinearLayout llGanSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGanSelectContainer == null) {
        break missingId;
      }

      id = ResourceIds.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = ResourceIds.llZhiRow1;
      LinearLayout llZhiRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llZhiRow1 == null) {
        break missingId;
      }

      id = ResourceIds.llZhiRow2;
      LinearLayout llZhiRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llZhiRow2 == null) {
        break missingId;
      }

      id = ResourceIds.llZhiSelectContainer;
      LinearLayout llZhiSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llZhiSelectContainer == null) {
        break missingId;
      }

      id = ResourceIds.lnToday;
      LinearLayout lnToday = ViewBindings.findChildViewById(rootView, id);
      if (lnToday == null) {
        break missingId;
      }

      // The eight rl lookups run in name order: Month, Ri, Shi, Year, each with Gan before Zhu.
      id = ResourceIds.rlMonthGan;
      RelativeLayout rlMonthGan = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthGan == null) {
        break missingId;
      }

      id = ResourceIds.rlMonthZhu;
      RelativeLayout rlMonthZhu = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthZhu == null) {
        break missingId;
      }

      id = ResourceIds.rlRiGan;
      RelativeLayout rlRiGan = ViewBindings.findChildViewById(rootView, id);
      if (rlRiGan == null) {
        break missingId;
      }

      id = ResourceIds.rlRiZhu;
      RelativeLayout rlRiZhu = ViewBindings.findChildViewById(rootView, id);
      if (rlRiZhu == null) {
        break missingId;
      }

      id = ResourceIds.rlShiGan;
      RelativeLayout rlShiGan = ViewBindings.findChildViewById(rootView, id);
      if (rlShiGan == null) {
        break missingId;
      }

      id = ResourceIds.rlShiZhu;
      RelativeLayout rlShiZhu = ViewBindings.findChildViewById(rootView, id);
      if (rlShiZhu == null) {
        break missingId;
      }

      id = ResourceIds.rlYearGan;
      RelativeLayout rlYearGan = ViewBindings.findChildViewById(rootView, id);
      if (rlYearGan == null) {
        break missingId;
      }

      id = ResourceIds.rlYearZhu;
      RelativeLayout rlYearZhu = ViewBindings.findChildViewById(rootView, id);
      if (rlYearZhu == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its state, adapter and scroll position are left
      // exactly as the layout created them.
      id = ResourceIds.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = ResourceIds.sizhuSelect;
      LinearLayout sizhuSelect = ViewBindings.findChildViewById(rootView, id);
      if (sizhuSelect == null) {
        break missingId;
      }

      // The assignment narrows to SlidingSelectorView. A plain View placed under this ID in the
      // layout throws ClassCastException here rather than being reported as missing.
      id = ResourceIds.slidingSelectorMode;
      SlidingSelectorView slidingSelectorMode = ViewBindings.findChildViewById(rootView, id);
      if (slidingSelectorMode == null) {
        break missingId;
      }

      id = ResourceIds.tvCurrentSelect;
      TextView tvCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelect == null) {
        break missingId;
      }

      id = ResourceIds.tvDialogBirthdaySelectSure;
      TextView tvDialogBirthdaySelectSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBirthdaySelectSure == null) {
        break missingId;
      }

      // Lookups alternate between tvGanN and tvGanNSecond. For example, if only tvGan4Second is
      // absent, the break happens after tvGan4 was found and before tvGan5 is checked.
      id = ResourceIds.tvGan0;
      TextView tvGan0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan0 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan0Second;
      TextView tvGan0Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan0Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan1;
      TextView tvGan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan1 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan1Second;
      TextView tvGan1Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan1Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan2;
      TextView tvGan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan2 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan2Second;
      TextView tvGan2Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan2Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan3;
      TextView tvGan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan3 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan3Second;
      TextView tvGan3Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan3Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan4;
      TextView tvGan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan4 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan4Second;
      TextView tvGan4Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan4Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan5;
      TextView tvGan5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan5 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan5Second;
      TextView tvGan5Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan5Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan6;
      TextView tvGan6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan6 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan6Second;
      TextView tvGan6Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan6Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan7;
      TextView tvGan7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan7 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan7Second;
      TextView tvGan7Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan7Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan8;
      TextView tvGan8 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan8 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan8Second;
      TextView tvGan8Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan8Second == null) {
        break missingId;
      }

      id = ResourceIds.tvGan9;
      TextView tvGan9 = ViewBindings.findChildViewById(rootView, id);
      if (tvGan9 == null) {
        break missingId;
      }

      id = ResourceIds.tvGan9Second;
      TextView tvGan9Second = ViewBindings.findChildViewById(rootView, id);
      if (tvGan9Second == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi0;
      TextView tvZhi0 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi0 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi1;
      TextView tvZhi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi1 == null) {
        break missingId;
      }

      // As with btnZhi, tvZhi10 and tvZhi11 are checked between tvZhi1 and tvZhi2.
      id = ResourceIds.tvZhi10;
      TextView tvZhi10 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi10 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi11;
      TextView tvZhi11 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi11 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi2;
      TextView tvZhi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi2 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi3;
      TextView tvZhi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi3 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi4;
      TextView tvZhi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi4 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi5;
      TextView tvZhi5 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi5 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi6;
      TextView tvZhi6 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi6 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi7;
      TextView tvZhi7 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi7 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi8;
      TextView tvZhi8 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi8 == null) {
        break missingId;
      }

      id = ResourceIds.tvZhi9;
      TextView tvZhi9 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi9 == null) {
        break missingId;
      }

      // The tx TextViews follow the same Month, Ri, Shi, Year and Gan-then-Zhu order as the rl
      // lookups above.
      id = ResourceIds.txMonthGan;
      TextView txMonthGan = ViewBindings.findChildViewById(rootView, id);
      if (txMonthGan == null) {
        break missingId;
      }

      id = ResourceIds.txMonthZhu;
      TextView txMonthZhu = ViewBindings.findChildViewById(rootView, id);
      if (txMonthZhu == null) {
        break missingId;
      }

      id = ResourceIds.txRiGan;
      TextView txRiGan = ViewBindings.findChildViewById(rootView, id);
      if (txRiGan == null) {
        break missingId;
      }

      id = ResourceIds.txRiZhu;
      TextView txRiZhu = ViewBindings.findChildViewById(rootView, id);
      if (txRiZhu == null) {
        break missingId;
      }

      id = ResourceIds.txShiGan;
      TextView txShiGan = ViewBindings.findChildViewById(rootView, id);
      if (txShiGan == null) {
        break missingId;
      }

      id = ResourceIds.txShiZhu;
      TextView txShiZhu = ViewBindings.findChildViewById(rootView, id);
      if (txShiZhu == null) {
        break missingId;
      }

      id = ResourceIds.txYearGan;
      TextView txYearGan = ViewBindings.findChildViewById(rootView, id);
      if (txYearGan == null) {
        break missingId;
      }

      id = ResourceIds.txYearZhu;
      TextView txYearZhu = ViewBindings.findChildViewById(rootView, id);
      if (txYearZhu == null) {
        break missingId;
      }

      // The five WheelView lookups come last. A layout that lacks only some wheels therefore gets
      // through every other check before failing here.
      id = ResourceIds.wpDialogBirthdaySelectDay;
      WheelView wpDialogBirthdaySelectDay = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectDay == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectHour;
      WheelView wpDialogBirthdaySelectHour = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectHour == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectMinute;
      WheelView wpDialogBirthdaySelectMinute = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectMinute == null) {
        break missingId;
      }

      id = ResourceIds.wpDialogBirthdaySelectMonth;
      WheelView wpDialogBirthdaySelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectMonth == null) {
        break missingId;
      }

      // This is the hundredth and final lookup. Once it succeeds, the block's only exit left is
      // the return below.
      id = ResourceIds.wpDialogBirthdaySelectYear;
      WheelView wpDialogBirthdaySelectYear = ViewBindings.findChildViewById(rootView, id);
      if (wpDialogBirthdaySelectYear == null) {
        break missingId;
      }

      // Reached only when all 100 lookups have succeeded. The (LinearLayout) cast throws
      // ClassCastException if the root is another kind of view. Because the cast runs after every
      // lookup, a root of the wrong type that is also missing a child reports the missing child
      // first.
      return new LayoutBaseselectDialogBinding((LinearLayout) rootView, birthdaySelect, btnGan0,
          btnGan1, btnGan2, btnGan3, btnGan4, btnGan5, btnGan6, btnGan7, btnGan8, btnGan9,
          btnZhi0, btnZhi1, btnZhi10, btnZhi11, btnZhi2, btnZhi3, btnZhi4, btnZhi5, btnZhi6,
          btnZhi7, btnZhi8, btnZhi9, dividerGan0, dividerGan1, dividerGan2, dividerGan3,
          dividerGan4, dividerGan5, dividerGan6, dividerGan7, dividerGan8, dividerGan9,
          llClear, llGanRow1, llGanRow2, llGanSelectContainer, llResult, llZhiRow1, llZhiRow2,
          llZhiSelectContainer, lnToday, rlMonthGan, rlMonthZhu, rlRiGan, rlRiZhu, rlShiGan,
          rlShiZhu, rlYearGan, rlYearZhu, rvResult, sizhuSelect, slidingSelectorMode,
          tvCurrentSelect, tvDialogBirthdaySelectSure, tvGan0, tvGan0Second, tvGan1, tvGan1Second,
          tvGan2, tvGan2Second, tvGan3, tvGan3Second, tvGan4, tvGan4Second, tvGan5, tvGan5Second,
          tvGan6, tvGan6Second, tvGan7, tvGan7Second, tvGan8, tvGan8Second, tvGan9, tvGan9Second,
          tvZhi0, tvZhi1, tvZhi10, tvZhi11, tvZhi2, tvZhi3, tvZhi4, tvZhi5, tvZhi6, tvZhi7,
          tvZhi8, tvZhi9, txMonthGan, txMonthZhu, txRiGan, txRiZhu, txShiGan, txShiZhu, txYearGan,
          txYearZhu, wpDialogBirthdaySelectDay, wpDialogBirthdaySelectHour,
          wpDialogBirthdaySelectMinute, wpDialogBirthdaySelectMonth, wpDialogBirthdaySelectYear);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form of the
    // failed ID; for example, an ID named llClear in package p reads p:id/llClear. If id is not a
    // valid resource in rootView's resources, getResourceName throws Resources.NotFoundException
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    // If inflate was called with attachToParent true, the root has already been added to parent
    // and stays there when this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
