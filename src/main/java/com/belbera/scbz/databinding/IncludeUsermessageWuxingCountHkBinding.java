/*
 * Binds the include_usermessage_wuxing_count_hk layout's views to 17 public final fields under a
 * ConstraintLayout root: one ImageView, five PercentViews and eleven TextViews. Its fields,
 * constructor, ids and lookup order match IncludeUsermessageWuxingCountBinding exactly. The only
 * difference is the layout resource given to the inflater, so both layouts must declare the same
 * 17 ids with the same view types. Both inflate overloads end in bind, which is the only caller of
 * the private constructor and throws on the first id it cannot find. Each instance therefore holds
 * non-null references into one inflated tree and no other state.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbera.scbz.widget.PercentView;

import app.res.ResourceIds;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeUsermessageWuxingCountHkBinding implements ViewBinding {
    /**
     * Held privately and handed out through getRoot; it is the view bind was given, after the
     * ConstraintLayout cast.
     */
    private final ConstraintLayout rootView;
    /**
     * None of these fields is ever null, because bind refuses to construct the object unless every
     * lookup returned a view.
     */
    public final ImageView ivWuxingCountIcon;
    public final PercentView pvBasicPaiPanFragmentHuoNum;
    public final PercentView pvBasicPaiPanFragmentJinNum;
    public final PercentView pvBasicPaiPanFragmentMuNum;
    public final PercentView pvBasicPaiPanFragmentShuiNum;
    public final PercentView pvBasicPaiPanFragmentTuNum;
    public final TextView tvBasicPaiPanFragmentHuoPercentNum;
    public final TextView tvBasicPaiPanFragmentJinPercentNum;
    public final TextView tvBasicPaiPanFragmentMuPercentNum;
    public final TextView tvBasicPaiPanFragmentShuiPercentNum;
    public final TextView tvBasicPaiPanFragmentTuPercentNum;
    public final TextView tvHuoNumLabel;
    public final TextView tvJinNumLabel;
    public final TextView tvMuNumLabel;
    public final TextView tvShuiNumLabel;
    public final TextView tvTuNumLabel;
    public final TextView tvWuxingCountTitle;

    /**
     * Only bind calls this, and arguments are stored in parameter order. Many neighbouring
     * parameters share a type, so the order of bind's call is the only thing tying each found view
     * to its field.
     */
    private IncludeUsermessageWuxingCountHkBinding(ConstraintLayout rootView, ImageView ivWuxingCountIcon,
                                                   PercentView pvBasicPaiPanFragmentHuoNum,
                                                   PercentView pvBasicPaiPanFragmentJinNum,
                                                   PercentView pvBasicPaiPanFragmentMuNum,
                                                   PercentView pvBasicPaiPanFragmentShuiNum,
                                                   PercentView pvBasicPaiPanFragmentTuNum,
                                                   TextView tvBasicPaiPanFragmentHuoPercentNum,
                                                   TextView tvBasicPaiPanFragmentJinPercentNum,
                                                   TextView tvBasicPaiPanFragmentMuPercentNum,
                                                   TextView tvBasicPaiPanFragmentShuiPercentNum,
                                                   TextView tvBasicPaiPanFragmentTuPercentNum,
                                                   TextView tvHuoNumLabel, TextView tvJinNumLabel,
                                                   TextView tvMuNumLabel, TextView tvShuiNumLabel,
                                                   TextView tvTuNumLabel, TextView tvWuxingCountTitle) {
        this.rootView = rootView;
        this.ivWuxingCountIcon = ivWuxingCountIcon;
        this.pvBasicPaiPanFragmentHuoNum = pvBasicPaiPanFragmentHuoNum;
        this.pvBasicPaiPanFragmentJinNum = pvBasicPaiPanFragmentJinNum;
        this.pvBasicPaiPanFragmentMuNum = pvBasicPaiPanFragmentMuNum;
        this.pvBasicPaiPanFragmentShuiNum = pvBasicPaiPanFragmentShuiNum;
        this.pvBasicPaiPanFragmentTuNum = pvBasicPaiPanFragmentTuNum;
        this.tvBasicPaiPanFragmentHuoPercentNum = tvBasicPaiPanFragmentHuoPercentNum;
        this.tvBasicPaiPanFragmentJinPercentNum = tvBasicPaiPanFragmentJinPercentNum;
        this.tvBasicPaiPanFragmentMuPercentNum = tvBasicPaiPanFragmentMuPercentNum;
        this.tvBasicPaiPanFragmentShuiPercentNum = tvBasicPaiPanFragmentShuiPercentNum;
        this.tvBasicPaiPanFragmentTuPercentNum = tvBasicPaiPanFragmentTuPercentNum;
        this.tvHuoNumLabel = tvHuoNumLabel;
        this.tvJinNumLabel = tvJinNumLabel;
        this.tvMuNumLabel = tvMuNumLabel;
        this.tvShuiNumLabel = tvShuiNumLabel;
        this.tvTuNumLabel = tvTuNumLabel;
        this.tvWuxingCountTitle = tvWuxingCountTitle;
    }

    /**
     * The covariant ConstraintLayout return lets callers use the root as a ConstraintLayout
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflate. Without a parent, the root's layout_ attributes produce no
     * LayoutParams, and the caller must attach getRoot() itself.
     */
    public static IncludeUsermessageWuxingCountHkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeUsermessageWuxingCountHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which is
        // what bind must receive. parent only shapes the LayoutParams.
        View root = inflater.inflate(LayoutIds.include_usermessage_wuxing_count_hk, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws NullPointerException
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated from any layout that declares all 17 ids with matching view types
     * under a ConstraintLayout root, since bind checks only ids, types and the root class.
     */
    public static IncludeUsermessageWuxingCountHkBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null. The icon is checked first, so
            // a root with no matching children reports iv_wuxing_count_icon.
            id = ResourceIds.iv_wuxing_count_icon;
            ImageView ivWuxingCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWuxingCountIcon == null) {
                break missingId;
            }

            id = ResourceIds.pv_basic_pai_pan_fragment_huo_num;
            // The typed assignment casts the result, so a view with this id that is not a
            // PercentView throws ClassCastException before the null check.
            PercentView pvBasicPaiPanFragmentHuoNum = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentHuoNum == null) {
                break missingId;
            }

            id = ResourceIds.pv_basic_pai_pan_fragment_jin_num;
            PercentView pvBasicPaiPanFragmentJinNum = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentJinNum == null) {
                break missingId;
            }

            id = ResourceIds.pv_basic_pai_pan_fragment_mu_num;
            PercentView pvBasicPaiPanFragmentMuNum = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentMuNum == null) {
                break missingId;
            }

            id = ResourceIds.pv_basic_pai_pan_fragment_shui_num;
            PercentView pvBasicPaiPanFragmentShuiNum = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentShuiNum == null) {
                break missingId;
            }

            id = ResourceIds.pv_basic_pai_pan_fragment_tu_num;
            PercentView pvBasicPaiPanFragmentTuNum = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentTuNum == null) {
                break missingId;
            }

            id = ResourceIds.tv_basic_pai_pan_fragment_huo_percent_num;
            TextView tvBasicPaiPanFragmentHuoPercentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicPaiPanFragmentHuoPercentNum == null) {
                break missingId;
            }

            id = ResourceIds.tv_basic_pai_pan_fragment_jin_percent_num;
            TextView tvBasicPaiPanFragmentJinPercentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicPaiPanFragmentJinPercentNum == null) {
                break missingId;
            }

            id = ResourceIds.tv_basic_pai_pan_fragment_mu_percent_num;
            TextView tvBasicPaiPanFragmentMuPercentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicPaiPanFragmentMuPercentNum == null) {
                break missingId;
            }

            id = ResourceIds.tv_basic_pai_pan_fragment_shui_percent_num;
            TextView tvBasicPaiPanFragmentShuiPercentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicPaiPanFragmentShuiPercentNum == null) {
                break missingId;
            }

            id = ResourceIds.tv_basic_pai_pan_fragment_tu_percent_num;
            TextView tvBasicPaiPanFragmentTuPercentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicPaiPanFragmentTuPercentNum == null) {
                break missingId;
            }

            // Example of the order rule: if only tv_huo_num_label and tv_wuxing_count_title are
            // absent, the break fires here and the message names tv_huo_num_label; the title
            // lookup never runs.
            id = ResourceIds.tv_huo_num_label;
            TextView tvHuoNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHuoNumLabel == null) {
                break missingId;
            }

            id = ResourceIds.tv_jin_num_label;
            TextView tvJinNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJinNumLabel == null) {
                break missingId;
            }

            id = ResourceIds.tv_mu_num_label;
            TextView tvMuNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMuNumLabel == null) {
                break missingId;
            }

            id = ResourceIds.tv_shui_num_label;
            TextView tvShuiNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShuiNumLabel == null) {
                break missingId;
            }

            id = ResourceIds.tv_tu_num_label;
            TextView tvTuNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTuNumLabel == null) {
                break missingId;
            }

            id = ResourceIds.tv_wuxing_count_title;
            TextView tvWuxingCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWuxingCountTitle == null) {
                break missingId;
            }

            // Runs only after all 17 views were found. The root cast comes last, so a root that is
            // not a ConstraintLayout fails with ClassCastException rather than the missing-view
            // message.
            return new IncludeUsermessageWuxingCountHkBinding((ConstraintLayout) rootView, ivWuxingCountIcon,
                    pvBasicPaiPanFragmentHuoNum, pvBasicPaiPanFragmentJinNum, pvBasicPaiPanFragmentMuNum,
                    pvBasicPaiPanFragmentShuiNum, pvBasicPaiPanFragmentTuNum, tvBasicPaiPanFragmentHuoPercentNum,
                    tvBasicPaiPanFragmentJinPercentNum, tvBasicPaiPanFragmentMuPercentNum,
                    tvBasicPaiPanFragmentShuiPercentNum, tvBasicPaiPanFragmentTuPercentNum, tvHuoNumLabel,
                    tvJinNumLabel, tvMuNumLabel, tvShuiNumLabel, tvTuNumLabel, tvWuxingCountTitle);
        }
        // Only the breaks lead here. id still holds the failed lookup, and getResourceName gives
        // its full name for the message.
        String resName = rootView.getResources().getResourceName(id);
        // The exception stops construction, so no binding with a null field ever leaves bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
