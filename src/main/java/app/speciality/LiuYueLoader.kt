/*
 * Runs liuYueLoadBlock inside its own coroutineScope and returns that call's result.
 */
package app.speciality

import com.nlf.calendar.Lunar
import kotlinx.coroutines.coroutineScope

suspend fun liuYueLoader(lunar: Lunar, refresh: Boolean, items: List<String>) = coroutineScope { liuYueLoadBlock(lunar, refresh, items) }
