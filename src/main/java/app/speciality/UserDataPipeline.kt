/*
 * Builds and applies an edited user in stages. Date resolution and user-list loading run at the
 * same time, then the bean is built on Default and passed, together with the list, to
 * applyLoadedUser. Both parallel results are awaited before the build, because the builder needs
 * the resolved dates and the list size. Errors other than cancellation are logged and shown as a
 * toast rather than passed up.
 */
package app.speciality

import android.util.Log
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.belbera.bazi.utils.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UserDataPipeline(
    private val clickTime: Long,
    private val fragment: EditUserInfoFragment,
    private val refresh: Boolean,
    private val lunar: Lunar?,
    private val solar: Solar?,
    private val lunarAlt: Lunar?,
    private val solarAlt: Solar?,
    private val name: String,
    private val note: String,
    private val index: Int,
    private val enabled: Boolean,
    private val provinceId: Int,
    private val cityId: Int,
    private val remark: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val start = System.currentTimeMillis()
            Log.d("UserInfoOptimize", "开始并行处理用户数据")
            // The latency log is written only when clickTime is positive. For example, a click at
            // 1000 with processing starting at 1040 logs 40ms.
            if (clickTime > 0) {
                Log.d("UserInfoOptimize", "⏱️ 点击到处理数据的延迟: ${start - clickTime}ms")
            }

            // Dates are resolved on Default while the user list loads on IO, in parallel
            val dateDeferred =
                scope.async(Dispatchers.Default) {
                    LunarSolarProcessor(fragment, lunar, solar, lunarAlt, solarAlt)()
                }
            val listDeferred =
                scope.async(Dispatchers.IO) {
                    UserListFetcher(fragment)()
                }
            val (lunarResult, solarResult) = dateDeferred.await()
            val list = listDeferred.await()

            // Building goes ahead if at least one of the two dates resolved; the step stops only
            // when both are null. The exception thrown here is caught by the generic handler below
            // and shown as a toast.
            if (lunarResult == null && solarResult == null) {
                throw IllegalStateException("无法生成有效的排盘日期")
            }

            val bean =
                withContext(Dispatchers.Default) {
                    UserDataBuilder(
                        fragment,
                        name,
                        note,
                        index,
                        enabled,
                        provinceId,
                        lunarResult,
                        solarResult,
                        list,
                        cityId,
                        remark,
                        refresh,
                    )()
                }
            Log.d("UserInfoOptimize", "数据处理耗时: ${System.currentTimeMillis() - start}ms")
            Log.d("UserInfoOptimize", "数据处理: $bean")
            fragment.applyLoadedUser(bean, list, refresh)
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it is rethrown here first; otherwise the
            // catch below would swallow the coroutine's cancellation.
            throw e
        } catch (e: Exception) {
            Log.e("UserInfoOptimize", "处理过程出错", e)
            ToastUtil.showShort("数据处理失败: ${e.message}")
        }
    }
}
