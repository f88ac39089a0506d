package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The fragment's coroutine scope, cancelled when the fragment is destroyed. */
val Fragment.fragmentScope: LifecycleCoroutineScope
    get() = lifecycleScope
