/*
 * Can be passed wherever a (Throwable) -> Unit callback is expected; it logs the throwable and
 * toasts its message.
 */
package app.speciality

import android.util.Log
import com.belbera.bazi.utils.ToastUtil

object UpdateFailureHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("UserInfoOptimize", "更新失败", e)
        ToastUtil.showShort("修改失败: ${e.message}")
    }
}
