/*
 * Computes one EvnovexCalculator result list for each 大运 string of a Lunar chart, running the
 * calls as coroutines on Dispatchers.IO. A Semaphore caps how many run at once. Both public
 * functions start one async job per string through computeDayun and wait for all of them.
 * calculateSequential returns a map keyed by string in input order; calculateParallel returns a
 * list matched to input indices.
 */
package com.belbera.bazi.utils

import android.util.Log
import com.belbera.bazi.utils.BaziCalculator.GanZhi
import com.belbera.bazi.utils.BaziCalculator.Pillar
import com.nlf.calendar.Lunar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.evnovex.EvnovexCalculator

/**
 * 批量大运神煞计算器
 */

abstract class EvnovexUtils {
    companion object {

        // 并发计算各大运神煞（受信号量限制），结果按输入顺序放入 Map
        suspend fun calculateSequential(
            chart: Lunar,
            isMale: Boolean,
            dayuns: List<String>,
            batchSize: Int = 5
        ): Map<String, List<Any?>> = withContext(Dispatchers.IO) {
            try {
                Log.d("BatchEvnovexCalculator", "开始顺序计算大运神煞，共${dayuns.size}个大运，输入顺序: ${dayuns.joinToString(",")}")

                // mutableMapOf keeps insertion order, so filling it from dayuns below gives the
                // input order, not the order the jobs finished in.
                val results = mutableMapOf<String, List<Any?>>()
                // Semaphore needs at least one permit, so a batchSize of 0 or less throws here and
                // ends in the empty map from the catch.
                val semaphore = Semaphore(batchSize)

                coroutineScope {
                    val jobs = dayuns.mapIndexed { index, dayun ->
                        async {
                            // Acquiring before the try means release runs only for a permit that
                            // was actually taken.
                            semaphore.acquire()
                            try {
                                computeDayun(chart, isMale, dayun, index)
                            } finally {
                                semaphore.release()
                            }
                        }
                    }

                    // associate keeps the last pair for each key, so equal strings in dayuns end
                    // up as a single map entry.
                    val awaitedResults = jobs.awaitAll()

                    // 根据输入顺序重新组织结果
                    val resultMap = awaitedResults.associate { it.first to it.second }
                    dayuns.forEach { dayun ->
                        results[dayun] = resultMap[dayun] ?: emptyList()
                    }

                    Log.d("BatchEvnovexCalculator", "顺序计算完成，结果顺序: ${results.keys.joinToString(",")}")
                }

                results
            } catch (e: Exception) {
                Log.e("BatchEvnovexCalculator", "顺序计算大运神煞失败: ${e.message}", e)
                mutableMapOf()
            }
        }

        /**
         * 并行执行（并发数受 maxConcurrency 限制）
         * 使用coroutineScope确保所有协程在计算完成后再返回，按原始dayuns顺序返回结果
         */
        suspend fun calculateParallel(
            chart: Lunar,
            isMale: Boolean,
            dayuns: List<String>,
            maxConcurrency: Int
        ): List<Pair<String, List<Any?>>> = withContext(Dispatchers.IO) {
            // 创建一个固定大小的数组，按照索引存储结果
            val resultArray = arrayOfNulls<Pair<String, List<Any?>>>(dayuns.size)
            // Unlike calculateSequential, this function has no catch, so an invalid maxConcurrency
            // or any other exception reaches the caller.
            val semaphore = Semaphore(maxConcurrency)

            // 使用coroutineScope确保所有协程都完成后才返回
            coroutineScope {
                // 创建所有协程并立即启动执行
                val jobs = dayuns.mapIndexed { index, dayun ->
                    async {
                        semaphore.acquire()
                        try {
                            val result = computeDayun(chart, isMale, dayun, index)
                            // Each job writes only its own index, so no two jobs share a slot; the
                            // ("" to empty) fallback below covers slots left null.
                            resultArray[index] = result  // 使用索引存储结果
                        } finally {
                            semaphore.release()
                        }
                    }
                }

                // 等待所有协程完成
                jobs.awaitAll()
            }

            // 按顺序组装结果，不需要再排序
            return@withContext resultArray.map { it ?: ("" to emptyList()) }.toList()
        }

        private suspend fun computeDayun(chart: Lunar, isMale: Boolean, dayun: String, index: Int): Pair<String, List<Any?>> {
            return try {
                // 1. 提取天干地支
                val ganStr = if (dayun.length >= 2) dayun.substring(0, 1) else ""
                // A string shorter than two characters gives empty gan and zhi; for a longer one,
                // the first character is gan and all the rest is zhi.
                val zhiStr = if (dayun.length >= 2) dayun.substring(1) else ""
                // 2. 计算该大运的神煞
                val ganzhi = EvnovexCalculator.getEvnovexList(
                    "dayun",
                    chart,
                    isMale,
                    Pillar(GanZhi(ganStr), GanZhi(zhiStr))
                )
                // A null result from the calculator becomes an empty list, so callers never
                // receive null.
                Pair(dayun, ganzhi ?: emptyList())
            } catch (e: Exception) {
                // Any exception becomes an empty list for this string only, so the other jobs
                // still finish.
                Pair(dayun, emptyList())
            }
        }
    }
}
