/*
 * Supplies the host activity's default ViewModel factory, and throws when the fragment is
 * detached.
 */
package app.speciality

import androidx.fragment.app.Fragment

fun viewModelFactoryProvider(fragment: Fragment) = fragment.requireActivity().defaultViewModelProviderFactory
