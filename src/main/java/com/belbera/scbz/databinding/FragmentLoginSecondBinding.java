/*
 * Wraps the views of the fragment_login_second layout in one object. inflate builds the view tree
 * and passes it to bind. bind looks up ten required descendants by resource ID and hands them,
 * with the root cast to LinearLayout, to the private constructor. bind returns only after every
 * lookup has found a view, so each public field of a returned instance refers to a view that was
 * found. A caller either inflates a new tree here or calls bind on a tree inflated elsewhere. In
 * both cases a missing view ends binding with a NullPointerException that names its resource.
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
 * Instances never change: every field is final and is set once by the private constructor, so a
 * binding stays tied to the one tree it was built from.
 */
public final class FragmentLoginSecondBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
     * View declared by the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etLoginSecondCode;

    @NonNull
    public final ImageView ivLoginSecondBack;

    /**
     * tvCode1 through tvCode6 are six separate TextViews, each looked up under its own ID, and
     * bind treats each one as required.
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
    public static FragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build layout params for the root's
        // layout_* attributes, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies the root's
        // layout params and the tree is added by hand next. If attachToParent is true with a null
        // parent, addView is called on null and throws NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_login_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attach, so if a lookup fails the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received and cast.
        return rootView;
    }

    private FragmentLoginSecondBinding(@NonNull LinearLayout rootView,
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
    public static FragmentLoginSecondBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just attempted. When a lookup returns null, control
        // falls out of every nested if to the throw, so the message names that ID. For example, if
        // tv_code3 is absent, id equals ResourceIds.tv_code3 at the throw and tvCode4 onward are
        // never looked up.
        int id;
        id = ResourceIds.et_login_second_code;
        // findChildViewById searches the root's children and their subtrees, never the root
        // itself, and returns the first match in child order. The cast throws ClassCastException
        // if the view carrying this ID is not an EditText.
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
                                                // Reached only when all ten lookups succeeded. The
                                                // root is cast last, so a root that is not a
                                                // LinearLayout fails with ClassCastException, not
                                                // with the missing-view message.
                                                return new FragmentLoginSecondBinding((LinearLayout) rootView, etLoginSecondCode,
                                                        ivLoginSecondBack, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5,
                                                        tvCode6, tvLoginSecondPhone, tvLoginSecondReSend);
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
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
