package app.speciality

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.BaziTimeHelper
import com.belbera.bazi.utils.WuXingAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lunar.LunarDate
import app.fortune.ai.ScbzViewModel

/**
 * 用户消息基类
 */
abstract class UserMessageFragment : Fragment() {

    protected val viewModel by viewModels<UserMessageViewModel>()
    /**
     * This instance is scoped to the activity and shared with it. viewModel above belongs to this
     * fragment only.
     */
    protected val scbzViewModel by activityViewModels<ScbzViewModel>()

    /**
     * 预加载管理器
     */
    private inner class PreloadManager(private val scbzViewModel: ScbzViewModel) {

        /**
         * 从 Bundle 解析用户信息，并行加载四柱数据与五行十神
         */
        suspend fun preload(bundle: Bundle): Pair<SCBZBean?, Map<String, Any?>?> = coroutineScope {
            val beanDeferred = async { parseUserInformation(bundle) }

            // 等待bean就绪后加载四柱数据
            val scbzDeferred = async {
                // Both consumers await the same deferred, so the bundle is parsed only once. A
                // null bean makes both halves of the pair null.
                val bean = beanDeferred.await() ?: return@async null
                scbzViewModel.getBean(bean, false)
            }

            // 等待bean就绪后计算五行和十神
            val wuXingDeferred = async {
                val bean = beanDeferred.await()
                if (bean != null) {
                    val wuXingResult = WuXingAnalyzer.analyze(bean) as? WuXingAnalyzer.WuXingResult
                    val wuXingCount = wuXingResult?.wuXingCount
                    // If the result is not a WuXingResult, wuXingCount stays null and the five
                    // names fall back to empty strings.
                    val shiShenNames = wuXingResult?.shiShenNames
                        ?: listOf("", "", "", "", "")

                    mapOf(
                        "wuXingCount" to wuXingCount,
                        "shiShenNames" to shiShenNames
                    )
                } else {
                    null
                }
            }

            // Inside coroutineScope, a failure in either child cancels the other and is rethrown
            // here.
            scbzDeferred.await() to wuXingDeferred.await()
        }

        /**
         * 对已有的bean并行加载四柱数据与五行十神
         */
        suspend fun preload(bean: UserBean): Pair<SCBZBean?, Map<String, Any?>> = coroutineScope {
            val scbzDeferred = async { scbzViewModel.getBean(bean, false) }

            val wuXingDeferred = async {
                val wuXingResult = WuXingAnalyzer.analyze(bean) as? WuXingAnalyzer.WuXingResult
                val wuXingCount = wuXingResult?.wuXingCount
                val shiShenNames = wuXingResult?.shiShenNames
                    ?: listOf("", "", "", "", "")

                // Unlike the Bundle overload, this map is never null.
                mapOf(
                    "wuXingCount" to wuXingCount,
                    "shiShenNames" to shiShenNames
                )
            }

            scbzDeferred.await() to wuXingDeferred.await()
        }
    }

    /**
     * 并行计算柱信息、天数/时辰与命卦
     */
    private suspend fun loadLunarData(bean: UserBean, lunar: LunarDate): List<Any> = coroutineScope {
        // 年月柱与日柱
        val pillars = async {
            val yearGZ = BaziTimeHelper.yearPillar(lunar)
            val monthGZ = BaziTimeHelper.monthPillar(lunar)
            val dayGZ = BaziTimeHelper.dayPillar(bean)
            Triple(yearGZ, monthGZ, dayGZ)
        }

        // 天数/时辰信息
        val gaps = async {
            val (prevD, prevH) = BaziTimeHelper.previousGap(lunar)
            val (nextD, nextH) = BaziTimeHelper.nextGap(lunar)
            mapOf(
                "days_from_prev" to prevD,
                "hours_from_prev" to prevH,
                "days_to_next" to nextD,
                "hours_to_next" to nextH
            )
        }

        val labels = async {
            val label = BaziTimeHelper.lunarLabel(lunar)
            val subLabel = BaziTimeHelper.lunarSubLabel(lunar)
            Pair(label, subLabel)
        }

        // 命卦
        val mingGua = async { computeMingGua(bean, lunar) }

        // 天数/时辰信息加命卦
        val gapsWithMingGua = async {
            val (daysPrev, hrsPrev) = BaziTimeHelper.previousGap(lunar)
            val (daysNext, hrsNext) = BaziTimeHelper.nextGap(lunar)
            val mingGuaText = computeMingGua(bean, lunar)

            mapOf(
                "days_from_prev" to daysPrev,
                "hours_from_prev" to hrsPrev,
                "days_to_next" to daysNext,
                "hours_to_next" to hrsNext,
                "ming_gua" to mingGuaText
            )
        }

        // The list holds the results in argument order: Triple of pillars, gaps map, label Pair,
        // ming gua String, gaps map with ming gua. Callers read them by index.
        awaitAll(pillars, gaps, labels, mingGua, gapsWithMingGua)
    }

    /**
     * 在主线程更新UI（仅在界面仍存在时）
     */
    private suspend fun updateUiOnMain(bean: UserBean, data: Map<String, Any?>) = withContext(Dispatchers.Main) {
        // The work may finish after the fragment is detached or its view destroyed. In that case
        // the UI update is skipped.
        if (isAdded && view != null) {
            Log.d("BaseUserMessageFragment", "  \u251c\u2500 \u5207\u6362\u5230\u4e3b\u7ebf\u7a0b\u66f4\u65b0UI")
            val updateStart = System.currentTimeMillis()
            updateUi(bean, data)
            Log.d(
                "BaseUserMessageFragment",
                "  \u2502  \u2514\u2500 UI\u66f4\u65b0: " + (System.currentTimeMillis() - updateStart) + "ms"
            )
        }
    }

    /**
     * 计算命卦
     */
    private fun computeMingGua(bean: UserBean, lunar: LunarDate): String {
        return ""
    }

    /**
     * 用计算结果更新UI
     */
    private fun updateUi(bean: UserBean, data: Map<String, Any?>) {
    }

    /**
     * 从 Bundle 中取出用户信息
     */
    @Suppress("DEPRECATION")
    private fun parseUserInformation(bundle: Bundle): UserBean? {
        // Returns the first UserBean value found under any key, whatever the key is called. If
        // several values are UserBeans, which one wins depends on the bundle's key order. Returns
        // null when none is found.
        return bundle.keySet().firstNotNullOfOrNull { bundle.get(it) as? UserBean }
    }
}
