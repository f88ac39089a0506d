package app.speciality

import com.nlf.calendar.Lunar
import app.userinfo.DataCache

/**
 * Passes all three arguments, nulls included, unchanged to DataCache.loadHourFortune.
 */
suspend fun liuShiLoadBlock(lunar: Lunar, refresh: Boolean, items: List<String>) = DataCache.loadHourFortune(lunar, refresh, items)
