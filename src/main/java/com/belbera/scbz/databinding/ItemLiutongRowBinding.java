/*
 * Wraps the item_liutong_row layout, a ConstraintLayout root holding one image and one text view,
 * in a holder of typed references. inflate creates the tree and passes it to bind. bind finds the
 * image first and the text second and builds the holder only when both exist; the first missing
 * one ends bind with a NullPointerException carrying its resource name.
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

public final class ItemLiutongRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imLiutongRow;

    @NonNull
    public final TextView tvLiutongguanxi;

    private ItemLiutongRowBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemLiutongRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);}

    @NonNull
    public static ItemLiutongRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_liutong_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiutongRowBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // Each null lookup leaves this block early with id still naming the view that failed, so
        // the throw below reports exactly that view.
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

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new ItemLiutongRowBinding((ConstraintLayout) rootView, imLiutongRow,
                    tvLiutongguanxi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
