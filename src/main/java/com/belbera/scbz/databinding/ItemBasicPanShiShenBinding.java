/*
 * Gives typed access to the views of the ITEM_BASIC_PAN_SHI_SHEN layout: four ImageViews and nine
 * TextViews arranged in Day, Month, Time and Year groups, plus one Type text. inflate creates the
 * tree from the layout, optionally attaches it to a parent, and delegates to bind. bind resolves
 * each child by ID in a fixed order and builds the binding only when all thirteen are found;
 * otherwise it throws, naming the first ID that was missing. The instance holds only final
 * references and does not change after it is built.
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

public final class ItemBasicPanShiShenBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot with the narrower LinearLayout type. It
     * comes from a cast in bind, so a layout whose root is another class throws ClassCastException
     * there.
     */
    private final LinearLayout rootView;

    /**
     * One of four ImageViews, one per Day, Month, Time and Year suffix. Each is assigned from a
     * generic lookup in bind, so the layout's view under that ID must really be an ImageView or
     * the assignment throws ClassCastException.
     */
    public final ImageView ivItemBasicPaiPanDayWuXing;

    public final ImageView ivItemBasicPaiPanMonthWuXing;

    public final ImageView ivItemBasicPaiPanTimeWuXing;

    public final ImageView ivItemBasicPaiPanYearWuXing;

    /**
     * Nine TextViews follow: a GanZhi and a YinYang for each of the four suffixes, plus Type. The
     * constructor takes them in the same alphabetical order. Because many parameters share a type,
     * a swapped argument in bind would still compile and silently point a field at the wrong view.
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

    public static ItemBasicPanShiShenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container and the view is left detached.
        return inflate(inflater, null, false);
    }

    public static ItemBasicPanShiShenBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, and attachment is done below with addView.
        // The parent therefore only supplies layout params. With attachToRoot true, a null root
        // throws NullPointerException.
        View view = inflater.inflate(LayoutIds.ITEM_BASIC_PAN_SHI_SHEN, root, false);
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
     * Private, so instances come only from bind, which calls it only after every lookup has
     * returned a non-null view.
     */
    private ItemBasicPanShiShenBinding(LinearLayout rootView,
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

    public static ItemBasicPanShiShenBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, then breaks out of this labeled block on null.
        // This leaves id naming the failed view for the message built after the block. The checks
        // stop at the first miss: if DAY_WU_XING is absent, no later lookup runs.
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

            // TYPE is checked between the TIME and YEAR pairs, following the field order. Moving a
            // lookup only changes which ID is reported when several are missing; it does not
            // change the result when all are present.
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

            // Reached only when all thirteen lookups succeeded. The cast assumes the view passed
            // to bind is a LinearLayout; any other class throws ClassCastException here rather
            // than the missing-view exception.
            return new ItemBasicPanShiShenBinding((LinearLayout) rootView, ivItemBasicPaiPanDayWuXing,
                    ivItemBasicPaiPanMonthWuXing, ivItemBasicPaiPanTimeWuXing, ivItemBasicPaiPanYearWuXing,
                    tvItemBasicPaiPanDayGanZhi, tvItemBasicPaiPanDayYinYang, tvItemBasicPaiPanMonthGanZhi,
                    tvItemBasicPaiPanMonthYinYang, tvItemBasicPaiPanTimeGanZhi, tvItemBasicPaiPanTimeYinYang,
                    tvItemBasicPaiPanType, tvItemBasicPaiPanYearGanZhi, tvItemBasicPaiPanYearYinYang);
        }
        // Converts the stored numeric ID into its resource name so the NullPointerException
        // message tells which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
