/*
 * Deferred action that passes the stored top info and six texts to the fragment's updateTopInfo,
 * skipped when the fragment's binding is not ready.
 */
package app.speciality

class SaveIfEnabled(
    private val fragment: SpecialityXiPanFragment,
    private val info: TopInfoData,
    private val text1: String?,
    private val text2: String?,
    private val text3: String?,
    private val text4: String,
    private val text5: String,
    private val text6: String
) : () -> Unit {
    private fun saveIfEnabled() {
        // Checked at call time, not at construction.
        if (!fragment.isBindingReady()) return
        fragment.updateTopInfo(
            info,
            text1,
            text2,
            text3,
            text4,
            text5,
            text6
        )
    }

    override fun invoke() {
        saveIfEnabled()
    }
}
