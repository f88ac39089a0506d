/*
 * Wraps the item_reminder layout, a RelativeLayout root with two image views, a LinearLayout and
 * three text views, in a holder of typed references. inflate builds the tree and passes it to
 * bind. bind looks up the two images, takes the root itself as rlReminder, then looks up the
 * remaining four children, throwing a NullPointerException naming the first missing id. The
 * constructor runs only after all six lookups succeed.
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

public final class ItemReminderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconDelete;

    @NonNull
    public final ImageView iconEdit;

    /**
     * The same object as rootView, so getRoot() and rlReminder give the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlReminder;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemReminderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconDelete,
                              @NonNull ImageView iconEdit, @NonNull RelativeLayout rlReminder,
                              @NonNull LinearLayout textContainer, @NonNull TextView tvContent,
                              @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iconDelete = iconDelete;
        this.iconEdit = iconEdit;
        this.rlReminder = rlReminder;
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
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without layout params from a parent.
    return  inflate(inflater, null, false);}

    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; the attach is the addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReminderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // Each null lookup jumps past the constructor to the throw, with id naming the view that
        // was just searched.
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

            // The root view itself is the rlReminder view.
            RelativeLayout rlReminder = (RelativeLayout) rootView;

            // The cast above runs before this lookup, so a root that is not a RelativeLayout
            // throws ClassCastException before textContainer or any later view is searched, even
            // when those are missing.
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

            // For example, with tvTime and tvTitle both missing, bind stops at tvTime and the
            // message names tvTime; the constructor is never reached.
            return new ItemReminderBinding((RelativeLayout) rootView, iconDelete, iconEdit,
                    rlReminder, textContainer, tvContent, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
