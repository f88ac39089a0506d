package app.speciality

import app.calendar.LunarDate
import app.fortune.DaYun
import kotlinx.coroutines.coroutineScope

/**
 * Wraps the load in coroutineScope, so it returns only after every child coroutine finishes.
 */
suspend fun liuYueLoader(lunar: LunarDate?, refresh: Boolean, items: List<DaYun>?) = coroutineScope { liuYueLoadBlock(lunar, refresh, items) }
