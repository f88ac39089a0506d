/*
 * Calls fetchLiuData inside coroutineScope and returns its result, rethrowing any failure.
 */
package app.speciality

import com.belbera.scbz.bean.LiuInfoBean
import com.nlf.calendar.Lunar
import kotlinx.coroutines.coroutineScope

internal suspend fun launchLiuDataFetch(
    birthDate: Lunar,
    isMale: Boolean,
    dayLiuList: List<String>
) = coroutineScope {
    fetchLiuData(birthDate, isMale, dayLiuList)
}
