/*
 * Returns the host activity's ViewModelStore on each call; requireActivity fails if the fragment
 * is not attached then.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
