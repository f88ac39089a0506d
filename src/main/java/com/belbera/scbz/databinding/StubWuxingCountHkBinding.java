/*
 * Binds the stub_wuxing_count_hk layout to typed fields, using the same ten child ids and the same
 * lookup order as StubWuxingCountBinding, so the two layouts must keep those ids in step. Both
 * inflate overloads inflate the layout and hand the root to bind. bind returns an instance only
 * when every child is found and the root is a LinearLayout. Otherwise it throws, so no instance
 * has a missing field.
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

public final class StubWuxingCountHkBinding implements ViewBinding {
    /**
     * Root view of the inflated tree. getRoot is its only public accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Progress bars are looked up under pv_..._num ids. They are guaranteed non-null because bind
     * builds an instance only after finding all of them.
     */
    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentHuoNum;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentJinNum;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentMuNum;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentShuiNum;

    @NonNull
    public final PercentProgressBar pvBasicPaiPanFragmentTuNum;

    /**
     * Each text view pairs with the progress bar that shares its Huo, Jin, Mu, Shui or Tu name
     * part and is looked up under a tv_..._percent_num id.
     */
    @NonNull
    public final TextView tvBasicPaiPanFragmentHuoPercentNum;

    @NonNull
    public final TextView tvBasicPaiPanFragmentJinPercentNum;

    @NonNull
    public final TextView tvBasicPaiPanFragmentMuPercentNum;

    @NonNull
    public final TextView tvBasicPaiPanFragmentShuiPercentNum;

    @NonNull
    public final TextView tvBasicPaiPanFragmentTuPercentNum;

    /**
     * Only bind calls this constructor, and bind has already checked every argument. The parameter
     * order matches bind's lookup order.
     */
    private StubWuxingCountHkBinding(@NonNull LinearLayout rootView,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentHuoNum,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentJinNum,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentMuNum,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentShuiNum,
            @NonNull PercentProgressBar pvBasicPaiPanFragmentTuNum,
            @NonNull TextView tvBasicPaiPanFragmentHuoPercentNum,
            @NonNull TextView tvBasicPaiPanFragmentJinPercentNum,
            @NonNull TextView tvBasicPaiPanFragmentMuPercentNum,
            @NonNull TextView tvBasicPaiPanFragmentShuiPercentNum,
            @NonNull TextView tvBasicPaiPanFragmentTuPercentNum) {
        this.rootView = rootView;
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubWuxingCountHkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root's XML layout params are not applied, and the caller
        // must insert the root into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubWuxingCountHkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the returned view is the layout root, not the
        // parent. The parent is used only to build the root's layout params.
        View inflate = inflater.inflate(LayoutIds.stub_wuxing_count_hk, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws after the root has already been
        // attached.
        return bind(inflate);
    }

    @NonNull
    public static StubWuxingCountHkBinding bind(@NonNull View rootView) {
        // Bars are checked before text views, each in Huo, Jin, Mu, Shui, Tu order. When several
        // views are missing, the first in this order is the one reported.
        int id = ResourceIds.pv_basic_pai_pan_fragment_huo_num;
        PercentProgressBar pvBasicPaiPanFragmentHuoNum = ViewBindings.findChildViewById(rootView, id);
        if (pvBasicPaiPanFragmentHuoNum != null) {
            id = ResourceIds.pv_basic_pai_pan_fragment_jin_num;
            PercentProgressBar pvBasicPaiPanFragmentJinNum = ViewBindings.findChildViewById(rootView, id);
            if (pvBasicPaiPanFragmentJinNum != null) {
                id = ResourceIds.pv_basic_pai_pan_fragment_mu_num;
                PercentProgressBar pvBasicPaiPanFragmentMuNum = ViewBindings.findChildViewById(rootView, id);
                if (pvBasicPaiPanFragmentMuNum != null) {
                    id = ResourceIds.pv_basic_pai_pan_fragment_shui_num;
                    PercentProgressBar pvBasicPaiPanFragmentShuiNum = ViewBindings.findChildViewById(rootView, id);
                    if (pvBasicPaiPanFragmentShuiNum != null) {
                        id = ResourceIds.pv_basic_pai_pan_fragment_tu_num;
                        PercentProgressBar pvBasicPaiPanFragmentTuNum = ViewBindings.findChildViewById(rootView, id);
                        if (pvBasicPaiPanFragmentTuNum != null) {
                            id = ResourceIds.tv_basic_pai_pan_fragment_huo_percent_num;
                            TextView tvBasicPaiPanFragmentHuoPercentNum = ViewBindings.findChildViewById(rootView, id);
                            if (tvBasicPaiPanFragmentHuoPercentNum != null) {
                                id = ResourceIds.tv_basic_pai_pan_fragment_jin_percent_num;
                                TextView tvBasicPaiPanFragmentJinPercentNum = ViewBindings.findChildViewById(rootView, id);
                                if (tvBasicPaiPanFragmentJinPercentNum != null) {
                                    id = ResourceIds.tv_basic_pai_pan_fragment_mu_percent_num;
                                    TextView tvBasicPaiPanFragmentMuPercentNum = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBasicPaiPanFragmentMuPercentNum != null) {
                                        id = ResourceIds.tv_basic_pai_pan_fragment_shui_percent_num;
                                        TextView tvBasicPaiPanFragmentShuiPercentNum = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBasicPaiPanFragmentShuiPercentNum != null) {
                                            id = ResourceIds.tv_basic_pai_pan_fragment_tu_percent_num;
                                            TextView tvBasicPaiPanFragmentTuPercentNum = ViewBindings.findChildViewById(rootView, id);
                                            if (tvBasicPaiPanFragmentTuPercentNum != null) {
                                                // The cast is deferred until all ten views are
                                                // found, so a root that is not a LinearLayout fails
                                                // here with ClassCastException rather than a
                                                // missing-view error.
                                                return new StubWuxingCountHkBinding((LinearLayout) rootView, pvBasicPaiPanFragmentHuoNum, pvBasicPaiPanFragmentJinNum, pvBasicPaiPanFragmentMuNum, pvBasicPaiPanFragmentShuiNum, pvBasicPaiPanFragmentTuNum, tvBasicPaiPanFragmentHuoPercentNum, tvBasicPaiPanFragmentJinPercentNum, tvBasicPaiPanFragmentMuPercentNum, tvBasicPaiPanFragmentShuiPercentNum, tvBasicPaiPanFragmentTuPercentNum);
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
        // Example: if every bar is present but tv_basic_pai_pan_fragment_huo_percent_num is
        // absent, id holds that value and getResourceName turns it into the name used in the
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name makes a layout that dropped or renamed
        // a required view fail at bind time, identifying the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
