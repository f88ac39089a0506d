package app.speciality

import b7.DaYun
import kotlinx.coroutines.delay

/** 大运点击后延迟刷新顶部信息 */
internal suspend fun SpecialityXiPanFragment.daYunDelayedRefresh(daYuns: Array<DaYun>) {
    // Selections are read after the delay, so a newer click is what gets shown.
    delay(200)
    setTopInfo(
        liuNianText = liuInfoList[selectedLiuIndex].yearOrJieQi,
        daYunText = itemList[selectedIndex].yearOrJieQi,
        daYunRange = "${daYuns[0].startAge}-${daYuns[0].endAge}"
    )
}
