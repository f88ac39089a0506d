/*
 * Binds the views of the layout LayoutIds.activityMainHk into one object whose public final fields
 * hold a FrameLayout plus an ImageView, a LinearLayout and a TextView for each of Home, Mine and
 * PaiPan. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * child id in a fixed order and calls the private constructor only after all ten are found, so a
 * returned binding never has a null field. A tree lacking any of those ids makes bind throw
 * instead of returning a partial binding.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityMainHkBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; it is reachable only through getRoot, unlike
     * the public child fields.
     */
    private final LinearLayout rootView;

    public final FrameLayout flMain;

    public final ImageView ivTabBar4MainHome;

    public final ImageView ivTabBar4MainMine;

    public final ImageView ivTabBar4MainPaiPan;

    public final LinearLayout llTabBar4MainHome;

    public final LinearLayout llTabBar4MainMine;

    public final LinearLayout llTabBar4MainPaiPan;

    public final TextView tvTabBar4MainHome;

    public final TextView tvTabBar4MainMine;

    public final TextView tvTabBar4MainPaiPan;

    /**
     * Only bind calls this, after each argument has been found and cast, so no field is ever
     * assigned null.
     */
    private ActivityMainHkBinding(LinearLayout rootView, FrameLayout flMain,
            ImageView ivTabBar4MainHome, ImageView ivTabBar4MainMine,
            ImageView ivTabBar4MainPaiPan, LinearLayout llTabBar4MainHome,
            LinearLayout llTabBar4MainMine, LinearLayout llTabBar4MainPaiPan,
            TextView tvTabBar4MainHome, TextView tvTabBar4MainMine,
            TextView tvTabBar4MainPaiPan) {
        this.rootView = rootView;
        this.flMain = flMain;
        this.ivTabBar4MainHome = ivTabBar4MainHome;
        this.ivTabBar4MainMine = ivTabBar4MainMine;
        this.ivTabBar4MainPaiPan = ivTabBar4MainPaiPan;
        this.llTabBar4MainHome = llTabBar4MainHome;
        this.llTabBar4MainMine = llTabBar4MainMine;
        this.llTabBar4MainPaiPan = llTabBar4MainPaiPan;
        this.tvTabBar4MainHome = tvTabBar4MainHome;
        this.tvTabBar4MainMine = tvTabBar4MainMine;
        this.tvTabBar4MainPaiPan = tvTabBar4MainPaiPan;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ActivityMainHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent, while attaching is left to the explicit addView below. When attachToParent
        // is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(LayoutIds.activityMainHk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws only after root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * view must be a LinearLayout, because it becomes the root through a cast; any other type
     * fails with ClassCastException at the constructor call, after every lookup has passed.
     */
    public static ActivityMainHkBinding bind(View view) {
        int id;
        View inner;

        // Every child view is required; the first missing one is reported by its resource name.
        miss_id: {
            // id is reassigned before each lookup, so after a break it names the view that was not
            // found. Example: with flMain present and ivTabBar4MainHome absent, the block exits
            // holding ResourceIds.ivTabBar4MainHome, and the message ends with that id's resource
            // name.
            id = ResourceIds.flMain;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            // A view found under this id but of another type throws ClassCastException here, not
            // the missing-view exception.
            FrameLayout inner_flMain = (FrameLayout) inner;

            id = ResourceIds.ivTabBar4MainHome;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            ImageView inner_ivTabBar4MainHome = (ImageView) inner;

            id = ResourceIds.ivTabBar4MainMine;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            ImageView inner_ivTabBar4MainMine = (ImageView) inner;

            id = ResourceIds.ivTabBar4MainPaiPan;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            ImageView inner_ivTabBar4MainPaiPan = (ImageView) inner;

            id = ResourceIds.llTabBar4MainHome;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            LinearLayout inner_llTabBar4MainHome = (LinearLayout) inner;

            id = ResourceIds.llTabBar4MainMine;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            LinearLayout inner_llTabBar4MainMine = (LinearLayout) inner;

            id = ResourceIds.llTabBar4MainPaiPan;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            LinearLayout inner_llTabBar4MainPaiPan = (LinearLayout) inner;

            id = ResourceIds.tvTabBar4MainHome;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvTabBar4MainHome = (TextView) inner;

            id = ResourceIds.tvTabBar4MainMine;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvTabBar4MainMine = (TextView) inner;

            id = ResourceIds.tvTabBar4MainPaiPan;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvTabBar4MainPaiPan = (TextView) inner;

            // Argument order must follow the constructor's parameters; neighbours of the same
            // type, such as the three ImageViews, would still compile if swapped.
            ActivityMainHkBinding obj = new ActivityMainHkBinding((LinearLayout) view,
                    inner_flMain, inner_ivTabBar4MainHome, inner_ivTabBar4MainMine, inner_ivTabBar4MainPaiPan,
                    inner_llTabBar4MainHome, inner_llTabBar4MainMine, inner_llTabBar4MainPaiPan,
                    inner_tvTabBar4MainHome, inner_tvTabBar4MainMine, inner_tvTabBar4MainPaiPan);
            return obj;
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
