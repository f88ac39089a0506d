/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory if it
 * declares one, else the fragment's default factory.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 若 owner 提供默认的 Factory 则返回之，否则返回 Fragment 的默认 Factory
 * */
internal class BackStackEntryViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the Lazy on the first invoke, not at construction.
        val owner = owner.value
        // The if-else works as a safe cast; an owner without HasDefaultViewModelProviderFactory
        // gives null, and the elvis falls back to the fragment.
        val value =
            (if (owner is HasDefaultViewModelProviderFactory) owner else null)?.let { backStackOwner ->
                backStackOwner.defaultViewModelProviderFactory
            } ?: fragment.defaultViewModelProviderFactory
        return value
    }
}
