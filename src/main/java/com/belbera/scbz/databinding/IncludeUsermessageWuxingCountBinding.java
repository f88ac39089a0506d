/*
 * Binds the include_usermessage_wuxing_count layout's view tree to an object with 17 public
 * fields: one ImageView, five PercentViews and eleven TextViews. Both inflate overloads build the
 * tree with LayoutInflater and pass its root to bind. bind finds each child by resource id in a
 * fixed order and either builds the binding or throws on the first one that is absent. The
 * constructor is private, so every instance comes from a bind call that found all 17 children and
 * a ConstraintLayout root, and no field is null. The fields are final references into the inflated
 * tree, and the object holds no other state.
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

public final class IncludeUsermessageWuxingCountBinding implements ViewBinding {
    /**
     * This is the object that was passed to bind, stored as a ConstraintLayout after bind's cast.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field refers to a view found by bind inside the tree under rootView, so updates
     * made through these fields show in that tree.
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
     * Private, so bind is the only factory, and the parameter order must match bind's call. The
     * PercentView and TextView parameters sit in runs of the same type, so swapping two within a
     * run would still compile but point a field at the wrong view.
     */
    private IncludeUsermessageWuxingCountBinding(ConstraintLayout rootView, ImageView ivWuxingCountIcon,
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
     * Returns the stored root with a ConstraintLayout type, narrowing the View declared by the
     * ViewBinding interface.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes cannot become LayoutParams, and the view
     * is left detached for the caller to add.
     */
    public static IncludeUsermessageWuxingCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeUsermessageWuxingCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. parent, when given,
        // only decides which LayoutParams the root gets.
        View root = inflater.inflate(LayoutIds.include_usermessage_wuxing_count, parent, false);
        // parent must be non-null whenever attachToParent is true. Otherwise addView throws
        // NullPointerException and bind is never reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If rootView is not a ViewGroup, findChildViewById finds nothing, so the first lookup fails
     * and the exception names iv_wuxing_count_icon.
     */
    public static IncludeUsermessageWuxingCountBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = ResourceIds.iv_wuxing_count_icon;
            // The generic result is cast to ImageView on assignment. A view with this id but of
            // another type throws ClassCastException rather than taking the break.
            ImageView ivWuxingCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWuxingCountIcon == null) {
                break missingId;
            }

            id = ResourceIds.pv_basic_pai_pan_fragment_huo_num;
            // The same rule applies to each PercentView lookup: the found view must be a
            // PercentView or a subclass of it, or the assignment throws ClassCastException.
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

            // Order decides which id gets reported. If both
            // tv_basic_pai_pan_fragment_huo_percent_num and tv_tu_num_label are absent, this
            // lookup runs first and the break fires here, so the message names it and the later id
            // is never checked.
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

            // Reached only once all 17 lookups succeed. The ConstraintLayout cast runs last, so a
            // root of another type throws ClassCastException only after every child has been
            // found.
            return new IncludeUsermessageWuxingCountBinding((ConstraintLayout) rootView, ivWuxingCountIcon,
                    pvBasicPaiPanFragmentHuoNum, pvBasicPaiPanFragmentJinNum, pvBasicPaiPanFragmentMuNum,
                    pvBasicPaiPanFragmentShuiNum, pvBasicPaiPanFragmentTuNum, tvBasicPaiPanFragmentHuoPercentNum,
                    tvBasicPaiPanFragmentJinPercentNum, tvBasicPaiPanFragmentMuPercentNum,
                    tvBasicPaiPanFragmentShuiPercentNum, tvBasicPaiPanFragmentTuPercentNum, tvHuoNumLabel,
                    tvJinNumLabel, tvMuNumLabel, tvShuiNumLabel, tvTuNumLabel, tvWuxingCountTitle);
        }
        // The break lands here with id set to the failed lookup. getResourceName resolves it to
        // its package:type/entry form for the message.
        String resName = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
