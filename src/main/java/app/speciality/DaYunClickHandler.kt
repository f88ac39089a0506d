/*
 * Handles a tap on a da yun entry by writing new selection state into the fragment. If the chosen
 * item has no ganZhi, it collapses the liu nian and liu yue panels; otherwise it fills the left
 * panel and adapter config, loads that da yun's liu nian list and launches a delayed top-info
 * update. Selection indices are set first because later steps use them to index itemList,
 * liuInfoList and daYuns.
 */
package app.speciality

import androidx.lifecycle.lifecycleScope
import android.util.Log
import com.nlf.calendar.eightchar.DaYun
import kotlinx.coroutines.launch

/**
 * 大运点击处理（重置流年及以下的选中状态、刷新流年列表并延迟更新顶部信息）
 */
internal class DaYunClickHandler(private val fragment: SpecialityXiPanFragment,
                                 private val daYunIndex: Int,
                                 private val daYuns: Array<DaYun>) {

    suspend operator fun invoke() {
        try {
            fragment.selectedIndex = daYunIndex
            // Liu nian resets to the first entry, and -1 marks liu yue and liu shi as unselected;
            // an empty liuInfoList makes the next line throw, and the catch below handles it.
            fragment.selectedLiuIndex = 0
            fragment.liuYueSelected = -1
            fragment.liushiIndex = -1
            fragment.liuShiSelected = -1
            fragment.currentTag = fragment.liuInfoList[fragment.selectedLiuIndex].ganZhi
            if (fragment.itemList[fragment.selectedIndex].ganZhi == null || fragment.itemList[fragment.selectedIndex].ganZhi == "") {
                fragment.collapseView(fragment.binding.lnLiunianinfo)
                fragment.collapseView(fragment.binding.lnLiuyueinfo)
                return
            } else {
                fragment.fadeInView(fragment.binding.lnLiunianinfo)
            }
            // The first and second characters of ganZhi are taken, so it needs at least two
            // characters; the check above only excludes null and "".
            fragment.leftPanelConfig = (LunarYearInfo(fragment.itemList[fragment.selectedIndex].ganZhi, fragment.itemList[fragment.selectedIndex].ganZhi.get(0).toString(), fragment.itemList[fragment.selectedIndex].ganZhi.get(1).toString()))
            // daYuns is indexed by selectedIndex here, not by daYunIndex.
            fragment.adapter = (LunarYearInfo(daYuns[fragment.selectedIndex].liuNian[0].ganZhi, daYuns[fragment.selectedIndex].liuNian[0].ganZhi[0].toString(), daYuns[fragment.selectedIndex].liuNian[0].ganZhi[1].toString()))
            fragment.loadLiuNian(daYuns[fragment.selectedIndex].liuNian, true, -1)
            // Runs on the lifecycle scope without being awaited, so this handler returns before
            // the delay ends and this try does not catch its errors.
            fragment.lifecycleScope.launch {
                DelayedLiuInfoUpdate(fragment, daYuns).invoke()
            }
        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "daYun click error", e)
        }
    }
}
