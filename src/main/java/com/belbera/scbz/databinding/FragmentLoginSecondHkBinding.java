/*
 * Wraps the views of the fragment_login_second_hk layout in one object. inflate creates the tree
 * from that layout and passes it to bind. bind resolves ten required descendants under the same
 * ResourceIds names that FragmentLoginSecondBinding uses, then passes them with the root cast to
 * LinearLayout to the private constructor. bind checks IDs and widget classes only, not which
 * layout produced the tree, so it accepts any tree whose root is a LinearLayout and which contains
 * those ten IDs with matching classes. Any missing ID stops binding with a NullPointerException
 * carrying its resource name, so no instance ever holds a null field.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the private constructor, which only bind calls, and
 * only after every view was found.
 */
public final class FragmentLoginSecondHkBinding implements ViewBinding {

    /**
     * Private and returned through getRoot as a LinearLayout, a narrower type than the View that
     * ViewBinding.getRoot declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etLoginSecondCode;

    @NonNull
    public final ImageView ivLoginSecondBack;

    /**
     * tvCode1 to tvCode6 are independent TextViews under separate IDs, and bind requires each of
     * them the same way it requires the others.
     */
    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvCode5;

    @NonNull
    public final TextView tvCode6;

    @NonNull
    public final TextView tvLoginSecondPhone;

    @NonNull
    public final TextView tvLoginSecondReSend;

    @NonNull
    public static FragmentLoginSecondHkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root's layout_*
        // attributes, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginSecondHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent only drives the root's layout params, and
        // attaching is done by the explicit addView. attachToParent true together with a null
        // parent makes addView run on null and throw NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_login_second_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Attaching happens before binding, so a failed lookup throws while the root is already a
        // child of parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, not a fresh lookup.
        return rootView;
    }

    private FragmentLoginSecondHkBinding(@NonNull LinearLayout rootView,
                                         @NonNull EditText etLoginSecondCode,
                                         @NonNull ImageView ivLoginSecondBack,
                                         @NonNull TextView tvCode1,
                                         @NonNull TextView tvCode2,
                                         @NonNull TextView tvCode3,
                                         @NonNull TextView tvCode4,
                                         @NonNull TextView tvCode5,
                                         @NonNull TextView tvCode6,
                                         @NonNull TextView tvLoginSecondPhone,
                                         @NonNull TextView tvLoginSecondReSend) {
        this.rootView = rootView;
        this.etLoginSecondCode = etLoginSecondCode;
        this.ivLoginSecondBack = ivLoginSecondBack;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvLoginSecondPhone = tvLoginSecondPhone;
        this.tvLoginSecondReSend = tvLoginSecondReSend;
    }

    @NonNull
    public static FragmentLoginSecondHkBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup and never after it, so when a lookup returns
        // null the fall-through to the throw still sees that ID. For example, a tree lacking
        // tv_login_second_phone passes the first eight checks, leaves id at
        // ResourceIds.tv_login_second_phone, and tv_login_second_re_send is never looked up.
        int id;
        id = ResourceIds.et_login_second_code;
        // findChildViewById walks the root's children and their subtrees but never matches the
        // root itself, and returns the first hit in child order. The cast fails with
        // ClassCastException if that view is not an EditText.
        EditText etLoginSecondCode = (EditText)ViewBindings.findChildViewById(rootView, id);
        if (etLoginSecondCode != null) {
            id = ResourceIds.iv_login_second_back;
            ImageView ivLoginSecondBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivLoginSecondBack != null) {
                id = ResourceIds.tv_code1;
                TextView tvCode1 = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvCode1 != null) {
                    id = ResourceIds.tv_code2;
                    TextView tvCode2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvCode2 != null) {
                        id = ResourceIds.tv_code3;
                        TextView tvCode3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvCode3 != null) {
                            id = ResourceIds.tv_code4;
                            TextView tvCode4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvCode4 != null) {
                                id = ResourceIds.tv_code5;
                                TextView tvCode5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvCode5 != null) {
                                    id = ResourceIds.tv_code6;
                                    TextView tvCode6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvCode6 != null) {
                                        id = ResourceIds.tv_login_second_phone;
                                        TextView tvLoginSecondPhone = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvLoginSecondPhone != null) {
                                            id = ResourceIds.tv_login_second_re_send;
                                            TextView tvLoginSecondReSend = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (tvLoginSecondReSend != null) {
                                                // The innermost branch runs only when all ten views
                                                // are non-null. The root's LinearLayout cast comes
                                                // last, so a root of another class fails with
                                                // ClassCastException after the children were already
                                                // found.
                                                return new FragmentLoginSecondHkBinding((LinearLayout) rootView,
                                                        etLoginSecondCode, ivLoginSecondBack, tvCode1, tvCode2,
                                                        tvCode3, tvCode4, tvCode5, tvCode6, tvLoginSecondPhone,
                                                        tvLoginSecondReSend);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the ID to its package:type/entry form for the message. An ID
        // these resources do not define makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
