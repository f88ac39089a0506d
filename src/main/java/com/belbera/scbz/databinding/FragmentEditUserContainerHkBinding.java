/*
 * Wraps the views of the fragment_edit_user_container_hk layout in typed final fields, using the
 * same six IDs and field types as FragmentEditUserContainerBinding but inflating its own layout.
 * Either inflate creates the tree and forwards the root to bind, or bind is called on an existing
 * root. bind resolves the IDs one by one and returns a binding only when all exist; otherwise it
 * throws with the first missing name. getRoot returns that root.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FragmentEditUserContainerHkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flEditContainer;

    @NonNull
    public final LinearLayout lnBack;

    @NonNull
    public final LinearLayout lnMainTab;

    @NonNull
    public final LinearLayout lnTitlePrint;

    @NonNull
    public final TextView txMainTab;

    @NonNull
    public final TextView txTitlePrint;

    @NonNull
    public static FragmentEditUserContainerHkBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditUserContainerHkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params because attachToRoot is false;
        // attaching happens through addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_edit_user_container_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because addView comes first, a bind failure leaves the root already inside parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances exist only after bind has confirmed every view; argument order must
     * match the call in bind, where the two TextViews or three LinearLayouts could be swapped
     * without a compile error.
     */
    private FragmentEditUserContainerHkBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flEditContainer, @NonNull LinearLayout lnBack,
            @NonNull LinearLayout lnMainTab, @NonNull LinearLayout lnTitlePrint,
            @NonNull TextView txMainTab, @NonNull TextView txTitlePrint) {
        this.rootView = rootView;
        this.flEditContainer = flEditContainer;
        this.lnBack = lnBack;
        this.lnMainTab = lnMainTab;
        this.lnTitlePrint = lnTitlePrint;
        this.txMainTab = txMainTab;
        this.txTitlePrint = txTitlePrint;
    }

    @NonNull
    public static FragmentEditUserContainerHkBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere inside skips the final return and lands on the throw below; id keeps
        // the value last assigned, so e.g. a missing tx_main_tab after four found views yields a
        // message naming tx_main_tab.
        missingId: {
            id = ResourceIds.fl_edit_container;
            FrameLayout flEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (flEditContainer == null) {
                break missingId;
            }

                id = ResourceIds.ln_back;
                LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
                if (lnBack == null) {
                    break missingId;
                }

                id = ResourceIds.ln_main_tab;
                LinearLayout lnMainTab = ViewBindings.findChildViewById(rootView, id);
                if (lnMainTab == null) {
                    break missingId;
                }

                id = ResourceIds.ln_title_print;
                LinearLayout lnTitlePrint = ViewBindings.findChildViewById(rootView, id);
                if (lnTitlePrint == null) {
                    break missingId;
                }

                id = ResourceIds.tx_main_tab;
                TextView txMainTab = ViewBindings.findChildViewById(rootView, id);
                if (txMainTab == null) {
                    break missingId;
                }

                id = ResourceIds.tx_title_print;
                TextView txTitlePrint = ViewBindings.findChildViewById(rootView, id);
                if (txTitlePrint == null) {
                    break missingId;
                }

                // The root cast here fails with ClassCastException if the layout's outermost
                // element is not a LinearLayout.
                return new FragmentEditUserContainerHkBinding((LinearLayout) rootView,
                flEditContainer, lnBack, lnMainTab, lnTitlePrint, txMainTab, txTitlePrint);
        }
        // getResourceName converts the numeric id to its package-qualified name; the failure
        // surfaces as NullPointerException, never as a partially filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
