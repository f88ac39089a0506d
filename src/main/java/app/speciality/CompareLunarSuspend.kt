package app.speciality

import lunar.LunarDate

class CompareLunarSuspend(
    private val fragment: SpecialityXiPanFragment,
    private val birthLunar: LunarDate,
    private val currentLunar: LunarDate
) {
    /**
     * Passes both dates, birth first, to the fragment's runSuspendFlow.
     */
    suspend fun runCoroutine() = fragment.runSuspendFlow(birthLunar, currentLunar)
}
