/*
 * Logs and submits groups to the fragment's columnAdapter in names order, but only when groups
 * exist and the binding is ready.
 */
package app.speciality

import android.util.Log

class LogAdapterOrder(
    private val groups: Map<String, List<Any?>>?,
    private val fragment: SpecialityXiPanFragment,
    private val names: List<String>
) : () -> Unit {
    private fun logAdapterOrder() {
        val safeGroups = groups ?: return
        if (!fragment.isBindingReady()) return
        // The first name is relabelled as "小运"
        val list = names.mapIndexedNotNull { index, name ->
            safeGroups[name]?.let { group -> if (index == 0) "小运" to group else name to group }
        }
        Log.d(
            "XiPanPerformance",
            "大运神煞提交到adapter前的顺序: ${list.map { it.first }.joinToString(",")}"
        )
        fragment.columnAdapter.submitList(list)
    }

    override fun invoke() {
        logAdapterOrder()
    }
}
