/*
 * Forwards six texts, the first three nullable, in order to the fragment's calculateTopInfo and
 * returns its result.
 */
package app.speciality

class SuspendSaveChart(
    private val fragment: SpecialityXiPanFragment,
    private val text1: String?,
    private val text2: String?,
    private val text3: String?,
    private val text4: String,
    private val text5: String,
    private val text6: String
) {
    suspend fun runCoroutine() =
        fragment.calculateTopInfo(
            text1,
            text2,
            text3,
            text4,
            text5,
            text6
        )
}
