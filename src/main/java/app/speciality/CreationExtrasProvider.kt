/*
 * Returns the producer's extras, or the host activity's default creation extras when there is no
 * producer or it yields null.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun creationExtrasProvider(
    extrasProducer: (() -> CreationExtras?)?,
    fragment: Fragment
): CreationExtras {
    return if (extrasProducer != null) {
        extrasProducer.invoke()
    } else {
        null
    } ?: fragment.requireActivity().defaultViewModelCreationExtras
}
