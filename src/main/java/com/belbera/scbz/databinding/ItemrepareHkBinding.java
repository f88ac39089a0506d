/*
 * Binds the views of layout LayoutIds.itemrepareHk to final typed fields, with the same field set,
 * lookup order and IDs as ItemrepareBinding. Both inflate overloads inflate that layout,
 * optionally attach it, and call bind. bind resolves nine LinearLayouts and nine TextViews by
 * ResourceIds below the root, and reuses the root as a tenth LinearLayout. The first missing view
 * stops the lookups and is reported by name in a NullPointerException. Otherwise every reference
 * goes to the private constructor, so no view field of a bound instance is null.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ItemrepareHkBinding implements ViewBinding {
    /**
     * Root of the inflated itemrepareHk tree, exposed by getRoot. bind supplies the same cast
     * object for llItemSpecialityXiPanRoot, so the two fields are one view.
     */
    private final LinearLayout rootView;

    /**
     * Every public view field is final and set exactly once by the constructor. Since bind only
     * constructs after all lookups return non-null, none of these fields is null on an instance it
     * returns.
     */
    public final LinearLayout llItemSpecialityXiPanDayZhu;

    public final LinearLayout llItemSpecialityXiPanLiuNian;

    public final LinearLayout llItemSpecialityXiPanLiuRi;

    public final LinearLayout llItemSpecialityXiPanLiuYue;

    public final LinearLayout llItemSpecialityXiPanLiutime;

    public final LinearLayout llItemSpecialityXiPanMonthZhu;

    public final LinearLayout llItemSpecialityXiPanRoot;

    public final LinearLayout llItemSpecialityXiPanTimeZhu;

    public final LinearLayout llItemSpecialityXiPanXiaoYun;

    public final LinearLayout llItemSpecialityXiPanYearZhu;

    /**
     * The nine TextView fields are resolved after the LinearLayouts. Their declared type makes
     * bind throw ClassCastException if the view under one of these IDs is not a TextView.
     */
    public final TextView tvItemSpecialityXiPanDayGanZhi;

    public final TextView tvItemSpecialityXiPanLiuNianGanZhi;

    public final TextView tvItemSpecialityXiPanLiuRiGanZhi;

    public final TextView tvItemSpecialityXiPanLiuYueGanZhi;

    public final TextView tvItemSpecialityXiPanLiushiGanZhi;

    public final TextView tvItemSpecialityXiPanMonthGanZhi;

    public final TextView tvItemSpecialityXiPanTimeGanZhi;

    public final TextView tvItemSpecialityXiPanXiaoYunGanZhi;

    public final TextView tvItemSpecialityXiPanYearGanZhi;

    /**
     * Private constructor whose only caller is bind, so each instance has passed every lookup.
     * Many adjacent parameters share a type, so swapping two arguments in bind's call compiles but
     * binds views to the wrong fields. Keep that call's order in step with this list.
     */
    private ItemrepareHkBinding(LinearLayout rootView,
                                LinearLayout llItemSpecialityXiPanDayZhu,
                                LinearLayout llItemSpecialityXiPanLiuNian,
                                LinearLayout llItemSpecialityXiPanLiuRi,
                                LinearLayout llItemSpecialityXiPanLiuYue,
                                LinearLayout llItemSpecialityXiPanLiutime,
                                LinearLayout llItemSpecialityXiPanMonthZhu,
                                LinearLayout llItemSpecialityXiPanRoot,
                                LinearLayout llItemSpecialityXiPanTimeZhu,
                                LinearLayout llItemSpecialityXiPanXiaoYun,
                                LinearLayout llItemSpecialityXiPanYearZhu,
                                TextView tvItemSpecialityXiPanDayGanZhi,
                                TextView tvItemSpecialityXiPanLiuNianGanZhi,
                                TextView tvItemSpecialityXiPanLiuRiGanZhi,
                                TextView tvItemSpecialityXiPanLiuYueGanZhi,
                                TextView tvItemSpecialityXiPanLiushiGanZhi,
                                TextView tvItemSpecialityXiPanMonthGanZhi,
                                TextView tvItemSpecialityXiPanTimeGanZhi,
                                TextView tvItemSpecialityXiPanXiaoYunGanZhi,
                                TextView tvItemSpecialityXiPanYearGanZhi) {
        this.rootView = rootView;
        this.llItemSpecialityXiPanDayZhu = llItemSpecialityXiPanDayZhu;
        this.llItemSpecialityXiPanLiuNian = llItemSpecialityXiPanLiuNian;
        this.llItemSpecialityXiPanLiuRi = llItemSpecialityXiPanLiuRi;
        this.llItemSpecialityXiPanLiuYue = llItemSpecialityXiPanLiuYue;
        this.llItemSpecialityXiPanLiutime = llItemSpecialityXiPanLiutime;
        this.llItemSpecialityXiPanMonthZhu = llItemSpecialityXiPanMonthZhu;
        this.llItemSpecialityXiPanRoot = llItemSpecialityXiPanRoot;
        this.llItemSpecialityXiPanTimeZhu = llItemSpecialityXiPanTimeZhu;
        this.llItemSpecialityXiPanXiaoYun = llItemSpecialityXiPanXiaoYun;
        this.llItemSpecialityXiPanYearZhu = llItemSpecialityXiPanYearZhu;
        this.tvItemSpecialityXiPanDayGanZhi = tvItemSpecialityXiPanDayGanZhi;
        this.tvItemSpecialityXiPanLiuNianGanZhi = tvItemSpecialityXiPanLiuNianGanZhi;
        this.tvItemSpecialityXiPanLiuRiGanZhi = tvItemSpecialityXiPanLiuRiGanZhi;
        this.tvItemSpecialityXiPanLiuYueGanZhi = tvItemSpecialityXiPanLiuYueGanZhi;
        this.tvItemSpecialityXiPanLiushiGanZhi = tvItemSpecialityXiPanLiushiGanZhi;
        this.tvItemSpecialityXiPanMonthGanZhi = tvItemSpecialityXiPanMonthGanZhi;
        this.tvItemSpecialityXiPanTimeGanZhi = tvItemSpecialityXiPanTimeGanZhi;
        this.tvItemSpecialityXiPanXiaoYunGanZhi = tvItemSpecialityXiPanXiaoYunGanZhi;
        this.tvItemSpecialityXiPanYearGanZhi = tvItemSpecialityXiPanYearGanZhi;
    }

    /**
     * Implements ViewBinding with a LinearLayout return type. It returns the same object held in
     * llItemSpecialityXiPanRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false. The result is a detached view whose root gets no layout
     * parameters from a parent.
     */
    public static ItemrepareHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, and the view is added afterwards only when
     * attachToParent is true. A non-null parent still provides layout parameters. attachToParent
     * true with a null parent ends in a NullPointerException at addView.
     */
    public static ItemrepareHkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.itemrepareHk, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs. A missing-view exception from bind therefore
            // leaves the inflated tree already inside the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order. rootView must be a LinearLayout
     * containing all required IDs below it. Otherwise the call ends in ClassCastException or the
     * missing-view exception.
     */
    public static ItemrepareHkBinding bind(View rootView) {
        // Lives outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int idx;
        // break missingId leaves this block and continues after its closing brace. A complete set
        // of views returns from inside, so the exception code runs only on a failed lookup.
        missingId: {
        // llItemSpecialityXiPanDayZhu
        idx = ResourceIds.llItemSpecialityXiPanDayZhu;
        // The type of findChildViewById's result is inferred from the declared LinearLayout
        // variable. A null result means no such ID was found below rootView, and the break keeps
        // idx at this ID.
        LinearLayout llItemSpecialityXiPanDayZhu = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanDayZhu == null) {
            break missingId;
        }
        // llItemSpecialityXiPanLiuNian
        idx = ResourceIds.llItemSpecialityXiPanLiuNian;
        LinearLayout llItemSpecialityXiPanLiuNian = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanLiuNian == null) {
            break missingId;
        }
        // llItemSpecialityXiPanLiuRi
        idx = ResourceIds.llItemSpecialityXiPanLiuRi;
        LinearLayout llItemSpecialityXiPanLiuRi = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanLiuRi == null) {
            break missingId;
        }
        // llItemSpecialityXiPanLiuYue
        idx = ResourceIds.llItemSpecialityXiPanLiuYue;
        LinearLayout llItemSpecialityXiPanLiuYue = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanLiuYue == null) {
            break missingId;
        }
        // llItemSpecialityXiPanLiutime
        idx = ResourceIds.llItemSpecialityXiPanLiutime;
        LinearLayout llItemSpecialityXiPanLiutime = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanLiutime == null) {
            break missingId;
        }
        // llItemSpecialityXiPanMonthZhu
        idx = ResourceIds.llItemSpecialityXiPanMonthZhu;
        LinearLayout llItemSpecialityXiPanMonthZhu = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanMonthZhu == null) {
            break missingId;
        }
        // The root is taken by casting rather than by an ID lookup. Because the cast comes after
        // six successful lookups, a non-LinearLayout root surfaces as ClassCastException only at
        // this point.
        LinearLayout llItemSpecialityXiPanRoot = (LinearLayout) rootView;
        // llItemSpecialityXiPanTimeZhu
        idx = ResourceIds.llItemSpecialityXiPanTimeZhu;
        LinearLayout llItemSpecialityXiPanTimeZhu = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanTimeZhu == null) {
            break missingId;
        }
        // llItemSpecialityXiPanXiaoYun
        idx = ResourceIds.llItemSpecialityXiPanXiaoYun;
        LinearLayout llItemSpecialityXiPanXiaoYun = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanXiaoYun == null) {
            break missingId;
        }
        // llItemSpecialityXiPanYearZhu
        idx = ResourceIds.llItemSpecialityXiPanYearZhu;
        LinearLayout llItemSpecialityXiPanYearZhu = ViewBindings.findChildViewById(rootView, idx);
        if (llItemSpecialityXiPanYearZhu == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanDayGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanDayGanZhi;
        // The TextViews follow the same check-and-break pattern. Example: with every LinearLayout
        // present but tvItemSpecialityXiPanLiuNianGanZhi missing, the DayGanZhi lookup passes, and
        // idx ends as ResourceIds.tvItemSpecialityXiPanLiuNianGanZhi, which is the name reported.
        TextView tvItemSpecialityXiPanDayGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanDayGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanLiuNianGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanLiuNianGanZhi;
        TextView tvItemSpecialityXiPanLiuNianGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanLiuNianGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanLiuRiGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanLiuRiGanZhi;
        TextView tvItemSpecialityXiPanLiuRiGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanLiuRiGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanLiuYueGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanLiuYueGanZhi;
        TextView tvItemSpecialityXiPanLiuYueGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanLiuYueGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanLiushiGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanLiushiGanZhi;
        TextView tvItemSpecialityXiPanLiushiGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanLiushiGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanMonthGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanMonthGanZhi;
        TextView tvItemSpecialityXiPanMonthGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanMonthGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanTimeGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanTimeGanZhi;
        TextView tvItemSpecialityXiPanTimeGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanTimeGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanXiaoYunGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanXiaoYunGanZhi;
        TextView tvItemSpecialityXiPanXiaoYunGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanXiaoYunGanZhi == null) {
            break missingId;
        }
        // tvItemSpecialityXiPanYearGanZhi
        idx = ResourceIds.tvItemSpecialityXiPanYearGanZhi;
        // Final required lookup. Getting past it guarantees all eighteen references are non-null.
        TextView tvItemSpecialityXiPanYearGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanYearGanZhi == null) {
            break missingId;
        }
        // The cast rootView is passed both as the binding root and as llItemSpecialityXiPanRoot,
        // consistent with the cast made earlier.
        return new ItemrepareHkBinding((LinearLayout) rootView,
                llItemSpecialityXiPanDayZhu,
                llItemSpecialityXiPanLiuNian,
                llItemSpecialityXiPanLiuRi,
                llItemSpecialityXiPanLiuYue,
                llItemSpecialityXiPanLiutime,
                llItemSpecialityXiPanMonthZhu,
                llItemSpecialityXiPanRoot,
                llItemSpecialityXiPanTimeZhu,
                llItemSpecialityXiPanXiaoYun,
                llItemSpecialityXiPanYearZhu,
                tvItemSpecialityXiPanDayGanZhi,
                tvItemSpecialityXiPanLiuNianGanZhi,
                tvItemSpecialityXiPanLiuRiGanZhi,
                tvItemSpecialityXiPanLiuYueGanZhi,
                tvItemSpecialityXiPanLiushiGanZhi,
                tvItemSpecialityXiPanMonthGanZhi,
                tvItemSpecialityXiPanTimeGanZhi,
                tvItemSpecialityXiPanXiaoYunGanZhi,
                tvItemSpecialityXiPanYearGanZhi);
    } 
        // Reached only through a break. It maps idx to its full name, of the form
        // package:type/entry, and Resources.getResourceName throws Resources.NotFoundException
        // when the ID has no name.
        String missingId = rootView.getResources().getResourceName(idx);
        // A NullPointerException carries the name, so callers never receive a partly filled
        // binding. A missing final TextView yields "Missing required view with ID: " followed by
        // the name for tvItemSpecialityXiPanYearGanZhi.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
