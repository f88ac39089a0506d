package app.speciality

import app.bazi.DaYun
import app.logging.LogHelper
import app.logging.LoggerProvider
import app.lunar.LunarDate
import app.userinfo.DataCache
import kotlinx.coroutines.coroutineScope

// <editor-fold desc="private">
private class SpecialityXiPanFragment {
    /**
     * Used as a plain function value. The LiuYue variant differs only in filling liuShiLoading
     * instead of liuRiLoading.
     */
    private inner class SaveLinkedMapTask(private val map: LinkedHashMap<*, *>?) : () -> Unit {
        private fun saveIfChanged() {
            // A null map, or a view that is no longer alive, leaves the loading view unchanged.
            if (map != null && isViewAlive()) {
                // toList keeps the LinkedHashMap insertion order, so rows appear in the order the
                // entries were added.
                val list = map.toList()
                liuRiLoading.updateData(list)
            }
        }

        override fun invoke() {
            saveIfChanged()
        }
    }

    private inner class SaveLinkedMapTaskLiuYue(private val map: LinkedHashMap<*, *>?) :
        () -> Unit {
        private fun saveIfChanged() {
            if (map != null && isViewAlive()) {
                val list = map.toList()
                liuShiLoading.updateData(list)
            }
        }

        override fun invoke() {
            saveIfChanged()
        }
    }

    /**
     * Picking a year resets month and day. The month field takes the text before the first "/" of
     * ageOrData ("3/15" gives "3"), and a null pendingItems makes yearMonth the text "null-null".
     */
    private fun liuYueResetCoroutine(position: Int) {
        try {
            yearSelection = position
            monthSelection = -1
            daySelection = -1
            evnovexInfoAdapter.clear()
            liuRiAdapter.clear()
            currentTag = daYunList[liuYueSelected].ganZhi
            // ganZhi needs at least two characters. A shorter value throws here, and the catch
            // below logs it, but the selections already reset above stay reset.
            liushiSelection = LunarYearInfo(
                daYunList[liuYueSelected].ganZhi,
                daYunList[liuYueSelected].ganZhi[0].toString(),
                daYunList[liuYueSelected].ganZhi[1].toString()
            )
            refreshSummary()
            // the first parameter keeps its default value
            fillInfoFields(
                day = null,
                month = daYunList[liuYueSelected].ageOrData.split("/")[0],
                year = liuInfoList[selectedLiuIndex].yearOrJieQi,
                decade = itemList[selectedIndex].yearOrJieQi,
                yearMonth = "${pendingItems?.get(0)?.year()}-${pendingItems?.get(0)?.month()}"
            )

        } catch (e: Exception) {
            val priority = LoggerProvider.level()
            // Logger frames are skipped so the tag names the calling code; if every frame is a
            // logger frame, the tag is an empty string.
            val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
            LogHelper.log(priority, caller?.let { LogHelper.tagOf(it) } ?: "", "liuYue click error", e)
        }
    }

    private suspend fun refreshDataLaunchCoroutine(
        lunarDate: LunarDate,
        enabled: Boolean,
        list: List<*>
    ): Any? {
        // coroutineScope returns only after loadDetail and any coroutines it starts have finished,
        // and it rethrows their failure to the caller.
        return coroutineScope({

            DataCache.loadDetail(lunarDate, enabled, list)

        })
    }

    private fun liuYueChangeCoroutine(
        position: Int,
        daYunArray: Array<DaYun>
    ) {
        try {
            // Selecting the item that is already selected does nothing, so the fields are not
            // refilled.
            if (liuShiSelected != position) {
                daySelection = position
                currentTag = liuShiList[liuShiSelected].ganZhi
                zhuShiSelection = LunarYearInfo(
                    liuShiList[liuShiSelected].ganZhi,
                    liuShiList[liuShiSelected].ganZhi[0].toString(),
                    liuShiList[liuShiSelected].ganZhi[1].toString()
                )
                // Only the text before the first "-" is passed ("12-30" gives "12"). A value with
                // no "-" is passed whole.
                fillInfoFields(liuShiList[liuShiSelected].ageOrData.split("-")[0],
                    evnovexInfoList[liushiIndex].liuRiDate,
                    daYunList[liuYueSelected].ageOrData.split("/")[0],
                    liuInfoList[selectedLiuIndex].yearOrJieQi,
                    itemList[selectedIndex].yearOrJieQi,
                    "${daYunArray[0].year()}-${daYunArray[0].month()}")
            }

        } catch (e: Exception) {
            val priority = LoggerProvider.level()
            val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
            LogHelper.log(priority, caller?.let { LogHelper.tagOf(it) } ?: "", "liuRi click error", e)
        }
    }

    /**
     * Same steps as liuRiClickRetryCoroutine. Exceptions are logged and not rethrown, so the
     * caller sees no failure.
     */
    private fun liuRiClickCoroutine2(
        position: Int,
        daYunArray: Array<DaYun>
    ) {
        try {
            monthSelection = position
            currentTag = evnovexInfoList[liushiIndex].ganZhi
            liuriEvnovexSelection = LunarYearInfo(
                evnovexInfoList[liushiIndex].ganZhi,
                evnovexInfoList[liushiIndex].ganZhi[0].toString(),
                evnovexInfoList[liushiIndex].ganZhi[1].toString()
            )
            refreshTimeline()
            // daYunArray must not be empty; its first entry gives the unpadded "year-month" text.
            // An empty array throws, and the catch logs it.
            fillInfoFields(null, evnovexInfoList[liushiIndex].liuRiDate, daYunList[liuYueSelected].ageOrData.split("/")[0]
                , liuInfoList[selectedLiuIndex].yearOrJieQi,
                itemList[selectedIndex].yearOrJieQi,
                "${daYunArray[0].year()}-${daYunArray[0].month()}")
        } catch (e: Exception) {
            val priority = LoggerProvider.level()
            val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
            LogHelper.log(priority, caller?.let { LogHelper.tagOf(it) } ?: "", "liuRi click error", e)
        }
    }

    private fun liuRiClickRetryCoroutine(
        position: Int,
        daYunArray: Array<DaYun>
    ) {
        try {
            monthSelection = position
            currentTag = evnovexInfoList[liushiIndex].ganZhi
            liuriEvnovexSelection = LunarYearInfo(
                evnovexInfoList[liushiIndex].ganZhi,
                evnovexInfoList[liushiIndex].ganZhi[0].toString(),
                evnovexInfoList[liushiIndex].ganZhi[1].toString()
            )
            refreshTimeline()
            fillInfoFields(null, evnovexInfoList[liushiIndex].liuRiDate, daYunList[liuYueSelected].ageOrData.split("/")[0]
                , liuInfoList[selectedLiuIndex].yearOrJieQi,
                itemList[selectedIndex].yearOrJieQi,
                "${daYunArray[0].year()}-${daYunArray[0].month()}")
        } catch (e: Exception) {
            val priority = LoggerProvider.level()
            val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
            LogHelper.log(priority, caller?.let { LogHelper.tagOf(it) } ?: "", "liuRi click error", e)
        }
    }

    private fun liuYueChangeRetryCoroutine(
        position: Int,
        daYunArray: Array<DaYun>
    ) {
        try {
            if (liuShiSelected != position) {

                daySelection = position
                currentTag = liuShiList[liuShiSelected].ganZhi
                zhuShiSelection = LunarYearInfo(
                    liuShiList[liuShiSelected].ganZhi,
                    liuShiList[liuShiSelected].ganZhi[0].toString(),
                    liuShiList[liuShiSelected].ganZhi[1].toString()
                )
                fillInfoFields(
                    liuShiList[liuShiSelected].ageOrData.split(
                        "-"
                    )[0],
                    evnovexInfoList[liushiIndex].liuRiDate,
                    daYunList[liuYueSelected].ageOrData.split(
                        "/"
                    )[0],
                    liuInfoList[selectedLiuIndex].yearOrJieQi,
                    itemList[selectedIndex].yearOrJieQi,
                    "${daYunArray[0].year()}-${daYunArray[0].month()}"
                )

            }

        } catch (e: Exception) {
            val priority = LoggerProvider.level()
            val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
            LogHelper.log(priority, caller?.let { LogHelper.tagOf(it) } ?: "", "liuRi click error", e)
        }
    }
}
// </editor-fold>
