package app.speciality

import android.view.View

internal class HideSilingAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun hideViews() {
        // No-op once the view is gone, because the binding is read below.
        if (!fragment.isViewAlive()) return
        fragment.setRefreshing(false)
        fragment.getBindingView().rvSiling.visibility = View.GONE
        fragment.getBindingView().lnToday.visibility = View.GONE
    }

    override fun invoke() = hideViews()
}
