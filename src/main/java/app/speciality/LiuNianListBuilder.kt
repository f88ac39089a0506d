/*
 * Builds one LiuInfoBean row per LiuNian. When matchSelected is true, the row resolved from
 * targetYear is marked selected; otherwise the row at the current selectedLiuIndex is. When the
 * next DaYun in pendingItems starts at or after the last year shown, its first LiuNian is appended
 * as an unselected extra row, and its two-character ganZhi is returned as the third value. The
 * function also writes selectedLiuIndex and currentTag on the fragment, and returns the rows
 * together with the resolved index.
 */
package app.speciality

import com.belbera.bazi.utils.ElementConverter
import com.belbera.scbz.bean.LiuInfoBean
import com.nlf.calendar.eightchar.LiuNian

/**
 * 根据目标年份构建流年列表，返回列表、应选中的流年索引与交运年份干支。
 */
internal suspend fun SpecialityXiPanFragment.liuNianListBuilder(
    targetYear: Int,
    liuNians: Array<LiuNian>,
    matchSelected: Boolean
): Triple<MutableList<LiuInfoBean>, Int, String?> {
    val liunianList = mutableListOf<LiuInfoBean>()
    var index = 0
    // targetYear -1 means no target; otherwise an exact year match wins.
    if (targetYear != -1) {
        index = liuNians.indexOfFirst { it.year == targetYear }
        if (index != -1) {
            android.util.Log.d("LiuNianDebug", "找到目标年份流年: $targetYear, index=$index")
        } else {
            index = -1
            if (liuNians.isNotEmpty()) {
                android.util.Log.d("LiuNianDebug", "未找到精确匹配，寻找最接近的年份")
                // With no exact match, the entry just before the first later year is picked: years
                // 2020, 2021, 2023 with target 2022 give index 1 (2021), and a target earlier than
                // all years gives 0.
                val nearestIndex = liuNians.indexOfFirst { it.year > targetYear }
                if (nearestIndex != -1) {
                    index = if (nearestIndex > 0) nearestIndex - 1 else 0
                    android.util.Log.d("LiuNianDebug", "找到最接近的流年: index=$index, year=${liuNians[index].year}")
                }
                // No later year exists, so the target lies past the end and the last entry is
                // used.
                if (index == -1) {
                    index = liuNians.size - 1
                    android.util.Log.d("LiuNianDebug", "使用最后一个流年: index=$index, year=${liuNians[index].year}")
                }
            }
        }
    } else {
        android.util.Log.d("LiuNianDebug", "targetYear=-1，直接选择第一个流年: index=0")
        index = 0
    }
    liuNians.forEachIndexed { liuIndex, value ->
        val isSelected = if (matchSelected) liuIndex == index else liuIndex == selectedLiuIndex
        val liuDiZhi = value.ganZhi[1].toString()
        val liuCangGan = ElementConverter.getCangGan(liuDiZhi)
        // Xiao yun stays empty unless both currentCalendar and lunarInfo are set and
        // currentCalendar.year is positive.
        val xiaoYun = if (currentCalendar != null && lunarInfo != null) {
            val age = currentCalendar!!.year
            if (age > 0) getXiaoYunGanZhi(value.year, age) else ""
        } else ""
        if (liuIndex <= 2) android.util.Log.d("XiaoYunDebug", "流年${value.year} -> 计算小运: $xiaoYun")
        liunianList.add(
            LiuInfoBean(
                value.year.toString(),
                "",
                value.ganZhi,
                ElementConverter.joinTenGods(
                    ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, value.ganZhi[0].toString()),
                    ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, liuCangGan[0])
                ),
                1, isSelected, null, null, null, xiaoYun
            )
        )
        if (isSelected && matchSelected) android.util.Log.d("LiuNianDebug", "设置选中项: index=$liuIndex, year=${value.year}")
    }
    var currentJiaoYunYear: String? = null
    val nextDaYun = pendingItems?.getOrNull(selectedIndex + 1)
    if (nextDaYun != null && liuNians.isNotEmpty() && nextDaYun.startYear >= liuNians.last().year) {
        val firstLiuNian = nextDaYun.liuNian.firstOrNull()
        if (firstLiuNian != null) {
            val nextDaYunRaw = firstLiuNian.ganZhi[1].toString()
            val nextDaYunCangGan = ElementConverter.getCangGan(nextDaYunRaw)
            val xiaoYunNew = if (currentCalendar != null) {
                val age = currentCalendar!!.year
                if (age > 0) getXiaoYunGanZhi(firstLiuNian.year, age) else ""
            } else ""
            liunianList.add(
                LiuInfoBean(
                    firstLiuNian.year.toString(),
                    "", firstLiuNian.ganZhi,
                    ElementConverter.joinTenGods(
                        ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, firstLiuNian.ganZhi[0].toString()),
                        ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, nextDaYunCangGan[0])
                    ),
                    1, false, null, null, null, xiaoYunNew
                )
            )
            currentJiaoYunYear = "${firstLiuNian.ganZhi[0]}${firstLiuNian.ganZhi[1]}"
            android.util.Log.d("LiuNianDebug", "添加交运年份: ${firstLiuNian.year}")
        }
    }
    // Once the list is known to be non-empty, index is always a valid position, so liuNians[index]
    // stays in range.
    if (matchSelected && liuNians.isNotEmpty()) {
        selectedLiuIndex = index
        currentTag = liuNians[index].ganZhi
        android.util.Log.d("LiuNianDebug", "初始化设置: liuNianIndex=$selectedLiuIndex, currentBazi=$currentTag")
    } else if (liuNians.isNotEmpty()) {
        // Without matchSelected, currentTag takes the entry at selectedLiuIndex (clamped at 0); if
        // that is out of range it uses the appended jiao yun ganZhi, and failing that the last
        // entry's ganZhi.
        currentTag = liuNians.getOrNull(selectedLiuIndex.coerceAtLeast(0))?.ganZhi
            ?: currentJiaoYunYear ?: liuNians.last().ganZhi
    } else {
        currentTag = ""
        selectedLiuIndex = -1
    }
    return Triple(liunianList, index, currentJiaoYunYear)
}
