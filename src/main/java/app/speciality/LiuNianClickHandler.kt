/*
 * Handles a tap on a flow-year row. It clears the month, hour and hour-index selections, installs
 * a LunarYearInfo adapter built from the year's ganZhi, loads that year's liuYue months and
 * refreshes the top info bar. selectedIndex and selectedLiuIndex on the fragment must already
 * point at the tapped daYun and year.
 */
package app.speciality

import android.util.Log
import com.nlf.calendar.eightchar.DaYun

// 流年点击处理：重置选中状态，加载对应流年的流月并刷新显示
internal class LiuNianClickHandler(
    private val fragment: SpecialityXiPanFragment,
    private val daYuns: Array<DaYun>,
) {
    operator fun invoke() {
        try {
            fragment.liuYueSelected = -1
            fragment.liushiIndex = -1
            fragment.liuShiSelected = -1
            val array: String = fragment.liuInfoList[fragment.selectedLiuIndex].ganZhi
            fragment.currentTag = array
            fragment.fadeInView(fragment.binding.lnLiuyueinfo)
            val ganZhi: String = fragment.liuInfoList[fragment.selectedLiuIndex].ganZhi
            // ganZhi must have at least two characters; a shorter value throws and is caught by
            // the catch below.
            LunarYearInfo(ganZhi, ganZhi[0].toString(), ganZhi[1].toString()).also { fragment.adapter = it }
            val pDaYun = fragment.selectedIndex
            val pLiuNian = fragment.selectedLiuIndex
            if (pLiuNian < daYuns[pDaYun].liuNian.size) {
                val isFirst = pDaYun > 0 && pLiuNian == 0
                // With no following daYun the bound is Int.MAX_VALUE, so the year check below can
                // never pass.
                val nextDaYunStartYear: Int = if (fragment.pendingItems?.getOrNull(pDaYun + 1) != null) {
                    fragment.pendingItems!![pDaYun + 1].startYear
                } else {
                    Int.MAX_VALUE
                }
                // True only for the daYun's last liuNian when its year reaches the next daYun's
                // start, e.g. a last year of 2030 with the next daYun starting in 2030.
                val isFisrtLiuNian: Boolean =
                    if (pLiuNian == daYuns[pDaYun].liuNian.size - 1) {
                        (daYuns[pDaYun].liuNian.last().year >= nextDaYunStartYear && !(pDaYun == 0 && pLiuNian == 0))
                    } else {
                        false
                    }
                val list = daYuns[pDaYun].liuNian[pLiuNian].liuYue
                fragment.loadLiuYue(list, isFisrtLiuNian, isFirst)
            } else {
                // When the index runs past this daYun's years, the first year of the next
                // pendingItems entry is loaded instead; nothing loads when there is no next entry.
                val nextLiuNian = fragment.pendingItems?.getOrNull(pDaYun + 1)?.liuNian?.first()
                if (nextLiuNian != null) {
                    fragment.loadLiuYue(nextLiuNian.liuYue, true)
                }
            }
            fragment.setTopInfo(
                siling = null,
                shengpo = null,
                taisui = fragment.liuInfoList[fragment.selectedLiuIndex].yearOrJieQi,
                xingyun = fragment.itemList[fragment.selectedIndex].yearOrJieQi,
                nian = daYuns[0].startYear.toString() + "-" + daYuns[0].endYear
            )
        } catch (e: Exception) {
            // Errors are only logged, so fields already set above keep their new values.
            Log.e("SpecialityXiPanFragment", "liuNian click error", e)
        }
    }
}
