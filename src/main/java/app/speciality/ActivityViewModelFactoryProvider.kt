/*
 * Supplies the hosting Activity's default ViewModelProvider.Factory as a Function0; every call
 * throws IllegalStateException while the fragment is detached, through requireActivity.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value = fragment.requireActivity().defaultViewModelProviderFactory
        return value
    }
}
