/*
 * Wraps the view tree of the include_usermessage_basic_info_hk layout in an object whose 21 public
 * TextView fields point straight at its children, so callers need no lookups of their own. Both
 * inflate overloads build the tree with LayoutInflater and then pass its root to bind. bind finds
 * every child by resource id in a fixed order and either builds the binding or throws. The
 * constructor is private and bind throws on the first child it cannot find, so every instance has
 * a ConstraintLayout root and all 21 fields non-null. The object holds only these final references
 * and keeps no other state.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeUsermessageBasicInfoHkBinding implements ViewBinding {
    /**
     * This is the same view bind was given, stored as a ConstraintLayout after bind's cast, and it
     * is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is final and set once by the constructor from a lookup that must have
     * succeeded. Each refers to a view inside the tree under rootView, so setting its text changes
     * what that tree shows.
     */
    public final TextView tvUsermessageDayzhushuxing;
    public final TextView tvUsermessageGeju;
    public final TextView tvUsermessageGender;
    public final TextView tvUsermessageJieqi1;
    public final TextView tvUsermessageJieqi2;
    public final TextView tvUsermessageJiyongshen;
    public final TextView tvUsermessageKongwang;
    public final TextView tvUsermessageLunar;
    public final TextView tvUsermessageMinggua;
    public final TextView tvUsermessageName;
    public final TextView tvUsermessageRegion;
    public final TextView tvUsermessageShengong;
    public final TextView tvUsermessageShenqiang;
    public final TextView tvUsermessageSolar;
    public final TextView tvUsermessageSolarSolarTerm;
    public final TextView tvUsermessageTaixi;
    public final TextView tvUsermessageTaiyuan;
    public final TextView tvUsermessageXiyongshen;
    public final TextView tvUsermessageYougenwugen;
    public final TextView tvUsermessageZodiac;
    public final TextView usermessageMinggong;

    /**
     * Private, so bind is the only way to create an instance. All 21 view parameters share the
     * TextView type, so a swapped argument in bind's call would still compile but wire the wrong
     * view to a field.
     */
    private IncludeUsermessageBasicInfoHkBinding(ConstraintLayout rootView, TextView tvUsermessageDayzhushuxing,
                                                 TextView tvUsermessageGeju, TextView tvUsermessageGender,
                                                 TextView tvUsermessageJieqi1, TextView tvUsermessageJieqi2,
                                                 TextView tvUsermessageJiyongshen, TextView tvUsermessageKongwang,
                                                 TextView tvUsermessageLunar, TextView tvUsermessageMinggua,
                                                 TextView tvUsermessageName, TextView tvUsermessageRegion,
                                                 TextView tvUsermessageShengong, TextView tvUsermessageShenqiang,
                                                 TextView tvUsermessageSolar, TextView tvUsermessageSolarSolarTerm,
                                                 TextView tvUsermessageTaixi, TextView tvUsermessageTaiyuan,
                                                 TextView tvUsermessageXiyongshen, TextView tvUsermessageYougenwugen,
                                                 TextView tvUsermessageZodiac, TextView usermessageMinggong) {
        this.rootView = rootView;
        this.tvUsermessageDayzhushuxing = tvUsermessageDayzhushuxing;
        this.tvUsermessageGeju = tvUsermessageGeju;
        this.tvUsermessageGender = tvUsermessageGender;
        this.tvUsermessageJieqi1 = tvUsermessageJieqi1;
        this.tvUsermessageJieqi2 = tvUsermessageJieqi2;
        this.tvUsermessageJiyongshen = tvUsermessageJiyongshen;
        this.tvUsermessageKongwang = tvUsermessageKongwang;
        this.tvUsermessageLunar = tvUsermessageLunar;
        this.tvUsermessageMinggua = tvUsermessageMinggua;
        this.tvUsermessageName = tvUsermessageName;
        this.tvUsermessageRegion = tvUsermessageRegion;
        this.tvUsermessageShengong = tvUsermessageShengong;
        this.tvUsermessageShenqiang = tvUsermessageShenqiang;
        this.tvUsermessageSolar = tvUsermessageSolar;
        this.tvUsermessageSolarSolarTerm = tvUsermessageSolarSolarTerm;
        this.tvUsermessageTaixi = tvUsermessageTaixi;
        this.tvUsermessageTaiyuan = tvUsermessageTaiyuan;
        this.tvUsermessageXiyongshen = tvUsermessageXiyongshen;
        this.tvUsermessageYougenwugen = tvUsermessageYougenwugen;
        this.tvUsermessageZodiac = tvUsermessageZodiac;
        this.usermessageMinggong = usermessageMinggong;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as
     * one without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout_ attributes have no parent to build LayoutParams
     * from and are dropped. The returned tree is detached, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    public static IncludeUsermessageBasicInfoHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeUsermessageBasicInfoHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than parent,
        // which is the view bind must receive. A non-null parent here only supplies the type of
        // LayoutParams.
        View root = inflater.inflate(LayoutIds.include_usermessage_basic_info_hk, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind also checks a freshly inflated tree, so a layout that lacks one of the ids fails
        // here at once rather than later at first use.
        return bind(root);
    }

    /**
     * bind works on any view holding this layout, not only one from inflate. If rootView is not a
     * ViewGroup, findChildViewById finds nothing, so the first lookup fails and the message names
     * tv_usermessage_dayzhushuxing.
     */
    public static IncludeUsermessageBasicInfoHkBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Every break jumps past this block to the error path below. The block can only otherwise
        // end through its return, so the throw runs only after a failed lookup.
        missingId: {
            // Lookups run in field order and stop at the first null. Example: if the first four
            // views exist but tv_usermessage_jieqi2 does not, id is set to it, the lookup returns
            // null, the break fires, and the message names tv_usermessage_jieqi2; later ids are
            // never tried.
            id = ResourceIds.tv_usermessage_dayzhushuxing;
            // findChildViewById is generic in its return type, so this assignment casts the found
            // view. A view with this id that is not a TextView throws ClassCastException instead
            // of reaching the null check.
            TextView tvUsermessageDayzhushuxing = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageDayzhushuxing == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_geju;
            TextView tvUsermessageGeju = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageGeju == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_gender;
            TextView tvUsermessageGender = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageGender == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_jieqi1;
            TextView tvUsermessageJieqi1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageJieqi1 == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_jieqi2;
            TextView tvUsermessageJieqi2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageJieqi2 == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_jiyongshen;
            TextView tvUsermessageJiyongshen = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageJiyongshen == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_kongwang;
            TextView tvUsermessageKongwang = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageKongwang == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_lunar;
            TextView tvUsermessageLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageLunar == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_minggua;
            TextView tvUsermessageMinggua = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageMinggua == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_name;
            TextView tvUsermessageName = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageName == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_region;
            TextView tvUsermessageRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageRegion == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_shengong;
            TextView tvUsermessageShengong = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageShengong == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_shenqiang;
            TextView tvUsermessageShenqiang = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageShenqiang == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_solar;
            TextView tvUsermessageSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageSolar == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_solar_solar_term;
            TextView tvUsermessageSolarSolarTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageSolarSolarTerm == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_taixi;
            TextView tvUsermessageTaixi = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageTaixi == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_taiyuan;
            TextView tvUsermessageTaiyuan = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageTaiyuan == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_xiyongshen;
            TextView tvUsermessageXiyongshen = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageXiyongshen == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_yougenwugen;
            TextView tvUsermessageYougenwugen = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageYougenwugen == null) {
                break missingId;
            }

            id = ResourceIds.tv_usermessage_zodiac;
            TextView tvUsermessageZodiac = ViewBindings.findChildViewById(rootView, id);
            if (tvUsermessageZodiac == null) {
                break missingId;
            }

            // This id has no tv_ prefix, unlike the others, so the layout must declare it under
            // exactly this name for bind to succeed.
            id = ResourceIds.usermessage_minggong;
            TextView usermessageMinggong = ViewBindings.findChildViewById(rootView, id);
            if (usermessageMinggong == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned views. The ConstraintLayout cast is the
            // last check, so a root of another type fails with ClassCastException only after every
            // child was found.
            return new IncludeUsermessageBasicInfoHkBinding((ConstraintLayout) rootView, tvUsermessageDayzhushuxing,
                    tvUsermessageGeju, tvUsermessageGender, tvUsermessageJieqi1, tvUsermessageJieqi2,
                    tvUsermessageJiyongshen, tvUsermessageKongwang, tvUsermessageLunar, tvUsermessageMinggua,
                    tvUsermessageName, tvUsermessageRegion, tvUsermessageShengong, tvUsermessageShenqiang,
                    tvUsermessageSolar, tvUsermessageSolarSolarTerm, tvUsermessageTaixi, tvUsermessageTaiyuan,
                    tvUsermessageXiyongshen, tvUsermessageYougenwugen, tvUsermessageZodiac, usermessageMinggong);
        }
        // Only a break leads here. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message identifies the view by name rather than by
        // number.
        String resName = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with a null
        // field; the message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
