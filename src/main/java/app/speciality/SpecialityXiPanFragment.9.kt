package app.speciality

import a7.c_2
import a7.g_2
import android.os.Build
import android.util.Log
import app.fortune.ai.LunarCacheViewModel
import app.listener.StateListener
import app.log.LogHelper
import app.evnovex.EvnovexCalculator
import app.evnovex.EvnovexInputs
import app.ui.adapter.LiuAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.RepareBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.SiLingFormatter
import k9.v0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(),
    StateListener, PaiPanActivity.PageVisibilityListener {

    private var currentLiuIndex = -1

    var currentCalendar: g_2? = null

    private lateinit var lunarCacheViewModel: LunarCacheViewModel

    private lateinit var lastuser: UserBean

    // 为 true 时才刷新顶部的司令与虚岁显示
    var showTopInfo = false


    private var daYunganzhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuNianganzhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuYueganzhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuRiganzhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuShiganzhiList = Collections.synchronizedList(mutableListOf<String>())

    private var lunarDate: c_2? = null
    private var selectedYear: Int? = null

    private var leftPanelConfig: LunarYearInfo? = null
    private var bottomPanelConfig: LunarYearInfo? = null
    private var liushiSelection: LunarYearInfo? = null
    private var adapter: LunarYearInfo? = null
    private var centerPanelConfig: LunarYearInfo? = null


    var historyAdapter = SuiFlowAdapter()
    var liuInfoList = mutableListOf<LiuInfoBean>()
    val cache = ConcurrentHashMap<String, c_2>()

    var aiLoaded = false

    lateinit var daYunArray: Array<b7.a_2>


    // ==================== 私有展示状态 ====================

    private lateinit var evnovexManager: EvnovexHolder

    private var daYunAdapter = LiuAdapter()

    private var xiPanAdapter = XiPanAdapter()

    companion object

    suspend fun calculateTopInfo(
        time: String?,
        date: String?,
        month: String?,
        year: String,
        sui: String,
        dayunRange: String,
    ): TopInfoData {

        // 1. 基础校验
        val parts = dayunRange.split("-")
        // dayunRange is read as "start-end". For example "12-21" with sui "15" counts as in range.
        // Bounds that do not parse become 0.
        val start = parts[0].toIntOrNull() ?: 0
        val end = parts[1].toIntOrNull() ?: 0
        val syear = sui.toIntOrNull() ?: 0
        val isDaYunInRange = start <= syear && syear <= end

        val bts = lastuser.solarNum.split(" ")
        // solarNum needs five space-separated fields (year month day hour minute). Otherwise an
        // empty TopInfoData is returned before any evnovex is updated.
        if (bts.size < 5) {
            LogHelper.e("Invalid birth solar format: ${lastuser.solarNum}")
            return TopInfoData()
        }

        val baseYear = bts[0].toIntOrNull() ?: 2000
        val m = bts[1].toIntOrNull() ?: 1
        val d = bts[2].toIntOrNull() ?: 1
        val h = bts[3].toIntOrNull() ?: 0
        val min = bts[4].toIntOrNull() ?: 0

        // 2. 准备基础数据
        val baseLunarDate = this@SpecialityXiPanFragment.lunarDate
            ?: lunarCacheViewModel.currentChart()
            ?: g_2.d(baseYear, m, d, h, min, 0).h()

        // currentCalendar must be set before this call.
        val formattedSiLing = SiLingFormatter.format(currentCalendar!!)
        Log.i("kankansiling", "calculateTopInfoData: ${formattedSiLing}")

        // 视图仍存活时才刷新司令与虚岁
        if (showTopInfo) {
            postToView {
                // The posted block may run after the view is destroyed, so liveness is checked
                // again inside it.
                if (isViewAlive()) {
                    val siLing = SiLingFormatter.format(currentCalendar!!)
                    binding.tvSiling.text = buildTitleSpan(siLing)
                    // 虚岁 = 目标年份 - 出生年份 + 1
                    val targetYear = year.toIntOrNull() ?: getTabIndex()
                    // For example, target 2024 and birth 1990 give 35岁.
                    binding.tvSui.text = "${targetYear - baseYear + 1}岁"
                }
            }
        }


        // 3. 更新本命神煞
        val isMale = lastuser.sex == 1
        val isBirth = EvnovexCalculator.getBirthEvnovex(baseLunarDate, isMale)
        evnovexManager.updateBirth(isBirth)




        // 4. 确定流时/流日/流月对应的公历时间
        var captureSolarDate = if (time != null && date != null) {
            val dp = date.split("/")
            val hour = time.split(":")[0].toInt()
            if (dp.size < 3) {
                // A date and time with fewer than three "/" parts fall back to 1 January of year
                // at midnight. The hour comes from the text before the first ":".
                g_2.d(year.toInt(), 1, 1, 0, 0, 0)
            } else {
                g_2.d(dp[0].toInt(), dp[1].toInt(), dp[2].toInt(), hour, 0, 0)
            }
        } else if (date != null) {
            val dp = date.split("/")
            if (dp.size < 3) {
                // A date with fewer than three "/" parts falls back to the first of the month, so
                // month must be non-null here.
                g_2.c(year.toInt(), month!!.toInt(), 1)
            } else {
                g_2.c(dp[0].toInt(), dp[1].toInt(), dp[2].toInt())
            }
        } else {
            // With no date, the time is the 15th of the month at 01:00, and June when month is
            // also null.
            g_2.d(year.toInt(), month?.toInt() ?: 6, 15, 1, 0, 0)
        }

        val bap = baseLunarDate

        // 依次加载流年、流月、流日、流时干支
        loadLiuNianEvnovex(bap, aiLoaded, liuNianganzhiList)
        // Each finer level loads only when its input is present, in year, month, day, hour order.
        if (month != null) fetchStarMap(bap, aiLoaded, liuYueganzhiList)
        if (date != null) loadLiuYueEvnovex(bap, aiLoaded, liuRiganzhiList)
        if (time != null) fetchMatchMap(bap, aiLoaded, liuShiganzhiList)

        val bcap = captureSolarDate.h()
        val ipts = EvnovexInputs(
            centerPanelConfig,
            adapter,
            liushiSelection,
            bottomPanelConfig,
            leftPanelConfig
        )

        // 计算当前流运神煞
        val current = EvnovexCalculator.getCurrentEvnovex(bap, isMale, ipts)

        // 交给神煞管理器合并
        val d_ss = evnovexManager.updateCurrent(current)

        // Below API 26 the comparison is skipped and an empty list is used.
        val bv: List<Any> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ArrayList()
        } else {
            withContext(v0_2.a()) {
                compareLunar(this@SpecialityXiPanFragment, bap, bcap)
            }
        }

        val cacheKey = "${bcap.P0()}-${bcap.f0()}-${bcap.m()}-${bcap.b0()}"
        // Equal keys overwrite the earlier entry.
        cache[cacheKey] = bcap

        // currentLiuIndex must point into liuInfoList before this runs, since its initial value of
        // -1 would fail here. An empty ganZhi gives null for both characters.
        val bg2: String? =
            if (liuInfoList[currentLiuIndex].ganZhi != "") liuInfoList[currentLiuIndex].ganZhi[0].toString() else null
        val bg3: String? =
            if (liuInfoList[currentLiuIndex].ganZhi != "") liuInfoList[currentLiuIndex].ganZhi[1].toString() else null

        val combinedResults = d_ss.combinedResults

        // 加载四个流运信息
        val bg3v = coroutineScope {
            // The result must hold at least four entries, each a RepareBean, because the casts
            // into no1 to no4 depend on it.
            loadLiuInfo(this@SpecialityXiPanFragment, bap, bcap)
        }

        val eight2Render = bcap.Y()
        eight2Render.X(lastuser.sect)

        val go1 =
            buildTable(1, bap, bcap, eight2Render, date, month, time, isDaYunInRange, liuInfoList[currentLiuIndex].ganZhi)
        val go2 =
            buildTable(2, bap, bcap, eight2Render, date, month, time, isDaYunInRange, liuInfoList[currentLiuIndex].ganZhi)

        // 神煞取前 9 项
        return TopInfoData(
            ss_result_summary = combinedResults as List<List<String>>,
            liudong_l1 = go1,
            liudong_l2 = go2,
            top9_details = combinedResults.take(9),
            bazi_comp = bv,
            no1 = bg3v[0] as RepareBean,
            no2 = bg3v[1] as RepareBean,
            no3 = bg3v[2] as RepareBean,
            no4 = bg3v[3] as RepareBean
        )
    }

}
