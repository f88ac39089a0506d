package app.speciality

import a7.LunarDate
import com.belbera.scbz.bean.LiuInfoBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SpecialityXiPanFragment.liuInfoLoader(birthLunar: LunarDate, currentLunar: LunarDate) =
    coroutineScope {

        async {
            // Throws unless selectedIndex is in range and that item is a LiuInfoBean.
            val ganZhi = (itemList[selectedIndex] as LiuInfoBean).ganZhi
            loadAiData(birthLunar, currentLunar, ganZhi)
        }.await()

    }
