/*
 * Reads the ganZhi of the item at selectedIndex, which must be a LiuInfoBean or the cast throws,
 * and loads chart data for it with both dates.
 */
package app.speciality

import com.nlf.calendar.Lunar
import com.belbera.scbz.bean.LiuInfoBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SpecialityXiPanFragment.liuInfoLoader(birthLunar: Lunar, currentLunar: Lunar) =
    coroutineScope {

        async {
            val ganZhi = (itemList[selectedIndex] as LiuInfoBean).ganZhi
            loadChartData(birthLunar, currentLunar, ganZhi)
        }.await()

    }
