/*
 * Handles choosing entry index of daYunList. It stores the index as liuYueSelected, clears the
 * liushi selection and both liuRi lists, derives liushiSelection from that entry's ganZhi, calls
 * loadLiuRi, and then refreshes the top info.
 */
package app.speciality

import com.nlf.calendar.eightchar.DaYun
import common.LogHelper
import common.LoggerProvider
import com.belbera.scbz.bean.LiuInfoBean

/**
 * Any exception here other than cancellation is logged and swallowed, including a null daYuns[0]
 * or a ganZhi shorter than two characters.
 */
suspend fun SpecialityXiPanFragment.liuYueClickBlock(index: Int, daYuns: Array<DaYun?>) {
    try {
        this.liuYueSelected = index
        // Both are reset to -1 so selections left from the previous index do not carry over.
        this.liushiIndex = -1
        this.liuShiSelected = -1

        // Both lists are emptied before loadLiuRi runs, so entries from the previous index are not
        // left in place.
        this.liuRiSelector.submitList(emptyList())
        this.liuRiAdapter.submitList(emptyList())
        this.currentTag = (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi
        // The first and second characters of ganZhi become the two parts, so a ganZhi "AB" gives
        // "A" and "B".
        this.liushiSelection = LunarYearInfo(
            (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi,
            (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi[0].toString(),
            (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi[1].toString(),
        )

        this.loadLiuRi()

        // The third value is the part of ageOrData before the first "/", so "3/5" gives "3".
        setTopInfo(
            null, null,
            (daYunList[this.liuYueSelected] as LiuInfoBean).ageOrData.split("/")[0],
            (liuInfoList[this.selectedLiuIndex] as LiuInfoBean).yearOrJieQi,
            (itemList[this.selectedIndex] as LiuInfoBean).yearOrJieQi,
            daYuns[0]!!.startYear.toString() + "-" + daYuns[0]!!.endYear
        )

    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
        throw e
    } catch (e: java.lang.Exception) {
        // Tag the log with the first stack frame outside the logging helpers
        val priority = LoggerProvider.level
        val element = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
        val tag = element?.let { LogHelper.tagOf(it) }
        // An empty tag is used when no frame outside the logging helpers is found.
        LogHelper.log(priority, tag ?: "", "liuYue click error", e)
    }
}
