/*
 * Warms the lunar cache ahead of use by parsing the bean's lunarNum, and logs how many
 * milliseconds that took.
 */
package app.speciality

import android.util.Log
import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.LunarCacheHelper

class LunarPreloader(
    private val bean: UserBean,
) {
    suspend operator fun invoke() {
        try {
            val start = System.currentTimeMillis()
            Log.d("UserInfoFragment", "  [后台] 开始预加载 Lunar 缓存")
            // Called only for its side effect; the parsed value is discarded.
            LunarCacheHelper.parseLunarNum(null, bean.lunarNum)
            Log.d("UserInfoFragment", "  [后台] Lunar 预加载: ${System.currentTimeMillis() - start}ms")
        } catch (e: Exception) {
            Log.e("UserInfoFragment", "  [后台] Lunar 预加载失败", e)
        }
    }
}
