package app.speciality

internal class NotifyLiuNianAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun notifyLiuNianChanged() {
        if (!fragment.isViewAlive()) return
        // Passes the selected liu index to u1 only while the view exists.
        fragment.getBindingView().rvSpecialityXiPanFragmentLiuNian.u1(fragment.getSelectedLiuIndex())
    }

    override fun invoke() = notifyLiuNianChanged()
}
