/*
 * Suspends for 200 ms, then sets the fragment's top info; nian is the first da yun's start-end
 * year range.
 */
package app.speciality

import com.nlf.calendar.eightchar.DaYun
import kotlinx.coroutines.delay

/**
 * Updates liu nian items after a short delay.
 */
internal class DelayedLiuInfoUpdate(private val fragment: SpecialityXiPanFragment, private val daYuns: Array<DaYun>) {
    suspend operator fun invoke() {
        delay(200)
        // Indices are read after the delay, so any selection made during the wait is shown.
        fragment.setTopInfo(
            taisui = fragment.liuInfoList[fragment.selectedLiuIndex].yearOrJieQi,
            xingyun = fragment.itemList[fragment.selectedIndex].yearOrJieQi,
            nian = "${daYuns[0].startYear}-${daYuns[0].endYear}"
        )
    }
}
