/*
 * Gives typed access to the views of the ITEM_BASIC_PAI_PAN_OTHER_HK layout. inflate builds the
 * view tree from that layout, adds it to a parent if asked, and passes it to bind. bind looks up
 * eight required children by ID and hands them, with the root, to the private constructor. A
 * binding is built only if every lookup succeeds; the first missing ID aborts with an exception
 * that names it. Every field is final and set once, so an instance is a fixed set of references.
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

public final class ItemBasicPaiPanOtherHkBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a layout with any other root class fails with ClassCastException before
     * this field is set.
     */
    private final LinearLayout rootView;

    /**
     * Found by searching the root's children, so this is a separate LinearLayout nested inside
     * rootView, not the root itself.
     */
    public final LinearLayout llItemBasicPaiPanOtherRoot;

    public final TextView tvItemBasicPaiPanOtherKey1;

    public final TextView tvItemBasicPaiPanOtherKey2;

    /**
     * Declared as plain View, so any view class the layout uses under this ID is accepted. The
     * TextView fields differ: bind throws ClassCastException on assignment if the view found there
     * is not a TextView.
     */
    public final View tvItemBasicPaiPanOtherLine1;

    public final View tvItemBasicPaiPanOtherLine2;

    public final View tvItemBasicPaiPanOtherLine3;

    public final TextView tvItemBasicPaiPanOtherValue1;

    public final TextView tvItemBasicPaiPanOtherValue2;

    public static ItemBasicPaiPanOtherHkBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the layout root's layout_ attributes have no container to resolve
        // against and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemBasicPaiPanOtherHkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always passes false and attaches by hand below, so the parent is used only to build
        // layout params. With attachToRoot true, root must be non-null or addView throws
        // NullPointerException.
        View view = inflater.inflate(LayoutIds.ITEM_BASIC_PAI_PAN_OTHER_HK, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemBasicPaiPanOtherHkBinding(LinearLayout rootView,
                                          LinearLayout llItemBasicPaiPanOtherRoot, TextView tvItemBasicPaiPanOtherKey1,
                                          TextView tvItemBasicPaiPanOtherKey2, View tvItemBasicPaiPanOtherLine1,
                                          View tvItemBasicPaiPanOtherLine2, View tvItemBasicPaiPanOtherLine3,
                                          TextView tvItemBasicPaiPanOtherValue1, TextView tvItemBasicPaiPanOtherValue2) {
        this.rootView = rootView;
        this.llItemBasicPaiPanOtherRoot = llItemBasicPaiPanOtherRoot;
        this.tvItemBasicPaiPanOtherKey1 = tvItemBasicPaiPanOtherKey1;
        this.tvItemBasicPaiPanOtherKey2 = tvItemBasicPaiPanOtherKey2;
        this.tvItemBasicPaiPanOtherLine1 = tvItemBasicPaiPanOtherLine1;
        this.tvItemBasicPaiPanOtherLine2 = tvItemBasicPaiPanOtherLine2;
        this.tvItemBasicPaiPanOtherLine3 = tvItemBasicPaiPanOtherLine3;
        this.tvItemBasicPaiPanOtherValue1 = tvItemBasicPaiPanOtherValue1;
        this.tvItemBasicPaiPanOtherValue2 = tvItemBasicPaiPanOtherValue2;
    }

    public static ItemBasicPaiPanOtherHkBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID that
        // failed, so the code after the block can name it. Lookups run in the order written and
        // stop at the first miss: if KEY1 and VALUE2 are both absent, only KEY1 is reported.
        missingId: {
            id = ResourceIds.LL_ITEM_BASIC_PAI_PAN_OTHER_ROOT;
            LinearLayout llItemBasicPaiPanOtherRoot = ViewBindings.findChildViewById(rootView, id);
            if (llItemBasicPaiPanOtherRoot == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_KEY1;
            TextView tvItemBasicPaiPanOtherKey1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherKey1 == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_KEY2;
            TextView tvItemBasicPaiPanOtherKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherKey2 == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_LINE1;
            View tvItemBasicPaiPanOtherLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherLine1 == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_LINE2;
            View tvItemBasicPaiPanOtherLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherLine2 == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_LINE3;
            View tvItemBasicPaiPanOtherLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherLine3 == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_VALUE1;
            TextView tvItemBasicPaiPanOtherValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherValue1 == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_OTHER_VALUE2;
            TextView tvItemBasicPaiPanOtherValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanOtherValue2 == null) {
                break missingId;
            }

            return new ItemBasicPaiPanOtherHkBinding((LinearLayout) rootView, llItemBasicPaiPanOtherRoot,
                    tvItemBasicPaiPanOtherKey1, tvItemBasicPaiPanOtherKey2, tvItemBasicPaiPanOtherLine1,
                    tvItemBasicPaiPanOtherLine2, tvItemBasicPaiPanOtherLine3, tvItemBasicPaiPanOtherValue1,
                    tvItemBasicPaiPanOtherValue2);
        }
        // Turns the numeric ID into its resource name for the message. Callers of bind see
        // NullPointerException for any missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
