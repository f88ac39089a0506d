/*
 * Exposes the fragment's resolveDates as a callable step; the primary and alternate lunar and
 * solar values pass through unchanged, and either result may be null.
 */
package app.speciality

import android.util.Log
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

class LunarSolarProcessor(
    private val fragment: EditUserInfoFragment,
    private val lunar: Lunar?,
    private val solar: Solar?,
    private val lunarAlt: Lunar?,
    private val solarAlt: Solar?,
) {
    suspend operator fun invoke(): Pair<Lunar?, Solar?> {
        Log.d("UserInfoOptimize", "线程1: 处理 Lunar/Solar 数据")
        return fragment.resolveDates(lunar, solar, lunarAlt, solarAlt)
    }
}
