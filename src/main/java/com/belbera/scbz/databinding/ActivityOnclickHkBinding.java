/*
 * Binds the views of the layout LayoutIds.activityOnclickHk into an object with a CheckBox, an
 * EditText, two ImageViews, a LinearLayout and four TextViews as public final fields. inflate
 * creates the tree from that layout and forwards it to bind. bind resolves the nine ids one after
 * another and builds the instance only when every one is found. The ids and field types are the
 * same ones ActivityOnclickBinding uses; only the inflated layout differs. A missing id makes bind
 * throw before any object exists.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityOnclickHkBinding implements ViewBinding {
    /**
     * The root that bind received; getRoot returns this exact view, typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final CheckBox cbLoginFirst;

    public final EditText etLoginFirstPhone;

    public final ImageView ivLoginFirstBack;

    public final ImageView ivLoginFirstTitle;

    public final LinearLayout llLoginFirstAreaCode;

    public final TextView tvLoginFirstAccount;

    public final TextView tvLoginFirstLogin;

    public final TextView tvLoginFirstPrivacyAgreement;

    public final TextView tvLoginFirstUserAgreement;

    /**
     * Reachable only from bind, which supplies every argument already found and cast, so none of
     * the fields is null.
     */
    private ActivityOnclickHkBinding(LinearLayout rootView, CheckBox cbLoginFirst,
            EditText etLoginFirstPhone, ImageView ivLoginFirstBack,
            ImageView ivLoginFirstTitle, LinearLayout llLoginFirstAreaCode,
            TextView tvLoginFirstAccount, TextView tvLoginFirstLogin,
            TextView tvLoginFirstPrivacyAgreement, TextView tvLoginFirstUserAgreement) {
        this.rootView = rootView;
        this.cbLoginFirst = cbLoginFirst;
        this.etLoginFirstPhone = etLoginFirstPhone;
        this.ivLoginFirstBack = ivLoginFirstBack;
        this.ivLoginFirstTitle = ivLoginFirstTitle;
        this.llLoginFirstAreaCode = llLoginFirstAreaCode;
        this.tvLoginFirstAccount = tvLoginFirstAccount;
        this.tvLoginFirstLogin = tvLoginFirstLogin;
        this.tvLoginFirstPrivacyAgreement = tvLoginFirstPrivacyAgreement;
        this.tvLoginFirstUserAgreement = tvLoginFirstUserAgreement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the new root free of any container.
     */
    public static ActivityOnclickHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnclickHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent governs only the manual addView below; the inflater is always told not to
        // attach, so the view is not added twice. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.activityOnclickHk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind surfaces here after inflation, and after the attach if one was
        // requested.
        return bind(root);
    }

    /**
     * Nothing checks which layout produced view. Any LinearLayout whose tree contains these nine
     * ids, with views of the matching types, binds successfully.
     */
    public static ActivityOnclickHkBinding bind(View view) {
        int id;
        View inner;

        // Every child view is required; the first missing one is reported by its resource name.
        miss_id: {
            // Each step sets id before searching, so a break leaves id on the first absent view.
            // For example, with cbLoginFirst and etLoginFirstPhone found but ivLoginFirstBack
            // missing, the message names ivLoginFirstBack.
            id = ResourceIds.cbLoginFirst;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            CheckBox inner_cbLoginFirst = (CheckBox) inner;

            id = ResourceIds.etLoginFirstPhone;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            EditText inner_etLoginFirstPhone = (EditText) inner;

            id = ResourceIds.ivLoginFirstBack;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            ImageView inner_ivLoginFirstBack = (ImageView) inner;

            id = ResourceIds.ivLoginFirstTitle;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            ImageView inner_ivLoginFirstTitle = (ImageView) inner;

            id = ResourceIds.llLoginFirstAreaCode;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            // The view under llLoginFirstAreaCode must be a LinearLayout; a view of another type
            // throws ClassCastException here instead of the missing-view error.
            LinearLayout inner_llLoginFirstAreaCode = (LinearLayout) inner;

            id = ResourceIds.tvLoginFirstAccount;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvLoginFirstAccount = (TextView) inner;

            id = ResourceIds.tvLoginFirstLogin;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvLoginFirstLogin = (TextView) inner;

            id = ResourceIds.tvLoginFirstPrivacyAgreement;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvLoginFirstPrivacyAgreement = (TextView) inner;

            id = ResourceIds.tvLoginFirstUserAgreement;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvLoginFirstUserAgreement = (TextView) inner;

            // Reached only when all nine lookups succeed; the root is cast here, so a root that is
            // not a LinearLayout fails only at this point.
            ActivityOnclickHkBinding obj = new ActivityOnclickHkBinding((LinearLayout) view,
                    inner_cbLoginFirst, inner_etLoginFirstPhone, inner_ivLoginFirstBack, inner_ivLoginFirstTitle,
                    inner_llLoginFirstAreaCode, inner_tvLoginFirstAccount, inner_tvLoginFirstLogin,
                    inner_tvLoginFirstPrivacyAgreement, inner_tvLoginFirstUserAgreement);
            return obj;
        }
        // getResourceName gives the id's full package:type/name string, which is appended to the
        // fixed message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
