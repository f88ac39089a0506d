/*
 * Suspends while DataCache loads the day fortunes for these inputs.
 */
package app.speciality

import app.userinfo.DataCache
import com.nlf.calendar.Lunar

internal suspend fun fetchLiuData(
    birthDate: Lunar,
    isMale: Boolean,
    dayLiuList: List<String>
) = DataCache.loadDayFortune(birthDate, isMale, dayLiuList)
