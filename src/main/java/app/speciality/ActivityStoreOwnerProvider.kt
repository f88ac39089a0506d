/*
 * Exposes the hosting Activity's ViewModelStore as a () -> ViewModelStore function, so ViewModels
 * fetched through it share the Activity's scope, not the Fragment's.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 返回 Fragment 所在 Activity 的 ViewModelStore
 * */
internal class ActivityStoreOwnerProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val value = fragment.requireActivity().viewModelStore
        return value
    }
}
