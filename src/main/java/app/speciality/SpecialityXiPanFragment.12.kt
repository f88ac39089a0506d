package app.speciality

import android.util.Log
import app.listener.StateListener
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import app.util.LoggerProvider
import app.util.lifecycleScope
import bazi.DaYun
import bazi.LiuNian
import com.belbera.scbz.activity.PaiPanActivity.PageVisibilityListener
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lunar.LunarDate
import java.util.Collections

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(),
    StateListener, PageVisibilityListener {
    var selectedIndex: Int = 0
    private var pendingItems: Array<DaYun>? = null

    // 当前选中的流年、流月、流日位置，-1 表示未选中
    private var liuNianIndex = -1
    private var liuYueIndex = -1
    private var liuRiIndex = -1
    private var liuNianGanZhiList = Collections.synchronizedList(mutableListOf<String>())

    private var chartState =
        SuiFlowAdapter()
    private var liuInfoList2 = mutableListOf<LiuInfoBean>()
    private var daYunList = mutableListOf<DaYun>()
    private var daYunAdapter3 =
        LiuBasicAdapter()
    private var liuRiInfos = mutableListOf<LiuInfoBean>()
    private var liuShiInfos = mutableListOf<LiuInfoBean>()
    private var dateState =
        XiPanAdapter()
    private var selectedYear: Int? = null
    private var endYear: Int? = null


    private var loadJob: Job? = null
    private var aiLoaded = false
    private var timestamp = 0L

    companion object {

    }

    /**
     * The map is built on the IO dispatcher, then submitted from the caller's context.
     */
    suspend fun fetchMatchMap(lunarDate: LunarDate, ifFour: Boolean, list: List<String>) {
        val map = withContext(Dispatchers.IO) {
            LiuYueMatchMapBuilder(lunarDate, ifFour, list)
        }
        submitTask(
            SaveLinkedMapTaskLiuYue(
                map,
                this
            )
        )
    }

    suspend fun fetchStarMap(lunarDate: LunarDate, ifFour: Boolean, list: List<String>) {
        val map = withContext(Dispatchers.IO) {
            StarMapBuilder(lunarDate, ifFour, list)
        }
        submitTask(
            ApplyListAction(
                map,
                this
            )
        )
    }

    // 加载流年
    fun loadLiuNian(
        daying: Array<LiuNian>,
        ifJumpPagerLiuRi: Boolean,
        initLiuriIndex: Int
    ) {
        // The list is refilled before the background build starts, so the builder, which gets this
        // fragment, sees the complete list for this call.
        liuNianGanZhiList.clear()
        daying.forEach {
            liuNianGanZhiList.add("${it.ganZhi[0]}${it.ganZhi[1]}")
        }
        // Every loader shares loadJob, so starting one cancels any load still running and an older
        // result never overwrites a newer one.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.Default) {
                    LiuNianListBuilder(
                        initLiuriIndex,
                        daying,
                        ifJumpPagerLiuRi,
                        this@SpecialityXiPanFragment
                    )
                }
                if (result.second != null) {
                    liuriList.add(result.second!!)
                }
                liuInfoList.clear()
                liuInfoList.addAll(result.first)
                // 首次加载时默认选中第一个流年
                if (ifJumpPagerLiuRi && selectedLiuIndex == -1 && liuInfoList.isNotEmpty()) {
                    setLiuNianSelected(0)
                }
                
                // 设置adapter数据并初始化选中状态
                liuInfoAdapter.setItems(liuInfoList)
                // Selection state is rebuilt after the new items are set, so it matches the new
                // list.
                liuInfoAdapter.initSelectionFromData()
                
                // Listeners are notified only when a valid year index exists.
                if (ifJumpPagerLiuRi && selectedLiuIndex >= 0) {
                    dispatchEvent(NotifyLiuNianAction(this@SpecialityXiPanFragment))
                }
                // 根据选中的流年设置当前干支并加载流月
                if (ifJumpPagerLiuRi && daying.isNotEmpty()) {
                    if (selectedLiuIndex < daying.size && selectedLiuIndex >= 0) {
                        val dy = daying[selectedLiuIndex]
                        if (dy.ganZhi.length >= 2) {
                            val gz = dy.ganZhi
                            val gan = gz[0].toString()
                            val zhi = gz[1].toString()
                            val lunarYearInfo = LunarYearInfo(
                                gz, gan, zhi
                            )
                            this@SpecialityXiPanFragment.setSelectedDaYun(lunarYearInfo)
                            Log.d("LiuNianDebug", "初始化：设置currentYearGanZhi=${daying[selectedLiuIndex].ganZhi}, index=$selectedLiuIndex")
                        }
                    }
                    if (selectedLiuIndex < daying.size) {
                        // True when the selected year is the first year of any DaYun except the
                        // first.
                        val ifLastDayun = selectedIndex > 0 && selectedLiuIndex == 0
                        val nextDayun = pendingItems?.getOrNull(selectedIndex + 1)
                        // With no next DaYun, Int.MAX_VALUE keeps the year comparison below false.
                        val ifFirstDayun2 = nextDayun?.startAge ?: Int.MAX_VALUE
                        // For example, with selectedIndex 0 and a single pendingItems entry,
                        // getOrNull(1) is null, so this is false. It is also never true for the
                        // very first year of the first DaYun.
                        val ifFirstDayun =
                            (daying.lastIndex == selectedLiuIndex) && (daying.last().year >= ifFirstDayun2) && !(selectedIndex == 0 && selectedLiuIndex == 0)
                        updateTags(
                            daying[selectedLiuIndex].liuYue, ifFirstDayun, ifLastDayun
                        )
                    } else {
                        // 索引越界时使用下一个大运的第一个流年
                        val firstDayun = pendingItems?.getOrNull(selectedIndex + 1)
                        val firstYear = firstDayun?.liuNian?.firstOrNull()
                        if (firstYear != null) {
                            updateTags(firstYear.liuYue, true)
                        }
                    }
                    
                    // This runs on lifecycleScope, not as a child of loadJob, so a later cancel of
                    // loadJob does not stop it.
                    lifecycleScope.launch {
                        InitTopInfoCoroutine(this@SpecialityXiPanFragment)
                    }
                }
            } catch (e: Exception) {
                LoggerProvider.instance.error("toGetLiuNianInfo error", e)
            }
        }
    }

    // 加载流日
    fun loadLiuRi() {
        // This needs a selected year and month and non-empty data. Otherwise nothing runs and no
        // running load is cancelled.
        if (liuNianIndex != -1 && liuInfoList2.isNotEmpty() && liuYueIndex != -1 && daYunList.isNotEmpty()) {
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                try {
                    // 第一步：在后台线程生成所有流日干支信息
                    val actualRiInfos = withContext(Dispatchers.Default) {
                        LiuRiListBuilder(this@SpecialityXiPanFragment)
                    }
                    
                    // 第二步：在后台线程处理流日列表，不阻塞UI线程
                    val ss = withContext(Dispatchers.Default) {
                        LiuRiFilterCoroutine(this@SpecialityXiPanFragment, actualRiInfos)
                    }
                    
                    // 第三步：在主线程更新UI
                    evnovexInfoList.clear()
                    evnovexInfoList.addAll(ss)
                    evnovexInfoAdapter.setItems(evnovexInfoList)
                    // Scrolls to the current hour index, or to 0 when none is selected.
                    bindingView.rvSpecialityXiPanFragmentLiuRi.u1(
                        if (liushiIndex == -1) 0 else liushiIndex
                    )
                    liuRiList.clear()
                    evnovexInfoList.forEach {
                        liuRiList.add("${it.ganZhi[0]}${it.ganZhi[1]}")
                    }
                    // With no selection and no items, the method returns before refreshTimeline,
                    // so later levels are not reloaded.
                    if (liushiIndex == -1 && evnovexInfoList.isNotEmpty()) {
                        setMonthSelection(0)
                    } else if (liushiIndex == -1) {
                        return@launch
                    }
                    
                    // 第四步：继续加载下一个时间维度
                    refreshTimeline()
                } catch (e: Exception) {
                    LoggerProvider.instance.error("toGetLiuRiInfo error", e)
                }
            }
        }
    }

    // 加载流时
    fun loadLiuShi() {
        Log.i("liushineirong", "toGetLiuShiInfo: liushi")
        // On top of what loadLiuRi needs, this also needs a selected day and day data.
        if (liuNianIndex != -1 && liuInfoList2.isNotEmpty() && liuYueIndex != -1 && daYunList.isNotEmpty() && liuRiIndex != -1 && liuRiInfos.isNotEmpty()) {
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                try {
                    // 在后台线程生成流时信息
                    val hourRiInfos = withContext(Dispatchers.Default) {
                        HourLiuBuilder(this@SpecialityXiPanFragment)
                    }
                    
                    // 更新数据
                    liuShiList.clear()
                    liuShiList.addAll(hourRiInfos)
                    liuYueList.clear()
                    liuShiList.forEach {
                        liuYueList.add("${it.ganZhi[0]}${it.ganZhi[1]}")
                    }
                    
                    // 刷新UI
                    withContext(Dispatchers.Main) {
                        SpecialityRefreshCoroutine(this@SpecialityXiPanFragment)
                    }
                    
                    // 自动选择第一个流时信息
                    setDaySelection(if (liuShiList.isEmpty()) -1 else 0)
                } catch (e: Exception) {
                    LoggerProvider.instance.error("toGetLiuShiInfo error", e)
                }
            }
        }
    }

}
