/*
 * Binds a row layout with a LinearLayout root and three TextView children for left, center and
 * right text. Both inflate overloads end in bind, which can also be used on an existing row. bind
 * looks the children up in a fixed order and either returns an instance holding all three or
 * throws, naming the first ID it did not find.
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

public final class ItemUserinfoThreeColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private ItemUserinfoThreeColumnBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvCenter,
        @NonNull TextView tvLeft,
        @NonNull TextView tvRight
    ) {
        this.rootView = rootView;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserinfoThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserinfoThreeColumnBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Parent supplies layout params only; attaching happens below, so bind always gets the row
        // root.
        View root = inflater.inflate(LayoutIds.item_userinfo_three_column, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserinfoThreeColumnBinding bind(@NonNull View rootView) {
        // Tracks the ID last requested so the error message can name the view that was missing.
        int id;
        id = ResourceIds.tv_center;
        // Lookups run center, then left, then right, which differs from the field order; a missing
        // view stops the chain at that point.
        TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCenter != null) {
            id = ResourceIds.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeft != null) {
                id = ResourceIds.tv_right;
                TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvRight != null) {
                    // Reached only when all three were found; the root is cast to LinearLayout and
                    // throws if the layout root has another type.
                    return new ItemUserinfoThreeColumnBinding(
                        (LinearLayout) rootView, tvCenter, tvLeft, tvRight
                    );
                }
            }
        }
        // For example, if tv_left is missing, id was last set to ResourceIds.tv_left, so that name
        // is reported and tv_right is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
