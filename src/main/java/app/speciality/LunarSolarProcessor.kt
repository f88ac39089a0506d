package app.speciality

import android.util.Log
import calendar.LunarDate
import calendar.SolarDate

class LunarSolarProcessor(
    private val fragment: UserInfoFragment,
    private val lunar: LunarDate?,
    private val solar: SolarDate?,
    private val lunarAlt: LunarDate?,
    private val solarAlt: SolarDate?,
) {
    /**
     * Both halves of the result may be null; UserDataPipeline treats that as an error.
     */
    suspend operator fun invoke(): Pair<LunarDate?, SolarDate?> {
        Log.d("UserInfoOptimize", "线程1: 处理 Lunar/Solar 数据")
        return fragment.resolveDates(lunar, solar, lunarAlt, solarAlt)
    }
}
