package app.speciality

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.ElementConverter
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.CoroutineScopeHolder
import app.listener.StateListener
import app.ui.adapter.XiPanAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanShiShenAdapter2

/**
 * This fragment builds the DaYun list, the expanded entry and the LiuNian/LiuYue/LiuRi/LiuShi
 * listeners from the current user's chart.
 */
class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener,
    PaiPanActivity.PageVisibilityListener {
    private var currentPosition = 0
    private var initialized = false
    private var isInitialized = false
    private var currentYear: Int? = null
    private var endYear: Int? = null
    private var showCustomDate = false
    private var aiLoaded = false
    private var aiBean: AIBean? = null
    private val scope = CoroutineScopeHolder()
    private var lastLoadTime = 0L


    private var daYunArray: Array<b7.a_2>? = null
    /**
     * Entries line up by index with daYun and itemList, with an empty string used where a ganZhi
     * is missing.
     */
    private var dayunganzhiList: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private var xiPanAdapter = XiPanAdapter()
    private var suiFlowAdapter = SuiFlowAdapter()
    private var floatingAdapter = XiPanShiShenAdapter2()
    private var itemList: MutableList<LiuInfoBean> = mutableListOf()

    private val disposables by lazy { DataBinding<Unit>() }

    companion object


    /** 加载当前用户的排盘数据，并构建大运列表及其选中状态。 */
    private fun loadInfo() {
        Log.d("XiPanPerformance", "--- toGetInfo 开始 ---")
        val toGetInfoStartTime = System.currentTimeMillis()
        Log.i("11111", "toGetInfo: 初始化")
        // A load is skipped only when `initialized` is true and `isInitialized` is false; every
        // other combination starts a new load.
        if (initialized && !isInitialized) return
        lifecycleScope.launch {
            try {
                var startTime = System.currentTimeMillis()

                // 步骤1: 加载用户信息（已有预加载数据时跳过数据库访问）
                if (!isFixed() || getUser() == null) {
                    // The database is read on the IO dispatcher only when the data is not fixed or
                    // no user is cached. Otherwise the preloaded lastuser and userSCBZ are reused.
                    val user: UserBean? = withContext(Dispatchers.IO) { loadUsers() }
                    // A missing user ends the load quietly, and the refreshing and loading flags
                    // are left as they were.
                    if (user == null) {
                        Log.w("XiPanPerformance", "未找到用户数据，跳过加载")
                        return@launch
                    }
                    lastuser = user
                    // userSCBZ supplies dayGan for the ShiShen relations, so it is loaded together
                    // with lastuser.
                    userSCBZ = withContext(Dispatchers.IO) { loadLastUser() }
                    Log.d("XiPanPerformance", "  数据库加载用户: ${System.currentTimeMillis() - startTime}ms")
                }

                if (lastuser.group == "及时局") {
                    Log.i("隐藏ui", "initInfo: ${lastuser.group}")
                    hideLayoutForRealtime()
                }

                // 步骤2: 计算 Lunar, EightChar, Solar
                startTime = System.currentTimeMillis()
                val (lunar, bz, solar) = withContext(Dispatchers.IO) { calcLunar() }
                Log.d("XiPanPerformance", "  Lunar/EightChar/Solar计算: ${System.currentTimeMillis() - startTime}ms")

                setSelectedIndex(solar.o())
                setLiuriIndex(solar.j())
                setDayunIndex(solar.e())
                setLiushenIndex(solar.f())
                Log.i("currentYear", "toGetInfo: ${lunar.P0()}")
                Log.i("currentYear", "toGetInfo: ${bz}")
                try {
                    // 步骤3: 构建大运数据
                    startTime = System.currentTimeMillis()
                    // Both lists are emptied so that a repeated load rebuilds them rather than
                    // appending to them.
                    itemList.clear()
                    dayunganzhiList.clear()
                    val yun = bz.W(lastuser.sex, lastuser.sect)
                    val daYun = yun.c(13)
                    Log.d("XiPanPerformance", "  大运计算(getYun/daYun): ${System.currentTimeMillis() - startTime}ms")
                    setChartData(yun)
                    setDaYunList(daYun)
                    setLunar(lunar)
                    setXiPanState(lunar.C0())
                    // 小运列表为空时的特殊情况处理
                    val shouldDirectShowXiyun = daYun[0].j().isEmpty()
                    if (shouldDirectShowXiyun) {
                        Log.d("SpecialCase", "小运列表为空，进入特殊情况处理")
                        // 尽量选择第二个大运，只有一个大运时选择第一个
                        val targetDaYunIndex = 1.coerceAtMost(daYun.size - 1)
                        setDaYunSelected(targetDaYunIndex)
                        Log.d("SpecialCase", "小运为空，设置daYunIndex=${getSelectedIndex()}")
                        for (i in daYun.indices) {
                            val ganZhi =
                                if (i == 0 && daYun[i].j().isNotEmpty()) daYun[i].j()[0].a() else daYun[i].c()
                            val ganZhi2 =
                                if (ganZhi.isNullOrEmpty()) {
                                    Log.e("DaYunDebug", "特殊情况：大运索引${i}的{ganZhi}为空")
                                    ""
                                } else ganZhi
                            val ganZhiStart = daYun[i].i().toString()
                            val ganZhiStartAge =
                                if (i == 0) "${daYun[i].h()}~${daYun[i].a() + 1}岁" else "${daYun[i].h()}岁"
                            val ganZhiS = if (i == 0 || ganZhi2.length < 2) {
                                ""
                            } else {
                                val daygan2 = ElementConverter.getShiShen(
                                    userSCBZ.dayGan.ganZhi, ganZhi2[0].toString()
                                )
                                ElementConverter.combine(
                                    daygan2, ElementConverter.getShiShen(
                                        userSCBZ.dayGan.ganZhi,
                                        ElementConverter.getCangGan(ganZhi2[1].toString())[0]
                                    )
                                )
                            }
                            val isExpanded = getSelectedIndex() == i
                            itemList.add(
                                LiuInfoBean(ganZhiStart, ganZhiStartAge, ganZhi2, ganZhiS, 0, isExpanded, null, null, null)
                            )
                            // An empty string is still added for a missing or short ganZhi. This
                            // keeps dayunganzhiList aligned by index with daYun and itemList.
                            if (ganZhi2.length >= 2) {
                                val dayunGanZhi = "${ganZhi2[0]}${ganZhi2[1]}"
                                dayunganzhiList.add(dayunGanZhi)
                                val message = "特殊情况：大运[$i] 添加干支: $dayunGanZhi"
                                Log.d("DaYunDebug", message)
                            } else {
                                val message = "特殊情况：大运[$i] 干支为空，添加空字符串占位"
                                Log.e("DaYunDebug", message); dayunganzhiList.add("")
                            }
                        }

                        if (daYun.size > getSelectedIndex() && daYun[getSelectedIndex()].e().isNotEmpty()) {
                            val firstLiuNianYear = daYun[getSelectedIndex()].e()[0].c()
                            setLiuNianIndex(0)
                            showTextItems(daYun[getSelectedIndex()].e(), true, firstLiuNianYear)
                            refreshLayout(binding.lnLiunianinfo)
                            applyItems(daYun)
                            floatingAdapter.q0(itemList)
                            setRealtimeMode(lastuser.sex == 1)
                            loadLiuInfoMap(lunar, isRealtime(), dayunganzhiList)
                            setupLiuNianListener(daYun)
                            setupLiuYueListener(daYun)
                            setupLiuRiListener(daYun)
                            setupLiuShiListener(daYun)
                            val selectedGanZhi = itemList[getSelectedIndex()].ganZhi
                            setLiuyueSelection(
                                LunarYearInfo(selectedGanZhi, selectedGanZhi[0].toString(), selectedGanZhi[1].toString())
                            )
                            if (daYun[getSelectedIndex()].e().isNotEmpty()) {
                                val liuNianGanZhi = daYun[getSelectedIndex()].e()[0].a()
                                setLiuNianSelection(
                                    LunarYearInfo(liuNianGanZhi, liuNianGanZhi[0].toString(), liuNianGanZhi[1].toString())
                                )
                            }
                            // This suspends on lifecycleScope without blocking the main thread. If
                            // the lifecycle is destroyed during the wait, the coroutine is
                            // cancelled and nothing after it runs.
                            delay(100)
                            if (daYun[getSelectedIndex()].e().isNotEmpty()) {
                                updateYearInfo(
                                    liuNianYear = daYun[getSelectedIndex()].e()[0].c().toString(),
                                    daYunYear = daYun[getSelectedIndex()].i().toString(),
                                    yearRange = "${daYun[0].i()}-${daYun[0].b()}"
                                )
                            } else {
                                // When the selected entry has no e() years, its own start year i()
                                // stands in for the LiuNian year.
                                updateYearInfo(
                                    liuNianYear = daYun[getSelectedIndex()].i().toString(),
                                    daYunYear = daYun[getSelectedIndex()].i().toString(),
                                    yearRange = "${daYun[0].i()}-${daYun[0].b()}"
                                )
                            }
                            displayPreloadedData(lastuser)
                            setIsRefreshing(false)
                            setIsLoading(false)
                            setIsLoaded(true)
                            Log.d("SpecialCase", "小运为空的情况处理完成")
                            // Returning here skips the normal path and onInfoLoaded().
                            // displayPreloadedData has already run above.
                            return@launch
                        }
                        // Control falls through to the normal path without clearing itemList or
                        // dayunganzhiList.
                        Log.e("SpecialCase", "大运数据不足，无法处理特殊情况")
                    }

                    // 正常逻辑：小运列表不为空
                    Log.d("NormalCase", "正常逻辑：小运列表不为空")
                    val birthLunarYear = lunar.C0().o()
                    Log.d("BirthDebug", "出生年份: $birthLunarYear, 当前年份: ${getTabIndex()}")
                    Log.d("BirthDebug", "出生农历: ${lunar.f1()}")
                    Log.d("BirthDebug", "当前农历: ${solar.h().f1()}")
                    // -1 acts as a "not found" marker so that the check after the search can tell
                    // whether any range matched.
                    setDaYunSelected(-1)
                    if (birthLunarYear <= getTabIndex()) {
                        dispatchEvent { showViews() }
                        // 查找当前年份所在的大运
                        for (i in daYun.indices) {
                            // Ranges are inclusive at both ends. The first match wins, so an
                            // overlap at a boundary year resolves to the earlier entry.
                            if (getTabIndex() in daYun[i].i()..daYun[i].b()) {
                                setLastIndex(i)
                                setDaYunSelected(i)
                                setLastLiuYueIndex(i)
                                setMonthIndex(i)
                                Log.d(
                                    "BirthDebug",
                                    "找到当前大运: index=$i, 区间=${daYun[i].i()}-${daYun[i].b()}"
                                )
                                break
                            }
                        }
                        // 没有找到对应大运时的处理
                        if (getSelectedIndex() == -1) {
                            // Before the first start year, entry 0 is used. After the last end
                            // year, the last entry is used. Any gap between ranges also falls back
                            // to entry 0.
                            when {
                                getTabIndex() < daYun[0].i() -> {
                                    Log.d("BirthDebug", "起运前，使用第一个大运（小运）")
                                    setDaYunSelected(0)
                                }

                                getTabIndex() > daYun.last().b() -> {
                                    Log.d("BirthDebug", "超过最后大运，使用最后一个大运")
                                    setDaYunSelected(daYun.size - 1)
                                }

                                else -> {
                                    Log.d("BirthDebug", "未找到大运，使用第一个大运")
                                    setDaYunSelected(0)
                                }
                            }
                        }
                    } else {
                        dispatchEvent { hideViews() }
                        setDaYunSelected(0)
                    }
                    // This clamps the index into the list bounds. With an empty daYun the range
                    // 0..-1 is empty, coerceIn throws, and the inner catch handles it.
                    setDaYunSelected(getSelectedIndex().coerceIn(0, daYun.size - 1))
                    Log.d("BirthDebug", "最终daYunIndex: ${getSelectedIndex()}")
                    Log.d("BirthDebug", "当前大运干支: ${daYun[getSelectedIndex()].c()}")
                    // 目标流年：出生年不晚于当前年份时使用当前年份，否则使用出生年
                    val tabIndex__case = if (birthLunarYear <= getTabIndex()) getTabIndex() else birthLunarYear
                    Log.d("BirthDebug", "目标流年年份: $tabIndex__case")
                    Log.d(
                        "BirthDebug",
                        "当前大运流年范围: ${daYun[getSelectedIndex()].e().first().c()} - ${
                            daYun[getSelectedIndex()].e().last().c()
                        }"
                    )
                    showTextItems(daYun[getSelectedIndex()].e(), true, tabIndex__case)
                    // 构建大运列表
                    for (i in daYun.indices) {
                        val ganZhi =
                            if (i == 0 && daYun[i].j().isNotEmpty()) daYun[i].j()[0].a() else daYun[i].c()
                        val ganZhi2 =
                            if (ganZhi.isNullOrEmpty()) {
                                Log.e("DaYunDebug", "正常情况：大运索引${i}的ganZhi为空")
                                ""
                            } else ganZhi
                        // 起始年份
                        val age = daYun[i].i().toString()
                        // 起始年龄
                        val startAge = when (i) {
                            0 -> "${daYun[i].h()}~${daYun[i].a() + 1}岁"
                            else -> "${daYun[i].h()}岁"
                        }
                        // 大运十神关系，第一个大运不计算
                        val relation = when {
                            i == 0 -> ""
                            ganZhi2.length >= 2 -> {
                                // The stem's ShiShen against the user's day stem is combined with
                                // the ShiShen of the branch's first hidden stem. userSCBZ must
                                // therefore be loaded before this point.
                                val daygan2 = ElementConverter.getShiShen(
                                    userSCBZ.dayGan.ganZhi, ganZhi2[0].toString()
                                )
                                ElementConverter.combine(
                                    daygan2, ElementConverter.getShiShen(
                                        userSCBZ.dayGan.ganZhi,
                                        ElementConverter.getCangGan(ganZhi2[1].toString())[0]
                                    )
                                )
                            }

                            else -> ""
                        }
                        val isExpanded = getSelectedIndex() == i
                        itemList.add(
                            LiuInfoBean(age, startAge, ganZhi2, relation, 0, isExpanded, null, null, null)
                        )
                        // Each daYun contributes exactly one entry, empty if unusable, so later
                        // lookups by daYun index stay valid.
                        if (ganZhi2.length >= 2) {
                            val dayunGanZhi = "${ganZhi2[0]}${ganZhi2[1]}"
                            dayunganzhiList.add(dayunGanZhi)
                            val message =
                                "正常情况：大运[$i] 添加干支: $dayunGanZhi, 开始年份: ${daYun[i].i()}"
                            Log.d("DaYunDebug", message)
                        } else {
                            val message = "正常情况：大运[$i] 干支为空，添加空字符串占位"
                            Log.e("DaYunDebug", message);
                            dayunganzhiList.add("")
                        }
                    }
                    Log.d(
                        "XiPanPerformance",
                        "  大运列表构建: ${System.currentTimeMillis() - startTime}ms, 共${dayunganzhiList.size}个大运"
                    )
                    Log.d("XiPanPerformance", "大运干支列表构建完成，顺序为: ${dayunganzhiList.joinToString(",")}")

                    // 步骤4: 设置监听器和Adapter初始化
                    startTime = System.currentTimeMillis()
                    applyItems(daYun)
                    floatingAdapter.q0(itemList)
                    Log.d("XiPanPerformance", "  大运监听器+Adapter: ${System.currentTimeMillis() - startTime}ms")

                    setRealtimeMode(lastuser.sex == 1)
                    startTime = System.currentTimeMillis()
                    // This runs as a separate child coroutine, so listener setup below does not
                    // wait for it. It reads dayunganzhiList, which is cleared at the start of the
                    // next load.
                    lifecycleScope.launch { loadLiuInfoMap(lunar, isRealtime(), dayunganzhiList) }
                    Log.d("XiPanPerformance", "  神煞数据计算启动: ${System.currentTimeMillis() - startTime}ms")

                    // 设置流年/月/日/时监听器
                    startTime = System.currentTimeMillis()
                    setupLiuNianListener(daYun)
                    setupLiuYueListener(daYun)
                    setupLiuRiListener(daYun)
                    setupLiuShiListener(daYun)
                    Log.d("XiPanPerformance", "  流年/月/日/时监听器设置: ${System.currentTimeMillis() - startTime}ms")

                    // This guards against an index outside itemList before reading the selected
                    // ganZhi.
                    if (getSelectedIndex() >= 0 && getSelectedIndex() < itemList.size) {
                        val ganZhi = itemList[getSelectedIndex()].ganZhi
                        if (ganZhi.length >= 2) {
                            val ganZhiTabIndex = ganZhi[0].toString()
                            val ganZhiTabIndex2 = ganZhi[1].toString()
                            setLiuyueSelection(LunarYearInfo(ganZhi, ganZhiTabIndex, ganZhiTabIndex2))
                        }
                    }
                    // This waits on lifecycleScope like the special branch does. Cancellation here
                    // leaves the loading flags unchanged.
                    delay(100)
                    setIsRefreshing(false)
                    setIsLoading(false)
                    setIsLoaded(true)
                    Log.d(
                        "XiPanPerformance",
                        "--- toGetInfo 完成，总耗时: ${System.currentTimeMillis() - toGetInfoStartTime}ms ---"
                    )
                    // This is reached only when the normal path completes without throwing.
                    onInfoLoaded()
                } catch (e: Exception) {
                    e.log("setupDaYun error")
                    setIsRefreshing(false)
                }
                startTime = System.currentTimeMillis()
                displayPreloadedData(lastuser)
                Log.d("XiPanPerformance", "  displayPreloadedData: ${System.currentTimeMillis() - startTime}ms")
            } catch (e: Exception) {
                e.log("toGetInfo error")
                setIsRefreshing(false)
                setIsLoading(false)
            }
        }
    }

}
