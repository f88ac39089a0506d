/*
 * Fills one process-wide map with a user's lunar data, chart data, element counts and display
 * strings by running four independent tasks at the same time. preloadAll starts them on a
 * background dispatcher inside the activity's lifecycle scope, waits for all four, then calls the
 * caller's callback on the main thread. Each task catches its own exceptions, so a failed task
 * only leaves its keys unwritten and does not stop the others. All entries are keyed as
 * "prefix:userId", so preloading the same user again overwrites the earlier values.
 */
package app.preload

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.LunarCacheHelper
import com.belbera.bazi.utils.UserInfoCache
import com.belbera.bazi.utils.WuXingAnalyzer

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 并行Fragment预加载器
 *
 * 实现：
 * - 并行预加载Fragment所需数据
 * - 用ConcurrentHashMap缓存所有需要的数据
 */
class ParallelPreloader(private val activity: FragmentActivity) {

    /**
     * The cache lives in the companion, so every instance made by get writes to the same map;
     * ConcurrentHashMap lets the four tasks write to it at the same time without extra locking.
     */
    companion object {
        private const val TAG = "ParallelPreloader"

        // 全局缓存
        private val cache = ConcurrentHashMap<String, Any>()

        /** A preloader for [activity]; the cache behind it is shared. */
        fun get(activity: FragmentActivity): ParallelPreloader = ParallelPreloader(activity)
    }

    /** The speed setting the chart screen reads. */
    fun config(): preload.Config = preload.Config

    /**
     * Work launched here is cancelled when the activity's lifecycle is destroyed, and that
     * cancellation also stops the main-thread callback from running.
     */
    private val scope = activity.lifecycleScope

    /**
     * 并行预加载所有Fragment所需数据
     *
     * @param user 用户数据
     * @param force 未使用
     * @param onComplete 加载完成后的回调 (UI线程)
     */
    fun preloadAll(user: UserBean, force: Boolean, onComplete: () -> Unit) {
        val startTime = System.currentTimeMillis()
        Log.d(TAG, "🚀 开始并行预加载 Fragment 数据，用户: ${user.name}")

        // Because each task catches its own exceptions, awaitAll normally completes. The outer
        // catch only handles failures outside the tasks, and it still calls onComplete so the
        // caller is never left waiting on a task error.
        scope.launch(Dispatchers.Default) {
            try {
                // ========== 4个独立任务并行执行 ==========
                val task1 = async { preloadLunar(user) }
                val task2 = async { preloadScbz(user) }
                val task3 = async { preloadWuxing(user) }
                val task4 = async { preloadDisplay(user) }

                // 等待全部完成
                listOf(task1, task2, task3, task4).awaitAll()

                // Measured from before the launch, so this includes dispatch delay as well as the
                // longest of the four tasks.
                val elapsed = System.currentTimeMillis() - startTime
                Log.d(TAG, "✅ 并行预加载完成，总耗时: ${elapsed}ms")

                // 在UI线程回调完成信号
                withContext(Dispatchers.Main) {
                    onComplete()
                }

            } catch (e: Exception) {
                Log.e(TAG, "❌ 并行预加载失败", e)
                // 即使失败也回调
                withContext(Dispatchers.Main) {
                    onComplete()
                }
            }
        }
    }

    /**
     * 任务1: Lunar 预加载
     * 解析农历对象并预计算八字
     */
    private suspend fun preloadLunar(user: UserBean) {
        val startTime = System.currentTimeMillis()
        try {
            // When parsing yields null, nothing is cached and no completion line is logged, so
            // readers must handle both keys being absent.
            val lunar = LunarCacheHelper.parseLunarNum(null, user.lunarNum)
            if (lunar != null) {
                cache["lunar:${user.id}"] = lunar

                // 预计算八字
                val eightChar = lunar.eightChar
                cache["eightchar:${user.id}"] = eightChar
                Log.d(TAG, "  ├─ [任务1] Lunar 预加载完成: ${System.currentTimeMillis() - startTime}ms")
            }
        } catch (e: Exception) {
            Log.e(TAG, "  ├─ [任务1] Lunar 预加载失败", e)
        }
    }

    /**
     * 任务2: SCBZ 预加载
     * 获取用户的 SCBZ 数据
     */
    private suspend fun preloadScbz(user: UserBean) {
        // The three field keys are written after the whole object, so an exception while reading a
        // field leaves "scbz" cached without the fields that follow.
        val startTime = System.currentTimeMillis()
        try {
            // 使用 getUserScbz() 获取完整的 SCBZ 数据
            val scbzBean = UserInfoCache.instance.getUserScbz(user)

            // 缓存 SCBZ 对象
            cache["scbz:${user.id}"] = scbzBean

            // 同时缓存各个字段
            cache["wuxing_score:${user.id}"] = scbzBean.wuXingScore
            cache["dang_list:${user.id}"] = scbzBean.dangList
            cache["shenruo_value:${user.id}"] = scbzBean.shenruovalue

            Log.d(TAG, "  ├─ [任务2] SCBZ 预加载完成: ${System.currentTimeMillis() - startTime}ms")
        } catch (e: Exception) {
            Log.e(TAG, "  ├─ [任务2] SCBZ 预加载失败", e)
        }
    }

    /**
     * 任务3: Wuxing 预加载
     * 计算五行计数
     */
    private suspend fun preloadWuxing(user: UserBean) {
        val startTime = System.currentTimeMillis()
        try {
            val result = WuXingAnalyzer.analyze(user)
            // Only a WuXingResult is cached; any other return value leaves both keys absent
            // without a log entry.
            if (result is WuXingAnalyzer.WuXingResult) {
                cache["wuxing_count:${user.id}"] = result.wuxingCount
                cache["shishen_names:${user.id}"] = result.shishenNames
                Log.d(TAG, "  ├─ [任务3] 五行计数预加载完成: ${System.currentTimeMillis() - startTime}ms")
            }
        } catch (e: Exception) {
            Log.e(TAG, "  ├─ [任务3] 五行计数预加载失败", e)
        }
    }

    /**
     * 任务4: Display 预处理
     * 预计算各种显示数据
     */
    private suspend fun preloadDisplay(user: UserBean) {
        val startTime = System.currentTimeMillis()
        try {
            // 预处理显示用的字符串
            val displayName = if (user.name.length > 4) {
                user.name.substring(0, 4) + "..."
            } else {
                user.name
            }

            val lunarStr = user.lunarStr
            val solarStr = user.solarStr

            // These are cached as-is from the user object, without formatting.
            cache["display_name:${user.id}"] = displayName
            cache["lunar_str:${user.id}"] = lunarStr
            cache["solar_str:${user.id}"] = solarStr

            Log.d(TAG, "  ├─ [任务4] 显示数据预处理完成: ${System.currentTimeMillis() - startTime}ms")
        } catch (e: Exception) {
            Log.e(TAG, "  ├─ [任务4] 显示数据预处理失败", e)
        }
    }

}
