/*
 * Handles a tap on a year by clearing the month, day and hour selections, then setting currentTag
 * and the adapter from the selected year's ganZhi. For a year inside the current cycle, it works
 * out the two boundary flags and hands that year's months to loadLiuYue. An index past the cycle's
 * years instead loads the first year's months of the next pending cycle, with omit set. setTopInfo
 * then shows the year, the cycle and the first cycle's year span. Any exception along the way is
 * logged and not rethrown.
 */
package app.speciality

import common.LogHelper
import common.LoggerProvider
import com.nlf.calendar.eightchar.DaYun

internal fun handleLiuNianClick(fragment: SpecialityXiPanFragment, dayunList: Array<DaYun>) {
    try {
        fragment.liuYueSelected = -1
        fragment.liushiIndex = -1
        fragment.liuShiSelected = -1
        fragment.currentTag = fragment.liuInfoList.get(fragment.selectedLiuIndex).ganZhi
        fragment.adapter =
            LunarYearInfo(fragment.liuInfoList.get(fragment.selectedLiuIndex).ganZhi, fragment.liuInfoList.get(fragment.selectedLiuIndex).ganZhi[0].toString(), fragment.liuInfoList.get(fragment.selectedLiuIndex).ganZhi[1].toString())
        if (fragment.selectedLiuIndex < dayunList[fragment.selectedIndex].liuNian.size) { //流年
            // This flag is the first year of any cycle except the first one.
            val isFirstLiuYueLastYear = (fragment.selectedIndex > 0) && fragment.selectedLiuIndex == 0
            val liuNianYear2 = fragment.pendingItems?.getOrNull(fragment.selectedIndex + 1)?.startYear
                ?: Int.MAX_VALUE  // 获取大大运的交运年
            val isLastLiuYueNextYear = if (fragment.selectedLiuIndex == dayunList[fragment.selectedIndex].liuNian.size - 1) {
                val lastLiuNian = dayunList[fragment.selectedIndex].liuNian.last()
                // For example, with ten years, index 9, a last year of 2030 and a next cycle
                // starting in 2030, the result is true. The last clause only matters when the
                // first cycle holds a single year.
                lastLiuNian.year >= liuNianYear2 && !(fragment.selectedIndex == 0 && fragment.selectedLiuIndex == 0)    // 检查条件：1. 是最后一个流年 2. 对应的年份大于等于大大运交运年 3. 不是首个大运的首个流年
            } else false     // 不是最后一个流年
            val liuYues = dayunList[fragment.selectedIndex].liuNian[fragment.selectedLiuIndex].liuYue
            fragment.loadLiuYue(liuYues, isLastLiuYueNextYear, isFirstLiuYueLastYear)     // 如果是特殊情况，传入额外的流月
        } else {
            fragment.pendingItems?.getOrNull(fragment.selectedIndex + 1)?.liuNian?.firstOrNull()?.liuYue
                ?.let { fragment.loadLiuYue(it, omit = true) }     // 超出正常流年范围，使用下一个大大运的第一个流年的流月
        }
        // Reading dayunList[0] throws on an empty array; the catch below handles that.
        fragment.setTopInfo(null, null, null, fragment.liuInfoList.get(fragment.selectedLiuIndex).yearOrJieQi, fragment.itemList.get(fragment.selectedIndex).yearOrJieQi, dayunList[0].startYear.toString() + "-" + dayunList[0].endYear.toString())
    } catch (e: Exception) {
        val priority = LoggerProvider.level
        // 取第一个不属于日志工具的栈帧作为标签
        val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
        LogHelper.log(priority, caller?.let { LogHelper.tagOf(it) } ?: "", "liuNian click error", e)
    }
}
