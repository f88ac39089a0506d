package app.speciality

/**
 * 流年神煞初始化与顶部信息设置（协程，内部 delay(200)）
 */
internal suspend fun SpecialityXiPanFragment.initTopInfoCoroutine() {
    try {
        val liunianganzhiList = liuNianganzhiList
        android.util.Log.d("XiPanPerformance", "初始化：调用getliuNianEvnovexData，liuNianganzhiList=${liunianganzhiList.joinToString(",")}")
        loadLiuNianEvnovex(
            lunarInfo!!,
            lastuser.sex == 1,
            ArrayList(liuNianganzhiList)
        )
        // The 200 ms wait comes between loading the EvnoVex data and setting the top info. A
        // cancellation thrown here is also caught and logged by the catch below.
        kotlinx.coroutines.delay(200)
        val liuNianIndex = selectedLiuIndex
        val currentYearGanZhi = adapter?.yearGanZhi()
        android.util.Log.d("XiPanPerformance", "初始化：调用setTopInfo，liuNianIndex=$liuNianIndex, currentYearGanZhi=$currentYearGanZhi")
        // An out-of-range selectedIndex or a null lunarInfo throws inside the try. It is only
        // logged, and the top info is left unset.
        val item = pendingItems?.get(selectedIndex)
        // Uses the selected year, then the first year of the period, then an empty string.
        val itemCurrentLiuNian = item?.liuNian?.getOrNull(selectedLiuIndex)?.year?.toString()
            ?: item?.liuNian?.getOrNull(0)?.year?.toString() ?: ""
        val itemCurrentAge = item?.startYear?.toString() ?: ""
        val firstDaYun = pendingItems?.get(0)
        val daYunRange = "${firstDaYun?.startYear}-${firstDaYun?.endYear}"
        setTopInfo(taisui = itemCurrentLiuNian, xingyun = itemCurrentAge, nian = daYunRange)
    } catch (e: Exception) {
        android.util.Log.e("XiPanPerformance", "初始化：getliuNianEvnovexData或setTopInfo出错", e)
    }
}
