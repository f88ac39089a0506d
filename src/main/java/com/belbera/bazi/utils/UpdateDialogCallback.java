package com.belbera.bazi.utils;

import android.app.Activity;

import aidialog.UpdateDialog;
import kotlin.jvm.functions.Function0;

/**
 * 更新弹窗回调
 */
public final class UpdateDialogCallback implements UpdateDialog.UpdateListener {
    public final boolean hasMarket;
    public final Activity activity;
    public final String channel;
    public final Function0 callback;

    public UpdateDialogCallback(boolean hasMarket, Activity activity, String channel, Function0 callback) {
        this.hasMarket = hasMarket;
        this.activity = activity;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void onLater() {
        // Records the current time, starting the two-hour delay, closes the dialog, and carries on
        // as when no update is offered.
        AppUpdateManager.delayUpdateCheckStatic(AppUpdateManager.INSTANCE);
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onConfirm() {
        // When the channel has no market entry, confirm does nothing in this callback.
        if (hasMarket) {
            AppUpdateManager.jumpToMarketStatic(AppUpdateManager.INSTANCE, activity, channel);
        }
    }
}
