package app.speciality

import com.nlf.calendar.Lunar
import kotlinx.coroutines.coroutineScope

/**
 * Same as liuYueLoader, for the hour level: the load runs inside coroutineScope.
 */
suspend fun liuShiLoader(lunar: Lunar, refresh: Boolean, items: List<String>) = coroutineScope { liuShiLoadBlock(lunar, refresh, items) }
