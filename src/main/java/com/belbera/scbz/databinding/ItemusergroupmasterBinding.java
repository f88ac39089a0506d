/*
 * Binds the views of layout LayoutIds.itemusergroupmaster, whose root must be a RelativeLayout, to
 * final fields. The inflate overloads inflate the layout, optionally attach it, and call bind.
 * bind finds one LinearLayout and three TextViews by ID, stops at the first one missing, and
 * reports it by resource name in a NullPointerException.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ItemusergroupmasterBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This field and the three TextViews below are non-null on any instance, because only bind
     * calls the private constructor, and bind does so after all four lookups succeed.
     */
    public final LinearLayout lnDelete;

    public final TextView tvDelete;

    public final TextView tvGroupName;

    public final TextView tvMore;

    private ItemusergroupmasterBinding(RelativeLayout rootView,
                                       LinearLayout lnDelete,
                                       TextView tvDelete,
                                       TextView tvGroupName,
                                       TextView tvMore) {
        this.rootView = rootView;
        this.lnDelete = lnDelete;
        this.tvDelete = tvDelete;
        this.tvGroupName = tvGroupName;
        this.tvMore = tvMore;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemusergroupmasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view afterwards when asked. A null parent with
     * attachToParent true fails at addView, and a bind failure leaves the view already added.
     */
    public static ItemusergroupmasterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.itemusergroupmaster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemusergroupmasterBinding bind(View rootView) {
        // Kept outside the block so that the failing ID remains available after break missingId.
        int idx;
        missingId: {
        // lnDelete
        idx = ResourceIds.lnDelete;
        // The LinearLayout type is inferred for the generic lookup. A view of another class under
        // this ID throws ClassCastException, while a missing view gives null and breaks out.
        LinearLayout lnDelete = ViewBindings.findChildViewById(rootView, idx);
        if (lnDelete == null) {
            break missingId;
        }
        // tvDelete
        idx = ResourceIds.tvDelete;
        TextView tvDelete = ViewBindings.findChildViewById(rootView, idx);
        if (tvDelete == null) {
            break missingId;
        }
        // tvGroupName
        idx = ResourceIds.tvGroupName;
        TextView tvGroupName = ViewBindings.findChildViewById(rootView, idx);
        if (tvGroupName == null) {
            break missingId;
        }
        // tvMore
        idx = ResourceIds.tvMore;
        TextView tvMore = ViewBindings.findChildViewById(rootView, idx);
        if (tvMore == null) {
            break missingId;
        }
        // Casting rootView here throws ClassCastException only after all four lookups succeed, if
        // the root is not a RelativeLayout.
        return new ItemusergroupmasterBinding((RelativeLayout) rootView,
                lnDelete,
                tvDelete,
                tvGroupName,
                tvMore);
    } 
        // Reached only after a break. It turns idx into a package:type/entry name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
