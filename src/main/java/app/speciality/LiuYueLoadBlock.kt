package app.speciality

import com.nlf.calendar.Lunar
import app.userinfo.DataCache

/**
 * Passes all three arguments, nulls included, unchanged to DataCache.loadMonthFortune.
 */
suspend fun liuYueLoadBlock(lunar: Lunar, refresh: Boolean, items: List<String>) = DataCache.loadMonthFortune(lunar, refresh, items)
