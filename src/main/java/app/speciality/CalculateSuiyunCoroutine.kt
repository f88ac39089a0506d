package app.speciality

import com.belbera.bazi.utils.GanZhiCalculator.PillarPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogHelper
import logging.LoggerProvider
import lunar.LunarDate

class CalculateSuiyunCoroutine(
    private val birth: LunarDate,
    private val fragment: SpecialityXiPanFragment
) {
    suspend fun runCoroutine(): List<String> {
        val startTime = System.currentTimeMillis()

        // `!!` throws if a birth stem is null. Names findWuxingByName cannot resolve are dropped,
        // so the list may hold fewer than four.
        val birthTianganList = listOf(birth.yearTiangan(), birth.monthTiangan(), birth.dayTiangan(), birth.hourTiangan())
            .mapNotNull { fragment.findWuxingByName(it!!) }
        // Holds up to five entries: year, month, day, hour, then luck. A missing info or
        // unresolved name drops out.
        val tianganList = listOfNotNull(
            SpecialityXiPanFragment.getYearInfo(fragment)?.tiangan()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getMonthInfo(fragment)?.tiangan()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getDayInfo(fragment)?.tiangan()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getHourInfo(fragment)?.tiangan()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getLuckInfo(fragment)?.tiangan()?.let { fragment.findWuxingByName(it) }
        )
        val birthDizhiList = listOf(birth.yearDizhi(), birth.monthDizhi(), birth.dayDizhi(), birth.hourDizhi())
            .mapNotNull { fragment.findWuxingByName(it!!) }
        val dizhiList = listOfNotNull(
            SpecialityXiPanFragment.getYearInfo(fragment)?.dizhi()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getMonthInfo(fragment)?.dizhi()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getDayInfo(fragment)?.dizhi()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getHourInfo(fragment)?.dizhi()?.let { fragment.findWuxingByName(it) },
            SpecialityXiPanFragment.getLuckInfo(fragment)?.dizhi()?.let { fragment.findWuxingByName(it) }
        )

        // zip pairs stems and branches by position, so the counts must match. On mismatch it logs
        // and returns an empty list instead of six entries.
        if (tianganList.size != dizhiList.size) {
            val message = "岁运天干地支数量不匹配: 天干${tianganList.size}, 地支${dizhiList.size}"
            val priority = LoggerProvider.priority()
            // Tag comes from the first stack frame outside the logger
            val tag = Thread.currentThread().stackTrace
                .firstOrNull { !LogHelper.isLoggerFrame(it) }
                ?.let { LogHelper.tagOf(it) }
            LogHelper.log(priority, tag ?: "", message, null)
            return ArrayList()
        }

        // The relation sets are computed on Dispatchers.Default, off the caller's thread.
        val (birthTianganSet, birthDizhiSet, suiyunTianganSet, suiyunDizhiSet) = withContext(Dispatchers.Default) {
            BuildSetsSuspend(birthTianganList, birthDizhiList, tianganList, dizhiList).runCoroutine()
        }

        // Needs all four birth stems and branches resolved. A shorter list throws
        // IndexOutOfBoundsException.
        val birthPillars = listOf(
            PillarPair(birthTianganList[0], birthDizhiList[0]),
            PillarPair(birthTianganList[1], birthDizhiList[1]),
            PillarPair(birthTianganList[2], birthDizhiList[2]),
            PillarPair(birthTianganList[3], birthDizhiList[3])
        )
        // Pairs by position, for example year stem with year branch, giving up to five pillars.
        val suiyunPillars = tianganList.zip(dizhiList).map { (tiangan, dizhi) -> PillarPair(tiangan, dizhi) }
        val (birthPillarSet, suiyunPillarSet) = withContext(Dispatchers.Default) {
            BuildPairsSuspend(birthPillars, suiyunPillars).runCoroutine()
        }

        // Fixed order of six entries: birth stems, birth branches and birth pillars, then the
        // three suiyun sets.
        val result = mutableListOf<String>()
        result.add(SpecialityXiPanFragment.joinGroupNames(fragment, birthTianganSet))
        result.add(SpecialityXiPanFragment.joinGroupNames(fragment, birthDizhiSet))
        result.add(SpecialityXiPanFragment.joinGroupNames(fragment, birthPillarSet))
        result.add(SpecialityXiPanFragment.joinGroupNames(fragment, suiyunTianganSet))
        result.add(SpecialityXiPanFragment.joinGroupNames(fragment, suiyunDizhiSet))
        result.add(SpecialityXiPanFragment.joinGroupNames(fragment, suiyunPillarSet))

        // The elapsed time includes both Default-dispatcher computations.
        val elapsedTime = System.currentTimeMillis() - startTime
        val message = "calculateSuiyunTiangan耗时: ${elapsedTime}ms"
        val priority = LoggerProvider.priority()
        val tag = Thread.currentThread().stackTrace
            .firstOrNull { !LogHelper.isLoggerFrame(it) }
            ?.let { LogHelper.tagOf(it) }
        LogHelper.log(priority, tag ?: "", message, null)
        return result
    }
}
