package app.speciality

import i4.LifecycleScopes
import i4.LogHelper
import i4.LoggerProvider
import b7.DaYun
import kotlinx.coroutines.launch

/**
 * 大运点击处理（重置流年及以下的选中状态、刷新流年列表并延迟更新顶部信息）
 */
internal suspend fun SpecialityXiPanFragment.daYunClickHandler(index: Int, daYuns: Array<DaYun>) {
    try {
        selectedDaYunIndex = index
        // A new period selects its first year and clears the year, month and day selections.
        selectedLiuIndex = 0
        yearSelection = -1
        monthSelection = -1
        daySelection = -1
        // This reads the list from before the refresh and throws if it is empty. The catch below
        // logs it.
        currentBazi = liuInfoList[selectedLiuIndex].ganZhi
        // Without a gan zhi, only the title views are toggled. The year list and top info are not
        // refreshed.
        if (itemList[selectedIndex].ganZhi == null || itemList[selectedIndex].ganZhi == "") {
            onTitleClick(binding.lnLiunianinfo)
            onTitleClick(binding.lnLiuyueinfo)
        } else {
            onDetailClick(binding.lnLiunianinfo)
            daYunYearInfo = YearInfo(
                itemList[selectedIndex].ganZhi,
                itemList[selectedIndex].ganZhi[0].toString(),
                itemList[selectedIndex].ganZhi[1].toString()
            )
            liuNianYearInfo = YearInfo(
                daYuns[selectedIndex].liuNian[0].ganZhi,
                daYuns[selectedIndex].liuNian[0].ganZhi[0].toString(),
                daYuns[selectedIndex].liuNian[0].ganZhi[1].toString()
            )
            showTextItems(daYuns[selectedIndex].liuNian, true, daPosition = -1)
            // This is launched separately so the click returns without waiting for the delayed
            // refresh.
            LifecycleScopes.of(this).launch { daYunDelayedRefresh(daYuns) }
        }
    } catch (e: Exception) {
        // 跳过日志内部调用帧，以调用方作为 tag
        val priority = LoggerProvider.priority()
        val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isInternalFrame(it) }
        val tag = caller?.let { LogHelper.tagOf(it) }
        LogHelper.log(priority, tag ?: "", "daYun click error", e)
    }
}
