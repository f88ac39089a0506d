/*
 * Forwards each call to the wrapped provider, so the owner is resolved at call time, not at
 * construction.
 */
package app.speciality

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerAdapter(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
