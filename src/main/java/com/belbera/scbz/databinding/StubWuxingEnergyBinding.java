/*
 * Binds the stub_wuxing_energy layout to thirteen typed child views. These are a LinearLayout
 * child, five PercentProgressBar views, five percentage TextView views, and two more TextView
 * views named TongDang and YiDang. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each child in a fixed order and builds the instance only when all are found,
 * so every public field is non-null. A missing child, or a root that is not a LinearLayout, makes
 * bind throw instead of returning.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbera.scbz.widget.PercentProgressBar;

import app.res.ResourceIds;
import app.res.LayoutIds;

public final class StubWuxingEnergyBinding implements ViewBinding {
    /**
     * Root of the layout, returned unchanged by getRoot. Unlike the child fields, it is private.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child, separate from the root, found under ll_basic_pai_pan_fragment_dang. It
     * is the first view bind looks up.
     */
    @NonNull
    public final LinearLayout llBasicPaiPanFragmentDang;

    /**
     * The five progress bars use ids without a _num suffix, such as pv_basic_pai_pan_fragment_huo,
     * unlike the count layouts' bars.
     */
    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentHuo;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentJin;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentMu;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentShui;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentTu;

    /**
     * Percentage text views, one per progress bar, paired by the Huo, Jin, Mu, Shui or Tu part of
     * their names.
     */
    @NonNull
    public final TextView tvBasicPaiPanFragmentHuoPercent;

    @NonNull
    public final TextView tvBasicPaiPanFragmentJinPercent;

    @NonNull
    public final TextView tvBasicPaiPanFragmentMuPercent;

    @NonNull
    public final TextView tvBasicPaiPanFragmentShuiPercent;

    /**
     * TongDang and YiDang are text views with no matching progress bar. bind looks them up between
     * the percentage views: TongDang after Shui, YiDang last.
     */
    @NonNull
    public final TextView tvBasicPaiPanFragmentTongDang;

    @NonNull
    public final TextView tvBasicPaiPanFragmentTuPercent;

    @NonNull
    public final TextView tvBasicPaiPanFragmentYiDang;

    /**
     * Private, so bind, which has already found every view, is the only way to build an instance.
     * Parameter order matches bind's lookup order, including TongDang coming before the Tu
     * percentage view.
     */
    private StubWuxingEnergyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBasicPaiPanFragmentDang,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentHuo,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentJin,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentMu,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentShui,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentTu,
            @NonNull TextView tvBasicPaiPanFragmentHuoPercent,
            @NonNull TextView tvBasicPaiPanFragmentJinPercent,
            @NonNull TextView tvBasicPaiPanFragmentMuPercent,
            @NonNull TextView tvBasicPaiPanFragmentShuiPercent,
            @NonNull TextView tvBasicPaiPanFragmentTongDang,
            @NonNull TextView tvBasicPaiPanFragmentTuPercent,
            @NonNull TextView tvBasicPaiPanFragmentYiDang) {
        this.rootView = rootView;
        this.llBasicPaiPanFragmentDang = llBasicPaiPanFragmentDang;
        this.pvBasicPaiPanFragmentHuo = pvBasicPaiPanFragmentHuo;
        this.pvBasicPaiPanFragmentJin = pvBasicPaiPanFragmentJin;
        this.pvBasicPaiPanFragmentMu = pvBasicPaiPanFragmentMu;
        this.pvBasicPaiPanFragmentShui = pvBasicPaiPanFragmentShui;
        this.pvBasicPaiPanFragmentTu = pvBasicPaiPanFragmentTu;
        this.tvBasicPaiPanFragmentHuoPercent = tvBasicPaiPanFragmentHuoPercent;
        this.tvBasicPaiPanFragmentJinPercent = tvBasicPaiPanFragmentJinPercent;
        this.tvBasicPaiPanFragmentMuPercent = tvBasicPaiPanFragmentMuPercent;
        this.tvBasicPaiPanFragmentShuiPercent = tvBasicPaiPanFragmentShuiPercent;
        this.tvBasicPaiPanFragmentTongDang = tvBasicPaiPanFragmentTongDang;
        this.tvBasicPaiPanFragmentTuPercent = tvBasicPaiPanFragmentTuPercent;
        this.tvBasicPaiPanFragmentYiDang = tvBasicPaiPanFragmentYiDang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast and passed to the constructor.
        return rootView;
    }

    @NonNull
    public static StubWuxingEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's XML layout params are not applied and the
        // caller must insert the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubWuxingEnergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout root rather than
        // the parent. The parent still shapes the root's layout params.
        View inflate = inflater.inflate(LayoutIds.stub_wuxing_energy, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView, so
        // a parent is required in that case.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after addView, so if a required child is missing, the root is already attached
        // when the exception is thrown.
        return bind(inflate);
    }

    @NonNull
    public static StubWuxingEnergyBinding bind(@NonNull View rootView) {
        // Lookup order: the Dang layout first, then the five bars in Huo, Jin, Mu, Shui, Tu order,
        // then the text views sorted by field name. Changing this order changes which id is
        // reported when several views are missing.
        int id = ResourceIds.ll_basic_pai_pan_fragment_dang;
        LinearLayout llBasicPaiPanFragmentDang = ViewBindings.findChildViewById(rootView, id);
        if (llBasicPaiPanFragmentDang != null) {
            id = ResourceIds.pv_basic_pai_pan_fragment_huo;
            PercentProgressBar pvBasicPaiPanFragmentHuo = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentHuo != null) {
                id = ResourceIds.pv_basic_pai_pan_fragment_jin;
                PercentProgressBar pvBasicPaiPanFragmentJin = ViewBindings.findChildViewById(rootView, id);
                if (pvBasicPaiPanFragmentJin != null) {
                    id = ResourceIds.pv_basic_pai_pan_fragment_mu;
                    PercentProgressBar pvBasicPaiPanFragmentMu = ViewBindings.findChildViewById(rootView, id);
                    if (pvBasicPaiPanFragmentMu != null) {
                        id = ResourceIds.pv_basic_pai_pan_fragment_shui;
                        PercentProgressBar pvBasicPaiPanFragmentShui = ViewBindings.findChildViewById(rootView, id);
                        if (pvBasicPaiPanFragmentShui != null) {
                            id = ResourceIds.pv_basic_pai_pan_fragment_tu;
                            PercentProgressBar pvBasicPaiPanFragmentTu = ViewBindings.findChildViewById(rootView, id);
                            if (pvBasicPaiPanFragmentTu != null) {
                                id = ResourceIds.tv_basic_pai_pan_fragment_huo_percent;
                                TextView tvBasicPaiPanFragmentHuoPercent = ViewBindings.findChildViewById(rootView, id);
                                if (tvBasicPaiPanFragmentHuoPercent != null) {
                                    id = ResourceIds.tv_basic_pai_pan_fragment_jin_percent;
                                    TextView tvBasicPaiPanFragmentJinPercent = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBasicPaiPanFragmentJinPercent != null) {
                                        id = ResourceIds.tv_basic_pai_pan_fragment_mu_percent;
                                        TextView tvBasicPaiPanFragmentMuPercent = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBasicPaiPanFragmentMuPercent != null) {
                                            id = ResourceIds.tv_basic_pai_pan_fragment_shui_percent;
                                            TextView tvBasicPaiPanFragmentShuiPercent = ViewBindings.findChildViewById(rootView, id);
                                            if (tvBasicPaiPanFragmentShuiPercent != null) {
                                                // TongDang is checked before the Tu percentage view.
                                                // If both are missing, the message names
                                                // tv_basic_pai_pan_fragment_tong_dang.
                                                id = ResourceIds.tv_basic_pai_pan_fragment_tong_dang;
                                                TextView tvBasicPaiPanFragmentTongDang = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBasicPaiPanFragmentTongDang != null) {
                                                    id = ResourceIds.tv_basic_pai_pan_fragment_tu_percent;
                                                    TextView tvBasicPaiPanFragmentTuPercent = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvBasicPaiPanFragmentTuPercent != null) {
                                                        // The last lookup. Reaching here means twelve views
                                                        // were found, so if the YiDang view is missing, the
                                                        // message names only it.
                                                        id = ResourceIds.tv_basic_pai_pan_fragment_yi_dang;
                                                        TextView tvBasicPaiPanFragmentYiDang = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvBasicPaiPanFragmentYiDang != null) {
                                                            // The root is cast only after all thirteen lookups
                                                            // succeed. A root of another type passes every check
                                                            // and then throws ClassCastException here.
                                                            return new StubWuxingEnergyBinding((LinearLayout) rootView, llBasicPaiPanFragmentDang, pvBasicPaiPanFragmentHuo, pvBasicPaiPanFragmentJin, pvBasicPaiPanFragmentMu, pvBasicPaiPanFragmentShui, pvBasicPaiPanFragmentTu, tvBasicPaiPanFragmentHuoPercent, tvBasicPaiPanFragmentJinPercent, tvBasicPaiPanFragmentMuPercent, tvBasicPaiPanFragmentShuiPercent, tvBasicPaiPanFragmentTongDang, tvBasicPaiPanFragmentTuPercent, tvBasicPaiPanFragmentYiDang);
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
        // Example: if ll_basic_pai_pan_fragment_dang is absent, the first check fails, nothing
        // else is looked up, and id still holds that first value, which getResourceName converts
        // into the name used below.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException naming the first missing resource, so a layout that
        // lost a required view fails at bind time with a precise message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
