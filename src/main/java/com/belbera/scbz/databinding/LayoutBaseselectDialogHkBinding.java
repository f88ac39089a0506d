/*
 * Gives callers typed, non-null references to the views of the LayoutIds.layoutBaseselectDialogHk
 * layout, so they need no lookups or casts of their own. Control flows one way: either inflate
 * overload inflates the layout and hands its root to bind, or a caller that already holds the
 * inflated root calls bind directly. bind finds each required child by its ResourceIds constant
 * and casts it to the declared type. It stops at the first missing one with a NullPointerException
 * naming that id. Only when every lookup succeeds does it call the private constructor, which
 * stores the references in final fields that never change afterwards.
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

public final class LayoutBaseselectDialogHkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same view object that was passed to bind, cast to
   * LinearLayout; it is private and reached only through getRoot, while every child reference
   * below is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor from a view that bind has already
   * found and null-checked, so callers may read it without a null check for as long as the binding
   * lives.
   */
  @NonNull
  public final LinearLayout birthdaySelect;

  /**
   * Ten btnGan containers, numbered 0 to 9, declared as RelativeLayout; bind casts each found view
   * to RelativeLayout, so changing the element type for any of these ids in the layout also
   * requires changing the field type, or bind throws ClassCastException.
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
   * Twelve btnZhi containers, numbered 0 to 11. They are declared, passed and looked up in string
   * order of their names, so btnZhi10 and btnZhi11 come right after btnZhi1 rather than after
   * btnZhi9; keeping that order when adding a member keeps fields, constructor parameters and
   * bind's arguments easy to line up.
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
   * The ten dividerGan views are typed as plain View, so bind stores them without a cast and any
   * element type in the layout is accepted for these ids.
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

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llGanRow1;

  @NonNull
  public final LinearLayout llGanRow2;

  /**
   * The Gan rows llGanRow1 and llGanRow2 and their container llGanSelectContainer are bound
   * separately from the buttons inside them; bind requires each of these ids, so removing a
   * wrapper from the layout breaks binding even when the buttons it held remain.
   */
  @NonNull
  public final LinearLayout llGanSelectContainer;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llZhiRow1;

  @NonNull
  public final LinearLayout llZhiRow2;

  /**
   * The same rule holds for llZhiRow1, llZhiRow2 and llZhiSelectContainer: each is a required
   * lookup of its own in bind.
   */
  @NonNull
  public final LinearLayout llZhiSelectContainer;

  @NonNull
  public final LinearLayout lnToday;

  /**
   * The rl and tx groups each hold eight views, one per combination of Year, Month, Ri or Shi with
   * Gan or Zhu; the rl ones are RelativeLayout containers and the tx ones are TextView, and
   * nothing in this class links a container to its text view.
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
   * rvResult is only found and cast here; nothing in this class sets its adapter or layout
   * manager, so a caller has to supply them before the list can show any items.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final LinearLayout sizhuSelect;

  /**
   * Typed as the project's own SlidingSelectorView from com.belbera.scbz.widget; bind casts to
   * this exact class, so the layout must use that class or a subclass of it for this id.
   */
  @NonNull
  public final SlidingSelectorView slidingSelectorMode;

  @NonNull
  public final TextView tvCurrentSelect;

  /**
   * This class attaches no click handler to tvDialogBirthdaySelectSure or to any other view, so
   * every listener has to be set by the caller after binding.
   */
  @NonNull
  public final TextView tvDialogBirthdaySelectSure;

  /**
   * Ten pairs of text views, tvGanN and tvGanNSecond for N from 0 to 9, each stored and looked up
   * as its own required view.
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
   * Like the rl fields, the eight tx text views are all required, and bind looks them up in string
   * order: Month, Ri, Shi, Year, each with Gan before Zhu.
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
   * The five wheel views come from the com.github.gzuliyujiang.wheelview library and are stored as
   * found; this class gives them no data, listeners or ranges.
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
   * Private, so an instance can only be obtained through bind or the inflate overloads that call
   * it. It does no checks of its own and relies on bind having rejected every null before it runs.
   */
  private LayoutBaseselectDialogHkBinding(@NonNull LinearLayout rootView,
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
    // Arguments reach fields by position and many neighbours share a type, so swapping two
    // same-typed parameters here or in bind's call would still compile and silently give each
    // field the other's view; keep the parameter list, these assignments and the call in bind in
    // one order.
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

  /**
   * Returns the stored root on every call, the same object given to bind; the binding never puts
   * this view on screen itself unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated standalone, so the root's layout_ attributes
   * get no container to build layout params from, and the root is attached to nothing.
   */
  @NonNull
  public static LayoutBaseselectDialogHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, which meets that
    // overload's rule on parent automatically.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static LayoutBaseselectDialogHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so a given parent only serves to build the
    // root's layout params from its layout_ attributes, and the attaching is done by hand just
    // below.
    View root = inflater.inflate(LayoutIds.layoutBaseselectDialogHk, parent, false);
    // When attachToParent is true the root is added as the last child of parent; a null parent in
    // that case makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated. Lookups run in field order, each must
   * succeed before the next is tried, and the result is either a fully filled binding or an
   * exception, never a partial one.
   */
  @NonNull
  public static LayoutBaseselectDialogHkBinding bind(@NonNull View rootView) {
    // resId is set just before every lookup and never after one, so it always holds the id of the
    // lookup that ran last; starting with birthdaySelect means a failure on the very first lookup
    // still leaves it naming a real id for the message at the end.
    int resId = ResourceIds.birthdaySelect;
    // findChildViewById returns null when no view with that id sits under rootView; a view with
    // the right id but the wrong class passes the lookup and then fails this cast with
    // ClassCastException instead of the missing-view message.
    LinearLayout birthdaySelect = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    // Each found view opens one more nested if; a null skips the rest of the chain and falls out
    // through every closing brace to the throw at the end.
    if (birthdaySelect != null) {
    resId = ResourceIds.btnGan0;
    RelativeLayout btnGan0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan0 != null) {
    resId = ResourceIds.btnGan1;
    RelativeLayout btnGan1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan1 != null) {
    resId = ResourceIds.btnGan2;
    RelativeLayout btnGan2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan2 != null) {
    resId = ResourceIds.btnGan3;
    RelativeLayout btnGan3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan3 != null) {
    resId = ResourceIds.btnGan4;
    RelativeLayout btnGan4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan4 != null) {
    resId = ResourceIds.btnGan5;
    RelativeLayout btnGan5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan5 != null) {
    resId = ResourceIds.btnGan6;
    RelativeLayout btnGan6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan6 != null) {
    resId = ResourceIds.btnGan7;
    RelativeLayout btnGan7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan7 != null) {
    resId = ResourceIds.btnGan8;
    RelativeLayout btnGan8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan8 != null) {
    resId = ResourceIds.btnGan9;
    RelativeLayout btnGan9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnGan9 != null) {
    // btnZhi ids are looked up in the same string order as the fields: 0, 1, 10, 11, then 2 to 9.
    resId = ResourceIds.btnZhi0;
    RelativeLayout btnZhi0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi0 != null) {
    resId = ResourceIds.btnZhi1;
    RelativeLayout btnZhi1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi1 != null) {
    resId = ResourceIds.btnZhi10;
    RelativeLayout btnZhi10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi10 != null) {
    resId = ResourceIds.btnZhi11;
    RelativeLayout btnZhi11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi11 != null) {
    resId = ResourceIds.btnZhi2;
    RelativeLayout btnZhi2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi2 != null) {
    resId = ResourceIds.btnZhi3;
    RelativeLayout btnZhi3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi3 != null) {
    resId = ResourceIds.btnZhi4;
    RelativeLayout btnZhi4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi4 != null) {
    resId = ResourceIds.btnZhi5;
    RelativeLayout btnZhi5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi5 != null) {
    resId = ResourceIds.btnZhi6;
    RelativeLayout btnZhi6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi6 != null) {
    resId = ResourceIds.btnZhi7;
    RelativeLayout btnZhi7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi7 != null) {
    resId = ResourceIds.btnZhi8;
    RelativeLayout btnZhi8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi8 != null) {
    resId = ResourceIds.btnZhi9;
    RelativeLayout btnZhi9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (btnZhi9 != null) {
    // The dividerGan lookups keep the result as a plain View with no cast, so in this stretch only
    // a missing id, not a wrong type, can stop the chain.
    resId = ResourceIds.dividerGan0;
    View dividerGan0 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan0 != null) {
    resId = ResourceIds.dividerGan1;
    View dividerGan1 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan1 != null) {
    resId = ResourceIds.dividerGan2;
    View dividerGan2 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan2 != null) {
    resId = ResourceIds.dividerGan3;
    View dividerGan3 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan3 != null) {
    resId = ResourceIds.dividerGan4;
    View dividerGan4 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan4 != null) {
    resId = ResourceIds.dividerGan5;
    View dividerGan5 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan5 != null) {
    resId = ResourceIds.dividerGan6;
    View dividerGan6 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan6 != null) {
    resId = ResourceIds.dividerGan7;
    View dividerGan7 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan7 != null) {
    resId = ResourceIds.dividerGan8;
    View dividerGan8 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan8 != null) {
    resId = ResourceIds.dividerGan9;
    View dividerGan9 = ViewBindings.findChildViewById(rootView, resId);
    if (dividerGan9 != null) {
    resId = ResourceIds.llClear;
    LinearLayout llClear = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (llClear != null) {
    resId = ResourceIds.llGanRow1;
    LinearLayout llGanRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (llGanRow1 != null) {
    resId = ResourceIds.llGanRow2;
    LinearLayout llGanRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (llGanRow2 != null) {
    resId = ResourceIds.llGanSelectContainer;
    LinearLayout llGanSelectContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
        resId);
    if (llGanSelectContainer != null) {
    resId = ResourceIds.llResult;
    LinearLayout llResult = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (llResult != null) {
    resId = ResourceIds.llZhiRow1;
    LinearLayout llZhiRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (llZhiRow1 != null) {
    resId = ResourceIds.llZhiRow2;
    LinearLayout llZhiRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (llZhiRow2 != null) {
    resId = ResourceIds.llZhiSelectContainer;
    LinearLayout llZhiSelectContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
        resId);
    if (llZhiSelectContainer != null) {
    resId = ResourceIds.lnToday;
    LinearLayout lnToday = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (lnToday != null) {
    resId = ResourceIds.rlMonthGan;
    RelativeLayout rlMonthGan = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlMonthGan != null) {
    resId = ResourceIds.rlMonthZhu;
    RelativeLayout rlMonthZhu = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlMonthZhu != null) {
    resId = ResourceIds.rlRiGan;
    RelativeLayout rlRiGan = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlRiGan != null) {
    resId = ResourceIds.rlRiZhu;
    RelativeLayout rlRiZhu = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlRiZhu != null) {
    resId = ResourceIds.rlShiGan;
    RelativeLayout rlShiGan = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlShiGan != null) {
    resId = ResourceIds.rlShiZhu;
    RelativeLayout rlShiZhu = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlShiZhu != null) {
    resId = ResourceIds.rlYearGan;
    RelativeLayout rlYearGan = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlYearGan != null) {
    resId = ResourceIds.rlYearZhu;
    RelativeLayout rlYearZhu = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
    if (rlYearZhu != null) {
    resId = ResourceIds.rvResult;
    // The cast needs an androidx RecyclerView or a subclass at this id; any other view class here
    // throws ClassCastException.
    RecyclerView rvResult = (RecyclerView) ViewBindings.findChildViewById(rootView, resId);
    if (rvResult != null) {
    resId = ResourceIds.sizhuSelect;
    LinearLayout sizhuSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
    if (sizhuSelect != null) {
    resId = ResourceIds.slidingSelectorMode;
    SlidingSelectorView slidingSelectorMode = (SlidingSelectorView) ViewBindings.findChildViewById(rootView,
        resId);
    if (slidingSelectorMode != null) {
    resId = ResourceIds.tvCurrentSelect;
    TextView tvCurrentSelect = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvCurrentSelect != null) {
    resId = ResourceIds.tvDialogBirthdaySelectSure;
    TextView tvDialogBirthdaySelectSure = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvDialogBirthdaySelectSure != null) {
    // tvGan ids alternate between the plain and Second view of each number, as in the fields, so
    // tvGan3 is checked before tvGan3Second and both before tvGan4.
    resId = ResourceIds.tvGan0;
    TextView tvGan0 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan0 != null) {
    resId = ResourceIds.tvGan0Second;
    TextView tvGan0Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan0Second != null) {
    resId = ResourceIds.tvGan1;
    TextView tvGan1 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan1 != null) {
    resId = ResourceIds.tvGan1Second;
    TextView tvGan1Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan1Second != null) {
    resId = ResourceIds.tvGan2;
    TextView tvGan2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan2 != null) {
    resId = ResourceIds.tvGan2Second;
    TextView tvGan2Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan2Second != null) {
    resId = ResourceIds.tvGan3;
    TextView tvGan3 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan3 != null) {
    resId = ResourceIds.tvGan3Second;
    TextView tvGan3Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan3Second != null) {
    resId = ResourceIds.tvGan4;
    TextView tvGan4 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan4 != null) {
    resId = ResourceIds.tvGan4Second;
    TextView tvGan4Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan4Second != null) {
    resId = ResourceIds.tvGan5;
    TextView tvGan5 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan5 != null) {
    resId = ResourceIds.tvGan5Second;
    TextView tvGan5Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan5Second != null) {
    resId = ResourceIds.tvGan6;
    TextView tvGan6 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan6 != null) {
    resId = ResourceIds.tvGan6Second;
    TextView tvGan6Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan6Second != null) {
    resId = ResourceIds.tvGan7;
    TextView tvGan7 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan7 != null) {
    resId = ResourceIds.tvGan7Second;
    TextView tvGan7Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan7Second != null) {
    resId = ResourceIds.tvGan8;
    TextView tvGan8 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan8 != null) {
    resId = ResourceIds.tvGan8Second;
    TextView tvGan8Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan8Second != null) {
    resId = ResourceIds.tvGan9;
    TextView tvGan9 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan9 != null) {
    resId = ResourceIds.tvGan9Second;
    TextView tvGan9Second = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvGan9Second != null) {
    resId = ResourceIds.tvZhi0;
    TextView tvZhi0 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    // tvZhi ids follow the same 0, 1, 10, 11, then 2 to 9 order as the btnZhi lookups.
    if (tvZhi0 != null) {
    resId = ResourceIds.tvZhi1;
    TextView tvZhi1 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi1 != null) {
    resId = ResourceIds.tvZhi10;
    TextView tvZhi10 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi10 != null) {
    resId = ResourceIds.tvZhi11;
    TextView tvZhi11 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi11 != null) {
    resId = ResourceIds.tvZhi2;
    TextView tvZhi2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi2 != null) {
    resId = ResourceIds.tvZhi3;
    TextView tvZhi3 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi3 != null) {
    resId = ResourceIds.tvZhi4;
    TextView tvZhi4 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi4 != null) {
    resId = ResourceIds.tvZhi5;
    TextView tvZhi5 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi5 != null) {
    resId = ResourceIds.tvZhi6;
    TextView tvZhi6 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi6 != null) {
    resId = ResourceIds.tvZhi7;
    TextView tvZhi7 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi7 != null) {
    resId = ResourceIds.tvZhi8;
    TextView tvZhi8 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi8 != null) {
    resId = ResourceIds.tvZhi9;
    TextView tvZhi9 = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (tvZhi9 != null) {
    resId = ResourceIds.txMonthGan;
    TextView txMonthGan = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txMonthGan != null) {
    resId = ResourceIds.txMonthZhu;
    TextView txMonthZhu = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txMonthZhu != null) {
    resId = ResourceIds.txRiGan;
    TextView txRiGan = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txRiGan != null) {
    resId = ResourceIds.txRiZhu;
    TextView txRiZhu = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txRiZhu != null) {
    resId = ResourceIds.txShiGan;
    TextView txShiGan = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txShiGan != null) {
    resId = ResourceIds.txShiZhu;
    TextView txShiZhu = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txShiZhu != null) {
    resId = ResourceIds.txYearGan;
    TextView txYearGan = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txYearGan != null) {
    resId = ResourceIds.txYearZhu;
    TextView txYearZhu = (TextView) ViewBindings.findChildViewById(rootView, resId);
    if (txYearZhu != null) {
    // The five WheelView lookups run day, hour, minute, month, year, which is string order rather
    // than calendar order; a missing year wheel is only reported after the other four have been
    // found.
    resId = ResourceIds.wpDialogBirthdaySelectDay;
    WheelView wpDialogBirthdaySelectDay = (WheelView) ViewBindings.findChildViewById(rootView,
        resId);
    if (wpDialogBirthdaySelectDay != null) {
    resId = ResourceIds.wpDialogBirthdaySelectHour;
    WheelView wpDialogBirthdaySelectHour = (WheelView) ViewBindings.findChildViewById(rootView,
        resId);
    if (wpDialogBirthdaySelectHour != null) {
    resId = ResourceIds.wpDialogBirthdaySelectMinute;
    WheelView wpDialogBirthdaySelectMinute = (WheelView) ViewBindings.findChildViewById(rootView,
        resId);
    if (wpDialogBirthdaySelectMinute != null) {
    resId = ResourceIds.wpDialogBirthdaySelectMonth;
    WheelView wpDialogBirthdaySelectMonth = (WheelView) ViewBindings.findChildViewById(rootView,
        resId);
    if (wpDialogBirthdaySelectMonth != null) {
    resId = ResourceIds.wpDialogBirthdaySelectYear;
    WheelView wpDialogBirthdaySelectYear = (WheelView) ViewBindings.findChildViewById(rootView,
        resId);
    // Last check of the chain; reaching the body means all 100 child lookups returned a view.
    if (wpDialogBirthdaySelectYear != null) {
      // Casts the root itself without a check, so binding a root that is not a LinearLayout fails
      // here with ClassCastException, and only after every child lookup has succeeded.
      return new LayoutBaseselectDialogHkBinding((LinearLayout) rootView, birthdaySelect, btnGan0,
          btnGan1, btnGan2, btnGan3, btnGan4, btnGan5, btnGan6, btnGan7, btnGan8, btnGan9, btnZhi0,
          btnZhi1, btnZhi10, btnZhi11, btnZhi2, btnZhi3, btnZhi4, btnZhi5, btnZhi6, btnZhi7,
          btnZhi8, btnZhi9, dividerGan0, dividerGan1, dividerGan2, dividerGan3, dividerGan4,
          dividerGan5, dividerGan6, dividerGan7, dividerGan8, dividerGan9, llClear, llGanRow1,
          llGanRow2, llGanSelectContainer, llResult, llZhiRow1, llZhiRow2, llZhiSelectContainer,
          lnToday, rlMonthGan, rlMonthZhu, rlRiGan, rlRiZhu, rlShiGan, rlShiZhu, rlYearGan,
          rlYearZhu, rvResult, sizhuSelect, slidingSelectorMode, tvCurrentSelect,
          tvDialogBirthdaySelectSure, tvGan0, tvGan0Second, tvGan1, tvGan1Second, tvGan2,
          tvGan2Second, tvGan3, tvGan3Second, tvGan4, tvGan4Second, tvGan5, tvGan5Second, tvGan6,
          tvGan6Second, tvGan7, tvGan7Second, tvGan8, tvGan8Second, tvGan9, tvGan9Second, tvZhi0,
          tvZhi1, tvZhi10, tvZhi11, tvZhi2, tvZhi3, tvZhi4, tvZhi5, tvZhi6, tvZhi7, tvZhi8,
          tvZhi9, txMonthGan, txMonthZhu, txRiGan, txRiZhu, txShiGan, txShiZhu, txYearGan,
          txYearZhu, wpDialogBirthdaySelectDay, wpDialogBirthdaySelectHour,
          wpDialogBirthdaySelectMinute, wpDialogBirthdaySelectMonth, wpDialogBirthdaySelectYear);
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    // Reached only when some lookup returned null, because the return above ends the method
    // otherwise. Example: if birthdaySelect and btnGan0 to btnGan2 are found but btnGan3 is not,
    // resId was last set to ResourceIds.btnGan3 and no later lookup ran to overwrite it, so
    // getResourceName gives that id's full name in package:type/entry form. An id with no name in
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(resId);
    // Only the first missing view is reported; when several are absent, each further one only
    // shows up once the earlier ones are present in the layout again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
