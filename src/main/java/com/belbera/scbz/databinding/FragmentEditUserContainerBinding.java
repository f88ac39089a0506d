/*
 * Gives typed access to the six required views of one layout whose root is a LinearLayout. inflate
 * builds the view tree and passes its root to bind, or a caller that already holds a root calls
 * bind directly. bind resolves each ID in turn and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing ID. The instance is immutable, and
 * getRoot hands back the root the fields were found under.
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

public final class FragmentEditUserContainerBinding implements ViewBinding {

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
    public static FragmentEditUserContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is left detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditUserContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params while attaching
        // stays with the addView below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_edit_user_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing ID throws with the root already added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind, after each view was checked non-null; the root is cast to
     * LinearLayout by the caller, so a root of another class fails before this runs.
     */
    private FragmentEditUserContainerBinding(@NonNull LinearLayout rootView,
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
    public static FragmentEditUserContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and falls through to the throw after the block, with id
        // still holding the ID that failed; e.g. if ln_back is absent, the message names ln_back
        // even though fl_edit_container was found first.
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

                // The cast throws ClassCastException if the root is not a LinearLayout, and only
                // after all six lookups have passed.
                return new FragmentEditUserContainerBinding((LinearLayout) rootView, flEditContainer,
                lnBack, lnMainTab, lnTitlePrint, txMainTab, txTitlePrint);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name for the
        // message; the failure is raised as NullPointerException instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
