package app.speciality

// Task: submit grouped data to the fragment's current DaYun list.
internal class ListSubmitTask(
    private val map: LinkedHashMap<*, *>?,
    private val fragment: SpecialityXiPanFragment
) {
    operator fun invoke() {
        submitList()
    }

    private fun submitList() {
        // Nothing is submitted when the map is null or the view is gone. toList keeps the map's
        // insertion order.
        if (map != null && fragment.isBindingReady()) {
            val list = map.toList()
            fragment.daYunLoading.submitList(list)
        }
    }
}
