/*
 * Wraps the item_evnovex_column layout in a holder of typed view references. Both inflate
 * overloads build the tree from LayoutIds.item_evnovex_column and hand it to bind. bind takes the
 * root by cast and finds the single text child by id, so a layout that lacks that child fails at
 * bind time and not on first use.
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

/**
 * Binds item_evnovex_column. llColumnRoot is the root itself, and tvColumnItem is the only view
 * that needs a lookup.
 */
public final class ItemEvnovexColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout as rootView, so getRoot() and llColumnRoot always refer to one
     * object.
     */
    @NonNull
    public final LinearLayout llColumnRoot;

    @NonNull
    public final TextView tvColumnItem;

    private ItemEvnovexColumnBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout llColumnRoot, @NonNull TextView tvColumnItem) {
        this.rootView = rootView;
        this.llColumnRoot = llColumnRoot;
        this.tvColumnItem = tvColumnItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvnovexColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return  inflate(inflater, null, false);}

    @NonNull
    public static ItemEvnovexColumnBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, while the attach is left to the addView below; attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(LayoutIds.item_evnovex_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEvnovexColumnBinding bind(@NonNull View rootView) {
        // The root view itself is the llColumnRoot view.
        LinearLayout llColumnRoot = (LinearLayout) rootView;

        int id = ResourceIds.tvColumnItem;

        // findChildViewById searches the root's descendants but not the root itself, which is why
        // llColumnRoot comes from a cast and not a lookup.
        TextView tvColumnItem = ViewBindings.findChildViewById(rootView, id);
        if (tvColumnItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemEvnovexColumnBinding((LinearLayout) rootView, llColumnRoot, tvColumnItem);
    }
}
