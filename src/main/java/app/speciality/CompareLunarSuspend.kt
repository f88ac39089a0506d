/*
 * Delegates one suspend call to the fragment's runSuspendFlow with the birth and current Lunar
 * dates.
 */
package app.speciality

import com.nlf.calendar.Lunar

class CompareLunarSuspend(
    private val fragment: SpecialityXiPanFragment,
    private val birthLunar: Lunar,
    private val currentLunar: Lunar
) {
    suspend fun runCoroutine() = fragment.runSuspendFlow(birthLunar, currentLunar)
}
