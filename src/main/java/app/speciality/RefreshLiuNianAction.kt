/*
 * Calls showQiyunJiaoyun on the fragment only when its binding is ready.
 */
package app.speciality

internal class RefreshLiuNianAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun refreshIfReady() {
        if (!fragment.isBindingReady()) return
        fragment.showQiyunJiaoyun()
    }

    override fun invoke() = refreshIfReady()
}
