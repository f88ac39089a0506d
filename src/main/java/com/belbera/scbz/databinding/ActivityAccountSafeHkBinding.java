/*
 * Holds typed references to the views of the activity_account_safe_hk layout, which uses the same
 * view ids as the plain account-and-security layout. inflate builds the view tree, attaches it to
 * a parent on request and passes the root to bind. bind looks up each required child by id and
 * only then calls the private constructor. Because any failed lookup throws before construction,
 * every public field of a returned binding is non-null.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 账号与安全
 */
public final class ActivityAccountSafeHkBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 返回
     */
    public final ImageView ivAccountSafeBack;

    /**
     * 更改
     */
    public final LinearLayout llAccountSafeChangePhone;

    /**
     * 点击进去,注销账号
     */
    public final LinearLayout llAccountSafeLogOff;

    /**
     * 手机号
     */
    public final LinearLayout llAccountSafePhone;

    public final TextView tvAccountSafePhone;

    /**
     * Inflates with no parent, so layout parameters on the XML root are not applied and nothing is
     * attached.
     */
    public static ActivityAccountSafeHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountSafeHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false and the view is added by hand afterwards, so the binding
        // wraps the inflated root rather than the parent; passing true for attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutIds.activity_account_safe_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountSafeHkBinding bind(View rootView) {
        // Breaks out with the id of the first missing view
        int id;
        missingId: {
            // Views are checked in this fixed order, so when several are missing the exception
            // names the earliest, starting with the back icon.
            id = ResourceIds.iv_account_safe_back;
            ImageView ivAccountSafeBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountSafeBack == null) {
                break missingId;
            }
            id = ResourceIds.ll_account_safe_change_phone;
            LinearLayout llAccountSafeChangePhone = ViewBindings.findChildViewById(rootView, id);
            if (llAccountSafeChangePhone == null) {
                break missingId;
            }
            id = ResourceIds.ll_account_safe_log_off;
            LinearLayout llAccountSafeLogOff = ViewBindings.findChildViewById(rootView, id);
            if (llAccountSafeLogOff == null) {
                break missingId;
            }
            id = ResourceIds.ll_account_safe_phone;
            LinearLayout llAccountSafePhone = ViewBindings.findChildViewById(rootView, id);
            if (llAccountSafePhone == null) {
                break missingId;
            }
            id = ResourceIds.tv_account_safe_phone;
            TextView tvAccountSafePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSafePhone == null) {
                break missingId;
            }
            // Assumes the layout's root element is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAccountSafeHkBinding((LinearLayout) rootView, ivAccountSafeBack,
                    llAccountSafeChangePhone, llAccountSafeLogOff, llAccountSafePhone, tvAccountSafePhone);
        }
        // Reached only by break; getResourceName turns the numeric id into its full resource name,
        // so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityAccountSafeHkBinding(LinearLayout rootView, ImageView ivAccountSafeBack,
            LinearLayout llAccountSafeChangePhone, LinearLayout llAccountSafeLogOff,
            LinearLayout llAccountSafePhone, TextView tvAccountSafePhone) {
        this.rootView = rootView;
        this.ivAccountSafeBack = ivAccountSafeBack;
        this.llAccountSafeChangePhone = llAccountSafeChangePhone;
        this.llAccountSafeLogOff = llAccountSafeLogOff;
        this.llAccountSafePhone = llAccountSafePhone;
        this.tvAccountSafePhone = tvAccountSafePhone;
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy or a child.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
