/*
 * Checks a server for a newer app version and, when one is found, shows an update dialog that
 * either opens an app market or postpones reminders for two hours. checkUpdate is the entry point.
 * It skips the check while a dialog is visible, while the postponement is active, or while a check
 * is already running. Otherwise it requests the version on an io thread and hands the result, on
 * the main thread, to VersionResponseHandler or VersionErrorHandler, which route into
 * handleVersionResponse and then showUpdateDialog. The dialog's listener calls back into
 * delayUpdateCheck or jumpToMarket. All state (the checking flag, the last shown version, the
 * dialog and the subscription) sits in static fields shared by every caller.
 */
package com.belbera.bazi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.belbera.scbz.bean.VersionBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import aidialog.UpdateDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import app.gson.ApiClient;

/**
 * 版本更新管理器（统一入口）
 */
public final class AppUpdateManager {

    private static final String TAG = "AppUpdateManager";

    /**
     * Singleton used by the handler and callback classes. Every field is static, so this instance
     * carries no state of its own.
     */
    public static final AppUpdateManager INSTANCE = new AppUpdateManager();

    /**
     * 是否正在检查更新
     */
    public static volatile boolean checking = false;

    /**
     * Version of the most recent dialog shown. showUpdateDialog uses it to suppress repeats, and
     * delayUpdateCheck clears it so the same version can appear again once the postponement ends.
     */
    public static volatile String lastDialogVersion = null;

    /**
     * 更新弹窗引用
     */
    public static BasePopupView updateDialog;

    /**
     * 更新检查任务
     */
    public static Disposable updateDisposable;

    /**
     * 主要应用市场包名映射表
     */
    public static final Map<String, String> MARKET_PACKAGES = MapsKt.mapOf(
            TuplesKt.to("huawei", "com.huawei.appmarket"),
            TuplesKt.to("honor", "com.huawei.appmarket"),
            TuplesKt.to("xiaomi", "com.xiaomi.market"),
            TuplesKt.to("oppo", "com.oppo.market"),
            TuplesKt.to("vivo", "com.bbk.appstore"),
            TuplesKt.to("meizu", "com.meizu.mstore"),
            TuplesKt.to("samsung", "com.sec.android.app.samsungapps"),
            TuplesKt.to("tencent", "com.tencent.android.qqdownloader"),
            TuplesKt.to("baidu", "com.baidu.appsearch"),
            TuplesKt.to("360", "com.qihoo.appstore"),
            TuplesKt.to("wandoujia", "com.wandoujia.phoenix2"),
            TuplesKt.to("sogou", "com.sogou.androidtool")
    );

    /**
     * 供回调类调用：延迟更新提醒
     */
    public static final void delayUpdateCheckStatic(AppUpdateManager manager) {
        manager.delayUpdateCheck();
    }

    /**
     * 供回调类调用：处理版本响应
     */
    public static final void handleVersionResponseStatic(AppUpdateManager manager, Activity activity,
            VersionBean response, Function0 callback) {
        // Bridges for the handler classes. They only forward to the instance methods and add no
        // logic.
        manager.handleVersionResponse(activity, response, callback);
    }

    /**
     * 供回调类调用：跳转应用市场
     */
    public static final void jumpToMarketStatic(AppUpdateManager manager, Activity activity, String channel) {
        manager.jumpToMarket(activity, channel);
    }

    /**
     * 检查版本更新
     *
     * @param activity 当前Activity
     * @param force    是否强制检查（忽略间隔和检查状态）
     * @param callback 无需更新或检查失败时的回调
     */
    public final void checkUpdate(
            Activity activity,
            boolean force,
            Function0 callback
    ) {
        // A visible dialog ends the check without running this caller's callback. The caller's
        // next step then waits for the user to answer the dialog.
        if (updateDialog != null && updateDialog.isShow()) {
            Log.d(TAG, "更新弹窗已显示，跳过本次检查");
            return;
        }

        // 尚未到达延迟时间，跳过检查
        if (!force && isWithinDelay()) {
            Log.d(TAG, "在延迟提醒时间内，跳过检查");
            if (callback != null) {
                callback.invoke();
            }
            return;
        }

        // 正在检查中，跳过重复调用
        if (!force && checking) {
            // Here this caller's callback is not run. Only the callback belonging to the request
            // already in flight will be invoked.
            Log.d(TAG, "正在检查更新，跳过重复调用");
            return;
        }

        // The flag is set before the request starts and is cleared by doFinally when the
        // subscription ends, whether by success, error or disposal.
        checking = true;

        String channel = ChannelUtil.INSTANCE.getChannel(activity);
        // Before privacy consent this is the empty string, and that empty value is sent to the
        // server as the device id.
        String deviceId = getDeviceId(activity);
        Log.d(TAG, "开始检查更新，channel: " + channel + ", deviceId: " + deviceId);

        // 取消之前的检查任务
        if (updateDisposable != null) {
            // A disposed request delivers nothing to its handlers, so the callback of the
            // superseded check is dropped.
            updateDisposable.dispose();
        }
        // The network call runs on an io thread and the handlers run on the main thread, because
        // they create dialogs and toasts. Method references bind each handler to this call's
        // activity and callback.
        updateDisposable = ApiClient.INSTANCE.getApi()
                .checkVersion(deviceId, "android", channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> checking = false)
                .subscribe(
                        new VersionResponseHandler(activity, callback)::invoke,
                        new VersionErrorHandler(callback)::invoke
                );
    }

    /**
     * 手动清理弹窗
     */
    public final void dismissDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        // Nulling the field lets checkUpdate's visible-dialog test and showUpdateDialog's repeat
        // test see that no dialog exists.
        updateDialog = null;
    }

    /**
     * 获取设备唯一标识
     */
    public final String getDeviceId(Context context) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // No identifier is read or stored until the privacy flag is set.
        if (!prefs.getBoolean("privacy_agreed", false)) {
            return "";
        }
        String deviceId = prefs.getString("only_device_id", null);
        // The first call reads ANDROID_ID, or falls back to a random UUID when that is null, and
        // persists the value. Later calls return the cached value, so the id stays stable across
        // calls and restarts.
        if (deviceId == null || StringsKt.isBlank(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = (deviceId != null) ? deviceId : UUID.randomUUID().toString();
            prefs.put("only_device_id", deviceId);
        }
        return deviceId;
    }

    /**
     * 延迟本次更新检查，不再提醒
     */
    public final void delayUpdateCheck() {
        // 记录当前时间，延迟后一段时间在触发检查更新
        AppPrefs.INSTANCE.put("update_delay_time", System.currentTimeMillis());
        // Clearing this means the postponed version is not treated as already shown once the two
        // hours pass.
        lastDialogVersion = null;
        // 关闭当前弹窗
        dismissDialog();
    }

    /**
     * 处理版本响应
     */
    public final void handleVersionResponse(Activity activity, VersionBean response, Function0 callback) {
        VersionBean.DataBean data = response.getData();
        // A failed response or a missing payload counts as "no update", so the callback lets the
        // caller continue.
        if (!response.isSuccess() || data == null) {
            Log.d(TAG, "版本检查失败，code: " + response.getCode());
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // The payload is stored before any version test, so it is kept even when no dialog
        // follows.
        VersionBean.Companion.setData(data);
        String serverVersion = data.getVersion_name();
        if (serverVersion == null) {
            // A missing version name ends handling without running the callback.
            return;
        }
        // The server version is compared against this fixed literal. For example, a server version
        // of "1.0.2" is newer and leads to the dialog.
        String currentVersion = "1.0.1";

        Log.d(TAG, "服务器版本: " + serverVersion + ", 当前版本: " + currentVersion);

        if (!isVersionNewer(serverVersion, currentVersion)) {
            Log.d(TAG, "当前已是最新版本");
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // A missing channel becomes "normal". That is not a key of MARKET_PACKAGES, so hasMarket
        // is false and confirming opens no market.
        String channel = data.getChannel();
        showUpdateDialog(activity,
                serverVersion,
                data.getUpdate_msg() != null ? data.getUpdate_msg() : "发现新版本，建议更新以获得更好的体验",
                channel != null ? channel : "normal",  // 确保 channel 不为 null
                data.getUpdate_url() != null ? data.getUpdate_url() : "",
                data.isForceUpdate(),
                callback);
    }

    /**
     * 是否在延迟时间内
     */
    public final boolean isWithinDelay() {
        long delayTime = AppPrefs.INSTANCE.getLong("update_delay_time", 0L);
        // A value of zero means the user has never postponed, so checks proceed.
        if (delayTime == 0L) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // 延迟提醒时间2小时
        long delayMilliseconds = 2 * 60 * 60 * 1000;
        // The limit is 7,200,000 ms. A postponement made 90 minutes ago gives 5,400,000 ms, which
        // is below the limit, so the result is true. If the clock moves backwards the difference
        // turns negative and the result is also true.
        return (currentTime - delayTime) < delayMilliseconds;
    }

    /**
     * 检查版本是否更新
     */
    public final boolean isVersionNewer(String serverVersion, String currentVersion) {
        try {
            List<Integer> serverParts = new ArrayList<>();
            // Parts that are not integers count as 0. For example, "1.0a" is read as [1, 0].
            List<String> serverParts2 = StringsKt.split(serverVersion, new String[]{"."}, false, 0);
            for (String part : serverParts2) {
                Integer intValue = StringsKt.toIntOrNull(part);
                serverParts.add(intValue != null ? intValue : 0);
            }

            List<Integer> currentParts = new ArrayList<>();
            List<String> currentParts2 = StringsKt.split(currentVersion, new String[]{"."}, false, 0);
            for (String part : currentParts2) {
                Integer intValue = StringsKt.toIntOrNull(part);
                currentParts.add(intValue != null ? intValue : 0);
            }

            // Missing trailing parts count as 0, so "1.2" and "1.2.0" compare equal and the result
            // is false. Comparison is numeric per part, so "1.10" versus "1.9" finds 10 > 9 and
            // returns true.
            int maxLength = Math.max(serverParts.size(), currentParts.size());

            for (int i = 0; i < maxLength; i++) {
                int server = i < serverParts.size() ? serverParts.get(i) : 0;
                int current = i < currentParts.size() ? currentParts.get(i) : 0;

                if (server > current) {
                    return true;
                } else if (server < current) {
                    return false;
                }
            }

            return false;

        } catch (Exception e) {
            Log.e(TAG, "版本比较失败", e);
            // Any exception counts as "not newer", so no dialog is shown.
            return false;
        }
    }

    /**
     * 跳转应用市场
     *
     * @param activity 当前Activity
     * @param channel  渠道名称
     */
    public final void jumpToMarket(Activity activity, String channel) {
        String packageName = activity.getPackageName();
        // The channel is lowercased before lookup. An unknown channel gives null, and the intent
        // is then left open to any app that handles market links.
        String marketPackage = MARKET_PACKAGES.get(channel.toLowerCase(Locale.ROOT));

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));

            if (marketPackage != null) {
                intent.setPackage(marketPackage);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PackageManager packageManager = activity.getPackageManager();
            // resolveActivity confirms that some app can handle the intent before startActivity is
            // called. Starting an unresolved intent would throw ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
            } else {
                // 尝试使用通用的市场链接
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    ToastUtil.INSTANCE.showShort("未找到应用商店，请手动更新");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "跳转应用商店失败", e);
            ToastUtil.INSTANCE.showShort("跳转应用商店失败");
        }
        // 关闭更新弹窗
        dismissDialog();
    }

    /**
     * 显示更新弹窗（去重）
     */
    public final void showUpdateDialog(
            Activity activity,
            String version,
            String message,
            String channel,
            String downloadUrl,
            boolean isForce,
            Function0 callback
    ) {
        // A non-forced version that was shown and then closed is not shown again until
        // lastDialogVersion is cleared. If its dialog is still visible, the dialog is rebuilt instead.
        if (!isForce && Objects.equals(lastDialogVersion, version)
                && (updateDialog == null || !updateDialog.isShow())) {
            Log.d(TAG, "同一版本已弹过：" + version + "，跳过重复弹窗");
            return;
        }
        // The version is recorded before the old dialog is dismissed.
        lastDialogVersion = version;

        // 清理已有的弹窗
        dismissDialog();

        // The same lowercase lookup as jumpToMarket. When this is false, the listener's onConfirm
        // does nothing.
        boolean hasMarket = MARKET_PACKAGES.containsKey(channel.toLowerCase(Locale.ROOT));
        UpdateDialog messageDialog = new UpdateDialog(
                activity, version, message, downloadUrl, hasMarket, isForce,
                new UpdateDialogCallback(hasMarket, activity, channel, callback)
        );

        // Back presses and outside taps cannot close this dialog. It closes through its listener
        // or through dismissDialog.
        updateDialog = new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(messageDialog);

        // 显示弹窗
        if (updateDialog != null) {
            updateDialog.show();
        }
    }

}
