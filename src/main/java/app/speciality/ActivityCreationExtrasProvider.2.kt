package app.speciality

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val fallback: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null fallback result wins; the activity's default extras are used only otherwise.
        return fallback?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
