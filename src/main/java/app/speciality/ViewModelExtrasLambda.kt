/*
 * Supplies CreationExtras for a view model: the caller's producer when it is given and returns
 * non-null, otherwise the host activity's default extras.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { it() }?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
