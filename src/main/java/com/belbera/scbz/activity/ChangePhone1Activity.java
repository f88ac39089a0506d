/*
 * Screen whose view is inflated from ActivityChangePhone1Binding; its init does nothing, so no
 * listeners or data are attached here.
 */
package com.belbera.scbz.activity;

import android.view.LayoutInflater;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityChangePhone1Binding;

public final class ChangePhone1Activity extends BaseActivity<ActivityChangePhone1Binding> {
    @Override
    public ActivityChangePhone1Binding createBinding(LayoutInflater inflater) {
        return ActivityChangePhone1Binding.inflate(inflater);
    }

    @Override
    public void init() {
    }
}
