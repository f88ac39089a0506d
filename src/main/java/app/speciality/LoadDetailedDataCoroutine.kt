/*
 * Runs the detailed-data pipeline for one user: it profiles the bean, takes the SCBZ bean from the
 * fragment's cache, computes advanced data from both, then gives the result to the fragment on the
 * main thread. Each stage is timed with System.currentTimeMillis and logged under one tag. The
 * first three stages run on the caller's coroutine context.
 */
package app.speciality

import android.util.Log

import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.PerformanceProfiler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 异步加载详细数据，使用 Kotlin 协程
internal suspend fun loadDetailedData(fragment: UserMessageFragment, bean: UserBean) {
    // The total start is taken before any logging, so the final total also covers the log calls
    // and the main-thread hand-off.
    val totalStartTime = System.currentTimeMillis()
    Log.d("BaseUserMessageFragment", "\n================ 异步数据加载开始 ================")
    Log.d("BaseUserMessageFragment", "loadDetailedDataAsync() 开始")
    Log.d("BaseUserMessageFragment", "  ├─ 用户: ${bean.name}")

    // 1. 性能分析
    Log.d("BaseUserMessageFragment", "  ├─ 调用BasicPaiPanPerformanceAnalyzer")
    val analyzerStartTime = System.currentTimeMillis()
    PerformanceProfiler.INSTANCE.profile(bean)
    val analyzerEndTime = System.currentTimeMillis()
    Log.d("BaseUserMessageFragment", "  │  └─ 分析完成: ${analyzerEndTime - analyzerStartTime}ms")

    // 2. 获取缓存数据
    Log.d("BaseUserMessageFragment", "  ├─ 获取缓存的SCBZ数据")
    val scbzStartTime = System.currentTimeMillis()
    var scbzBean: SCBZBean? = null
    // A missing cache entry is not an error: scbzBean stays null and computeAdvancedData receives
    // null.
    val cached = fragment.cacheHolder.getCachedData()

    scbzBean = cached?.scbzBean

    val scbzEndTime = System.currentTimeMillis()
    Log.d("BaseUserMessageFragment", "  │  └─ SCBZ获取: ${scbzEndTime - scbzStartTime}ms")

    // 3. 计算高级数据
    Log.d("BaseUserMessageFragment", "  ├─ 计算高级数据")
    val advancedStartTime = System.currentTimeMillis()
    val advancedData = fragment.computeAdvancedData(bean, scbzBean)
    val advancedEndTime = System.currentTimeMillis()
    Log.d("BaseUserMessageFragment", "  │  └─ 高级数据计算: ${advancedEndTime - advancedStartTime}ms")

    // 4. 更新UI（在主线程）
    withContext(Dispatchers.Main) {
        fragment.updateUiWithAdvancedData(bean, advancedData)
    }

    val totalEndTime = System.currentTimeMillis()
    Log.d("BaseUserMessageFragment", "loadDetailedDataAsync() 完成 - 总耗时: ${totalEndTime - totalStartTime}ms")
    Log.d("BaseUserMessageFragment", "================ 异步数据加载结束 ================\n")
}
