/*
 * Binds a layout whose root is itself a TextView, so the content field and the root are the same
 * view object and no child lookup is needed. Both inflate overloads end in bind, which rejects
 * null and casts the root.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class ItemUserinfoSingleFullBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContent;

    private ItemUserinfoSingleFullBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserinfoSingleFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserinfoSingleFullBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Parent is used only for layout params; the attaching happens below when requested.
        View root = inflater.inflate(LayoutIds.item_userinfo_single_full, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserinfoSingleFullBinding bind(@NonNull View rootView) {
        // Needed because a cast of null succeeds, and without this check the binding would hold
        // null references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvContent and rootView are one object; a root that is not a TextView throws
        // ClassCastException here.
        TextView tvContent = (TextView) rootView;

        return new ItemUserinfoSingleFullBinding((TextView) rootView, tvContent);
    }
}
