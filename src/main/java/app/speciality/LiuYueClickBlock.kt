package app.speciality

import app.fortune.DaYun
import app.logging.LogHelper
import app.logging.LoggerProvider
import com.belbera.scbz.bean.LiuInfoBean

/**
 * Any exception here is logged and swallowed, including a null daYuns[0] or a ganZhi shorter than
 * two characters.
 */
suspend fun SpecialityXiPanFragment.liuYueClickBlock(index: Int, daYuns: Array<DaYun?>) {
    try {
        this.yearSelection = index
        // Choosing a year clears the month and day picks; -1 means none.
        this.monthSelection = -1
        this.daySelection = -1

        this.evnovexInfoAdapter.r0()
        this.liuRiAdapter.r0()
        this.currentTag = (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi
        // Splits ganZhi into its first and second characters.
        this.liushiSelection = LunarYearInfo(
            (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi,
            (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi[0].toString(),
            (daYunList[this.liuYueSelected] as LiuInfoBean).ganZhi[1].toString(),
        )

        this.refreshSummary()

        // Keeps only the text before the first slash, e.g. "12/2008" gives "12".
        updateSummary(
            null, null,
            (daYunList[this.liuYueSelected] as LiuInfoBean).ageOrData.split("/")[0],
            (liuInfoList[this.selectedLiuIndex] as LiuInfoBean).yearOrJieQi,
            (itemList[this.selectedIndex] as LiuInfoBean).yearOrJieQi,
            daYuns[0]!!.rangeStart() + "-" + daYuns[0]!!.rangeEnd()
        )

    } catch (e: java.lang.Exception) {
        // Tag the log with the first stack frame outside the logging helpers
        val priority = LoggerProvider.priority()
        val element = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggingFrame(it) }
        val tag = element?.let { LogHelper.tagFor(it) }
        LogHelper.log(priority, tag ?: "", "liuYue click error", e)
    }
}
