package app.speciality

import app.calendar.LunarDate
import app.fortune.DaYun
import app.userinfo.DataCache

/**
 * Passes all three arguments, nulls included, unchanged to DataCache.refreshLiuYue.
 */
suspend fun liuYueRefreshBlock(lunar: LunarDate?, refresh: Boolean, items: List<DaYun>?) = DataCache.refreshLiuYue(lunar, refresh, items)
