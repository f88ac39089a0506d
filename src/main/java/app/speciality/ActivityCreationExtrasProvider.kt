/*
 * Implements Function0 so an instance can be passed where a () -> CreationExtras lambda is
 * expected.
 */
package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，否则使用所在 Activity 的默认 CreationExtras
 * */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity is reached only when no producer was given, and it throws
        // IllegalStateException if the fragment is detached.
        val value = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        return value
    }
}
