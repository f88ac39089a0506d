/*
 * Waits 200 ms, then refreshes the top info with the first liuInfoList year (or an empty string if
 * that list is empty), the selected item's year and the first DaYun's range, such as start 1990
 * and end 1999 giving "1990-1999".
 */
package app.speciality

import com.nlf.calendar.eightchar.DaYun
import com.belbera.scbz.bean.LiuInfoBean
import kotlinx.coroutines.delay

suspend fun SpecialityXiPanFragment.delayedRefreshBlock(daYuns: Array<DaYun?>) {
    delay(200L)
    setTopInfo(
        null, null, null,
        if (!liuInfoList.isEmpty()) (liuInfoList[0] as LiuInfoBean).yearOrJieQi else "",
        (itemList[selectedIndex] as LiuInfoBean).yearOrJieQi,
        daYuns[0]!!.startYear.toString() + "-" + daYuns[0]!!.endYear
    )
}
