package app.speciality

import a7.c_2
import kotlinx.coroutines.coroutineScope

internal class DaYunCalcBlock(private val lunar: c_2, private val initialized: Boolean, private val ganZhiList: List<String>) {
    /**
     * coroutineScope returns only after any child coroutines of the calculation finish.
     */
    suspend operator fun invoke() = coroutineScope {
        DaYunCalcInner(lunar, initialized, ganZhiList).invoke()
    }
}
