/*
 * Shows a short toast with the exception's message after a failed save.
 */
package app.speciality

import com.belbera.bazi.utils.ToastUtil

class SaveFailureReporter(
    private val exception: Exception,
) {
    suspend operator fun invoke() {
        ToastUtil.showShort("数据保存失败: ${exception.message}")
    }
}
