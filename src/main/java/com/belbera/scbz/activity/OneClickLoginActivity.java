/*
 * Wires a debounced login button that accepts the phone field only when it holds exactly 11
 * characters. When the trimmed number differs from the one last remembered, the stored code_time
 * timestamp is reset to 0.
 */
package com.belbera.scbz.activity;

import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityOnclickBinding;
import com.belbera.bazi.utils.AppPrefs;
import com.belbera.bazi.utils.ToastUtil;

import app.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class OneClickLoginActivity extends BaseActivity<ActivityOnclickBinding> {
    public String phoneNumber = "";

    private void setupLoginClick() {
        // A one-element array lets the lambda replace the remembered number. It starts as the
        // field's untrimmed text at setup time.
        final String[] sendSmsPhone = { getBinding().etLoginFirstPhone.getText().toString() };
        // 末尾的 2, null 表示使用默认参数
        ViewExtensions.debounceClick(getBinding().tvLoginFirstLogin, 200, false, () -> {
            Log.i("------------", "onClicklogin: 111111");
            // Length is checked on the raw text before trimming, so 11 characters that include a
            // surrounding space pass here even though the trimmed number is shorter.
            if (getBinding().etLoginFirstPhone.getText() == null || getBinding().etLoginFirstPhone.getText().length() != 11){
                ToastUtil.INSTANCE.showShort("请输入正确的手机号");
                return Unit.INSTANCE;
            }
            // A changed number resets code_time to 0, discarding the timestamp stored for the
            // previous number.
            if (!sendSmsPhone[0].equals(StringsKt.trim(getBinding().etLoginFirstPhone.getText().toString()).toString())) {
                sendSmsPhone[0] = StringsKt.trim(getBinding().etLoginFirstPhone.getText().toString()).toString();
                AppPrefs.INSTANCE.put("code_time", 0L);
            }
            long last = AppPrefs.INSTANCE.getLong("code_time", 0L);
            long now = SystemClock.uptimeMillis();
            return Unit.INSTANCE;
        });
    }

    @Override
    public ActivityOnclickBinding createBinding(LayoutInflater inflater) {
        ActivityOnclickBinding binding = ActivityOnclickBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void init() {
        setupLoginClick();
    }
}
