/*
 * Gives typed access to the views of the ITEM_BASIC_PAN_SHI_SHEN_HK layout. It uses the same
 * ResourceIds constants, field set and lookup order as ItemBasicPanShiShenBinding and differs only
 * in the layout it inflates. inflate builds the tree, attaches it if asked, and calls bind. bind
 * finds thirteen required children under the root and passes them to the private constructor, or
 * throws naming the first missing ID. Since both layouts share IDs, either class's bind succeeds
 * on any view tree that contains all thirteen IDs with matching view classes under a LinearLayout
 * root.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ItemBasicPanShiShenHkBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. Set from a cast in bind, so only a
     * LinearLayout root is accepted.
     */
    private final LinearLayout rootView;

    /**
     * First of four ImageViews for the Day, Month, Time and Year suffixes. The generic lookup in
     * bind inserts a cast at assignment, so a view of another class under this ID throws
     * ClassCastException.
     */
    public final ImageView ivItemBasicPaiPanDayWuXing;

    public final ImageView ivItemBasicPaiPanMonthWuXing;

    public final ImageView ivItemBasicPaiPanTimeWuXing;

    public final ImageView ivItemBasicPaiPanYearWuXing;

    /**
     * Nine TextViews: GanZhi and YinYang for each suffix, plus Type. They are listed
     * alphabetically, and the constructor and bind use the same order. A reordering that swaps two
     * same-typed arguments would still compile.
     */
    public final TextView tvItemBasicPaiPanDayGanZhi;

    public final TextView tvItemBasicPaiPanDayYinYang;

    public final TextView tvItemBasicPaiPanMonthGanZhi;

    public final TextView tvItemBasicPaiPanMonthYinYang;

    public final TextView tvItemBasicPaiPanTimeGanZhi;

    public final TextView tvItemBasicPaiPanTimeYinYang;

    public final TextView tvItemBasicPaiPanType;

    public final TextView tvItemBasicPaiPanYearGanZhi;

    public final TextView tvItemBasicPaiPanYearYinYang;

    public static ItemBasicPanShiShenHkBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent: layout_ attributes on the layout's root are not resolved
        // against a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemBasicPanShiShenHkBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Attachment is never delegated to the inflater; the parent only supplies layout params,
        // and addView below attaches when asked. attachToRoot true with a null root throws
        // NullPointerException at addView.
        View view = inflater.inflate(LayoutIds.ITEM_BASIC_PAN_SHI_SHEN_HK, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, after every view has been
     * found.
     */
    private ItemBasicPanShiShenHkBinding(LinearLayout rootView,
                                         ImageView ivItemBasicPaiPanDayWuXing,
                                         ImageView ivItemBasicPaiPanMonthWuXing,
                                         ImageView ivItemBasicPaiPanTimeWuXing,
                                         ImageView ivItemBasicPaiPanYearWuXing,
                                         TextView tvItemBasicPaiPanDayGanZhi,
                                         TextView tvItemBasicPaiPanDayYinYang,
                                         TextView tvItemBasicPaiPanMonthGanZhi,
                                         TextView tvItemBasicPaiPanMonthYinYang,
                                         TextView tvItemBasicPaiPanTimeGanZhi,
                                         TextView tvItemBasicPaiPanTimeYinYang,
                                         TextView tvItemBasicPaiPanType,
                                         TextView tvItemBasicPaiPanYearGanZhi,
                                         TextView tvItemBasicPaiPanYearYinYang) {
        this.rootView = rootView;
        this.ivItemBasicPaiPanDayWuXing = ivItemBasicPaiPanDayWuXing;
        this.ivItemBasicPaiPanMonthWuXing = ivItemBasicPaiPanMonthWuXing;
        this.ivItemBasicPaiPanTimeWuXing = ivItemBasicPaiPanTimeWuXing;
        this.ivItemBasicPaiPanYearWuXing = ivItemBasicPaiPanYearWuXing;
        this.tvItemBasicPaiPanDayGanZhi = tvItemBasicPaiPanDayGanZhi;
        this.tvItemBasicPaiPanDayYinYang = tvItemBasicPaiPanDayYinYang;
        this.tvItemBasicPaiPanMonthGanZhi = tvItemBasicPaiPanMonthGanZhi;
        this.tvItemBasicPaiPanMonthYinYang = tvItemBasicPaiPanMonthYinYang;
        this.tvItemBasicPaiPanTimeGanZhi = tvItemBasicPaiPanTimeGanZhi;
        this.tvItemBasicPaiPanTimeYinYang = tvItemBasicPaiPanTimeYinYang;
        this.tvItemBasicPaiPanType = tvItemBasicPaiPanType;
        this.tvItemBasicPaiPanYearGanZhi = tvItemBasicPaiPanYearGanZhi;
        this.tvItemBasicPaiPanYearYinYang = tvItemBasicPaiPanYearYinYang;
    }

    public static ItemBasicPanShiShenHkBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call with id still
        // holding the failing ID. Lookups run in the written order and stop at the first null. For
        // example, if both MONTH_WU_XING and TYPE are missing, the message names MONTH_WU_XING
        // only.
        missingId: {
            id = ResourceIds.IV_ITEM_BASIC_PAI_PAN_DAY_WU_XING;
            ImageView ivItemBasicPaiPanDayWuXing = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBasicPaiPanDayWuXing == null) {
                break missingId;
            }

            id = ResourceIds.IV_ITEM_BASIC_PAI_PAN_MONTH_WU_XING;
            ImageView ivItemBasicPaiPanMonthWuXing = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBasicPaiPanMonthWuXing == null) {
                break missingId;
            }

            id = ResourceIds.IV_ITEM_BASIC_PAI_PAN_TIME_WU_XING;
            ImageView ivItemBasicPaiPanTimeWuXing = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBasicPaiPanTimeWuXing == null) {
                break missingId;
            }

            id = ResourceIds.IV_ITEM_BASIC_PAI_PAN_YEAR_WU_XING;
            ImageView ivItemBasicPaiPanYearWuXing = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBasicPaiPanYearWuXing == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_DAY_GAN_ZHI;
            TextView tvItemBasicPaiPanDayGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanDayGanZhi == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_DAY_YIN_YANG;
            TextView tvItemBasicPaiPanDayYinYang = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanDayYinYang == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_MONTH_GAN_ZHI;
            TextView tvItemBasicPaiPanMonthGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanMonthGanZhi == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_MONTH_YIN_YANG;
            TextView tvItemBasicPaiPanMonthYinYang = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanMonthYinYang == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_TIME_GAN_ZHI;
            TextView tvItemBasicPaiPanTimeGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanTimeGanZhi == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_TIME_YIN_YANG;
            TextView tvItemBasicPaiPanTimeYinYang = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanTimeYinYang == null) {
                break missingId;
            }

            // The lookup order must be kept in step with the constructor's parameter order only in
            // the final call. The order of the checks themselves affects just which missing ID is
            // reported first.
            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_TYPE;
            TextView tvItemBasicPaiPanType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanType == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_YEAR_GAN_ZHI;
            TextView tvItemBasicPaiPanYearGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanYearGanZhi == null) {
                break missingId;
            }

            id = ResourceIds.TV_ITEM_BASIC_PAI_PAN_YEAR_YIN_YANG;
            TextView tvItemBasicPaiPanYearYinYang = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBasicPaiPanYearYinYang == null) {
                break missingId;
            }

            // Only reached when all thirteen views were found. The cast of the view passed to bind
            // throws ClassCastException if it is not a LinearLayout.
            return new ItemBasicPanShiShenHkBinding((LinearLayout) rootView, ivItemBasicPaiPanDayWuXing,
                    ivItemBasicPaiPanMonthWuXing, ivItemBasicPaiPanTimeWuXing, ivItemBasicPaiPanYearWuXing,
                    tvItemBasicPaiPanDayGanZhi, tvItemBasicPaiPanDayYinYang, tvItemBasicPaiPanMonthGanZhi,
                    tvItemBasicPaiPanMonthYinYang, tvItemBasicPaiPanTimeGanZhi, tvItemBasicPaiPanTimeYinYang,
                    tvItemBasicPaiPanType, tvItemBasicPaiPanYearGanZhi, tvItemBasicPaiPanYearYinYang);
        }
        // Resolves the recorded ID to its resource name so the NullPointerException message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
