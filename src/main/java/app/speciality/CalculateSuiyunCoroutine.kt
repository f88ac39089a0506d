/*
 * Builds six bar-joined relation strings for a birth chart and the currently selected suiyun
 * pillars. Stems and branches from the four birth pillars and from up to five fragment selections
 * are each mapped through findWuxingByName. The selections' stems and branches must match in
 * count, or an empty list is returned. Set and pair relations are then computed on
 * Dispatchers.Default, and the elapsed time is logged.
 */
package app.speciality

import com.belbera.bazi.utils.GanZhiCalculator.PillarPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Log
import com.nlf.calendar.Lunar

class CalculateSuiyunCoroutine(
    private val birth: Lunar,
    private val fragment: SpecialityXiPanFragment
) {
    /**
     * Returns the birth tiangan, birth dizhi, birth pillar, suiyun tiangan, suiyun dizhi and
     * suiyun pillar strings, in that order.
     */
    suspend fun runCoroutine(): List<String> {
        val startTime = System.currentTimeMillis()

        val birthTianganList = listOf(birth.yearGan, birth.monthGan, birth.dayGan, birth.timeGan)
            .mapNotNull { with(fragment) { it!!.findWuxingByName() } }
        // Sources that are null or yield null are dropped, so this list holds zero to five entries
        // in source order.
        val tianganList = listOfNotNull(
            fragment.adapter?.tiangan()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.liushiSelection?.tiangan()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.bottomPanelConfig?.tiangan()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.centerPanelConfig?.tiangan()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.leftPanelConfig?.tiangan()?.let { with(fragment) { it.findWuxingByName() } }
        )
        val birthDizhiList = listOf(birth.yearZhi, birth.monthZhi, birth.dayZhi, birth.timeZhi)
            .mapNotNull { with(fragment) { it!!.findWuxingByName() } }
        val dizhiList = listOfNotNull(
            fragment.adapter?.dizhi()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.liushiSelection?.dizhi()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.bottomPanelConfig?.dizhi()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.centerPanelConfig?.dizhi()?.let { with(fragment) { it.findWuxingByName() } },
            fragment.leftPanelConfig?.dizhi()?.let { with(fragment) { it.findWuxingByName() } }
        )

        // Stems and branches are later zipped into pillars by position. A mismatch, such as three
        // tiangan but two dizhi, would misalign them, so it is logged and an empty list is
        // returned.
        if (tianganList.size != dizhiList.size) {
            val message = "岁运天干地支数量不匹配: 天干${tianganList.size}, 地支${dizhiList.size}"
            Log.w("CalculateSuiyun", message)
            return ArrayList()
        }

        val (birthTianganSet, birthDizhiSet, suiyunTianganSet, suiyunDizhiSet) = withContext(Dispatchers.Default) {
            BuildSetsSuspend(birthTianganList, birthDizhiList, tianganList, dizhiList).runCoroutine()
        }

        // Birth pillars pair stems and branches by index: year, month, day, then time.
        val birthPillars = listOf(
            PillarPair(birthTianganList[0], birthDizhiList[0]),
            PillarPair(birthTianganList[1], birthDizhiList[1]),
            PillarPair(birthTianganList[2], birthDizhiList[2]),
            PillarPair(birthTianganList[3], birthDizhiList[3])
        )
        val suiyunPillars = tianganList.zip(dizhiList).map { (tiangan, dizhi) -> PillarPair(tiangan, dizhi) }
        val (birthPillarSet, suiyunPillarSet) = withContext(Dispatchers.Default) {
            BuildPairsSuspend(birthPillars, suiyunPillars).runCoroutine()
        }

        val result = mutableListOf<String>()
        result.add(with(fragment) { birthTianganSet.joinWithBar() })
        result.add(with(fragment) { birthDizhiSet.joinWithBar() })
        result.add(with(fragment) { birthPillarSet.joinWithBar() })
        result.add(with(fragment) { suiyunTianganSet.joinWithBar() })
        result.add(with(fragment) { suiyunDizhiSet.joinWithBar() })
        result.add(with(fragment) { suiyunPillarSet.joinWithBar() })

        // The timing covers both background computations and the string joining.
        val elapsedTime = System.currentTimeMillis() - startTime
        val message = "calculateSuiyunTiangan耗时: ${elapsedTime}ms"
        Log.d("CalculateSuiyun", message)
        return result
    }
}
