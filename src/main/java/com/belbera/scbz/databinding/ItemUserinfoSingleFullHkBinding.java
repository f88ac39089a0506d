/*
 * Binds the second variant of the single-text layout, whose root is itself a TextView, so the
 * content field and the root are the same object. Both inflate overloads end in bind, which
 * rejects null and casts without any child lookup.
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

public final class ItemUserinfoSingleFullHkBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContent;

    private ItemUserinfoSingleFullHkBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserinfoSingleFullHkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserinfoSingleFullHkBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Supplies parent only so the root gets matching layout params; the attaching is left to
        // the next step.
        View root = inflater.inflate(LayoutIds.item_userinfo_single_full_hk, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserinfoSingleFullHkBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check keeps the fields from ever holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; a layout whose root is not a TextView fails this cast with
        // ClassCastException.
        TextView tvContent = (TextView) rootView;

        return new ItemUserinfoSingleFullHkBinding((TextView) rootView, tvContent);
    }
}
