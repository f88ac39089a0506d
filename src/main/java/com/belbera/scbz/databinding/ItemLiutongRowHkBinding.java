/*
 * Wraps the item_liutong_row_hk layout in a holder of typed references. It uses the same field
 * names and lookup ids as ItemLiutongRowBinding, so callers read imLiutongRow and tvLiutongguanxi
 * from either holder the same way. inflate creates the tree from LayoutIds.item_liutong_row_hk and
 * passes it to bind, which requires both children and throws a NullPointerException naming the
 * first one not found.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiutongRowHkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imLiutongRow;

    @NonNull
    public final TextView tvLiutongguanxi;

    private ItemLiutongRowHkBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView imLiutongRow, @NonNull TextView tvLiutongguanxi) {
        this.rootView = rootView;
        this.imLiutongRow = imLiutongRow;
        this.tvLiutongguanxi = tvLiutongguanxi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiutongRowHkBinding inflate(@NonNull LayoutInflater inflater) {
    return  inflate(inflater, null, false);}

    @NonNull
    public static ItemLiutongRowHkBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching waits for the addView below,
        // which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.item_liutong_row_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiutongRowHkBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // If the image lookup fails the text lookup never runs, so the reported id is always the
        // first missing one in this order.
        missingId: {
            id = ResourceIds.imLiutongRow;
            ImageView imLiutongRow = ViewBindings.findChildViewById(rootView, id);
            if (imLiutongRow == null) {
                break missingId;
            }

            id = ResourceIds.tvLiutongguanxi;
            TextView tvLiutongguanxi = ViewBindings.findChildViewById(rootView, id);
            if (tvLiutongguanxi == null) {
                break missingId;
            }

            return new ItemLiutongRowHkBinding((ConstraintLayout) rootView, imLiutongRow,
                    tvLiutongguanxi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
