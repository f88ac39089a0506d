package util

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The binding of a list row: made once with the binding class's static bind(View) and kept for
 * that row view, so rebinding a recycled row does not look its views up again.
 */
object ViewBindingUtils {
    private val cache = WeakHashMap<View, WeakReference<ViewBinding>>()

    @JvmStatic
    fun <VB : ViewBinding> bind(view: View, clazz: Class<VB>): VB {
        val cached = cache[view]?.get()
        if (clazz.isInstance(cached)) return clazz.cast(cached)!!
        val binding = clazz.getMethod("bind", View::class.java).invoke(null, view) as VB
        cache[view] = WeakReference(binding)
        return binding
    }
}
