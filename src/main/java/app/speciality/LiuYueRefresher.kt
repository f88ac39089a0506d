package app.speciality

import app.calendar.LunarDate
import app.fortune.DaYun
import kotlinx.coroutines.coroutineScope

/**
 * Same as liuYueLoader, but runs the refresh path inside coroutineScope.
 */
suspend fun liuYueRefresher(lunar: LunarDate?, refresh: Boolean, items: List<DaYun>?) = coroutineScope { liuYueRefreshBlock(lunar, refresh, items) }
