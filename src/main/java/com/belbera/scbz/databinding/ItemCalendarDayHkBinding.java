/*
 * Gives typed access to the ITEM_CALENDAR_DAY_HK layout through the same three text IDs that
 * ItemCalendarDayBinding uses. inflate builds the tree from that layout, adds it to a parent when
 * asked, and delegates to bind. bind requires all three TextViews under the root and throws,
 * naming the first missing ID, if any lookup returns null.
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

public final class ItemCalendarDayHkBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvLunarDay;

    public final TextView tvSolarDay;

    public final TextView tvSpecial;

    public static ItemCalendarDayHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCalendarDayHkBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        // Only the layout ID differs from the non-Hk binding. The parent is used for layout params
        // only, and attaching is done by addView below, which needs a non-null root when
        // attachToRoot is true.
        View view = inflater.inflate(LayoutIds.ITEM_CALENDAR_DAY_HK, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemCalendarDayHkBinding(LinearLayout rootView, TextView tvLunarDay,
                                     TextView tvSolarDay, TextView tvSpecial) {
        this.rootView = rootView;
        this.tvLunarDay = tvLunarDay;
        this.tvSolarDay = tvSolarDay;
        this.tvSpecial = tvSpecial;
    }

    public static ItemCalendarDayHkBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null and leave its ID in id for the error message. For
        // example, if tvLunarDay is absent, the solar and special lookups never run.
        missingId: {
            id = ResourceIds.TV_LUNAR_DAY;
            TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDay == null) {
                break missingId;
            }

            id = ResourceIds.TV_SOLAR_DAY;
            TextView tvSolarDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarDay == null) {
                break missingId;
            }

            id = ResourceIds.TV_SPECIAL;
            TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecial == null) {
                break missingId;
            }

            // Built only after all three views are found. The root cast fails with
            // ClassCastException unless the view passed to bind is a LinearLayout.
            return new ItemCalendarDayHkBinding((LinearLayout) rootView, tvLunarDay, tvSolarDay, tvSpecial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
