/*
 * Binds the stub_wuxing_energy_hk layout through the same thirteen child ids and lookup order as
 * StubWuxingEnergyBinding, so both layouts must keep those ids. The inflate overloads create the
 * view tree and pass the root to bind. bind resolves a LinearLayout child, five PercentProgressBar
 * views, five percentage text views and the TongDang and YiDang text views. Only after all are
 * found does it run the private constructor, so each public field is non-null and a missing view
 * throws instead.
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

public final class StubWuxingEnergyHkBinding implements ViewBinding {
    /**
     * Root of the inflated layout. Callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested LinearLayout distinct from the root. bind requires it first, under
     * ll_basic_pai_pan_fragment_dang.
     */
    @NonNull
    public final LinearLayout llBasicPaiPanFragmentDang;

    /**
     * The progress bar ids here have no _num suffix. bind checks them in Huo, Jin, Mu, Shui, Tu
     * order.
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
     * Each percentage text view shares its Huo, Jin, Mu, Shui or Tu name part with one progress
     * bar above.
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
     * TongDang and YiDang have no paired bar. In bind, TongDang is checked after the Shui
     * percentage view, and YiDang is checked last of all.
     */
    @NonNull
    public final TextView tvBasicPaiPanFragmentTongDang;

    @NonNull
    public final TextView tvBasicPaiPanFragmentTuPercent;

    @NonNull
    public final TextView tvBasicPaiPanFragmentYiDang;

    /**
     * Reached only from bind, after every argument has been found. The argument order mirrors the
     * lookup order, so TongDang precedes the Tu percentage view here too.
     */
    private StubWuxingEnergyHkBinding(@NonNull LinearLayout rootView,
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
        // Yields the LinearLayout bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static StubWuxingEnergyHkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and nothing is attached, so
        // the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubWuxingEnergyHkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout's root and
        // not the parent. The parent only supplies layout params.
        View inflate = inflater.inflate(LayoutIds.stub_wuxing_energy_hk, parent, false);
        // Manual attach: attachToParent true with a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind follows addView, so a missing child causes an exception after the root has already
        // been added to the parent.
        return bind(inflate);
    }

    @NonNull
    public static StubWuxingEnergyHkBinding bind(@NonNull View rootView) {
        // The Dang layout is checked first, then the bars, then the text views in field-name
        // order. Reordering these checks changes which id is reported when more than one view is
        // missing.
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
                                                // TongDang sits before the Tu percentage view in the
                                                // chain. Example: if both are absent, the error
                                                // names tv_basic_pai_pan_fragment_tong_dang.
                                                id = ResourceIds.tv_basic_pai_pan_fragment_tong_dang;
                                                TextView tvBasicPaiPanFragmentTongDang = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBasicPaiPanFragmentTongDang != null) {
                                                    id = ResourceIds.tv_basic_pai_pan_fragment_tu_percent;
                                                    TextView tvBasicPaiPanFragmentTuPercent = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvBasicPaiPanFragmentTuPercent != null) {
                                                        // The final check. Twelve views are already found by
                                                        // this point, so a missing YiDang view alone
                                                        // produces the exception below.
                                                        id = ResourceIds.tv_basic_pai_pan_fragment_yi_dang;
                                                        TextView tvBasicPaiPanFragmentYiDang = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvBasicPaiPanFragmentYiDang != null) {
                                                            // Casting after all thirteen lookups means a root
                                                            // that is not a LinearLayout fails here with
                                                            // ClassCastException, not with the missing-view
                                                            // message.
                                                            return new StubWuxingEnergyHkBinding((LinearLayout) rootView, llBasicPaiPanFragmentDang, pvBasicPaiPanFragmentHuo, pvBasicPaiPanFragmentJin, pvBasicPaiPanFragmentMu, pvBasicPaiPanFragmentShui, pvBasicPaiPanFragmentTu, tvBasicPaiPanFragmentHuoPercent, tvBasicPaiPanFragmentJinPercent, tvBasicPaiPanFragmentMuPercent, tvBasicPaiPanFragmentShuiPercent, tvBasicPaiPanFragmentTongDang, tvBasicPaiPanFragmentTuPercent, tvBasicPaiPanFragmentYiDang);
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
        // Example: if the Dang layout and every bar are found but
        // tv_basic_pai_pan_fragment_huo_percent is not, id holds that value and getResourceName
        // turns it into the name shown below.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name makes a layout that dropped a required
        // view fail at bind time, naming the first id missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
