/*
 * Gives typed access to three views of the ITEM_DYNAMIC_EVNOVEX layout: a title container and two
 * texts. inflate builds the tree, attaches it when asked, and calls bind. bind resolves each view
 * by ID and passes them to the private constructor. If any view is absent, it throws
 * NullPointerException naming the first ID it could not find. Every reference is final and set
 * once.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Typed references for ITEM_DYNAMIC_EVNOVEX. lnEvnovexTitle is found among the descendants of the
 * root, so it is a nested LinearLayout, not the one getRoot returns.
 */
public final class ItemDynamicEvnovexBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout lnEvnovexTitle;

    public final TextView txEvnovexContent;

    public final TextView txEvnovexTitle;

    public static ItemDynamicEvnovexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDynamicEvnovexBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // The inflater is told not to attach, so the parent only provides layout params. Attaching
        // happens through addView, which throws NullPointerException if attachToRoot is true and
        // root is null.
        View view = inflater.inflate(LayoutIds.ITEM_DYNAMIC_EVNOVEX, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemDynamicEvnovexBinding(LinearLayout rootView,
                                      LinearLayout lnEvnovexTitle,
                                      TextView txEvnovexContent,
                                      TextView txEvnovexTitle) {
        this.rootView = rootView;
        this.lnEvnovexTitle = lnEvnovexTitle;
        this.txEvnovexContent = txEvnovexContent;
        this.txEvnovexTitle = txEvnovexTitle;
    }

    public static ItemDynamicEvnovexBinding bind(View rootView) {
        int id;
        missingId: {
            // Checked first, so when the title container and a text are both missing, the message
            // names LN_EVNOVEX_TITLE. Each failed check leaves its ID in id when it breaks out of
            // the block.
            id = ResourceIds.LN_EVNOVEX_TITLE;
            LinearLayout lnEvnovexTitle = ViewBindings.findChildViewById(rootView, id);
            if (lnEvnovexTitle == null) {
                break missingId;
            }

            id = ResourceIds.TX_EVNOVEX_CONTENT;
            TextView txEvnovexContent = ViewBindings.findChildViewById(rootView, id);
            if (txEvnovexContent == null) {
                break missingId;
            }

            id = ResourceIds.TX_EVNOVEX_TITLE;
            TextView txEvnovexTitle = ViewBindings.findChildViewById(rootView, id);
            if (txEvnovexTitle == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded. The cast throws ClassCastException if
            // the view passed to bind is not a LinearLayout.
            return new ItemDynamicEvnovexBinding((LinearLayout) rootView, lnEvnovexTitle, txEvnovexContent,
                    txEvnovexTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
