/*
 * Handles the response to one login attempt and is created per request with the entered phone and
 * the activity. Its invoke fits the Kotlin Function1 shape, so doLogin can pass it as the success
 * handler. On a zero code it saves the phone and the returned token to AppPrefs and finishes the
 * activity.
 */
package com.belbera.scbz.activity;

import android.util.Log;
import com.belbera.scbz.bean.LoginBean;
import com.belbera.bazi.utils.AppPrefs;
import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.ToastUtil;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginCallback extends Lambda implements Function1 {
    public final String phone;
    public final LoginActivity activity;
    public LoginCallback(
            String phone,LoginActivity activity) {
        super(1);
        this.phone = phone;
        this.activity = activity;
    }

    public final void onLoginSuccess(LoginBean result) {
        DialogUtils.hideLoading();
        Log.d("LoginActivity", String.valueOf(result));
        // A non-zero code is a refusal: its message is shown and the screen stays open.
        if (result.getCode() != 0) {
            ToastUtil.INSTANCE.showShort(result.getMessage());
            return;
        }
        ToastUtil.INSTANCE.showShort("登录成功");

        // The phone saved here is the one typed in, captured by the constructor, not a value from
        // the response.
        AppPrefs.INSTANCE.put("loginPhone", phone);
        AppPrefs.INSTANCE.put("login_token",result.getData().getToken());
        activity.finish();
    }

    @Override
    public Object invoke(Object p1) {
        // The cast holds because doLogin subscribes this callback only to a Single<LoginBean>.
        onLoginSuccess((LoginBean)p1);
        return Unit.INSTANCE;
    }
}
