package app.speciality

import androidx.lifecycle.lifecycleScope
import b7.a_2
import i4.LogHelper
import i4.LoggerProvider
import kotlinx.coroutines.launch

internal class DaYunClickHandler(private val fragment: SpecialityXiPanFragment,
                                 private val daYunIndex: Int,
                                 private val daYuns: Array<a_2>) {

    suspend operator fun invoke() {
        try {
            // Selecting a da yun resets liu nian to 0 and clears the year, month and day
            // selections to -1.
            fragment.setDaYunSelected(daYunIndex)
            fragment.setLiuNianSelected(0)
            fragment.setYearSelection(-1)
            fragment.setMonthSelection(-1)
            fragment.setDaySelection(-1)
            fragment.setCurrentTag(fragment.getLiuInfoList()[fragment.getSelectedLiuIndex()].getGanZhi())
            // A null or empty ganzhi collapses both rows and stops, because the steps below index
            // its first two characters.
            if (fragment.getItemList()[fragment.getSelectedIndex()].getGanZhi() == null || fragment.getItemList()[fragment.getSelectedIndex()].getGanZhi() == "") {
                fragment.onTitleClick(fragment.getBindingView().lnLiunianinfo)
                fragment.onTitleClick(fragment.getBindingView().lnLiuyueinfo)
                return
            } else {
                fragment.onDetailClick(fragment.getBindingView().lnLiunianinfo)
            }
            fragment.setLiuyueSelection(LunarYearInfo(fragment.getItemList()[fragment.getSelectedIndex()].getGanZhi(), fragment.getItemList()[fragment.getSelectedIndex()].getGanZhi().get(0).toString(), fragment.getItemList()[fragment.getSelectedIndex()].getGanZhi().get(1).toString()))
            // daYuns is indexed by getSelectedIndex here, not by daYunIndex.
            fragment.setSelectedDaYun(LunarYearInfo(daYuns[fragment.getSelectedIndex()].e()[0].a(), daYuns[fragment.getSelectedIndex()].e()[0].a()[0].toString(), daYuns[fragment.getSelectedIndex()].e()[0].a()[1].toString()))
            fragment.showTextItems(daYuns[fragment.getSelectedIndex()].e(), true, -1)
            // Not awaited: this handler returns before the delayed update runs.
            fragment.lifecycleScope.launch {
                DelayedLiuInfoUpdate(fragment, daYuns).invoke()
            }
        } catch (e: Exception) {
            // Tag comes from the first stack frame outside the logger itself
            LogHelper.log(
                LoggerProvider.instance.nextId(),
                Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isInternal(it) }?.let { LogHelper.describe(it) } ?: "",
                "daYun click error",
                e
            )
        }
    }
}
