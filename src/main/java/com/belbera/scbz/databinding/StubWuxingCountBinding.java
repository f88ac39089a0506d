/*
 * Wraps the inflated stub_wuxing_count layout so callers reach its ten child views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It resolves every
 * required child in a fixed order and only then runs the private constructor. Five
 * PercentProgressBar fields pair with five TextView fields by the Huo, Jin, Mu, Shui and Tu parts
 * of their names. Because bind throws on any missing child, every instance has all fields set.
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

public final class StubWuxingCountBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private, so callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of the five progress bars. bind finds each one under a matching pv_..._num id, and
     * each is non-null because bind throws instead of building an instance with a gap.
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
     * First of the five text views, one for each progress bar with the same middle name part,
     * found under the tv_..._percent_num ids.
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
     * The constructor is private, so bind is the only way to build an instance, and bind has
     * already checked every view. Arguments arrive in the same order bind looks them up.
     */
    private StubWuxingCountBinding(@NonNull LinearLayout rootView,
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
    public static StubWuxingCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root's XML layout params are not applied and the
        // caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubWuxingCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the layout's own root rather
        // than the parent. The parent still supplies layout params for that root.
        View inflate = inflater.inflate(LayoutIds.stub_wuxing_count, parent, false);
        // Attaching is done by hand. With attachToParent true, a null parent fails at addView with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after addView, so when a child is missing the view is already in the parent
        // before the exception is thrown.
        return bind(inflate);
    }

    /**
     * Nests a findChildViewById check for each required child so the first miss ends the search.
     * findChildViewById looks among the root's descendants, not at the root itself. id always
     * holds the last id tried, so when the nest falls through it names the missing view.
     */
    @NonNull
    public static StubWuxingCountBinding bind(@NonNull View rootView) {
        // Progress bars are looked up first, then text views, each group in Huo, Jin, Mu, Shui, Tu
        // order. Changing the order changes which id is reported when several views are missing.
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
                                                // The cast runs only after all ten lookups succeed.
                                                // A root of another type passes every lookup and
                                                // then throws ClassCastException here.
                                                return new StubWuxingCountBinding((LinearLayout) rootView, pvBasicPaiPanFragmentHuoNum, pvBasicPaiPanFragmentJinNum, pvBasicPaiPanFragmentMuNum, pvBasicPaiPanFragmentShuiNum, pvBasicPaiPanFragmentTuNum, tvBasicPaiPanFragmentHuoPercentNum, tvBasicPaiPanFragmentJinPercentNum, tvBasicPaiPanFragmentMuPercentNum, tvBasicPaiPanFragmentShuiPercentNum, tvBasicPaiPanFragmentTuPercentNum);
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
        // Example: if the Huo bar is found but the Jin bar is not, id still holds
        // pv_basic_pai_pan_fragment_jin_num, so the message names that resource.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
