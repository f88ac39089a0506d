package app.speciality

import com.nlf.calendar.Lunar
import app.userinfo.DataCache

/**
 * Passes all three arguments, nulls included, unchanged to DataCache.refreshLiuYue.
 */
suspend fun liuYueRefreshBlock(lunar: Lunar, refresh: Boolean, items: List<String>) = DataCache.loadHourFortune(lunar, refresh, items)
