/*
 * Gives typed access to the three TextViews of the ITEM_CALENDAR_DAY layout. inflate creates the
 * tree, optionally attaches it, and calls bind. bind finds each text by ID among the root's
 * children and builds the binding only if all three exist; otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class ItemCalendarDayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvLunarDay;

    public final TextView tvSolarDay;

    public final TextView tvSpecial;

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflater never attaches; the parent only supplies layout params, and addView does
        // the attaching. A null root with attachToRoot true throws NullPointerException.
        View view = inflater.inflate(LayoutIds.ITEM_CALENDAR_DAY, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemCalendarDayBinding(LinearLayout rootView, TextView tvLunarDay,
                                   TextView tvSolarDay, TextView tvSpecial) {
        this.rootView = rootView;
        this.tvLunarDay = tvLunarDay;
        this.tvSolarDay = tvSolarDay;
        this.tvSpecial = tvSpecial;
    }

    public static ItemCalendarDayBinding bind(View rootView) {
        int id;
        // A null from any lookup breaks out with id set to that view's ID. Checks run lunar,
        // solar, then special, so with both solar and special missing, only solar is reported.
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

            // The cast requires the passed view to be a LinearLayout; another root class throws
            // ClassCastException.
            return new ItemCalendarDayBinding((LinearLayout) rootView, tvLunarDay, tvSolarDay, tvSpecial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
