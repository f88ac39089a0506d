/*
 * Reports a failed SMS request by hiding the loading dialog and showing the throwable's message in
 * a toast. It does not reset the countdown, so the send button stays locked until the timer
 * started in sendCode ends.
 */
package com.belbera.scbz.activity;

import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendCodeErrorHandler extends Lambda implements Function1 {
    public static final SendCodeErrorHandler INSTANCE = new SendCodeErrorHandler();

    public SendCodeErrorHandler() {
        super(1);
    }
    public final void onError(Throwable throwable) {
        DialogUtils.hideLoading();
        ToastUtil.INSTANCE.showShort(throwable.getMessage());
    }

    @Override
    public Object invoke(Object p1) {
        onError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
