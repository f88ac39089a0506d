/*
 * Binds the views of the fragment_usermessage_light_hk layout to typed final fields, so callers
 * can reach each child without looking it up themselves. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or from bind directly when the layout is
 * already inflated. bind looks up each required child by resource id in a fixed order and casts it
 * to its declared type. It also wraps the two stub views in their own binding classes. Only when
 * every lookup succeeds does it call the private constructor, which stores the references as
 * given; the first missing id ends in a NullPointerException naming that id.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references into one inflated view tree and keeps no other state, so each inflation
 * needs its own binding. Every field is final and set once in the private constructor, and only
 * bind calls that constructor, so bind is the one place instances are built.
 */
public final class FragmentUsermessageLightHkBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind takes it from its argument, so it is whatever view
     * was passed in, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView: bind casts the root once for this field and again for rootView,
     * so both fields point at one view and a change made through either shows in the other.
     */
    @NonNull
    public final FrameLayout flLayout;

    /**
     * Found under the root by icon_title_name; it is the first lookup in bind, so a layout lacking
     * it fails before any other id is checked.
     */
    @NonNull
    public final TextView iconTitleName;

    @NonNull
    public final ImageView ivGroupDown;

    @NonNull
    public final LinearLayout llCompatContainer;

    /**
     * Held as plain View with no cast in bind, so any view class under ln_edit is accepted;
     * lnGroup, lnHide and lnTitleAi are handled the same way.
     */
    @NonNull
    public final View lnEdit;

    @NonNull
    public final View lnGroup;

    @NonNull
    public final View lnHide;

    @NonNull
    public final View lnTitleAi;

    /**
     * Cast to ConstraintLayout in bind; a view of another class under ln_title_bar makes the cast
     * throw ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout lnTitleBar;

    @NonNull
    public final LinearLayout loadingOverlay;

    /**
     * The binding only hands out this reference and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvUserInfo;

    /**
     * A nested binding rather than a single view: bind finds the view under stub_wuxing_count and
     * passes it to StubWuxingCountHkBinding.bind, so the children inside are reached through that
     * object's own fields.
     */
    @NonNull
    public final StubWuxingCountHkBinding stubWuxingCount;

    /**
     * Built the same way as stubWuxingCount, from the view found under stub_wuxing_energy.
     */
    @NonNull
    public final StubWuxingEnergyHkBinding stubWuxingEnergy;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvPaiPanFragmentLunar;

    @NonNull
    public final TextView tvPaiPanFragmentShengXiao;

    @NonNull
    public final TextView tvPaiPanFragmentSolar;

    @NonNull
    public final TextView txChoushen;

    @NonNull
    public final TextView txChoushenContent;

    /**
     * Held as ImageView despite the tx prefix; bind casts the view under tx_edit to ImageView, and
     * txHide is handled the same way.
     */
    @NonNull
    public final ImageView txEdit;

    @NonNull
    public final ImageView txHide;

    @NonNull
    public final TextView txJishen;

    @NonNull
    public final TextView txJishenContent;

    @NonNull
    public final TextView txTitleAi;

    /**
     * First of five title views bound in number order to tx_wuxing_title1 through
     * tx_wuxing_title5; the txWuxingjieshao fields follow the same numbering.
     */
    @NonNull
    public final TextView txWuxingTitle1;

    @NonNull
    public final TextView txWuxingTitle2;

    @NonNull
    public final TextView txWuxingTitle3;

    @NonNull
    public final TextView txWuxingTitle4;

    @NonNull
    public final TextView txWuxingTitle5;

    @NonNull
    public final TextView txWuxingjieshao1;

    @NonNull
    public final TextView txWuxingjieshao2;

    @NonNull
    public final TextView txWuxingjieshao3;

    @NonNull
    public final TextView txWuxingjieshao4;

    @NonNull
    public final TextView txWuxingjieshao5;

    @NonNull
    public final TextView txXianshen;

    @NonNull
    public final TextView txXianshenContent;

    @NonNull
    public final TextView txXishen;

    @NonNull
    public final TextView txXishenContent;

    @NonNull
    public final TextView txYongshen;

    /**
     * The last child bind looks up, so a layout lacking tx_yongshen_content fails only after all
     * 38 earlier lookups have succeeded.
     */
    @NonNull
    public final TextView txYongshenContent;

    /**
     * Stores each reference in the order bind passes it. Many parameters share the TextView type,
     * so swapping two arguments here or at the call in bind still compiles and silently binds a
     * field to the wrong view. Arguments are not null-checked; this relies on bind having tested
     * each lookup before the call.
     */
    private FragmentUsermessageLightHkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayout,
            @NonNull TextView iconTitleName, @NonNull ImageView ivGroupDown, @NonNull LinearLayout llCompatContainer,
            @NonNull View lnEdit, @NonNull View lnGroup, @NonNull View lnHide, @NonNull View lnTitleAi,
            @NonNull ConstraintLayout lnTitleBar, @NonNull LinearLayout loadingOverlay,
            @NonNull RecyclerView rvUserInfo, @NonNull StubWuxingCountHkBinding stubWuxingCount,
            @NonNull StubWuxingEnergyHkBinding stubWuxingEnergy, @NonNull TextView tvGroup,
            @NonNull TextView tvPaiPanFragmentLunar, @NonNull TextView tvPaiPanFragmentShengXiao,
            @NonNull TextView tvPaiPanFragmentSolar, @NonNull TextView txChoushen,
            @NonNull TextView txChoushenContent, @NonNull ImageView txEdit, @NonNull ImageView txHide,
            @NonNull TextView txJishen, @NonNull TextView txJishenContent, @NonNull TextView txTitleAi,
            @NonNull TextView txWuxingTitle1, @NonNull TextView txWuxingTitle2, @NonNull TextView txWuxingTitle3,
            @NonNull TextView txWuxingTitle4, @NonNull TextView txWuxingTitle5, @NonNull TextView txWuxingjieshao1,
            @NonNull TextView txWuxingjieshao2, @NonNull TextView txWuxingjieshao3, @NonNull TextView txWuxingjieshao4,
            @NonNull TextView txWuxingjieshao5, @NonNull TextView txXianshen, @NonNull TextView txXianshenContent,
            @NonNull TextView txXishen, @NonNull TextView txXishenContent, @NonNull TextView txYongshen,
            @NonNull TextView txYongshenContent) {
        // Plain assignments with no checks; because every field is final, the references never
        // change after this point.
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.iconTitleName = iconTitleName;
        this.ivGroupDown = ivGroupDown;
        this.llCompatContainer = llCompatContainer;
        this.lnEdit = lnEdit;
        this.lnGroup = lnGroup;
        this.lnHide = lnHide;
        this.lnTitleAi = lnTitleAi;
        this.lnTitleBar = lnTitleBar;
        this.loadingOverlay = loadingOverlay;
        this.rvUserInfo = rvUserInfo;
        // The nested bindings are stored like plain views; they were already built from their own
        // roots before this constructor ran.
        this.stubWuxingCount = stubWuxingCount;
        this.stubWuxingEnergy = stubWuxingEnergy;
        this.tvGroup = tvGroup;
        this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
        this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
        this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
        this.txChoushen = txChoushen;
        this.txChoushenContent = txChoushenContent;
        this.txEdit = txEdit;
        this.txHide = txHide;
        this.txJishen = txJishen;
        this.txJishenContent = txJishenContent;
        this.txTitleAi = txTitleAi;
        this.txWuxingTitle1 = txWuxingTitle1;
        this.txWuxingTitle2 = txWuxingTitle2;
        this.txWuxingTitle3 = txWuxingTitle3;
        this.txWuxingTitle4 = txWuxingTitle4;
        this.txWuxingTitle5 = txWuxingTitle5;
        this.txWuxingjieshao1 = txWuxingjieshao1;
        this.txWuxingjieshao2 = txWuxingjieshao2;
        this.txWuxingjieshao3 = txWuxingjieshao3;
        this.txWuxingjieshao4 = txWuxingjieshao4;
        this.txWuxingjieshao5 = txWuxingjieshao5;
        this.txXianshen = txXianshen;
        this.txXianshenContent = txXianshenContent;
        this.txXishen = txXishen;
        this.txXishenContent = txXishenContent;
        this.txYongshen = txYongshen;
        this.txYongshenContent = txYongshenContent;
    }

    /**
     * Fulfils the ViewBinding contract with the narrower FrameLayout return type, so callers get
     * the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so LayoutInflater creates no LayoutParams for the root from
     * its layout_ attributes; the caller must add getRoot to a view tree or hand it on itself.
     */
    @NonNull
    public static FragmentUsermessageLightHkBinding inflate(@NonNull LayoutInflater inflater) {
        // Because parent is null and attachToParent false here, the addView branch in the
        // three-argument overload is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly; when false, parent may be null and only shapes the root's layout params.
     */
    @NonNull
    public static FragmentUsermessageLightHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns
        // parent rather than the layout root, and bind would then cast the parent to FrameLayout
        // and search its children instead. Passing parent still turns the root's layout_
        // attributes into LayoutParams of that parent's type.
        View root = inflater.inflate(LayoutIds.fragment_usermessage_light_hk, parent, false);
        if (attachToParent) {
            // Adding the root after inflation gives the same tree as attaching during inflation,
            // while keeping root as the value handed to bind.
            parent.addView(root);
        }
        // If a required child is missing, bind throws here; when attachToParent is true, the root
        // has already been added to parent by then.
        return bind(root);
    }

    /**
     * Walks the root's children one id at a time. Each successful lookup nests the next, so
     * control reaches the constructor only if all 39 lookups return a view. The lookups run in
     * alphabetical order of their id names, so when several views are missing, the one reported is
     * the alphabetically first. For example, a layout lacking both ln_hide and ln_title_bar
     * reports ln_hide.
     */
    @NonNull
    public static FragmentUsermessageLightHkBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than the missing-view exception.
        FrameLayout flLayout = (FrameLayout) rootView;
        // id always holds the most recent id looked up. It is overwritten before each lookup, so
        // when a check fails and control drops out of the nesting, the throw at the end names
        // exactly the id that was missing.
        int id = ResourceIds.icon_title_name;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when no view carries the id.
        View childAt = ViewBindings.findChildViewById(rootView, id);
        // The cast comes before the null check: a null result casts without error, while a view of
        // another class under this id throws ClassCastException here.
        TextView iconTitleName = (TextView) childAt;
        if (iconTitleName != null) {
            id = ResourceIds.iv_group_down;
            childAt = ViewBindings.findChildViewById(rootView, id);
            ImageView ivGroupDown = (ImageView) childAt;
            // Worked case: if icon_title_name is found but iv_group_down is not, this check fails
            // and every enclosing block ends. id still holds iv_group_down, so the exception names
            // that id.
            if (ivGroupDown != null) {
                id = ResourceIds.ll_compat_container;
                childAt = ViewBindings.findChildViewById(rootView, id);
                LinearLayout llCompatContainer = (LinearLayout) childAt;
                if (llCompatContainer != null) {
                    id = ResourceIds.ln_edit;
                    childAt = ViewBindings.findChildViewById(rootView, id);
                    // The ln_ views get no cast, so only their presence is checked.
                    View lnEdit = childAt;
                    if (lnEdit != null) {
                        id = ResourceIds.ln_group;
                        childAt = ViewBindings.findChildViewById(rootView, id);
                        View lnGroup = childAt;
                        if (lnGroup != null) {
                            id = ResourceIds.ln_hide;
                            childAt = ViewBindings.findChildViewById(rootView, id);
                            View lnHide = childAt;
                            if (lnHide != null) {
                                id = ResourceIds.ln_title_ai;
                                childAt = ViewBindings.findChildViewById(rootView, id);
                                View lnTitleAi = childAt;
                                if (lnTitleAi != null) {
                                    id = ResourceIds.ln_title_bar;
                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                    ConstraintLayout lnTitleBar = (ConstraintLayout) childAt;
                                    if (lnTitleBar != null) {
                                        id = ResourceIds.loading_overlay;
                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                        LinearLayout loadingOverlay = (LinearLayout) childAt;
                                        if (loadingOverlay != null) {
                                            id = ResourceIds.rv_user_info;
                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                            RecyclerView rvUserInfo = (RecyclerView) childAt;
                                            if (rvUserInfo != null) {
                                                id = ResourceIds.stub_wuxing_count;
                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                View stubWuxingCountHkViewInclude = childAt;
                                                if (stubWuxingCountHkViewInclude != null) {
                                                    // The view found here is handed whole to
                                                    // StubWuxingCountHkBinding.bind before the remaining
                                                    // lookups run, so anything that call throws surfaces
                                                    // ahead of later missing-view checks in this method.
                                                    StubWuxingCountHkBinding stubWuxingCount = StubWuxingCountHkBinding.bind(stubWuxingCountHkViewInclude);
                                                    id = ResourceIds.stub_wuxing_energy;
                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                    View stubWuxingEnergyHkViewInclude = childAt;
                                                    if (stubWuxingEnergyHkViewInclude != null) {
                                                        // The same pattern for the second nested binding,
                                                        // built from the view under stub_wuxing_energy.
                                                        StubWuxingEnergyHkBinding stubWuxingEnergy = StubWuxingEnergyHkBinding.bind(stubWuxingEnergyHkViewInclude);
                                                        id = ResourceIds.tv_group;
                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                        TextView tvGroup = (TextView) childAt;
                                                        if (tvGroup != null) {
                                                            id = ResourceIds.tv_pai_pan_fragment_lunar;
                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                            TextView tvPaiPanFragmentLunar = (TextView) childAt;
                                                            if (tvPaiPanFragmentLunar != null) {
                                                                id = ResourceIds.tv_pai_pan_fragment_sheng_xiao;
                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                TextView tvPaiPanFragmentShengXiao = (TextView) childAt;
                                                                if (tvPaiPanFragmentShengXiao != null) {
                                                                    id = ResourceIds.tv_pai_pan_fragment_solar;
                                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                                    TextView tvPaiPanFragmentSolar = (TextView) childAt;
                                                                    if (tvPaiPanFragmentSolar != null) {
                                                                        id = ResourceIds.tx_choushen;
                                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                                        TextView txChoushen = (TextView) childAt;
                                                                        if (txChoushen != null) {
                                                                            id = ResourceIds.tx_choushen_content;
                                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                                            TextView txChoushenContent = (TextView) childAt;
                                                                            if (txChoushenContent != null) {
                                                                                id = ResourceIds.tx_edit;
                                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                // The view under tx_edit must be an ImageView or a
                                                                                // subclass of it, or the cast throws; tx_hide below
                                                                                // follows the same rule.
                                                                                ImageView txEdit = (ImageView) childAt;
                                                                                if (txEdit != null) {
                                                                                    id = ResourceIds.tx_hide;
                                                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                    ImageView txHide = (ImageView) childAt;
                                                                                    if (txHide != null) {
                                                                                        id = ResourceIds.tx_jishen;
                                                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                        TextView txJishen = (TextView) childAt;
                                                                                        if (txJishen != null) {
                                                                                            id = ResourceIds.tx_jishen_content;
                                                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                            TextView txJishenContent = (TextView) childAt;
                                                                                            if (txJishenContent != null) {
                                                                                                id = ResourceIds.tx_title_ai;
                                                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                TextView txTitleAi = (TextView) childAt;
                                                                                                if (txTitleAi != null) {
                                                                                                    // Titles 1 to 5 and then descriptions 1 to 5 are
                                                                                                    // looked up in ascending number, so the lowest
                                                                                                    // absent number in each set is the one reported.
                                                                                                    id = ResourceIds.tx_wuxing_title1;
                                                                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                    TextView txWuxingTitle1 = (TextView) childAt;
                                                                                                    if (txWuxingTitle1 != null) {
                                                                                                        id = ResourceIds.tx_wuxing_title2;
                                                                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                        TextView txWuxingTitle2 = (TextView) childAt;
                                                                                                        if (txWuxingTitle2 != null) {
                                                                                                            id = ResourceIds.tx_wuxing_title3;
                                                                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                            TextView txWuxingTitle3 = (TextView) childAt;
                                                                                                            if (txWuxingTitle3 != null) {
                                                                                                                id = ResourceIds.tx_wuxing_title4;
                                                                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                TextView txWuxingTitle4 = (TextView) childAt;
                                                                                                                if (txWuxingTitle4 != null) {
                                                                                                                    id = ResourceIds.tx_wuxing_title5;
                                                                                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    TextView txWuxingTitle5 = (TextView) childAt;
                                                                                                                    if (txWuxingTitle5 != null) {
                                                                                                                        id = ResourceIds.tx_wuxingjieshao1;
                                                                                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        TextView txWuxingjieshao1 = (TextView) childAt;
                                                                                                                        if (txWuxingjieshao1 != null) {
                                                                                                                            id = ResourceIds.tx_wuxingjieshao2;
                                                                                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            TextView txWuxingjieshao2 = (TextView) childAt;
                                                                                                                            if (txWuxingjieshao2 != null) {
                                                                                                                                id = ResourceIds.tx_wuxingjieshao3;
                                                                                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                TextView txWuxingjieshao3 = (TextView) childAt;
                                                                                                                                if (txWuxingjieshao3 != null) {
                                                                                                                                    id = ResourceIds.tx_wuxingjieshao4;
                                                                                                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    TextView txWuxingjieshao4 = (TextView) childAt;
                                                                                                                                    if (txWuxingjieshao4 != null) {
                                                                                                                                        id = ResourceIds.tx_wuxingjieshao5;
                                                                                                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        TextView txWuxingjieshao5 = (TextView) childAt;
                                                                                                                                        if (txWuxingjieshao5 != null) {
                                                                                                                                            id = ResourceIds.tx_xianshen;
                                                                                                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            TextView txXianshen = (TextView) childAt;
                                                                                                                                            if (txXianshen != null) {
                                                                                                                                                id = ResourceIds.tx_xianshen_content;
                                                                                                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                TextView txXianshenContent = (TextView) childAt;
                                                                                                                                                if (txXianshenContent != null) {
                                                                                                                                                    id = ResourceIds.tx_xishen;
                                                                                                                                                    childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    TextView txXishen = (TextView) childAt;
                                                                                                                                                    if (txXishen != null) {
                                                                                                                                                        id = ResourceIds.tx_xishen_content;
                                                                                                                                                        childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        TextView txXishenContent = (TextView) childAt;
                                                                                                                                                        if (txXishenContent != null) {
                                                                                                                                                            id = ResourceIds.tx_yongshen;
                                                                                                                                                            childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            TextView txYongshen = (TextView) childAt;
                                                                                                                                                            if (txYongshen != null) {
                                                                                                                                                                id = ResourceIds.tx_yongshen_content;
                                                                                                                                                                childAt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                TextView txYongshenContent = (TextView) childAt;
                                                                                                                                                                if (txYongshenContent != null) {
                                                                                                                                                                    // Reached only when every local is non-null.
                                                                                                                                                                    // rootView is cast to FrameLayout again here for the
                                                                                                                                                                    // rootView field, and flLayout comes from the
                                                                                                                                                                    // earlier cast, so both fields hold the same object.
                                                                                                                                                                    // The argument order must match the constructor's
                                                                                                                                                                    // parameter order exactly.
                                                                                                                                                                    return new FragmentUsermessageLightHkBinding((FrameLayout) rootView, flLayout,
                                                                                                                                                                            iconTitleName, ivGroupDown, llCompatContainer, lnEdit,
                                                                                                                                                                            lnGroup, lnHide, lnTitleAi, lnTitleBar, loadingOverlay,
                                                                                                                                                                            rvUserInfo, stubWuxingCount, stubWuxingEnergy, tvGroup,
                                                                                                                                                                            tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao,
                                                                                                                                                                            tvPaiPanFragmentSolar, txChoushen, txChoushenContent,
                                                                                                                                                                            txEdit, txHide, txJishen, txJishenContent, txTitleAi,
                                                                                                                                                                            txWuxingTitle1, txWuxingTitle2, txWuxingTitle3,
                                                                                                                                                                            txWuxingTitle4, txWuxingTitle5, txWuxingjieshao1,
                                                                                                                                                                            txWuxingjieshao2, txWuxingjieshao3, txWuxingjieshao4,
                                                                                                                                                                            txWuxingjieshao5, txXianshen, txXianshenContent,
                                                                                                                                                                            txXishen, txXishenContent, txYongshen,
                                                                                                                                                                            txYongshenContent);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, and id then names that lookup. getResourceName
        // turns the integer into a package:type/entry string and throws
        // Resources.NotFoundException if the id has no resource entry.
        String resourceName = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so a missing tx_yongshen_content gives a
        // message ending in id/tx_yongshen_content. No binding of this class is created on this
        // path, since the constructor never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
