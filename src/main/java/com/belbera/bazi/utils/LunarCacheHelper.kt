/*
 * Builds a lunar-java Lunar either from a space-separated string or from separate date and time
 * fields. Parsing feeds fetchLunarData. That method uses the given LunarCacheViewModel first, and
 * creates the Lunar directly on the IO dispatcher when there is no view model or when loadChart
 * throws.
 */
package com.belbera.bazi.utils

import com.nlf.calendar.Lunar
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.fortune.ai.LunarCacheViewModel

object LunarCacheHelper {
    /**
     * 通过 lunarNum（类似 "1984 12 25 6 0"）获取 LunarDate，解析失败时返回 null。
     */
    suspend fun parseLunarNum(viewModel: LunarCacheViewModel?, lunarNum: String): Lunar? {
        return try {
            // 解析
            val parts = lunarNum.split(" ")
            // Five fields are needed and any extra fields are ignored. A non-numeric field makes
            // toInt throw into the catch below, which returns null.
            if (parts.size < 5) return null
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()
            val hour = parts[3].toInt()
            val minute = parts[4].toInt()
            fetchLunarData(viewModel, year, month, day, hour, minute)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed as a parse failure.
            throw e
        } catch (e: Exception) {
            Log.e("LunarCacheHelper", "解析 lunarNum 失败: $lunarNum", e)
            null
        }
    }

    /**
     * 获取年月日时分对应的 LunarDate（优先使用 ViewModel，为空或失败时本地创建）
     */
    suspend fun fetchLunarData(
        viewModel: LunarCacheViewModel?,
        year: Int, month: Int, day: Int, hour: Int, minute: Int
    ): Lunar {
        if (viewModel == null) {
            return withContext(Dispatchers.IO) { Lunar.fromYmdHms(year, month, day, hour, minute, 0) }!!
        }

        return (try {
            viewModel.loadChart(year, month, day, hour, minute)
        } catch (e: Exception) {
            Log.e("LunarCacheHelper", "ViewModel 获取失败，使用本地创建", e)
            withContext(Dispatchers.IO) { Lunar.fromYmdHms(year, month, day, hour, minute, 0) }
        })!!
    }
}
