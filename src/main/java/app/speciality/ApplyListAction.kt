/*
 * Submits a non-null result's entries as key-value pairs to liuNianLayoutManager, but only once
 * the binding is ready.
 */
package app.speciality

fun SpecialityXiPanFragment.applyList(result: LinkedHashMap<*, *>?) {
    if (result != null) {
        if (isBindingReady()) {
            val map = result.toList()
            liuNianLayoutManager.submitList(map)
        }
    }
}
