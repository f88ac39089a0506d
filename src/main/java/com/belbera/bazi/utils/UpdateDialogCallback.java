package com.belbera.bazi.utils;

import android.app.Activity;

import aidialog.UpdateDialog;

/**
 * 更新弹窗回调
 */
public final class UpdateDialogCallback implements UpdateDialog.UpdateListener {
    public final boolean hasMarket;
    public final Activity activity;
    public final String channel;

    public UpdateDialogCallback(boolean hasMarket, Activity activity, String channel) {
        this.hasMarket = hasMarket;
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onLater() {
        // Records the current time, starting the two-hour delay, and closes the dialog.
        AppUpdateManager.delayUpdateCheckStatic(AppUpdateManager.INSTANCE);
    }

    @Override
    public void onConfirm() {
        // When the channel has no market entry, confirm does nothing in this callback.
        if (hasMarket) {
            AppUpdateManager.jumpToMarketStatic(AppUpdateManager.INSTANCE, activity, channel);
        }
    }
}
