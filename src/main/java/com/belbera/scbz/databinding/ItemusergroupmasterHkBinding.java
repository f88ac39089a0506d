/*
 * Binds the views of layout LayoutIds.itemusergroupmasterHk, whose root must be a RelativeLayout,
 * using the same four IDs and checks as ItemusergroupmasterBinding. The inflate overloads inflate
 * the layout, optionally attach it, and pass the root to bind. bind looks up one LinearLayout and
 * three TextViews in order and throws a NullPointerException naming the first missing one.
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

public final class ItemusergroupmasterHkBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Final and set only by the private constructor, which bind calls after every lookup has
     * returned non-null. This field and the TextViews below are therefore never null on an
     * instance.
     */
    public final LinearLayout lnDelete;

    public final TextView tvDelete;

    public final TextView tvGroupName;

    public final TextView tvMore;

    private ItemusergroupmasterHkBinding(RelativeLayout rootView,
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

    public static ItemusergroupmasterHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and added by hand if attachToParent is true. A null parent
     * in that case fails at addView, and the view stays attached even if bind then throws.
     */
    public static ItemusergroupmasterHkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.itemusergroupmasterHk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemusergroupmasterHkBinding bind(View rootView) {
        // Declared before the labeled block so that its value at the break identifies the missing
        // view.
        int idx;
        missingId: {
        // lnDelete
        idx = ResourceIds.lnDelete;
        // The generic lookup's type comes from this variable. A null result breaks out with idx
        // set, and a view of the wrong class throws ClassCastException on assignment.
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
        // The RelativeLayout cast is applied last. A root of another class throws
        // ClassCastException only once all four child views have been found.
        return new ItemusergroupmasterHkBinding((RelativeLayout) rootView,
                lnDelete,
                tvDelete,
                tvGroupName,
                tvMore);
    } 
        // Runs only after a break. getResourceName converts idx to a package:type/entry string for
        // the message, and throws Resources.NotFoundException for an ID without a name.
        String missingId = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
