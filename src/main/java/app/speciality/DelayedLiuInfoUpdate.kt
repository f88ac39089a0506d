package app.speciality

import b7.a_2
import kotlinx.coroutines.delay

/**
 * Updates liu nian items after a short delay.
 */
internal class DelayedLiuInfoUpdate(private val fragment: SpecialityXiPanFragment, private val daYuns: Array<a_2>) {
    suspend operator fun invoke() {
        // Waits 200 ms before reading the selections. daYuns must be non-empty, because element 0
        // is read.
        delay(200)
        fragment.updateLiuNianItems(
            fragment.getLiuInfoList()[fragment.getSelectedLiuIndex()].yearOrJieQi,
            fragment.getItemList()[fragment.getSelectedIndex()].yearOrJieQi,
            "${daYuns[0].i()}-${daYuns[0].b()}"
        )
    }
}
