package app.speciality

internal class NotifyLiuNianAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun notifyLiuNianChanged() {
        if (!fragment.isBindingReady()) return
        // Scrolls to the selected liu index only while the view exists.
        fragment.binding.rvSpecialityXiPanFragmentLiuNian.scrollToPosition(fragment.selectedLiuIndex)
    }

    override fun invoke() = notifyLiuNianChanged()
}
