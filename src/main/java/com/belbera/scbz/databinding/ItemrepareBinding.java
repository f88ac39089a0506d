/*
 * Binds the views of layout LayoutIds.itemrepare to final typed fields. Both inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind. bind resolves
 * nine LinearLayouts and nine TextViews by their ResourceIds under the root, and uses the root
 * itself as a tenth LinearLayout. The lookups run in a fixed order and stop at the first missing
 * view, which is reported by resource name in a NullPointerException. Otherwise bind passes every
 * reference to the private constructor, so a binding built here never holds a null view field.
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

public final class ItemrepareBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. bind passes the same cast rootView for this and for
     * llItemSpecialityXiPanRoot, so both fields refer to one object.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is final and assigned once in the constructor. Because bind throws
     * before constructing if any lookup returns null, none of these fields is null on an instance
     * built by bind.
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
     * The nine TextView fields are looked up after all the LinearLayouts. Each is declared as
     * TextView, so a view of another class under the same ID makes bind fail with
     * ClassCastException rather than store a wrong reference.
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
     * Private, and called only from bind, so every instance has passed all eighteen ID lookups.
     * Most parameters share a type, which means swapping two arguments in the call inside bind
     * would still compile but wire the wrong views. The argument order there must follow this
     * parameter list exactly.
     */
    private ItemrepareBinding(LinearLayout rootView,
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
     * Satisfies ViewBinding with the narrower LinearLayout return type. It returns the same object
     * as llItemSpecialityXiPanRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The inflated view is left detached, and no parent's layout
     * parameters are applied to its root.
     */
    public static ItemrepareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false and then added by hand. The parent
     * therefore still supplies layout parameters when it is non-null. Passing attachToParent true
     * with a null parent fails with a NullPointerException at addView.
     */
    public static ItemrepareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.itemrepare, parent, false);
        if (attachToParent) {
            // addView runs before bind. If bind then throws for a missing view, the inflated tree
            // has already been added to the parent and stays there.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view under rootView in a fixed order. The rootView passed in must be
     * the root of this layout and a LinearLayout. Any view other than that root fails with a
     * ClassCastException or a missing-view exception.
     */
    public static ItemrepareBinding bind(View rootView) {
        // Declared outside the labeled block so that its last value survives break missingId and
        // can be turned into a resource name below.
        int idx;
        // Labeled block: each break jumps to the statements after its closing brace. The success
        // path returns from inside the block, so the throw after it is reached only when some
        // lookup returned null.
        missingId: {
        // llItemSpecialityXiPanDayZhu
        idx = ResourceIds.llItemSpecialityXiPanDayZhu;
        // findChildViewById is generic, and its result type is inferred from this LinearLayout
        // variable. A null result means no view with idx was found below rootView, and that ends
        // the block with idx still holding this ID.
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
        // The root is not looked up by ID but cast directly. It sits between the MonthZhu and
        // TimeZhu checks, so a root that is not a LinearLayout throws ClassCastException only
        // after the first six lookups succeed.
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
        // From here on, the same pattern applies to the TextViews. For example, if every
        // LinearLayout is found but tvItemSpecialityXiPanDayGanZhi is absent, idx equals
        // ResourceIds.tvItemSpecialityXiPanDayGanZhi at the break, and that ID's name appears in
        // the exception.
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
        // This is the last required lookup. Passing it means all eighteen references are non-null
        // and construction can proceed.
        TextView tvItemSpecialityXiPanYearGanZhi = ViewBindings.findChildViewById(rootView, idx);
        if (tvItemSpecialityXiPanYearGanZhi == null) {
            break missingId;
        }
        // rootView is cast again and passed both as the binding root and as
        // llItemSpecialityXiPanRoot, matching the earlier cast.
        return new ItemrepareBinding((LinearLayout) rootView,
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
        // Converts the failing int ID into its full resource name, of the form package:type/entry.
        // Resources.getResourceName throws Resources.NotFoundException instead if the ID has no
        // name.
        String missingId = rootView.getResources().getResourceName(idx);
        // Throws rather than returning null, so bind yields either a complete binding or an
        // exception. If the final lookup failed, the message would be "Missing required view with
        // ID: " followed by the name for tvItemSpecialityXiPanYearGanZhi.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
