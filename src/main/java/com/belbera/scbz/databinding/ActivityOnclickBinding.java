/*
 * Binds the views of the layout LayoutIds.activityOnclick into an object whose public final fields
 * expose a CheckBox, an EditText, two ImageViews, a LinearLayout and four TextViews. inflate
 * builds the tree from that layout and passes it to bind. bind finds each of the nine children by
 * id in declaration order and casts it to its field type. Only then does it call the private
 * constructor. If any id has no view, no binding is created and bind throws with the name of the
 * first id not found.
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

public final class ActivityOnclickBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, and is returned unchanged by getRoot.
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
     * Private, so bind is the only way to create an instance, and it passes only looked-up,
     * non-null views.
     */
    private ActivityOnclickBinding(LinearLayout rootView, CheckBox cbLoginFirst,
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
     * Shorthand for inflating with no container: the root is neither attached nor given a parent's
     * layout params.
     */
    public static ActivityOnclickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnclickBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so a view is added to parent at most once, by the
        // addView below. parent may be null only while attachToParent is false.
        View root = inflater.inflate(LayoutIds.activityOnclick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not just one inflated here: the tree passes when its root is a
     * LinearLayout and it holds all nine ids with views of the matching types.
     */
    public static ActivityOnclickBinding bind(View view) {
        int id;
        View inner;

        // Every child view is required; the first missing one is reported by its resource name.
        miss_id: {
            // The lookup order fixes which id is reported. If both cbLoginFirst and
            // tvLoginFirstLogin are missing, the block breaks at this first step, and the message
            // names cbLoginFirst only.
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
            // The field is typed EditText, so a plain TextView under this id fails this cast even
            // though the lookup succeeded.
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

            // The cast of view to LinearLayout happens only now, so a root of another type is
            // detected after all nine children were found.
            ActivityOnclickBinding obj = new ActivityOnclickBinding((LinearLayout) view,
                    inner_cbLoginFirst, inner_etLoginFirstPhone, inner_ivLoginFirstBack, inner_ivLoginFirstTitle,
                    inner_llLoginFirstAreaCode, inner_tvLoginFirstAccount, inner_tvLoginFirstLogin,
                    inner_tvLoginFirstPrivacyAgreement, inner_tvLoginFirstUserAgreement);
            return obj;
        }
        // id still holds the value set just before the failed lookup, which is what ties the
        // message to the absent view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
