/*
 * Wraps the item_liutong_hk layout, a LinearLayout root with four required text views, in a holder
 * of typed references. inflate builds the tree and may attach it to a parent, and in both cases
 * the tree goes through bind. bind finds each text view in a fixed order and constructs the holder
 * only after all four are found; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiutongHkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemBasicPaiPanDayGanZhi;

    @NonNull
    public final TextView tvItemBasicPaiPanMonthGanZhi;

    @NonNull
    public final TextView tvItemBasicPaiPanType;

    @NonNull
    public final TextView tvItemBasicPaiPanYearGanZhi;

    private ItemLiutongHkBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView tvItemBasicPaiPanDayGanZhi, @NonNull TextView tvItemBasicPaiPanMonthGanZhi,
                               @NonNull TextView tvItemBasicPaiPanType, @NonNull TextView tvItemBasicPaiPanYearGanZhi) {
        this.rootView = rootView;
        this.tvItemBasicPaiPanDayGanZhi = tvItemBasicPaiPanDayGanZhi;
        this.tvItemBasicPaiPanMonthGanZhi = tvItemBasicPaiPanMonthGanZhi;
        this.tvItemBasicPaiPanType = tvItemBasicPaiPanType;
        this.tvItemBasicPaiPanYearGanZhi = tvItemBasicPaiPanYearGanZhi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiutongHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the caller must supply
    // them when adding it somewhere.
    return  inflate(inflater, null, false);}

    @NonNull
    public static ItemLiutongHkBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_liutong_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiutongHkBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // A lookup that returns null breaks out of this labeled block. That skips the constructor
        // and falls through to the throw, with id still set to the view that was not found.
        missingId: {
            id = ResourceIds.tvItemBasicPaiPanDayGanZhi;
            TextView tvItemBasicPaiPanDayGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanDayGanZhi == null) {
                break missingId;
            }

            id = ResourceIds.tvItemBasicPaiPanMonthGanZhi;
            TextView tvItemBasicPaiPanMonthGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanMonthGanZhi == null) {
                break missingId;
            }

            id = ResourceIds.tvItemBasicPaiPanType;
            TextView tvItemBasicPaiPanType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanType == null) {
                break missingId;
            }

            id = ResourceIds.tvItemBasicPaiPanYearGanZhi;
            TextView tvItemBasicPaiPanYearGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanYearGanZhi == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the bound root is not a LinearLayout.
            return new ItemLiutongHkBinding((LinearLayout) rootView, tvItemBasicPaiPanDayGanZhi,
                    tvItemBasicPaiPanMonthGanZhi, tvItemBasicPaiPanType, tvItemBasicPaiPanYearGanZhi);
        }
        // For example, if both the type and year views are absent, id stops at
        // tvItemBasicPaiPanType because it is searched third, and the year view is never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
