package app.speciality

import app.userinfo.DataCache
import com.belbera.scbz.bean.LiuInfoBean
import com.nlf.calendar.Lunar

/**
 * Whatever DataCache.loadLiuNianFortune returns is returned as is.
 */
internal suspend fun fetchLiuData(
    birthDate: Lunar,
    isMale: Boolean,
    dayLiuList: List<LiuInfoBean>
) = DataCache.loadLiuNianFortune(birthDate, isMale, dayLiuList)
