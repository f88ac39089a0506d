/*
 * Once the binding is ready, clears showTopInfo and hides the siling list and today row; otherwise
 * does nothing.
 */
package app.speciality

import android.view.View

internal class HideSilingAction(private val fragment: SpecialityXiPanFragment) : () -> Unit {

    fun hideViews() {
        if (!fragment.isBindingReady()) return
        fragment.showTopInfo = false
        fragment.binding.rvSiling.visibility = View.GONE
        fragment.binding.lnToday.visibility = View.GONE
    }

    override fun invoke() = hideViews()
}
