/*
 * Wraps the item_reminder_hk layout, a RelativeLayout root with two image views, a LinearLayout
 * and three text views, in a holder of typed references. inflate creates the tree from
 * LayoutIds.item_reminder_hk and passes it to bind. bind checks six ids in field order and builds
 * the holder only when every one is found. Unlike ItemReminderBinding it exposes no field for the
 * root, so the RelativeLayout is reached only through getRoot().
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReminderHkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconDelete;

    @NonNull
    public final ImageView iconEdit;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemReminderHkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconDelete,
                                @NonNull ImageView iconEdit, @NonNull LinearLayout textContainer,
                                @NonNull TextView tvContent, @NonNull TextView tvTime,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iconDelete = iconDelete;
        this.iconEdit = iconEdit;
        this.textContainer = textContainer;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReminderHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root and supply its layout
    // params.
    return  inflate(inflater, null, false);}

    @NonNull
    public static ItemReminderHkBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off gives the root parent-based layout params; attaching is
        // done by addView below, which fails on a null parent if attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_reminder_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReminderHkBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // The first null lookup leaves this block with id unchanged, so the exception below names
        // that view and no later lookup runs.
        missingId: {
            id = ResourceIds.iconDelete;
            ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
            if (iconDelete == null) {
                break missingId;
            }

            id = ResourceIds.iconEdit;
            ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
            if (iconEdit == null) {
                break missingId;
            }

            // For example, if textContainer is missing, the message names textContainer even if
            // tvContent, tvTime and tvTitle are missing too.
            id = ResourceIds.textContainer;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = ResourceIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached with all six views found; the cast throws ClassCastException if the root is
            // not a RelativeLayout.
            return new ItemReminderHkBinding((RelativeLayout) rootView, iconDelete, iconEdit,
                    textContainer, tvContent, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
