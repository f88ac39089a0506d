/*
 * Runs DaYunCalcInner inside coroutineScope, so this call returns only after any children started
 * in that scope finish.
 */
package app.speciality

import com.nlf.calendar.Lunar
import kotlinx.coroutines.coroutineScope

internal class DaYunCalcBlock(private val lunar: Lunar, private val initialized: Boolean, private val ganZhiList: List<String>) {
    suspend operator fun invoke() = coroutineScope {
        DaYunCalcInner(lunar, initialized, ganZhiList).invoke()
    }
}
