package app.speciality

import com.nlf.calendar.Lunar
import kotlinx.coroutines.coroutineScope

/**
 * Same as liuYueLoader, but runs the refresh path inside coroutineScope.
 */
suspend fun liuYueRefresher(lunar: Lunar, refresh: Boolean, items: List<String>) = coroutineScope { liuYueRefreshBlock(lunar, refresh, items) }
