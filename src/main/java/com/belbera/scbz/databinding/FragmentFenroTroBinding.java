/*
 * Holds typed references to the views of one inflated layout that shows two parallel user slots,
 * each with an image, a container, a list and twelve text views, plus a nested title binding and
 * two standalone text views. inflate creates the view tree and hands its root to bind; bind can
 * also be called on a root inflated elsewhere. bind resolves thirty-three IDs in a fixed order and
 * builds the immutable binding only after every one is found; otherwise it throws, naming the
 * first missing ID. Callers then read the public fields and getRoot without any further lookups.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FragmentFenroTroBinding implements ViewBinding {

    /**
     * Top of the bound tree; bind casts the view it receives to LinearLayout, so the layout's
     * outermost element must be a LinearLayout or bind fails with a ClassCastException after all
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every User1 field has a User2 twin; the two are resolved from separate IDs, so the layout
     * must define both sets in full for bind to succeed.
     */
    @NonNull
    public final ImageView ivFenroTroFragmentUser1;

    @NonNull
    public final ImageView ivFenroTroFragmentUser2;

    /**
     * Resolved from ll_fragment_he_pan_qian1, whose spelling differs from the field's, so renaming
     * either the ID or the field means editing the mapping in bind by hand.
     */
    @NonNull
    public final LinearLayout llFenroTroFragmentUser1;

    @NonNull
    public final LinearLayout llFenroTroFragmentUser2;

    /**
     * List view for the first slot; the binding sets no adapter or layout manager on it and only
     * hands it out.
     */
    @NonNull
    public final RecyclerView rvFenroTroFragmentUser1DaYun;

    @NonNull
    public final RecyclerView rvFenroTroFragmentUser2DaYun;

    /**
     * Unlike the other fields, this is a nested binding rather than a view, built from the child
     * whose ID is title, so the title's own children are reached through it.
     */
    @NonNull
    public final LayoutTitleTabBinding title;

    /**
     * The record and start text views sit outside both user slots and are looked up between the
     * title and the first slot's text views.
     */
    @NonNull
    public final TextView tvFenroTroFragmentRecord;

    @NonNull
    public final TextView tvFenroTroFragmentStart;

    @NonNull
    public final TextView tvFenroTroFragmentUser1Clear;

    /**
     * For each slot, eight of the twelve TextViews come in Gan/Zhi pairs for year, month, day and
     * time; the other four are Clear, Lunar, Name and ShuXiang.
     */
    @NonNull
    public final TextView tvFenroTroFragmentUser1DayGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser1DayZhi;

    @NonNull
    public final TextView tvFenroTroFragmentUser1Lunar;

    @NonNull
    public final TextView tvFenroTroFragmentUser1MonthGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser1MonthZhi;

    @NonNull
    public final TextView tvFenroTroFragmentUser1Name;

    @NonNull
    public final TextView tvFenroTroFragmentUser1ShuXiang;

    @NonNull
    public final TextView tvFenroTroFragmentUser1TimeGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser1TimeZhi;

    @NonNull
    public final TextView tvFenroTroFragmentUser1YearGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser1YearZhi;

    /**
     * Second-slot text views mirror the first slot's twelve one for one, in the same alphabetical
     * order, both here and in bind.
     */
    @NonNull
    public final TextView tvFenroTroFragmentUser2Clear;

    @NonNull
    public final TextView tvFenroTroFragmentUser2DayGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser2DayZhi;

    @NonNull
    public final TextView tvFenroTroFragmentUser2Lunar;

    @NonNull
    public final TextView tvFenroTroFragmentUser2MonthGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser2MonthZhi;

    @NonNull
    public final TextView tvFenroTroFragmentUser2Name;

    @NonNull
    public final TextView tvFenroTroFragmentUser2ShuXiang;

    @NonNull
    public final TextView tvFenroTroFragmentUser2TimeGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser2TimeZhi;

    @NonNull
    public final TextView tvFenroTroFragmentUser2YearGan;

    @NonNull
    public final TextView tvFenroTroFragmentUser2YearZhi;

    @NonNull
    public static FragmentFenroTroBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFenroTroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is fragment_he_pan; the IDs resolved in bind use that naming, while
        // the fields use the FenroTro naming. Parent is passed with attachToRoot false so it only
        // supplies layout params, and a non-null parent is required whenever attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_he_pan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws with the root already added to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout given to bind, not a fresh inflation.
        return rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which checks each argument for
     * null first; the argument order here must match the call at the end of bind exactly, since
     * many parameters share the type TextView and a swap would still compile.
     */
    private FragmentFenroTroBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFenroTroFragmentUser1, @NonNull ImageView ivFenroTroFragmentUser2,
            @NonNull LinearLayout llFenroTroFragmentUser1, @NonNull LinearLayout llFenroTroFragmentUser2,
            @NonNull RecyclerView rvFenroTroFragmentUser1DaYun,
            @NonNull RecyclerView rvFenroTroFragmentUser2DaYun, @NonNull LayoutTitleTabBinding title,
            @NonNull TextView tvFenroTroFragmentRecord, @NonNull TextView tvFenroTroFragmentStart,
            @NonNull TextView tvFenroTroFragmentUser1Clear,
            @NonNull TextView tvFenroTroFragmentUser1DayGan,
            @NonNull TextView tvFenroTroFragmentUser1DayZhi,
            @NonNull TextView tvFenroTroFragmentUser1Lunar,
            @NonNull TextView tvFenroTroFragmentUser1MonthGan,
            @NonNull TextView tvFenroTroFragmentUser1MonthZhi,
            @NonNull TextView tvFenroTroFragmentUser1Name,
            @NonNull TextView tvFenroTroFragmentUser1ShuXiang,
            @NonNull TextView tvFenroTroFragmentUser1TimeGan,
            @NonNull TextView tvFenroTroFragmentUser1TimeZhi,
            @NonNull TextView tvFenroTroFragmentUser1YearGan,
            @NonNull TextView tvFenroTroFragmentUser1YearZhi,
            @NonNull TextView tvFenroTroFragmentUser2Clear,
            @NonNull TextView tvFenroTroFragmentUser2DayGan,
            @NonNull TextView tvFenroTroFragmentUser2DayZhi,
            @NonNull TextView tvFenroTroFragmentUser2Lunar,
            @NonNull TextView tvFenroTroFragmentUser2MonthGan,
            @NonNull TextView tvFenroTroFragmentUser2MonthZhi,
            @NonNull TextView tvFenroTroFragmentUser2Name,
            @NonNull TextView tvFenroTroFragmentUser2ShuXiang,
            @NonNull TextView tvFenroTroFragmentUser2TimeGan,
            @NonNull TextView tvFenroTroFragmentUser2TimeZhi,
            @NonNull TextView tvFenroTroFragmentUser2YearGan,
            @NonNull TextView tvFenroTroFragmentUser2YearZhi) {
        this.rootView = rootView;
        this.ivFenroTroFragmentUser1 = ivFenroTroFragmentUser1;
        this.ivFenroTroFragmentUser2 = ivFenroTroFragmentUser2;
        this.llFenroTroFragmentUser1 = llFenroTroFragmentUser1;
        this.llFenroTroFragmentUser2 = llFenroTroFragmentUser2;
        this.rvFenroTroFragmentUser1DaYun = rvFenroTroFragmentUser1DaYun;
        this.rvFenroTroFragmentUser2DaYun = rvFenroTroFragmentUser2DaYun;
        this.title = title;
        this.tvFenroTroFragmentRecord = tvFenroTroFragmentRecord;
        this.tvFenroTroFragmentStart = tvFenroTroFragmentStart;
        this.tvFenroTroFragmentUser1Clear = tvFenroTroFragmentUser1Clear;
        this.tvFenroTroFragmentUser1DayGan = tvFenroTroFragmentUser1DayGan;
        this.tvFenroTroFragmentUser1DayZhi = tvFenroTroFragmentUser1DayZhi;
        this.tvFenroTroFragmentUser1Lunar = tvFenroTroFragmentUser1Lunar;
        this.tvFenroTroFragmentUser1MonthGan = tvFenroTroFragmentUser1MonthGan;
        this.tvFenroTroFragmentUser1MonthZhi = tvFenroTroFragmentUser1MonthZhi;
        this.tvFenroTroFragmentUser1Name = tvFenroTroFragmentUser1Name;
        this.tvFenroTroFragmentUser1ShuXiang = tvFenroTroFragmentUser1ShuXiang;
        this.tvFenroTroFragmentUser1TimeGan = tvFenroTroFragmentUser1TimeGan;
        this.tvFenroTroFragmentUser1TimeZhi = tvFenroTroFragmentUser1TimeZhi;
        this.tvFenroTroFragmentUser1YearGan = tvFenroTroFragmentUser1YearGan;
        this.tvFenroTroFragmentUser1YearZhi = tvFenroTroFragmentUser1YearZhi;
        this.tvFenroTroFragmentUser2Clear = tvFenroTroFragmentUser2Clear;
        this.tvFenroTroFragmentUser2DayGan = tvFenroTroFragmentUser2DayGan;
        this.tvFenroTroFragmentUser2DayZhi = tvFenroTroFragmentUser2DayZhi;
        this.tvFenroTroFragmentUser2Lunar = tvFenroTroFragmentUser2Lunar;
        this.tvFenroTroFragmentUser2MonthGan = tvFenroTroFragmentUser2MonthGan;
        this.tvFenroTroFragmentUser2MonthZhi = tvFenroTroFragmentUser2MonthZhi;
        this.tvFenroTroFragmentUser2Name = tvFenroTroFragmentUser2Name;
        this.tvFenroTroFragmentUser2ShuXiang = tvFenroTroFragmentUser2ShuXiang;
        this.tvFenroTroFragmentUser2TimeGan = tvFenroTroFragmentUser2TimeGan;
        this.tvFenroTroFragmentUser2TimeZhi = tvFenroTroFragmentUser2TimeZhi;
        this.tvFenroTroFragmentUser2YearGan = tvFenroTroFragmentUser2YearGan;
        this.tvFenroTroFragmentUser2YearZhi = tvFenroTroFragmentUser2YearZhi;
    }

    @NonNull
    public static FragmentFenroTroBinding bind(@NonNull View rootView) {
        // Holds the ID currently being resolved; it is declared outside the labeled block so its
        // last value is still readable after a break.
        int id;
        // Each break leaves this block and falls to the exception below; only the return at the
        // end of the block exits normally.
        missingId: {
            // Lookups proceed in the constructor's field order and stop at the first null, so at
            // most one missing ID is reported per call; e.g. if the layout lacked both the user2
            // image and the record text, only iv_fragment_he_pan_user2 is named, because it is
            // checked first.
            id = ResourceIds.iv_fragment_he_pan_user1;
            // ViewBindings.findChildViewById searches the root's children rather than the root
            // itself, so the root's own ID is never matched.
            ImageView ivFenroTroFragmentUser1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFenroTroFragmentUser1 == null) {
                break missingId;
            }

                id = ResourceIds.iv_fragment_he_pan_user2;
                ImageView ivFenroTroFragmentUser2 = ViewBindings.findChildViewById(rootView, id);
                if (ivFenroTroFragmentUser2 == null) {
                    break missingId;
                }

                // The ll IDs end in qian1 and qian2, yet feed the User1 and User2 container fields
                // respectively.
                id = ResourceIds.ll_fragment_he_pan_qian1;
                LinearLayout llFenroTroFragmentUser1 = ViewBindings.findChildViewById(rootView, id);
                if (llFenroTroFragmentUser1 == null) {
                    break missingId;
                }

                id = ResourceIds.ll_fragment_he_pan_qian2;
                LinearLayout llFenroTroFragmentUser2 = ViewBindings.findChildViewById(rootView, id);
                if (llFenroTroFragmentUser2 == null) {
                    break missingId;
                }

                // The generic return type is inferred from the assignment, so a view of another
                // class under this ID fails here with a ClassCastException rather than yielding
                // null.
                id = ResourceIds.rv_fragment_he_pan_user1_da_yun;
                RecyclerView rvFenroTroFragmentUser1DaYun = ViewBindings.findChildViewById(rootView,
                        id);
                if (rvFenroTroFragmentUser1DaYun == null) {
                    break missingId;
                }

                id = ResourceIds.rv_fragment_he_pan_user2_da_yun;
                RecyclerView rvFenroTroFragmentUser2DaYun = ViewBindings.findChildViewById(rootView,
                        id);
                if (rvFenroTroFragmentUser2DaYun == null) {
                    break missingId;
                }

                // The title child is fetched as a plain View because it is handed to
                // LayoutTitleTabBinding.bind, not stored directly.
                id = ResourceIds.title;
                View title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }
                // The nested binding is built immediately, so any exception it throws surfaces
                // before the record, start and per-slot lookups run.
                LayoutTitleTabBinding binding_title = LayoutTitleTabBinding.bind(title);

                // Record and start are required like every other view; a layout without them
                // cannot be bound by this class.
                id = ResourceIds.tv_fragment_he_pan_record;
                TextView tvFenroTroFragmentRecord = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentRecord == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_start;
                TextView tvFenroTroFragmentStart = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentStart == null) {
                    break missingId;
                }

                // The first slot's twelve text views follow, Clear first and YearZhi last; each
                // failed check reports its own ID.
                id = ResourceIds.tv_fragment_he_pan_user1_clear;
                TextView tvFenroTroFragmentUser1Clear = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1Clear == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_day_gan;
                TextView tvFenroTroFragmentUser1DayGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1DayGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_day_zhi;
                TextView tvFenroTroFragmentUser1DayZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1DayZhi == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_lunar;
                TextView tvFenroTroFragmentUser1Lunar = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1Lunar == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_month_gan;
                TextView tvFenroTroFragmentUser1MonthGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1MonthGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_month_zhi;
                TextView tvFenroTroFragmentUser1MonthZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1MonthZhi == null) {
                    break missingId;
                }

                // Name sits between the month pair and ShuXiang in this sequence, following the
                // alphabetical field order.
                id = ResourceIds.tv_fragment_he_pan_user1_name;
                TextView tvFenroTroFragmentUser1Name = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1Name == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_shu_xiang;
                TextView tvFenroTroFragmentUser1ShuXiang = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1ShuXiang == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_time_gan;
                TextView tvFenroTroFragmentUser1TimeGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1TimeGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_time_zhi;
                TextView tvFenroTroFragmentUser1TimeZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1TimeZhi == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_year_gan;
                TextView tvFenroTroFragmentUser1YearGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1YearGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user1_year_zhi;
                TextView tvFenroTroFragmentUser1YearZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser1YearZhi == null) {
                    break missingId;
                }

                // From here the second slot repeats the same twelve lookups with user2 IDs; a
                // slot-one ID reused here would bind the same view twice without any error.
                id = ResourceIds.tv_fragment_he_pan_user2_clear;
                TextView tvFenroTroFragmentUser2Clear = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2Clear == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_day_gan;
                TextView tvFenroTroFragmentUser2DayGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2DayGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_day_zhi;
                TextView tvFenroTroFragmentUser2DayZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2DayZhi == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_lunar;
                TextView tvFenroTroFragmentUser2Lunar = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2Lunar == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_month_gan;
                TextView tvFenroTroFragmentUser2MonthGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2MonthGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_month_zhi;
                TextView tvFenroTroFragmentUser2MonthZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2MonthZhi == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_name;
                TextView tvFenroTroFragmentUser2Name = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2Name == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_shu_xiang;
                TextView tvFenroTroFragmentUser2ShuXiang = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2ShuXiang == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_time_gan;
                TextView tvFenroTroFragmentUser2TimeGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2TimeGan == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_time_zhi;
                TextView tvFenroTroFragmentUser2TimeZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2TimeZhi == null) {
                    break missingId;
                }

                id = ResourceIds.tv_fragment_he_pan_user2_year_gan;
                TextView tvFenroTroFragmentUser2YearGan = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2YearGan == null) {
                    break missingId;
                }

                // This is the last check; once it passes, every local is non-null and the
                // constructor can run.
                id = ResourceIds.tv_fragment_he_pan_user2_year_zhi;
                TextView tvFenroTroFragmentUser2YearZhi = ViewBindings.findChildViewById(rootView, id);
                if (tvFenroTroFragmentUser2YearZhi == null) {
                    break missingId;
                }

                // binding_title, not the raw title view, is passed in the title slot; the root
                // cast here is the only step that depends on the root's class.
                return new FragmentFenroTroBinding((LinearLayout) rootView, ivFenroTroFragmentUser1,
                ivFenroTroFragmentUser2, llFenroTroFragmentUser1, llFenroTroFragmentUser2,
                rvFenroTroFragmentUser1DaYun, rvFenroTroFragmentUser2DaYun, binding_title,
                tvFenroTroFragmentRecord, tvFenroTroFragmentStart, tvFenroTroFragmentUser1Clear,
                tvFenroTroFragmentUser1DayGan, tvFenroTroFragmentUser1DayZhi, tvFenroTroFragmentUser1Lunar,
                tvFenroTroFragmentUser1MonthGan, tvFenroTroFragmentUser1MonthZhi,
                tvFenroTroFragmentUser1Name, tvFenroTroFragmentUser1ShuXiang,
                tvFenroTroFragmentUser1TimeGan, tvFenroTroFragmentUser1TimeZhi,
                tvFenroTroFragmentUser1YearGan, tvFenroTroFragmentUser1YearZhi,
                tvFenroTroFragmentUser2Clear, tvFenroTroFragmentUser2DayGan,
                tvFenroTroFragmentUser2DayZhi, tvFenroTroFragmentUser2Lunar,
                tvFenroTroFragmentUser2MonthGan, tvFenroTroFragmentUser2MonthZhi,
                tvFenroTroFragmentUser2Name, tvFenroTroFragmentUser2ShuXiang,
                tvFenroTroFragmentUser2TimeGan, tvFenroTroFragmentUser2TimeZhi,
                tvFenroTroFragmentUser2YearGan, tvFenroTroFragmentUser2YearZhi);
        }
        // Reached only through a break, with id naming the first view not found; getResourceName
        // turns it into the package-qualified name for the message, and the failure is raised as
        // NullPointerException instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
