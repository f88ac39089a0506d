/*
 * When invoked, cancels a pending screenshot only if the fragment's activity is a PaiPanActivity;
 * otherwise it does nothing.
 */
package app.speciality

import com.belbera.scbz.activity.PaiPanActivity

class PaiPanOpener(
    private val fragment: SpecialityXiPanFragment,
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? PaiPanActivity)?.cancelPendingScreenshot()
    }
}
