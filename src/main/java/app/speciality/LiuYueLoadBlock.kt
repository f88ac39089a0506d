package app.speciality

import app.calendar.LunarDate
import app.fortune.DaYun
import app.userinfo.DataCache

/**
 * Passes all three arguments, nulls included, unchanged to DataCache.loadLiuYue.
 */
suspend fun liuYueLoadBlock(lunar: LunarDate?, refresh: Boolean, items: List<DaYun>?) = DataCache.loadLiuYue(lunar, refresh, items)
