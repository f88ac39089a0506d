package app.speciality

/**
 * Does nothing when result is null or the view is no longer alive.
 */
fun SpecialityXiPanFragment.applyList(result: LinkedHashMap<*, *>?) {
    if (result != null) {
        if (isViewAlive()) {
            val map = result.toList()
            tipState.q0(map)
        }
    }
}
