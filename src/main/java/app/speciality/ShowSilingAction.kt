package app.speciality

import android.view.View

internal class ShowSilingAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun showViews() {
        // Guarded like the hide action. This turns refreshing on and shows both views.
        if (!fragment.isViewAlive()) return
        fragment.setRefreshing(true)
        fragment.getBindingView().rvSiling.visibility = View.VISIBLE
        fragment.getBindingView().lnToday.visibility = View.VISIBLE
    }

    override fun invoke() = showViews()
}
