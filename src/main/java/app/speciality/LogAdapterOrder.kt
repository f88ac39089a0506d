package app.speciality

import android.util.Log
import com.belbera.bazi.utils.GanZhiCalculator.PillarPair

class LogAdapterOrder(
    private val groups: LinkedHashMap<String, List<PillarPair>>?,
    private val fragment: SpecialityXiPanFragment,
    private val names: List<String>
) : () -> Unit {
    private fun logAdapterOrder() {
        // With null groups nothing is logged or submitted.
        val safeGroups = groups ?: return
        if (!SpecialityXiPanFragment.isViewAlive(fragment)) return
        // The first name is relabelled as "小运"
        val list = names.mapIndexedNotNull { index, name ->
            safeGroups[name]?.let { group -> if (index == 0) "小运" to group else name to group }
        }
        Log.d(
            "XiPanPerformance",
            "大运神煞提交到adapter前的顺序: ${list.map { it.first }.joinToString(",")}"
        )
        // Order follows names, and absent names are dropped. If the first name is absent, no entry
        // is labelled 小运.
        SpecialityXiPanFragment.getAdapter(fragment).submitList(list)
    }

    override fun invoke() {
        logAdapterOrder()
    }
}
