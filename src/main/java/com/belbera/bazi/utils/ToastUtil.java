/*
 * Shows toasts from any thread. Calls made off the main looper are posted to it. The previous
 * toast is cancelled before a new one is shown, so only the latest stays on screen. showShort and
 * showLong pass 0 and 1, the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
 */
package com.belbera.bazi.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belbera.scbz.base.MyAPP;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Toast工具类
 * <p>
 * 提供线程安全的Toast显示功能，避免重复显示
 * </p>
 */
public final class ToastUtil {

    /**
     * 主线程Handler，用于切换到主线程显示Toast
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 当前显示的Toast实例
     */
    public static Toast currentToast;
    public static final ToastUtil INSTANCE = new ToastUtil();

    /**
     * Target of the posted runnable. It re-enters showToast on the main thread, where the looper
     * check passes.
     */
    private static void showToastStatic(String safeMsg, int duration) {
        Intrinsics.checkNotNullParameter(safeMsg, "$safeMsg");
        INSTANCE.showToast(safeMsg, duration);
    }

    /**
     * 显示短时长Toast
     * <p>
     * 如果消息为空或null，将显示一个空格
     * </p>
     *
     * @param str 要显示的消息内容
     */
    public static void showShort(String str) {
        if (str == null) {
            str = null;
        }
        showToast(str == null ? "" : str, 0);
    }

    /**
     * 显示Toast的具体实现
     * <p>
     * 此方法确保只在主线程中执行UI操作
     * </p>
     *
     * @param message  要显示的消息内容
     * @param duration Toast显示时长（长或短）
     */
    public static void showToast(String message, int duration) {
        // The blank check happens before posting, so the runnable captures the already-substituted
        // message.
        final String safeMsg = StringsKt.isBlank(message) ? " " : message;
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(() -> showToastStatic(safeMsg, duration));
            return;
        }
        Toast toast = currentToast;
        if (toast != null) {
            // Cancelling the previous toast stops messages from queuing up behind one another.
            toast.cancel();
        }

        currentToast = Toast.makeText(
                MyAPP.Companion.getContext(),
                safeMsg,
                duration
        );
        Toast toast2 = currentToast;
        if (toast2 != null) {
            toast2.show();
        }
    }

    /**
     * 显示长时长Toast
     * <p>
     * 如果消息为空或null，将显示一个空格
     * </p>
     *
     * @param str 要显示的消息内容
     */
    public static void showLong(String str) {
        if (str == null) {
            str = null;
        }
        showToast(str == null ? "" : str, 1);
    }


}
