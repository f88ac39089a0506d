/*
 * Reports a failed login request by hiding the loading dialog and showing the error's message in a
 * toast. One stateless instance is shared by every doLogin call.
 */
package com.belbera.scbz.activity;

import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda implements Function1 {
    public static final LoginErrorHandler INSTANCE= new LoginErrorHandler();

    public LoginErrorHandler() {
        super(1);
    }

    public final void onError(Throwable throwable) {
        DialogUtils.hideLoading();
        ToastUtil.INSTANCE.showShort(throwable.getMessage());
    }

    @Override
    public Object invoke(Object p1) {
        // The cast holds because doLogin passes this object only as an RxJava error consumer.
        onError((Throwable)p1);
        return Unit.INSTANCE;
    }
}
