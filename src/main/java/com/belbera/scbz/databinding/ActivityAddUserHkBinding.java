/*
 * Holds typed references to the views of the activity_add_user_hk layout, which shares its view
 * ids with the plain add-user layout. inflate builds the tree and hands its root to bind. bind
 * looks up the FrameLayout container and the back icon by id and throws, naming the first missing
 * one, before any binding is made.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddUserHkBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flAddUserActivity;

    public final ImageView ivAddUserActivityBack;

    /**
     * Not looked up by id: bind sets it to the root view itself, so main and getRoot return the
     * same object.
     */
    public final LinearLayout main;

    public static ActivityAddUserHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddUserHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand, so the binding wraps the inflated
        // root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_add_user_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddUserHkBinding bind(View rootView) {
        // Breaks out with the id of the first missing view
        int id;
        missingId: {
            id = ResourceIds.fl_add_user_activity;
            FrameLayout flAddUserActivity = ViewBindings.findChildViewById(rootView, id);
            if (flAddUserActivity == null) {
                break missingId;
            }
            id = ResourceIds.iv_add_user_activity_back;
            ImageView ivAddUserActivityBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAddUserActivityBack == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here and again for rootView; a layout with a
            // different root element throws ClassCastException.
            LinearLayout main = (LinearLayout) rootView;
            return new ActivityAddUserHkBinding((LinearLayout) rootView, flAddUserActivity, ivAddUserActivityBack,
                    main);
        }
        // Reached only by break; the resource name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityAddUserHkBinding(LinearLayout rootView, FrameLayout flAddUserActivity,
            ImageView ivAddUserActivityBack, LinearLayout main) {
        this.rootView = rootView;
        this.flAddUserActivity = flAddUserActivity;
        this.ivAddUserActivityBack = ivAddUserActivityBack;
        this.main = main;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
