package app.speciality

import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.base.NonScrollingLinearLayoutManager
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.QiYunCalculator
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.eightchar.DaYun
import com.nlf.calendar.eightchar.LiuYue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.adapter.LiuAdapter
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.EvnovexAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import app.ui.adapter.XiPanShiShenAdapter
import app.ui.adapter.XiPanShiShenAdapter2
import app.listener.StateListener

class SpecialityXiPanFragment :
    BaseBindingFragment<FragmentSpecialityXiPanBinding>(),
    StateListener,
    PaiPanActivity.PageVisibilityListener {

    private var currentYear = 0
    private var liuriIndex = 0
    private var dayunIndex = 0
    private lateinit var lastuser: UserBean
    private var aiLoaded = false
    private var aiBean: AIBean? = null
    private var selectedIndex = 0

    private var jibenpanHeight = 0
    private var lunarDate: Lunar? = null
    private var liuNianIndex = -1


    private var floatingItems: MutableList<Any> = mutableListOf()

    private var noteList: MutableList<Any> = mutableListOf()

    private var floatingAdapter = XiPanShiShenAdapter2()
    private var chartState = SuiFlowAdapter()
    private var daYunModel = XiPanShiShenAdapter()

    private var liuInfoList2: MutableList<Any> = mutableListOf()

    private var daYunAdapter2 = LiuAdapter()

    private var daYunList: MutableList<Any> = mutableListOf()

    private var liuRiInfos: MutableList<Any> = mutableListOf()

    private var liuRiSelector = LiuBasicAdapter()
    private var liuRiAdapter = LiuBasicAdapter()
    private var liuyueLayoutModel = XiPanAdapter()
    private var daYunLoading = EvnovexAdapter()
    private var liuRiLoading = EvnovexAdapter()
    private var jiJiToggle = EvnovexAdapter()

    private val scope: Lazy<*>
    private var lastUpdateTime = 0L

    private fun getXiaoYunGanZhi(targetYear: Int, startYear: Int): String {
        try {
            val currentLunarDate = lunarDate ?: return ""

            val xiaoYunGanZhiTable = arrayOf(
                "甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", // 0-9
                "甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未", // 10-19
                "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳", // 20-29
                "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯", // 30-39
                "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑", // 40-49
                "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥"  // 50-59
            )

            val shiZhu = currentLunarDate.F0()
            val shiZhuIndex = xiaoYunGanZhiTable.indexOf(shiZhu)

            // If the F0() value is not in the 60-entry cycle, no offset can be taken, so an empty
            // string is returned.
            if (shiZhuIndex == -1) {
                Log.e("XiaoYunCalc", "时柱不在六十甲子表中: $shiZhu")
                return ""
            }

            val yearNum = currentLunarDate.S0()
            val yangYear = yearNum % 2 == 0
            val maleFlag: Boolean = (lastuser.sex == 1)
            // Direction is forward when an even S0() value meets sex == 1, or an odd value meets
            // any other sex; the two mixed cases run backward.
            val forward: Boolean = (yangYear && maleFlag) || (!yangYear && !maleFlag)
            val xiaoYunIndex = targetYear - startYear
            // The step count is one more than the years elapsed. For example, hour index 5 with
            // targetYear equal to startYear gives 6 going forward and 4 going backward.
            val delta = (xiaoYunIndex + 1) * (if (forward) 1 else -1)

            var newIndex = shiZhuIndex + delta
            // Backward steps can go negative, so whole cycles of 60 are added first. For example,
            // index 0 stepping back 3 gives -3, then 57. The modulo then folds forward overflow
            // past 59.
            while (newIndex < 0) newIndex += 60
            val finalIndex = newIndex % 60
            val resultGanZhi = xiaoYunGanZhiTable[finalIndex]

            Log.d(
                "XiaoYunCalc",
                "从时柱推算: 时柱=$shiZhu(idx=$shiZhuIndex), ${if (forward) "顺" else "逆"}行, xiaoYunIndex=$xiaoYunIndex, add=${xiaoYunIndex + 1} -> $resultGanZhi"
            )

            return resultGanZhi

        } catch (e: Exception) {
            // This also catches an uninitialised lastuser, so callers get "" rather than a crash.
            Log.e("XiaoYunCalc", "从时柱推算小运失败: ${e.message}", e)
            return ""
        }
    }




    private fun setupFloatingPanel() {
        val nestedScrollView = binding.nestedScrollView
        val containerToFix = binding.llJibenpanContainer
        val floatingContainer = binding.llFloatingContainer

        val rvShiShen1 = binding.rvFloatingShiShen


        val rvShiShen2 = binding.rvFloatingShiShen2


        rvShiShen1.adapter = floatingAdapter
        rvShiShen1.layoutManager =
            NonScrollingLinearLayoutManager(requireContext())

        rvShiShen2.adapter = daYunModel
        rvShiShen2.layoutManager =
            NonScrollingLinearLayoutManager(requireContext())

        // Measuring is deferred to a later UI-thread pass, after the container has been laid out
        // and has a position.
        containerToFix.post {
            measureJibenpanPosition(containerToFix, this)
        }

        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, sX, sY, oX, oY ->
            onNestedScrollChanged(
                this,
                containerToFix,
                floatingContainer,
                v,
                sX,
                sY,
                oX,
                oY
            )
        })


        Log.d("XiPanPerformance", "悬浮固定基本盘已启用")
    }

    override fun createBinding(view: View): FragmentSpecialityXiPanBinding {
        return FragmentSpecialityXiPanBinding.bind(view)
    }


    private fun disableFloatingPanel() {
        val nestedScrollView = binding.nestedScrollView
        val floatingContainer = binding.llFloatingContainer
        val containerToFix = binding.llJibenpanContainer


        // Once the scroll listener is removed nothing updates the floating copy, so it is hidden
        // and the base panel is left fully opaque.
        nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        floatingContainer.visibility = View.GONE
        containerToFix.alpha = 1f


        Log.d("XiPanPerformance", "悬浮固定基本盘已禁用")
    }


    private fun findTodayLiuRiIndex(): Int {
        if (liuRiInfos.isEmpty()) return -1

        // The key uses no zero padding, for example "2024/3/5", and must match liuRiDate exactly.
        // Every entry must be a LiuInfoBean or the cast throws.
        val todayDateKey = "$currentYear/$liuriIndex/$dayunIndex"

        val index = liuRiInfos.indexOfFirst { infoItem ->
            (infoItem as LiuInfoBean).liuRiDate == todayDateKey
        }

        // An empty list gives -1, but a non-empty list with no match gives 0, so callers cannot
        // tell a miss from the first entry.
        return if (index >= 0) index else 0
    }

    private fun setupLiuYueClickListener(daYunArray: Array<DaYun>) {
        val fragment = this

        daYunAdapter2.setOnItemClickListener { adapter, view, position ->
            onLiuItemClick(fragment, daYunArray, adapter, view, position)
        }
        daYunLoading.setOnEvnovexClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onEvnovexClick(position: Int) {
                setSelectedDaYun(fragment, null)
                setLiushiSelection(fragment, null)
                setZhuShiSelection(fragment, null)
                setLiuriEvnovexSelection(fragment, null)
                onTitleClick(fragment, fragment.binding.lnLiuyueshensha)
                onTitleClick(fragment, fragment.binding.lnLiurishensha)
                onTitleClick(fragment, fragment.binding.lnLiushishensha)

                getLiuInfoAdapter(fragment).updateItemBackground(position, true)

                // The stored index may be stale, so it is range-checked before its entry is
                // cleared. Entries are replaced with copies rather than changed in place.
                if (getSelectedLiuIndex(fragment) >= 0 && getSelectedLiuIndex(fragment) < getLiuInfoList(
                        fragment
                    ).size
                ) {
                    val previousItem =
                        getLiuInfoList(fragment)[getSelectedLiuIndex(fragment)] as LiuInfoBean
                    getLiuInfoList(fragment)[getSelectedLiuIndex(fragment)] =
                        previousItem.copy(isSelected = false)
                }


                // The clicked position is not range-checked here. It must index into the same list
                // the adapter shows.
                val currentItem = getLiuInfoList(fragment)[position] as LiuInfoBean
                getLiuInfoList(fragment)[position] = currentItem.copy(isSelected = true)
                setLiuNianSelected(fragment, position)

                val job = getCoroutineJob(fragment)
                // The previous refresh is cancelled first, so only the latest click's coroutine
                // writes results. lifecycleScope also cancels it when the fragment's lifecycle is
                // destroyed.
                job?.cancel()
                
                setRefreshJob(
                    fragment,
                    fragment.lifecycleScope.launch {
                        LiuNianClickCoroutine(fragment, daYunArray)
                    }
                )
            }
        })
    }


    private fun findCurrentLiuYueIndex(daYunArray: Array<LiuYue>): Int {
        try {
            val today = Solar.fromYmd(currentYear, liuriIndex, dayunIndex)
            today.h()

            // While liuNianIndex is still -1 this lookup throws, and the catch below returns 0.
            val liuNianYear = (liuInfoList2[liuNianIndex] as LiuInfoBean).yearOrJieQi.toInt()
            val jieQiCalendar = Lunar.fromYmd(liuNianYear, 3, 3).d0()

            var selectedJieQi: String? = null

            for (i in 0..11) {
                val curName = ElementConverter.jieQiNames()[i]
                val nextName = ElementConverter.jieQiNames()[(i + 1) % 12]

                // 获取节气开始和结束日期
                val start = if (i == 11) {
                    Lunar
                        .fromYmd(liuNianYear + 1, 3, 3)
                        .d0()[curName]
                } else {
                    jieQiCalendar[curName]
                }

                val nextStart = when ((i + 1) % 12) {
                    0 -> Lunar
                        .fromYmd(liuNianYear + 1, 3, 3)
                        .d0()[nextName]
                    11 -> Lunar
                        .fromYmd(liuNianYear + 1, 3, 3)
                        .d0()[nextName]
                    else -> jieQiCalendar[nextName]
                }

                if (start ==  null || nextStart == null) continue

                // 计算判断值进行比较
                val todayValue = (today.o() * 10000 + today.j() * 100 + today.e())
                val startValue = start.o() * 10000 + start.j() * 100 + start.e()
                val endValue = nextStart.o() * 10000 + nextStart.j() * 100 + nextStart.e()

                // Each span includes its start and excludes the next start, so a boundary value
                // belongs to exactly one span.
                if (todayValue >= startValue && todayValue < endValue) {
                    selectedJieQi = curName
                    Log.d(
                        "LiuYueDebug",
                        "今日 $currentYear/$liuriIndex/$dayunIndex 对应节气: $curName (原始索引=${i})"
                    )
                    break
                }
            }
            // Index 0 is the fallback when no span matched or the month list is empty.
            if (selectedJieQi == null || daYunList.isEmpty()) {
                Log.d("LiuYueDebug", "未找到当前日期对应的节气，返回0")
                return 0
            }
            for (j in 0 until daYunList.size) {
                val liuYueItem = daYunList[j] as LiuInfoBean
                if (liuYueItem.yearOrJieQi == selectedJieQi) {
                    Log.d(
                        "LiuYueDebug",
                        "在过滤后流月列表中找到 $selectedJieQi，位置=$j"
                    )
                    return j
                }
            }

            Log.d(
                "LiuYueDebug",
                "今天节气 $selectedJieQi 不在过滤列表中，返回最后一个"
            )
            // If the matched name is absent from the filtered list, the last entry is used.
            return daYunList.size - 1

        } catch (e: Exception) {
            Log.e("LiuYueDebug", "findCurrentLiuYueIndex出错: ${e.message}", e)
            return 0
        }
    }

    private fun setupLiuRiClickListener(daYunArray: Array<DaYun>) {
        val fragment = this

        liuRiSelector.setOnItemClickListener { adapter, view, position ->
            handleLiuRiClick(fragment, daYunArray, adapter, view, position)
        }

        liuRiLoading.setOnEvnovexClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onEvnovexClick(position: Int) {

                setLiuriEvnovexSelection(fragment, null)
                setZhuShiSelection(fragment, null)
                onDetailClick(fragment, fragment.binding.lnLiurishensha)
                onTitleClick(fragment, fragment.binding.lnLiushishensha)
                // -1 clears the day selection before the new one is loaded.
                setDaySelection(fragment, -1)
                fragment.binding.switchFixJibenpan.visibility = View.VISIBLE
                fragment.binding.switchFixJibenpanFloating.visibility = View.VISIBLE

                getEvnovexInfoAdapter(fragment).updateItemSelection(position, true)

                Log.i("11111111111111", "setupLiuRiClickListener: 点击" + getLiushiIndex(fragment))

                // This cancels any pending refresh so an older click cannot overwrite this one's
                // results.
                val job = getCoroutineJob(fragment)
                job?.cancel()
                setRefreshJob(
                    fragment,
                    fragment.lifecycleScope.launch {
                        LiuRiClickRetryCoroutine(fragment, position, daYunArray)
                    }
                )
            }
        })
    }


    private suspend fun loadLiuInfoMap(
        date: Lunar?,
        isForward: Boolean,
        liuNianItems: MutableList<Any>
    ) {
        // The calculation runs off the main thread. Its result is applied to views only through
        // runOnUiThread, together with the same liuNianItems list.
        val jiBeanMap = withContext(Dispatchers.IO) {
            DaYunCalcBlock(date, isForward, liuNianItems)
        }
        runOnUiThread(
            LogAdapterOrder(
                jiBeanMap,
                this@SpecialityXiPanFragment,
                liuNianItems
            )
        )
    }

    private fun setupLiuShiClickListener(daYunArray: Array<DaYun>) {
        val fragment = this

        // The floating lists are bound to the same list objects, so later changes to those lists
        // show up after the adapters are notified.
        floatingAdapter.setList(
            floatingItems
        )
        daYunModel.setList(noteList)

        liuRiAdapter.setOnItemClickListener { adapter, view, position ->
            handleLiuShiClick(fragment, daYunArray, adapter, view, position)
        }


        jiJiToggle.setOnEvnovexClickListener(object :
            EvnovexAdapter.OnEvnovexClickListener {
            override fun onEvnovexClick(position: Int) {
                setZhuShiSelection(fragment, null)
                onDetailClick(fragment, fragment.binding.lnLiushishensha)
                // The fix-panel switches are hidden for this level and shown again by the
                // day-level click.
                fragment.binding.switchFixJibenpan.visibility = View.GONE
                fragment.binding.switchFixJibenpanFloating.visibility = View.GONE



                getLiuRiAdapter(fragment).updateItemSelection(position, true)

                val job = getCoroutineJob(fragment)
                job?.cancel()
                setRefreshJob(
                    fragment,
                    fragment.lifecycleScope.launch {
                        LiuYueChangeRetryCoroutine(fragment, position, daYunArray)
                    }
                )
            }
        })
    }


    private fun getJiaoYunJieQiInfo(): Pair<Int, Int> {
        try {

            // Pair(-1, 0) means unknown. Index -1 also comes back when the name is not in
            // jieQiNames(), so callers must check for -1 before using it as an index.
            val QiYun = QiYunCalculator.calculateFromUser(lastuser) ?: return Pair(-1, 0)

            val jiaoYunJieQi = QiYun.jiaoYun.jieQiName
            val jiaoYunYueZhiIndex =
                ElementConverter.jieQiNames().indexOf(jiaoYunJieQi)
            val daysFromJieQi = QiYun.jiaoYun.daysFromJieQi

            Log.d(
                "LiuYueDebug",
                "交运节气: $jiaoYunJieQi, 索引=$jiaoYunYueZhiIndex, 距节气天数=$daysFromJieQi"
            )
            return Pair(jiaoYunYueZhiIndex, daysFromJieQi)

        } catch (e: Exception) {
            Log.e("LiuYueDebug", "getJiaoYunJieQiInfo error: ${e.message}")
            return Pair(-1, 0)
        }
    }

    /**
     * This returns true only once aiLoaded has been set.
     */
    fun isInitialized(): Boolean {
        return aiLoaded
    }


    companion object
}
