/*
 * Once the binding is ready, sets showTopInfo and makes the siling list and today row visible;
 * otherwise does nothing.
 */
package app.speciality

import android.view.View

internal class ShowSilingAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun showViews() {
        if (!fragment.isBindingReady()) return
        fragment.showTopInfo = true
        fragment.binding.rvSiling.visibility = View.VISIBLE
        fragment.binding.lnToday.visibility = View.VISIBLE
    }

    override fun invoke() = showViews()
}
