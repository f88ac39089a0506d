/*
 * Waits 200 ms, then sets the top info from the selected list entries and the first DaYun's
 * start-end year range.
 */
package app.speciality

import com.nlf.calendar.eightchar.DaYun
import kotlinx.coroutines.delay

/** 大运点击后延迟刷新顶部信息 */
internal suspend fun SpecialityXiPanFragment.daYunDelayedRefresh(daYuns: Array<DaYun>) {
    delay(200)
    setTopInfo(
        taisui = liuInfoList[selectedLiuIndex].yearOrJieQi,
        xingyun = itemList[selectedIndex].yearOrJieQi,
        nian = "${daYuns[0].startYear}-${daYuns[0].endYear}"
    )
}
