/*
 * Supplies the host activity's ViewModelStore, and throws when the fragment is detached.
 */
package app.speciality

import androidx.fragment.app.Fragment

fun viewModelStoreProvider(fragment: Fragment) = fragment.requireActivity().viewModelStore
