/*
 * Computes the da yun shen sha by passing a copy of dayunganzhiList to loadLiuInfoMap, then logs
 * the time elapsed since the shared startTime; errors are logged and not rethrown.
 */
package app.speciality

import com.nlf.calendar.Lunar
import android.util.Log
import kotlin.jvm.internal.Ref

internal class DaYunTimedCalc(private val fragment: SpecialityXiPanFragment,
                              private val lunar: Lunar,
                              private val startTime: Ref.LongRef) {

    suspend operator fun invoke() {
        try {
            // A copy is passed so that later changes to the fragment's list do not alter the
            // calculation's input.
            val ganZhiCopy = ArrayList(fragment.dayunganzhiList)
            Log.d(
                "XiPanPerformance",
                "准备计算大运神煞，dayunganzhiList顺序: ${fragment.dayunganzhiList.joinToString(",")}"
            )
            fragment.loadLiuInfoMap(
                lunar,
                fragment.isRealtime(),
                ganZhiCopy
            )
            // The time is measured from the caller's startTime, not from the start of this call.
            Log.d("XiPanPerformance", "  大运神煞计算完成: ${System.currentTimeMillis() - startTime.element}ms")
        } catch (e: Exception) {
            Log.e("XiPanPerformance", "大运神煞计算出错", e)
        }
    }
}
