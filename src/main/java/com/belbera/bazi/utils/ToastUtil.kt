package com.belbera.bazi.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import ext.AppContext

/**
 * Toast工具类
 * <p>
 * 提供线程安全的Toast显示功能，避免重复显示
 * </p>
 */
object ToastUtil {

    /**
     * 主线程Handler，用于切换到主线程显示Toast
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 当前显示的Toast实例
     */
    @JvmField
    var currentToast: Toast? = null

    /**
     * 显示短时长Toast
     * <p>
     * 如果消息为空或null，将显示一个空格
     * </p>
     *
     * @param str 要显示的消息内容
     */
    @JvmStatic
    fun showShort(str: String?) {
        // 0 equals Toast.LENGTH_SHORT.
        showToast(str ?: "", 0)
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
    @JvmStatic
    fun showToast(message: String, duration: Int) {
        // Null was already mapped to "". Empty or blank text is replaced by a single space.
        val safeMsg = if (message.isBlank()) " " else message
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Calls from other threads are reposted to the main looper, carrying the final message
            // and duration.
            mainHandler.post { showToast(safeMsg, duration) }
            return
        }
        // Cancelling the previous toast makes rapid calls replace each other instead of queueing.
        currentToast?.cancel()

        currentToast = Toast.makeText(
                AppContext.getContext(),
                safeMsg,
                duration
        )
        currentToast?.show()
    }

    /**
     * 显示长时长Toast
     * <p>
     * 如果消息为空或null，将显示一个空格
     * </p>
     *
     * @param str 要显示的消息内容
     */
    @JvmStatic
    fun showLong(str: String?) {
        // 1 equals Toast.LENGTH_LONG.
        showToast(str ?: "", 1)
    }
}
