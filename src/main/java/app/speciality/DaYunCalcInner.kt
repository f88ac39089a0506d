package app.speciality

import com.nlf.calendar.Lunar
import com.belbera.bazi.utils.EvnovexUtils

internal class DaYunCalcInner(
    private val lunar: Lunar,
    private val initialized: Boolean,
    private val ganZhiList: List<String>
) {
    /**
     * Forwards the three constructor values unchanged to EvnovexUtils.calculateSequential and
     * returns its result.
     */
    suspend operator fun invoke() =
        EvnovexUtils.calculateSequential(lunar, initialized, ganZhiList)
}
