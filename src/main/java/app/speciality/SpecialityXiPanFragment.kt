package app.speciality

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import aidialog.AiBaziDialog
import aidialog.ColumnLayout
import aidialog.FlexboxSpacingDecoration
import app.event.GroupEvents
import app.event.TitleEvents
import app.evnovex.EvnovexCalculator
import app.evnovex.LiuInfo
import app.ext.debounceClick
import app.fortune.ai.AIViewModel
import app.fortune.ai.GroupSource
import app.fortune.ai.LunarCacheViewModel
import app.listener.StateListener
import app.res.DrawableIds
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.adapter.EvnovexAdapter
import app.ui.adapter.LiuAdapter
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import app.ui.adapter.XiPanShiShenAdapter
import app.ui.adapter.XiPanShiShenAdapter2
import app.userinfo.DataCache
import app.userinfo.UserInfoHelper
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.ExpandCollapseUtils
import com.belbera.bazi.utils.GanZhiCalculator
import com.belbera.bazi.utils.QiYunCalculator
import com.belbera.bazi.utils.SiLingFormatter
import com.belbera.bazi.utils.UiUtils
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.base.NonScrollingLinearLayoutManager
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.RepareBean
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.SpecialityXiPanShiShenBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.scbz.room.UserListDataBase
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup
import com.nlf.calendar.EightChar
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.eightchar.DaYun
import com.nlf.calendar.eightchar.LiuNian
import com.nlf.calendar.eightchar.LiuYue
import com.nlf.calendar.eightchar.Yun
import group.GroupManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.BasicViewModel
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

//杂项专修-细盘界面
/**
 * The 专业排盘 page: the luck periods (大运) row, then 流年 -> 流月 -> 流日 -> 流时 on tap, the
 * symbolic stars (神煞) of each level, 空亡/纳音/行运/自坐, the relations between the running
 * pillars and the birth chart, the ten-god tables and the top info (交运, 司令, 虚岁).
 */
class SpecialityXiPanFragment: BaseBindingFragment<FragmentSpecialityXiPanBinding>(),StateListener,
    PaiPanActivity.CaptureTarget {

    override fun getLayoutId() = LayoutIds.SPECIALITY_XI_PAN

    override fun getLoadMode() = BaseBindingFragment.LoadMode.PARALLEL

    /**
     * Maps each stage name to its elapsed milliseconds and is written by logTiming. A second
     * timing under the same tag overwrites the first, and logPerformance sums whatever is present
     * when it runs.
     */
    val timings :MutableMap<String, Long> = mutableMapOf()
    // 今天的年、月、日、时
    var currentYear = 0
    /**
     * loadInfo stores today's solar month in liuriIndex, the day in dayunIndex and the hour in
     * liushenIndex. findTodayLiuRiIndex and findCurrentLiuYueIndex rebuild today's date from
     * currentYear and these fields; for example 2025, 3 and 8 give the key "2025/3/8".
     */
    var liuriIndex = 0
    var dayunIndex = 0
    var liushenIndex = 0
    /**
     * Saved by displayPreloadedData so that unmasking, in onInfoToggleClick or applyMaskState, can
     * put the real name and dates back after they were replaced with asterisks.
     */
    private var titleName = ""
    private var lunarText = ""
    private var solarText = ""
    var selectedIndex = 0 //当前大运/小运 （能点击到的第一层位置）
    /**
     * Each selection index uses -1 for "nothing chosen". loadLiuRi and loadLiuShi do nothing while
     * an index they depend on is -1. handleLiuRiClick and liuYueResetCoroutine put the deeper
     * indices back to -1.
     */
    var selectedLiuIndex = -1  //当前流年 （能点击到的第二层位置）
    var liuYueSelected: Int = -1  // 当前被选中的流月位置
    var liushiIndex = -1 //当前流日（能点击到的第四层位置）
    var liuShiSelected = -1 //当前流时
    /**
     * Holds the stem-branch text of the row most recently chosen by the month, day or hour
     * handlers.
     */
    var currentTag :String = ""
    /**
     * Each level has one list of two-character stem-branch strings, in row order. The main thread
     * rebuilds them while the evnovex loaders read them on IO threads; the synchronized wrappers
     * make each single call atomic. A period without a usable stem-branch gets "", so positions
     * stay aligned with itemList.
     */
    var dayunganzhiList: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    var liuNianganzhiList: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    var liuYueganzhiList: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    var liuRiganzhiList: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    var liuShiganzhiList: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    var currentGroup=""
    /**
     * cacheMap and detailCacheMap are cleared both in onDestroyView and in onLowMemory;
     * liushiCache and cache are cleared only in onDestroyView. calculateTopInfo stores each
     * capture Lunar in cache under a key of year, month, day and hour joined with '-'.
     */
    val cacheMap = ConcurrentHashMap<String, Any>()
    val detailCacheMap = ConcurrentHashMap<String, Any>()
    //流时的缓存
    val liushiCache = ConcurrentHashMap<String, Any>()
    val cache = ConcurrentHashMap<String, Any>()

    companion object {
    }
    /**
     * Backing lists of the two ten-god tables. setupLiuShiClickListener submits these same
     * instances, and updateTopInfo clears and refills them in place before calling
     * notifyDataSetChanged. The refill reaches the adapters only while they still hold these
     * instances.
     */
    private var floatingItems: MutableList<Any> = mutableListOf()
    private var noteList: MutableList<Any> = mutableListOf()
     /**
      * The same adapter instance is set on the first-screen ten-god list and on its floating copy,
      * as is daYunModel below, so both views show one data set.
      */
     var floatingAdapter = XiPanShiShenAdapter2()
    /**
     * Six flow adapters, each filled by updateTopInfo from one of the groups that
     * UiUtils.splitEntries returns. Group 0 goes to evnovexModel (rvYuanjutiangan), 1 to jiJiModel
     * (rvYuanjudizhi), 2 to chartState (rvYuanjuzhengzhu), 3 to basicInfoState (rvSuiyuntiangan),
     * 4 to elementState (rvSuiyundizhi) and 5 to liushiModel (rvSuiyunzhengzhu).
     */
    private var basicInfoState = SuiFlowAdapter()
    private var elementState = SuiFlowAdapter()
    private var liushiModel=SuiFlowAdapter()
    private var evnovexModel=SuiFlowAdapter()
    private var jiJiModel=SuiFlowAdapter()
     var chartState=SuiFlowAdapter()
    var daYunModel=XiPanShiShenAdapter()
    // 大运行
    var itemList: MutableList<LiuInfoBean> = mutableListOf()
    /**
     * Adapter of the period row, showing itemList. Taps on it, and on any period star row, go
     * through onDaYunClick.
     */
    var daYunAdapter=LiuAdapter()
    // 流年行
    var liuInfoList = mutableListOf<LiuInfoBean>()

     /**
      * Adapter of the year row. loadLiuNian submits liuInfoList to it, and onLiuItemClick handles
      * its taps.
      */
     var daYunAdapter2=LiuAdapter()
    //流月数据列表
    var daYunList = mutableListOf<LiuInfoBean>()
     /**
      * Adapter of the month row, showing daYunList; its taps go to handleLiuYueClick.
      */
     var daYunAdapter3=LiuBasicAdapter()
    // 流日行
    var evnovexInfoList = mutableListOf<LiuInfoBean>()
     /**
      * Adapter of the day row, showing evnovexInfoList; its taps go to handleLiuRiClick.
      */
     var liuRiSelector=LiuBasicAdapter()
    // 流时行
    var liuShiList = mutableListOf<LiuInfoBean>()
    /**
     * Adapter of the hour row (rvSpecialityXiPanFragmentLiuShi), showing liuShiList; its taps go
     * to handleLiuShiClick.
     */
    var liuRiAdapter=LiuBasicAdapter()
    /**
     * Four single-item tables filled by bindRecyclerViews: liuyueLayoutModel shows 行运,
     * dayStemAdapter 空亡, dateState 自坐 and hourStemAdapter 纳音. setColumnsVisibility shows or hides
     * items 0 to 2 of each, together with the matching column.
     */
    private var liuyueLayoutModel = XiPanAdapter()
     var dateState=XiPanAdapter()
     var dayStemAdapter = XiPanAdapter()
     var hourStemAdapter = XiPanAdapter()
    /**
     * Each of these lists holds exactly one RepareBean after bindRecyclerViews, which clears and
     * refills them on every call.
     */
    var liuyueExtraItems = mutableListOf<Any>()
    private var kongwangData = mutableListOf<Any>()
     var liushiExtraItems= mutableListOf<Any>()
    private var nayinData = mutableListOf<Any>()

    // 大运、流年、流月、流日、流时神煞
    var columnAdapter= EvnovexAdapter(false)
    /**
     * Symbolic-star lists per level: columnAdapter (built with false) for periods, daYunLoading
     * for years, liuNianLayoutManager for months, liuRiEvnovexAdapter for days and
     * liuShiEvnovexAdapter for hours. The expand labels and setIsExpanded work on these four
     * lists, and tapping one of their rows selects that level.
     */
    var daYunLoading = EvnovexAdapter()
    var liuNianLayoutManager = EvnovexAdapter()
    var liuRiEvnovexAdapter = EvnovexAdapter()
    var liuShiEvnovexAdapter = EvnovexAdapter()
    /**
     * One job slot shared by every click handler and row loader, so starting any of them cancels
     * whatever chain was running. A loader called from inside another loader's coroutine therefore
     * cancels its caller. The caller's remaining code still runs up to its next suspension point,
     * where it stops.
     */
    var loadJob: Job? = null
    /**
     * Used only by setTopInfo. Each call cancels the previous top-info work, so rapid taps end
     * with the latest selection; onDestroyView cancels it as well.
     */
    private var preloadJob: Job? = null
    /**
     * Set from the shared user in onBindingReady, or by bindUserBean or refreshUserData. The edit
     * button, the AI entry and loadAiData's cache work skip while it is null; most other methods
     * read the lateinit lastuser instead.
     */
    var currentUser: UserBean? = null
    /**
     * True when the activity's BasicViewModel already held a user. initSecondLayer then binds that
     * user directly, and loadInfo skips the Room query.
     */
    private var hasSharedUserBean = false
    /**
     * Guards bindUserBean so that a user is bound once per fragment instance. It stays true even
     * when that binding fails.
     */
    var initialized = false
    private var hasLoaded = false
    var isRefreshing = false
    // 为 true 时才刷新顶部的司令与虚岁显示（出生年不晚于今年时由 ShowSilingAction 打开）
    var showTopInfo = false
    var groupManager: GroupManager? = null
    lateinit var lastuser: UserBean
    lateinit var userSCBZ: SCBZBean
    // 大运、流年、流月、流日、流时选中的干支
    var leftPanelConfig: LunarYearInfo?=null
    var adapter: LunarYearInfo?=null
    /**
     * The Yun computed by loadInfo, kept next to its period array pendingItems.
     */
    private var chartData: Yun? = null
    var liushiSelection: LunarYearInfo?=null
    private var analysisState: ColumnLayout?=null
    // 中部和底部面板配置
    var bottomPanelConfig: LunarYearInfo? = null
    var centerPanelConfig: LunarYearInfo? = null
    var aiLoaded = false

    private var selectedYear : Int?=null
    private var endYear : Int?=null
    /**
     * Last result of loadAiData; showQiyunJiaoyun and showAiDialog read it.
     */
    private  var aiBean : AIBean?=null
    lateinit var lunarCacheViewModel: LunarCacheViewModel
    /**
     * Set by either switchFixJibenpan switch; onNestedScrollChanged does nothing while it is
     * false. jibenpanTop and jibenpanHeight are written by measureJibenpanPosition.
     */
    private var fixJibenpanEnabled = false
    private var jibenpanTop = 0
    private var jibenpanHeight = 0
    /**
     * The period array from getDaYun(13) in loadInfo. loadLiuNian reads the next period's start
     * year through it, and refreshYearLuck and liuYueResetCoroutine read it directly.
     */
    var pendingItems: Array<DaYun>? = null
    /**
     * Birth lunar date set by loadInfo. calculateTopInfo prefers it as the base chart, and
     * getXiaoYunGanZhi returns "" while it is null.
     */
    var lunarInfo: Lunar?=null
    /**
     * Created in onCreate. calculateTopInfo asserts it is non-null and feeds it first the birth
     * stars and then the current stars.
     */
    private var dataSource: EvnovexHolder? = null
    /**
     * Solar date of the birth, set by loadInfo. calculateTopInfo formats 司令 from it; because it is
     * lateinit, reading it before loadInfo has run throws.
     */
    lateinit var currentCalendar: Solar
    /**
     * Built in initFirstScreenAdapters. setColumnsVisibility and updateTopInfo use it, so that
     * call has to have happened first.
     */
    private lateinit var columnsManager: ColumnLayout


     /**
      * True while the personal info is masked. onInfoToggleClick flips it, and applyMaskState sets
      * it to its argument.
      */
     var firstLoadDone = false

     /**
      * Start time of onBindingReady; logPerformance measures the whole load from here.
      */
     var lastUpdateTime2 = 0L
    var isLoading = false
    private var isInitialized = true
    /**
     * groupSource is scoped to this fragment, while aiViewModel and timelineViewModel come from
     * the activity. The AI cache and the shared user therefore outlive this fragment's views.
     */
    private val groupSource: GroupSource by viewModels()

    val scrollDuration = 300

    private val aiViewModel by activityViewModels<AIViewModel>()
    private val timelineViewModel by activityViewModels<BasicViewModel>()
    private val dataList = emptyList<Any>()
     /**
      * Holds the Rx subscriptions made in observeViewModels. onDestroyView clears it, which
      * disposes them but keeps the container usable for the next view.
      */
     val disposables = CompositeDisposable()

    var lastUpdateTime: Long = 1

    /**
     * toggleExpanded returns the new state, so the label reads 收起 when the list is open and 展开
     * when it is closed. The other three expand handlers follow the same pattern.
     */
    fun onLiushiExpandClick(v: View) {
        val isExpanded     = liuShiEvnovexAdapter.toggleExpanded()
        binding.liushiExpand.text      = if (isExpanded) "收起" else "展开"
    }
    /**
     * Handles a tap on a period, whether it came from the period row or a period star row. It
     * resets every deeper level (slots, star lists, day and hour rows) and highlights the period
     * in both places. It then relaunches loadJob with DaYunClickHandler for the chosen position,
     * cancelling any load still running.
     */
    fun onDaYunClick(
        daYun: Array<DaYun>, viewAdapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The period slot is cleared too, so nothing from the previous period reaches LiuInfo
        // while the new handler runs.
        leftPanelConfig = null
        adapter = null
        liushiSelection = null
        centerPanelConfig = null
        bottomPanelConfig = null
        // collapseView skips views that are already GONE, so repeated taps do not rerun the
        // collapse animation on hidden rows.
        collapseView(binding.lnLiuyueshensha)
        collapseView(binding.lnLiurishensha)
        collapseView(binding.lnLiushishensha)
        collapseView(binding.llSpecialityXiPanFragmentLiuRi)
        collapseView(binding.llSpecialityXiPanFragmentLiuShi)
        binding.switchFixJibenpan.setVisibility(View.VISIBLE)
        binding.switchFixJibenpanFloating.setVisibility(View.VISIBLE)
        Log.i("模拟点击", "setupDaYunClickListener: 被点击")
        // Keeps the period star rows in step with the period list, whichever of the two was
        // tapped.
        columnAdapter.selectPosition(position)
        (viewAdapter as LiuAdapter).updateItemBackground(position,true)
        loadJob?.cancel()  // 取消上一次
         loadJob = lifecycleScope.launch {
             DaYunClickHandler(this@SpecialityXiPanFragment, position,daYun)()
         }
    }
    /**
     * Called through post in setupFloatingPanel, so the container has already been laid out. The
     * stored top and height are only logged; onNestedScrollChanged measures afresh into a local
     * with the same name.
     */
    private fun measureJibenpanPosition(ln: LinearLayout) {
        val location = IntArray(2)
        ln.getLocationInWindow(location)
        jibenpanTop = location[1]  // 记录真实的屏幕位置
        jibenpanHeight = ln.height

        Log.d(
            "XiPanPerformance", "基本盘原始位置: top=$jibenpanTop, height=$jibenpanHeight"
        )
    }
    /**
     * Decides on each scroll whether the floating copy of the base chart should show. Both
     * positions are window coordinates. With the root at y=200, a base chart scrolled up to y=180
     * satisfies 180 <= 200 and the copy appears; scrolling back until it sits at y=230 hides the
     * copy again.
     */
    fun onNestedScrollChanged(
        ln: LinearLayout,
        ln2: LinearLayout,
        scrollV: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (!fixJibenpanEnabled) return  // 未开启固定模式，不执行任何操作

        // 每次滚动时都重新计算基本盘的实时位置
        val location = IntArray(2)
        ln.getLocationInWindow(location)
        val jibenpanTop = location[1]  // 基本盘当前的实时绝对位置

        // 获取滚动容器在屏幕中的位置作为基准线
        val scrollLocation = IntArray(2)
        binding.root.getLocationInWindow(scrollLocation)
        val scrollViewTop = scrollLocation[1]

        // Work happens only when the state changes, so a stream of scroll events does not keep
        // reposting showFloatingLayer.
        if (jibenpanTop <= scrollViewTop) {
            // 基本盘已经到达或超过滚动区域顶部，需要显示悬浮层
            if (ln2.visibility != View.VISIBLE) {
                ln2.visibility = View.VISIBLE

                ln2.post {
                    showFloatingLayer(ln2, jibenpanTop, scrollViewTop)
                }
                // The in-page base chart is hidden through alpha rather than GONE. It keeps its
                // height, so the content below does not jump while the copy covers the top.
                ln.alpha = 0f  // 隐藏原始位置的基本盘
            }
        } else {
            // 基本盘还在正常位置，隐藏悬浮层
            if (ln2.visibility == View.VISIBLE) {
                ln2.visibility = View.GONE
                ln.alpha = 1f  // 显示原始位置的基本盘
                Log.d("XiPanPerformance", "隐藏悬浮层")
            }
        }
    }
    /**
     * Pins the floating container to the top-left of its parent with no margins; the two y values
     * are only logged. The cast requires the container's parent to be a FrameLayout, otherwise it
     * throws ClassCastException.
     */
    private fun showFloatingLayer(
        ln2:LinearLayout,
        jibenpanY:Int,
        viewY:Int
    ) {
        val params = ln2.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.START
        params.topMargin = 0
        params.leftMargin = 0
        params.rightMargin = 0
        ln2.layoutParams = params

        Log.d(
            "XiPanPerformance",
            "显示悬浮层在最顶部 - jibenpanTop=$jibenpanY, rootTop=$viewY"
        )
    }
    /**
     * Fills the header from a user: the name shortened by UiUtils.ellipsize, the group, the lunar
     * and solar text, and the zodiac picture chosen from twelve names. Any other zodiac value
     * leaves the old background in place. The texts are also saved for masking, and an exception
     * anywhere sets the zodiac view's text to 未知.
     */
    private fun displayPreloadedData(b: UserBean) {
            try {
                var currentTime = System.currentTimeMillis()
                Log.i("displaytime:", "displayPreloadedData: $currentTime")



                lastuser = b
                binding.tvPaiPanFragmentLunar.text = "农历:${b.lunarStr}"
                binding.tvPaiPanFragmentSolar.text = "公历:${b.displaySolarStr}"
                binding.iconTitleName.text = UiUtils.ellipsize(b.name, 4)
                binding.tvGroup.text = b.group
                Log.i("group", "displayPreloadedData: ${b.group}")
                titleName = b.name
                solarText = b.displaySolarStr
                lunarText = b.lunarStr


                //生肖
                when(lastuser.shengxiao)
                {
                    "兔"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.rabbit
                    )
                    "牛"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.ox
                    )
                    "狗"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.dog
                    )
                    "猪"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.pig
                    )
                    "猴"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.monkey
                    )
                    "羊"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.goat
                    )
                    "虎"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.tiger
                    )
                    "蛇"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.snake
                    )
                    "马"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.horse
                    )
                    "鸡"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.rooster
                    )
                    "鼠"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.rat
                    )
                    "龙"-> binding.tvPaiPanFragmentShengXiao.setBackgroundResource(
                        DrawableRes.dragon
                    )
                }





                val costTime = System.currentTimeMillis() - currentTime
                Log.i("displaytime:", " ${costTime}ms")
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvPaiPanFragmentShengXiao.setText("未知")
            }

    }

     /**
      * Handles a tap on a year from the year row or a year star row. The period slot stays, the
      * year and deeper slots are cleared, and the month, day and hour star lists collapse.
      * selectedLiuIndex is updated before LiuNianClickHandler is launched in loadJob, so the
      * handler reads the new year.
      */
     fun onLiuItemClick(daYun: Array<DaYun>, viewAdapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>, view: View, position: Int) {
                    adapter = null
                    liushiSelection = null
                    centerPanelConfig = null
                    bottomPanelConfig = null
                    collapseView(binding.lnLiuyueshensha)
                    collapseView(binding.lnLiurishensha)
                    collapseView(binding.lnLiushishensha)

                    binding.switchFixJibenpan.visibility = View.VISIBLE
                    binding.switchFixJibenpanFloating.visibility = View.VISIBLE
                    (viewAdapter as LiuAdapter).updateItemBackground(position,true)
                    // The old row is unselected only when its index is in range; it is out of
                    // range at -1, before any year was chosen. Data-class copies replace the items
                    // instead of flipping a field, so each changed row is a new object in
                    // liuInfoList.
                    if (selectedLiuIndex >= 0 && selectedLiuIndex < liuInfoList.size) {
                        val pre = liuInfoList[selectedLiuIndex]
                        // 创建新实例而不是修改原实例
                        liuInfoList[selectedLiuIndex] = pre.copy(isSelected = false)
                    }
                    val liu = liuInfoList[position]
                    // 创建新实例而不是修改原实例
                    liuInfoList[position] = liu.copy(isSelected = true)

                    selectedLiuIndex = position
                    loadJob?.cancel()
                    loadJob = lifecycleScope.launch{
                        LiuNianClickHandler(this@SpecialityXiPanFragment, daYun)()
                    }
                }

    // Item click on the liu ri list
    private fun handleLiuRiClick(
        daYunArray: Array<DaYun>,
        adapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>,
        view: View,
        mu: Int
    ) {
        // Handles a tap on a day. The month slot stays, the day and hour slots are cleared, the
        // day star list opens, the hour star list collapses and liuShiSelected goes back to -1.
        // liuRiClickRetryCoroutine is not a suspend function, so it runs to its end inside the
        // launched block even though the loadLiuShi it calls cancels and replaces loadJob.
        bottomPanelConfig=null
        centerPanelConfig=null
        fadeInView(binding.lnLiurishensha);
        collapseView(binding.lnLiushishensha);
        liuShiSelected=-1
        binding.switchFixJibenpan.visibility=View.VISIBLE;
        binding.switchFixJibenpanFloating.visibility=View.VISIBLE;
        (adapter as LiuBasicAdapter).updateItemBackground(mu,true);
        Log.i("11111111111111","setupLiuRiClickListener: 点击"+liushiIndex)
        loadJob?.cancel()
        loadJob =  lifecycleScope.launch {
            liuRiClickRetryCoroutine(mu, daYunArray)
        }
    }

    // Item click on the liu shi list
    private fun handleLiuShiClick(
        daYunArray: Array<DaYun>,
        adapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>,
        view: View,
        mu: Int
    ) {
        // Handles a tap on an hour. Only the hour slot is cleared, and the switchFixJibenpan pair
        // is hidden at this level while every other level shows it. The hour work itself is done
        // by liuYueChangeRetryCoroutine.
        centerPanelConfig=null
        fadeInView(binding.lnLiushishensha);
        binding.switchFixJibenpan.visibility=View.GONE;
        binding.switchFixJibenpanFloating.visibility=View.GONE;
        (adapter as LiuBasicAdapter).updateItemBackground(mu,true);
        loadJob?.cancel()
        loadJob =  lifecycleScope.launch {
            liuYueChangeRetryCoroutine(mu, daYunArray)
        }
    }

    // Item click on the liu yue list
    private fun handleLiuYueClick(
        adapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>,
        view: View,
        mu: Int
    ) {
        // Handles a tap on a month. Unlike the year rows, the month items are updated in place.
        // The old row, still liuYueSelected because liuYueResetCoroutine updates it afterwards,
        // and the new row have isSelected flipped. getOrNull leaves nothing to do for -1 or for an
        // index past the end.
        liushiSelection=null
        centerPanelConfig=null
        bottomPanelConfig=null
        fadeInView(binding.lnLiuyueshensha);
        collapseView(binding.lnLiurishensha);
        collapseView(binding.lnLiushishensha);
        binding.switchFixJibenpan.visibility=View.VISIBLE;
        binding.switchFixJibenpanFloating.visibility=View.VISIBLE;
        (adapter.items.getOrNull(liuYueSelected) as LiuInfoBean?)?.apply {
            isSelected=false
        }
        (adapter.items.getOrNull(mu) as LiuInfoBean?)?.apply {
            isSelected=true
        }
        (adapter as LiuBasicAdapter).updateItemBackground(mu,true);
        loadJob?.cancel()
        loadJob =  lifecycleScope.launch {
            liuYueResetCoroutine(mu)
        }
    }

    /**
     * Makes position the chosen month. The day and hour indices go back to -1, both rows are
     * emptied, and the month slot is filled from the first two characters of the row's
     * stem-branch. loadLiuRi then reloads the days, which in turn loads the hours. Any exception,
     * such as a stem-branch shorter than two characters or a stale index, is logged and the rest
     * is skipped.
     */
    private fun liuYueResetCoroutine(position: Int) {
        try {
            liuYueSelected = position
            liushiIndex = -1
            liuShiSelected = -1
            liuRiSelector.submitList(emptyList())
            liuRiAdapter.submitList(emptyList())
            currentTag = daYunList[liuYueSelected].ganZhi
            liushiSelection = LunarYearInfo(
                daYunList[liuYueSelected].ganZhi,
                daYunList[liuYueSelected].ganZhi[0].toString(),
                daYunList[liuYueSelected].ganZhi[1].toString()
            )
            // loadLiuRi starts its own job. setTopInfo below then runs with the month as the
            // deepest level: shengpo is the text before the first '/' of the month's ageOrData,
            // taisui comes from the year row and xingyun from the period row.
            loadLiuRi()
            // the first parameter keeps its default value
            setTopInfo(
                siling = null,
                shengpo = daYunList[liuYueSelected].ageOrData.split("/")[0],
                taisui = liuInfoList[selectedLiuIndex].yearOrJieQi,
                xingyun = itemList[selectedIndex].yearOrJieQi,
                nian = "${pendingItems?.get(0)?.startYear}-${pendingItems?.get(0)?.endYear}"
            )

        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "liuYue click error", e)
        }
    }

    /**
     * Makes position the chosen day: it fills the day slot, loads the hours and calls setTopInfo.
     * The day's liuRiDate goes in as the second argument, so the day sits in siling and the month
     * text moves to shengpo. Errors such as a stale index are logged.
     */
    private fun liuRiClickRetryCoroutine(
        position: Int,
        daYunArray: Array<DaYun>
    ) {
        try {
            liushiIndex = position
            currentTag = evnovexInfoList[liushiIndex].ganZhi
            bottomPanelConfig = LunarYearInfo(
                evnovexInfoList[liushiIndex].ganZhi,
                evnovexInfoList[liushiIndex].ganZhi[0].toString(),
                evnovexInfoList[liushiIndex].ganZhi[1].toString()
            )
            loadLiuShi()
            setTopInfo(null, evnovexInfoList[liushiIndex].liuRiDate, daYunList[liuYueSelected].ageOrData.split("/")[0]
                , liuInfoList[selectedLiuIndex].yearOrJieQi,
                itemList[selectedIndex].yearOrJieQi,
                "${daYunArray[0].startYear}-${daYunArray[0].endYear}")
        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "liuRi click error", e)
        }
    }

    /**
     * Makes position the chosen hour. The guard skips the work when the same hour is chosen while
     * its slot is still set; coming from handleLiuShiClick the slot was just cleared, so the body
     * always runs there. setTopInfo then receives every level: jiaoyu is the text before the first
     * '-' of the hour's ageOrData, followed by the day, month, year and period.
     */
    private fun liuYueChangeRetryCoroutine(
        position: Int,
        daYunArray: Array<DaYun>
    ) {
        try {
            if (liuShiSelected != position || centerPanelConfig == null) {

                liuShiSelected = position
                currentTag = liuShiList[liuShiSelected].ganZhi
                centerPanelConfig = LunarYearInfo(
                    liuShiList[liuShiSelected].ganZhi,
                    liuShiList[liuShiSelected].ganZhi[0].toString(),
                    liuShiList[liuShiSelected].ganZhi[1].toString()
                )
                setTopInfo(
                    liuShiList[liuShiSelected].ageOrData.split(
                        "-"
                    )[0],
                    evnovexInfoList[liushiIndex].liuRiDate,
                    daYunList[liuYueSelected].ageOrData.split(
                        "/"
                    )[0],
                    liuInfoList[selectedLiuIndex].yearOrJieQi,
                    itemList[selectedIndex].yearOrJieQi,
                    "${daYunArray[0].startYear}-${daYunArray[0].endYear}"
                )

            }

        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "liuRi click error", e)
        }
    }

    /**
     * Routes taps from the period row and the period star rows into onDaYunClick, always passing
     * daYunAdapter so the highlight lands on the period list. The listeners capture this daYun
     * array, so loadInfo registers them again after every load.
     */
    fun setupDaYunClickListener(daYun: Array<DaYun>) {
        daYunAdapter.setOnItemClickListener { adapter, view: View, position: Int ->
            onDaYunClick(daYun, adapter, view, position)
        }

        // The DaYun symbolic-star rows pick a period the same way as the period list.
        columnAdapter.setOnItemClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onClick(position: Int) {
                onDaYunClick(daYun, daYunAdapter, binding.root, position)
            }
        })
    }

    /** 加载当前用户的排盘数据，并构建大运列表及其选中状态。 */
    private fun loadInfo() {
        Log.d("XiPanPerformance", "--- toGetInfo 开始 ---")
        val toGetInfoStartTime = System.currentTimeMillis()
        Log.i("11111", "toGetInfo: 初始化")
        if (initialized && !isInitialized) return
        // Everything below runs in one coroutine on the main thread, with the Room read and the
        // chart calculations moved to IO. There are two paths for building the period row: a
        // special one when the first period has no 小运 entries, and the normal one. Both end by
        // registering listeners, filling selection slots and clearing the loading flags.
        lifecycleScope.launch {
            try {
                var startTime = System.currentTimeMillis()

                // 步骤1: 加载用户信息（已有预加载数据时跳过数据库访问）
                if (!hasSharedUserBean || currentUser == null) {
                    // A missing current user ends the load here without touching isLoading or
                    // isRefreshing.
                    val user: UserBean? = withContext(Dispatchers.IO) { UserListDataBase.getDatabase(requireContext()).userDao().getCurrent() }
                    if (user == null) {
                        Log.w("XiPanPerformance", "未找到用户数据，跳过加载")
                        return@launch
                    }
                    lastuser = user
                    // userSCBZ must be ready before the rows are built, because each row's ten-god
                    // text reads its day stem. When this block is skipped for a shared user,
                    // bindUserBean has already set userSCBZ before calling loadInfo.
                    userSCBZ = withContext(Dispatchers.IO) { LoadLastUserBlock(this@SpecialityXiPanFragment)() }
                    Log.d("XiPanPerformance", "  数据库加载用户: ${System.currentTimeMillis() - startTime}ms")
                }

                // Users in the 及时局 group get the group, edit and mask controls hidden.
                if (lastuser.group == "及时局") {
                    Log.i("隐藏ui", "initInfo: ${lastuser.group}")
                    hideLayoutForRealtime()
                }

                // 步骤2: 计算 Lunar, EightChar, Solar
                startTime = System.currentTimeMillis()
                // lunar is the birth chart and solar is the current moment; the lines that follow
                // read today's date from solar.
                val (lunar, bz, solar) = withContext(Dispatchers.IO) { CalcLunarBlock(this@SpecialityXiPanFragment)() }
                Log.d("XiPanPerformance", "  Lunar/EightChar/Solar计算: ${System.currentTimeMillis() - startTime}ms")

                currentYear = solar.year
                liuriIndex = solar.month
                dayunIndex = solar.day
                liushenIndex = solar.hour
                Log.i("currentYear", "toGetInfo: ${lunar.year}")
                Log.i("currentYear", "toGetInfo: ${bz}")
                try {
                    // 步骤3: 构建大运数据
                    startTime = System.currentTimeMillis()
                    // Both lists are rebuilt from scratch, so a reload does not append a second
                    // set of periods.
                    itemList.clear()
                    dayunganzhiList.clear()
                    // Thirteen periods are requested. Row 0 takes its stem-branch from its first
                    // 小运 entry when it has one; every other row takes it from the period itself.
                    val yun = bz.getYun(lastuser.sex, lastuser.sect)
                    val daYun = yun.getDaYun(13)
                    Log.d("XiPanPerformance", "  大运计算(getYun/daYun): ${System.currentTimeMillis() - startTime}ms")
                    chartData = yun
                    pendingItems = daYun
                    lunarInfo = lunar
                    currentCalendar = lunar.solar
                    // 小运列表为空时的特殊情况处理
                    val shouldDirectShowXiyun = daYun[0].xiaoYun.isEmpty()
                    if (shouldDirectShowXiyun) {
                        Log.d("SpecialCase", "小运列表为空，进入特殊情况处理")
                        // 尽量选择第二个大运，只有一个大运时选择第一个
                        val targetDaYunIndex = 1.coerceAtMost(daYun.size - 1)
                        selectedIndex = targetDaYunIndex
                        Log.d("SpecialCase", "小运为空，设置daYunIndex=${selectedIndex}")
                        for (i in daYun.indices) {
                            val ganZhi =
                                if (i == 0 && daYun[i].xiaoYun.isNotEmpty()) daYun[i].xiaoYun[0].ganZhi else daYun[i].ganZhi
                            val ganZhi2 =
                                if (ganZhi.isNullOrEmpty()) {
                                    Log.e("DaYunDebug", "特殊情况：大运索引${i}的{ganZhi}为空")
                                    ""
                                } else ganZhi
                            val ganZhiStart = daYun[i].startYear.toString()
                            // The first row shows an age range whose end is endAge + 1; for
                            // example startAge 1 and endAge 7 give 1~8岁. Later rows show only the
                            // start age.
                            val ganZhiStartAge =
                                if (i == 0) "${daYun[i].startAge}~${daYun[i].endAge + 1}岁" else "${daYun[i].startAge}岁"
                            // The ten-god text joins two relations to the day stem: that of the
                            // period stem, and that of the first hidden stem of the period branch.
                            // The first row, and any stem-branch shorter than two characters, get
                            // none.
                            val ganZhiS = if (i == 0 || ganZhi2.length < 2) {
                                ""
                            } else {
                                val daygan2 = ElementConverter.getShiShen(
                                    userSCBZ.dayGan.ganZhi, ganZhi2[0].toString()
                                )
                                ElementConverter.joinTenGods(
                                    daygan2, ElementConverter.getShiShen(
                                        userSCBZ.dayGan.ganZhi,
                                        ElementConverter.getCangGan(ganZhi2[1].toString())[0]
                                    )
                                )
                            }
                            val isExpanded = selectedIndex == i
                            itemList.add(
                                LiuInfoBean(ganZhiStart, ganZhiStartAge, ganZhi2, ganZhiS, 0, isExpanded, null, null, null)
                            )
                            // A "" placeholder keeps dayunganzhiList index-aligned with itemList
                            // and with the period array.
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

                        // The special path completes only when the chosen period has years.
                        // Otherwise it falls through to the normal path below, which chooses the
                        // period again from the current year.
                        if (daYun.size > selectedIndex && daYun[selectedIndex].liuNian.isNotEmpty()) {
                            val firstLiuNianYear = daYun[selectedIndex].liuNian[0].year
                            selectedLiuIndex = 0
                            // selectedLiuIndex is set to 0 first, so loadLiuNian keeps the first
                            // year of the period selected.
                            loadLiuNian(daYun[selectedIndex].liuNian, true, firstLiuNianYear)
                            fadeInView(binding.lnLiunianinfo)
                            setupDaYunClickListener(daYun)
                            daYunAdapter.submitList(itemList)
                            setRealtimeMode(lastuser.sex == 1)
                            // On this path the star calculation is awaited inline, whereas the
                            // normal path launches it in a separate coroutine. startTime reaches
                            // it boxed in a LongRef.
                            DaYunTimedCalc(this@SpecialityXiPanFragment, lunar, kotlin.jvm.internal.Ref.LongRef().apply { element = startTime })()
                            setupLiuYueClickListener(daYun)
                            setupListeners(daYun)
                            setupLiuRiClickListener(daYun)
                            setupLiuShiClickListener(daYun)
                            // The period and first-year slots are filled directly. A stem-branch
                            // shorter than two characters throws, and the surrounding try catches
                            // it.
                            val selectedGanZhi = itemList[selectedIndex].ganZhi
                            leftPanelConfig = (
                                LunarYearInfo(selectedGanZhi, selectedGanZhi[0].toString(), selectedGanZhi[1].toString())
                            )
                            if (daYun[selectedIndex].liuNian.isNotEmpty()) {
                                val liuNianGanZhi = daYun[selectedIndex].liuNian[0].ganZhi
                                adapter = (
                                    LunarYearInfo(liuNianGanZhi, liuNianGanZhi[0].toString(), liuNianGanZhi[1].toString())
                                )
                            }
                            // The 100 ms pause suspends this coroutine, so the coroutines launched
                            // above get a chance to run on the main thread before setTopInfo.
                            delay(100)
                            if (daYun[selectedIndex].liuNian.isNotEmpty()) {
                                // taisui is the first year of the chosen period when it has years,
                                // otherwise the period's start year. nian is always the first
                                // period's range, for example "1990-1997".
                                setTopInfo(
                                    taisui = daYun[selectedIndex].liuNian[0].year.toString(),
                                    xingyun = daYun[selectedIndex].startYear.toString(),
                                    nian = "${daYun[0].startYear}-${daYun[0].endYear}"
                                )
                            } else {
                                setTopInfo(
                                    taisui = daYun[selectedIndex].startYear.toString(),
                                    xingyun = daYun[selectedIndex].startYear.toString(),
                                    nian = "${daYun[0].startYear}-${daYun[0].endYear}"
                                )
                            }
                            // The header is filled here and the return skips the later call, so
                            // each path fills it exactly once.
                            displayPreloadedData(lastuser)
                            isRefreshing = false
                            isLoading = false
                            hasLoaded = true
                            Log.d("SpecialCase", "小运为空的情况处理完成")
                            return@launch
                        }
                        Log.e("SpecialCase", "大运数据不足，无法处理特殊情况")
                    }

                    // 正常逻辑：小运列表不为空
                    Log.d("NormalCase", "正常逻辑：小运列表不为空")
                    val birthLunarYear = lunar.solar.year
                    Log.d("BirthDebug", "出生年份: $birthLunarYear, 当前年份: ${currentYear}")
                    Log.d("BirthDebug", "出生农历: ${lunar.toFullString()}")
                    Log.d("BirthDebug", "当前农历: ${solar.lunar.toFullString()}")
                    selectedIndex = -1
                    // birthLunarYear holds lunar.solar.year. When it is not after the current
                    // year, the 司令 line is enabled and the period containing the current year is
                    // chosen. A chart born in the future disables the line and starts at period 0.
                    if (birthLunarYear <= currentYear) {
                        dispatchEvent(ShowSilingAction(this@SpecialityXiPanFragment))
                        // 查找当前年份所在的大运
                        for (i in daYun.indices) {
                            // Ranges are inclusive at both ends and the first match wins. With
                            // periods 1995-2004 and 2005-2014, the year 2005 picks the second one.
                            if (currentYear in daYun[i].startYear..daYun[i].endYear) {
                                
                                selectedIndex = i
                                Log.d(
                                    "BirthDebug",
                                    "找到当前大运: index=$i, 区间=${daYun[i].startYear}-${daYun[i].endYear}"
                                )
                                break
                            }
                        }
                        // 没有找到对应大运时的处理
                        if (selectedIndex == -1) {
                            // When no period contains the year: a year before the first period
                            // uses period 0, a year after the last uses the last, and any other
                            // gap also falls back to 0.
                            when {
                                currentYear < daYun[0].startYear -> {
                                    Log.d("BirthDebug", "起运前，使用第一个大运（小运）")
                                    selectedIndex = 0
                                }

                                currentYear > daYun.last().endYear -> {
                                    Log.d("BirthDebug", "超过最后大运，使用最后一个大运")
                                    selectedIndex = daYun.size - 1
                                }

                                else -> {
                                    Log.d("BirthDebug", "未找到大运，使用第一个大运")
                                    selectedIndex = 0
                                }
                            }
                        }
                    } else {
                        dispatchEvent(HideSilingAction(this@SpecialityXiPanFragment))
                        selectedIndex = 0
                    }
                    // The clamp keeps the index inside the array. It needs a non-empty array,
                    // because coerceIn throws when the upper bound is below 0, and the surrounding
                    // try would catch that.
                    selectedIndex = selectedIndex.coerceIn(0, daYun.size - 1)
                    Log.d("BirthDebug", "最终daYunIndex: ${selectedIndex}")
                    Log.d("BirthDebug", "当前大运干支: ${daYun[selectedIndex].ganZhi}")
                    // 目标流年：出生年不晚于当前年份时使用当前年份，否则使用出生年
                    val tabIndex__case = if (birthLunarYear <= currentYear) currentYear else birthLunarYear
                    Log.d("BirthDebug", "目标流年年份: $tabIndex__case")
                    Log.d(
                        "BirthDebug",
                        "当前大运流年范围: ${daYun[selectedIndex].liuNian.first().year} - ${
                            daYun[selectedIndex].liuNian.last().year
                        }"
                    )
                    // Year rows are requested before the period loop runs. loadLiuNian builds them
                    // in its own loadJob, handing the target year to its builder.
                    loadLiuNian(daYun[selectedIndex].liuNian, true, tabIndex__case)
                    // 构建大运列表
                    for (i in daYun.indices) {
                        val ganZhi =
                            if (i == 0 && daYun[i].xiaoYun.isNotEmpty()) daYun[i].xiaoYun[0].ganZhi else daYun[i].ganZhi
                        val ganZhi2 =
                            if (ganZhi.isNullOrEmpty()) {
                                Log.e("DaYunDebug", "正常情况：大运索引${i}的ganZhi为空")
                                ""
                            } else ganZhi
                        // 起始年份
                        val age = daYun[i].startYear.toString()
                        // 起始年龄
                        val startAge = when (i) {
                            0 -> "${daYun[i].startAge}~${daYun[i].endAge + 1}岁"
                            else -> "${daYun[i].startAge}岁"
                        }
                        // 大运十神关系，第一个大运不计算
                        val relation = when {
                            i == 0 -> ""
                            ganZhi2.length >= 2 -> {
                                val daygan2 = ElementConverter.getShiShen(
                                    userSCBZ.dayGan.ganZhi, ganZhi2[0].toString()
                                )
                                ElementConverter.joinTenGods(
                                    daygan2, ElementConverter.getShiShen(
                                        userSCBZ.dayGan.ganZhi,
                                        ElementConverter.getCangGan(ganZhi2[1].toString())[0]
                                    )
                                )
                            }

                            else -> ""
                        }
                        val isExpanded = selectedIndex == i
                        itemList.add(
                            LiuInfoBean(age, startAge, ganZhi2, relation, 0, isExpanded, null, null, null)
                        )
                        if (ganZhi2.length >= 2) {
                            val dayunGanZhi = "${ganZhi2[0]}${ganZhi2[1]}"
                            dayunganzhiList.add(dayunGanZhi)
                            val message =
                                "正常情况：大运[$i] 添加干支: $dayunGanZhi, 开始年份: ${daYun[i].startYear}"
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
                    // Listeners are registered with this load's array before the row is submitted.
                    setupDaYunClickListener(daYun)
                    daYunAdapter.submitList(itemList)
                    Log.d("XiPanPerformance", "  大运监听器+Adapter: ${System.currentTimeMillis() - startTime}ms")

                    // The realtime flag is the sex, true for sex == 1; isRealtime later passes it
                    // to the symbolic-star loaders.
                    setRealtimeMode(lastuser.sex == 1)
                    startTime = System.currentTimeMillis()
                    // Here the star calculation gets its own coroutine, so the rest of this load
                    // does not wait for it.
                    lifecycleScope.launch { DaYunTimedCalc(this@SpecialityXiPanFragment, lunar, kotlin.jvm.internal.Ref.LongRef().apply { element = startTime })() }
                    Log.d("XiPanPerformance", "  神煞数据计算启动: ${System.currentTimeMillis() - startTime}ms")

                    // 设置流年/月/日/时监听器
                    startTime = System.currentTimeMillis()
                    // Besides wiring the year, month, day and hour taps, setupLiuShiClickListener
                    // submits the two ten-god lists to their adapters.
                    setupLiuYueClickListener(daYun)
                    setupListeners(daYun)
                    setupLiuRiClickListener(daYun)
                    setupLiuShiClickListener(daYun)
                    Log.d("XiPanPerformance", "  流年/月/日/时监听器设置: ${System.currentTimeMillis() - startTime}ms")

                    // The period slot is set only for a stem-branch of two or more characters.
                    // Otherwise it keeps whatever it held, which is null after a period tap.
                    if (selectedIndex >= 0 && selectedIndex < itemList.size) {
                        val ganZhi = itemList[selectedIndex].ganZhi
                        if (ganZhi.length >= 2) {
                            val ganZhiTabIndex = ganZhi[0].toString()
                            val ganZhiTabIndex2 = ganZhi[1].toString()
                            leftPanelConfig = (LunarYearInfo(ganZhi, ganZhiTabIndex, ganZhiTabIndex2))
                        }
                    }
                    delay(100)
                    isRefreshing = false
                    isLoading = false
                    hasLoaded = true
                    Log.d(
                        "XiPanPerformance",
                        "--- toGetInfo 完成，总耗时: ${System.currentTimeMillis() - toGetInfoStartTime}ms ---"
                    )
                    logPerformance()
                } catch (e: Exception) {
                    // A failure while building rows clears only isRefreshing; the header below is
                    // still filled.
                    Log.e("SpecialityXiPanFragment", "setupDaYun error", e)
                    isRefreshing = false
                }
                startTime = System.currentTimeMillis()
                displayPreloadedData(lastuser)
                Log.d("XiPanPerformance", "  displayPreloadedData: ${System.currentTimeMillis() - startTime}ms")
            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "toGetInfo error", e)
                isRefreshing = false
                isLoading = false
            }
        }
    }
    /**
     * Called by the Rx handlers. When both texts are given only the group is applied, because the
     * when stops at its first match.
     */
    private fun updateTitleOnUi(groupText: String?, nameText: String?) {
        requireActivity().runOnUiThread {
            applyTitleText(groupText, nameText)
        }
    }

    private fun applyTitleText(groupText: String?, nameText: String?) {
        if (!isBindingReady()) return
        when {
            groupText != null -> binding.tvGroup.text = groupText
            nameText != null -> binding.iconTitleName.text = nameText
        }
    }

    /**
     * Used by setCaptureMode. true shows asterisks instead of the name and dates, and false
     * restores the saved texts. Unlike onInfoToggleClick it leaves the eye icon unchanged, and it
     * records the state in firstLoadDone.
     */
    private fun applyMaskState(isMasked: Boolean) {
        val currentTitle = binding.iconTitleName
        if (isMasked) {
            currentTitle.text = "********"
            binding.tvPaiPanFragmentLunar.text = "农历: ****年**月**日**时"
            binding.tvPaiPanFragmentSolar.text = "公历: ****-**-** **:**"
        } else {
            currentTitle.text = titleName
            binding.tvPaiPanFragmentLunar.text = "农历:$lunarText"
            binding.tvPaiPanFragmentSolar.text = "公历:$solarText"
        }
        binding.iconTitleName.invalidate()
        binding.tvPaiPanFragmentLunar.invalidate()
        binding.tvPaiPanFragmentSolar.invalidate()
        firstLoadDone = isMasked
    }

    // ==================== 性能统计 ====================

    private fun logPerformance() {
        // The first figure sums only the stages logTiming recorded; the second measures wall time
        // since onBindingReady.
        Log.d("XiPanPerformance", "=== SpecialityXiPanFragment 性能统计汇总 ===")
        var totalTime = 0L
        for ((stage, time) in timings) {
            val t = time as Long
            Log.d("XiPanPerformance", "  $stage: ${t}ms")
            totalTime += t
        }
        Log.d("XiPanPerformance", "  总耗时: ${totalTime}ms")
        Log.d(
            "XiPanPerformance",
            "  从 onViewCreated 开始到完成: ${System.currentTimeMillis() - lastUpdateTime2}ms"
        )
        Log.d("XiPanPerformance", "============================================")
    }

    // ==================== 数据刷新 ====================

    fun refreshUserData() {
        // Reloads after the user was edited. It needs lastuser to exist and stops if the database
        // returns no user. It then drops that user's cached AIBean, reloads the chart data, closes
        // every star list, recomputes the AI data and runs loadInfo, which reads Room again unless
        // a shared user was bound at start.
        lifecycleScope.launch {
            try {
                if (!::lastuser.isInitialized) return@launch

                val newUser = withContext(Dispatchers.IO) {
                    userDbFetcher()
                } ?: return@launch

                currentUser = newUser
                lastuser = newUser
                aiViewModel.removeAiBean(lastuser.id)
                Log.d("AICache", "用户信息更新，已清除AIViewModel缓存")

                userSCBZ = withContext(Dispatchers.IO) {
                    LoadLastUserBlock(this@SpecialityXiPanFragment)()
                }

                setIsExpanded(false)
                loadAiData(true)
                loadInfo()
            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "refreshFragmentData error", e)
            }
        }
    }

    // ==================== 点击事件绑定 ====================

    private fun bindClickListeners() {
        // Registered from initNonFirstScreenAdapters, so none of these controls respond before the
        // third layer has run.
        binding.lnHide.setOnClickListener { v ->
            onInfoToggleClick(v)
        }

        // The group picker uses groupManager!! and casts the group names to a mutable list. Any
        // exception there, including a null manager, is swallowed and no dialog appears. The
        // preselected group is groupSource's, then the user's, then "".
        binding.tvGroup.debounceClick(200, callback = {
            try {
                val groupNames = groupManager!!.getAllGroups()
                val targetGroup = groupSource.getCurrentGroup() ?: lastuser.group ?: ""
                UserInfoHelper.showGroupDialog(
                    requireContext(),
                    0,
                    groupNames as MutableList<String>,
                    targetGroup,
                    this,
                    groupSource
                )
            } catch (e: Exception) {
                // a failure to open the group picker is ignored
            }
        })
        binding.txEdit.debounceClick(200, callback = {
            currentUser?.let {
                (activity as? PaiPanActivity)?.startEditUser(it)
            }
        })
        // The two switchFixJibenpan switches mirror each other. Turning one on sets the other,
        // whose listener finds the first already matching and stops there. setupFloatingPanel runs
        // once per switch, and both switches end up agreeing.
        binding.switchFixJibenpan.setOnCheckedChangeListener { button, isChecked ->
            onFloatingFixChanged(button, isChecked)
        }
        binding.switchFixJibenpanFloating.setOnCheckedChangeListener { button, isChecked ->
            onFixJibenpanChanged(button, isChecked)
        }
        binding.lnTitleAi.debounceClick(200, callback = {
            if (currentUser == null) return@debounceClick
            showAiDialog()
        })
        // Moves every level to today through refreshYearLuck.
        binding.lnToday.debounceClick(200, callback = {
            refreshYearLuck()
        })
        binding.liunianExpand.setOnClickListener { v -> onLiunianExpandClick(v) }
        binding.liuyueExpand.setOnClickListener { v -> onLiuyueExpandClick(v) }
        binding.liuriExpand.setOnClickListener { v -> onLiuriExpandClick(v) }
        binding.liushiExpand.setOnClickListener { v -> onLiushiExpandClick(v) }
    }
    /**
     * Wraps pillarInfoLoader in coroutineScope, so this returns only after every coroutine it
     * starts has finished. The arguments go in as currentDate, textResult, date.
     */
    suspend fun loadChartData(date: Lunar, currentDate: Lunar, textResult: String) = coroutineScope {
        pillarInfoLoader(currentDate, textResult, date)
    }

    private fun addDisposable(disposable: Disposable, disposables: CompositeDisposable) {
        disposables.add(disposable)
    }

    // Toggle between showing and masking the personal info
    private fun onInfoToggleClick(view: View) {
        // firstLoadDone true means masked, so this branch reveals the saved texts and the other
        // branch masks them.
        if (firstLoadDone) {
            // 当前状态为密文，切换到明文
            firstLoadDone = false
            binding.txHide.setBackgroundResource(DrawableIds.infoVisible)

            binding.iconTitleName.text = titleName

            binding. tvPaiPanFragmentLunar.text = "农历:$lunarText"
            binding.tvPaiPanFragmentSolar.text = "公历:$solarText"
        } else {
            firstLoadDone = true
            // 当前状态为明文，切换到密文
            binding.txHide.setBackgroundResource(DrawableIds.infoHidden)
            binding.iconTitleName.text = "********"

            binding.tvPaiPanFragmentLunar.text = "农历: ****年**月**日**时"
            binding.tvPaiPanFragmentSolar.text = "公历: ****-**-** **:**"

        }
    }




    /**
     * Keeps the floating switch equal to this one and turns the floating panel on or off;
     * onFixJibenpanChanged is its mirror.
     */
    private fun onFloatingFixChanged(button: CompoundButton, isChecked: Boolean) {
        fixJibenpanEnabled = isChecked
        if (binding. switchFixJibenpanFloating.isChecked != isChecked) {
            binding. switchFixJibenpanFloating.isChecked = isChecked
        }
        if (isChecked) {
            setupFloatingPanel()
        } else {
            disableFloatingPanel()
        }
    }


    private fun onFixJibenpanChanged(button: CompoundButton, isChecked: Boolean) {
        fixJibenpanEnabled = isChecked
        if (binding.switchFixJibenpan.isChecked != isChecked) {
            binding.switchFixJibenpan.isChecked = isChecked
        }
        if (isChecked) {
            setupFloatingPanel()
        } else {
            disableFloatingPanel()
        }
    }


    // Expand toggle for 流年
    private fun onLiunianExpandClick(view: View) {
        val nowExpanded = daYunLoading.toggleExpanded()

        // 统一更新文字按钮
        binding.liunianExpand.text = if (nowExpanded) "收起" else "展开"
    }
    // Expand toggle for 流月
    private fun onLiuyueExpandClick(view: View) {
        var nowExpanded = liuNianLayoutManager.toggleExpanded()

        // 统一更新文字按钮
        binding.liuyueExpand.text = if (nowExpanded) "收起" else "展开"
    }

    // Expand toggle for 流日
    private fun onLiuriExpandClick(view: View) {
        val nowExpanded = liuRiEvnovexAdapter.toggleExpanded()

        // 统一更新文字按钮
        binding.liuriExpand.text = if (nowExpanded) "收起" else "展开"

    }


    /**
     * Cancels both jobs so that no loader or top-info work touches a destroyed view, drops the
     * caches and disposes the Rx subscriptions. The collector in observeViewModels is tied to the
     * view lifecycle and stops by itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放资源
        loadJob?.cancel()
        preloadJob?.cancel()
        cacheMap.clear()
        detailCacheMap.clear()
        liushiCache.clear()
        cache.clear()

        disposables.clear()
    }

    // Assembles the rows of the cross-reference tables from the chart and the chosen luck period.
    fun buildTable(tag: Int, lunar: Lunar, lunarBefore: Lunar, eightChar: EightChar, shiShen: String?, wuXing: String?, tvShiShen: String?, xiao: Boolean, head: String): MutableList<Any?> {
        val rows = mutableListOf<Any?>()

        // 第一个表格
        if (tag == 1) {
            // cols 是四个子列表，第一个子列表：一行一列
            val cols = arrayOf(
                // 第一个子列表：一行一列
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "日期")
                ),
                // 第二个子列表：一行五列
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "流时"),
                    SpecialityXiPanShiShenBean(null, null, "流日"),
                    SpecialityXiPanShiShenBean(null, null, "流月"),
                    SpecialityXiPanShiShenBean(null, null, "流年"),
                    SpecialityXiPanShiShenBean(null, null, if (xiao) "小运" else "大运")
                ),
                // 第三个子列表：一行四列
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "年柱"),
                    SpecialityXiPanShiShenBean(null, null, "月柱"),
                    SpecialityXiPanShiShenBean(null, null, "日柱"),
                    SpecialityXiPanShiShenBean(null, null, "时柱")
                ),
                // 第四个子列表：一行一列
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols))

            // The 主星 and 天干 rows differ only in where the period stem comes from: head[0] here,
            // the selected period row below. In calculateTopInfo both are the same string.
            val cols1 = arrayOf(
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "主星")
                ),
                listOf(
                    SpecialityXiPanShiShenBean(eightChar.timeGan, ElementConverter.getGanWuxing(eightChar.timeGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.timeGan)),
                    SpecialityXiPanShiShenBean(eightChar.dayGan, ElementConverter.getGanWuxing(eightChar.dayGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.dayGan)),
                    SpecialityXiPanShiShenBean(eightChar.monthGan, ElementConverter.getGanWuxing(eightChar.monthGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.monthGan)),
                    SpecialityXiPanShiShenBean(eightChar.yearGan, ElementConverter.getGanWuxing(eightChar.yearGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.yearGan)),
                    SpecialityXiPanShiShenBean(head[0].toString(), ElementConverter.getGanWuxing(head[0].toString()), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, head[0].toString()))
                ),
                listOf(
                    SpecialityXiPanShiShenBean(userSCBZ.yearGan.ganZhi, userSCBZ.yearGan.wuXing, userSCBZ.yearGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.monthGan.ganZhi, userSCBZ.monthGan.wuXing, userSCBZ.monthGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.dayGan.ganZhi, userSCBZ.dayGan.wuXing, userSCBZ.dayGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.timeGan.ganZhi, userSCBZ.timeGan.wuXing, userSCBZ.timeGan.shiShen)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols1))

            val cols2 = arrayOf(
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "天干")
                ),
                listOf(
                    SpecialityXiPanShiShenBean(eightChar.timeGan, ElementConverter.getGanWuxing(eightChar.timeGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.timeGan)),
                    SpecialityXiPanShiShenBean(eightChar.dayGan, ElementConverter.getGanWuxing(eightChar.dayGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.dayGan)),
                    SpecialityXiPanShiShenBean(eightChar.monthGan, ElementConverter.getGanWuxing(eightChar.monthGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.monthGan)),
                    SpecialityXiPanShiShenBean(eightChar.yearGan, ElementConverter.getGanWuxing(eightChar.yearGan), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.yearGan)),
                    SpecialityXiPanShiShenBean(itemList[selectedIndex].ganZhi[0].toString(), ElementConverter.getGanWuxing(itemList[selectedIndex].ganZhi[0].toString()), ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, itemList[selectedIndex].ganZhi[0].toString()))
                ),
                listOf(
                    SpecialityXiPanShiShenBean(userSCBZ.yearGan.ganZhi, userSCBZ.yearGan.wuXing, userSCBZ.yearGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.monthGan.ganZhi, userSCBZ.monthGan.wuXing, userSCBZ.monthGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.dayGan.ganZhi, userSCBZ.dayGan.wuXing, userSCBZ.dayGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.timeGan.ganZhi, userSCBZ.timeGan.wuXing, userSCBZ.timeGan.shiShen)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols2))

            // Branch cells carry no ten-god, so their third field is null.
            val cols3 = arrayOf(
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "地支")
                ),
                listOf(
                    SpecialityXiPanShiShenBean(eightChar.timeZhi, ElementConverter.getZhiWuxing(eightChar.timeZhi), null),
                    SpecialityXiPanShiShenBean(eightChar.dayZhi, ElementConverter.getZhiWuxing(eightChar.dayZhi), null),
                    SpecialityXiPanShiShenBean(eightChar.monthZhi, ElementConverter.getZhiWuxing(eightChar.monthZhi), null),
                    SpecialityXiPanShiShenBean(eightChar.yearZhi, ElementConverter.getZhiWuxing(eightChar.yearZhi), null),
                    SpecialityXiPanShiShenBean(itemList[selectedIndex].ganZhi[1].toString(), ElementConverter.getZhiWuxing(itemList[selectedIndex].ganZhi[1].toString()), null)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(userSCBZ.yearZhi.ganZhi, userSCBZ.yearZhi.wuXing, userSCBZ.yearZhi.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.monthZhi.ganZhi, userSCBZ.monthZhi.wuXing, userSCBZ.monthZhi.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.dayZhi.ganZhi, userSCBZ.dayZhi.wuXing, userSCBZ.dayZhi.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.timeZhi.ganZhi, userSCBZ.timeZhi.wuXing, userSCBZ.timeZhi.shiShen)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols3))
        } else {
            // 第二个表格 - 藏干表，固定三行（对应 i = 0, 1, 2）
            for (i in 0..2) {
                // Hidden stems of the selected period's branch. For row i, any pillar with fewer
                // than i + 1 hidden stems gets a null cell, so a branch with one hidden stem fills
                // row 0 and leaves rows 1 and 2 empty.
                val tvGanZhi = ElementConverter.getCangGan(itemList[selectedIndex].ganZhi[1].toString())

                // 创建 4 个子列表
                val cols = arrayOfNulls<List<Any?>>(4)

                // 第一个子列表：一行一列
                cols[0] = listOf(
                    SpecialityXiPanShiShenBean(null, null, "藏干")
                )

                // 第二个子列表：一行五列
                cols[1] = listOf(
                    if (i < eightChar.timeHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.timeHideGan[i],
                            ElementConverter.getGanWuxing(eightChar.timeHideGan[i]),
                            ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.timeHideGan[i])
                        )
                    } else {
                        null
                    },
                    if (i < eightChar.dayHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.dayHideGan[i],
                            ElementConverter.getGanWuxing(eightChar.dayHideGan[i]),
                            ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.dayHideGan[i])
                        )
                    } else {
                        null
                    },
                    if (i < eightChar.monthHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.monthHideGan[i],
                            ElementConverter.getGanWuxing(eightChar.monthHideGan[i]),
                            ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.monthHideGan[i])
                        )
                    } else {
                        null
                    },
                    if (i < eightChar.yearHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.yearHideGan[i],
                            ElementConverter.getGanWuxing(eightChar.yearHideGan[i]),
                            ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, eightChar.yearHideGan[i])
                        )
                    } else {
                        null
                    },
                    if (i < tvGanZhi.size) {
                        SpecialityXiPanShiShenBean(
                            tvGanZhi[i],
                            ElementConverter.getGanWuxing(tvGanZhi[i]),
                            ElementConverter.getShiShen(userSCBZ.dayGan.ganZhi, tvGanZhi[i])
                        )
                    } else {
                        null
                    }
                )

                // 第三个子列表：一行四列
                cols[2] = listOf(
                    if (i < userSCBZ.yearHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.yearHideGan[i].ganZhi,
                            userSCBZ.yearHideGan[i].wuXing,
                            userSCBZ.yearHideGan[i].shiShen
                        )
                    } else {
                        null
                    },
                    if (i < userSCBZ.monthHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.monthHideGan[i].ganZhi,
                            userSCBZ.monthHideGan[i].wuXing,
                            userSCBZ.monthHideGan[i].shiShen
                        )
                    } else {
                        null
                    },
                    if (i < userSCBZ.dayHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.dayHideGan[i].ganZhi,
                            userSCBZ.dayHideGan[i].wuXing,
                            userSCBZ.dayHideGan[i].shiShen
                        )
                    } else {
                        null
                    },
                    if (i < userSCBZ.timeHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.timeHideGan[i].ganZhi,
                            userSCBZ.timeHideGan[i].wuXing,
                            userSCBZ.timeHideGan[i].shiShen
                        )
                    } else {
                        null
                    }
                )

                // 第四个子列表：一行一列
                cols[3] = listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )

                // 添加到 rows
                rows.add(listOf(*cols))
            }
        }

        return rows
    }

    /**
     * Builds everything the top area shows for the current selection. time, date and month are
     * null for levels not chosen; year is a year number as text, and sui is compared as a number
     * with dayunRange, the first period's "start-end". It updates the birth and current stars in
     * dataSource and starts the per-level star loads. It then computes the relation list, four
     * RepareBeans and the two tables, and returns them in one TopInfoData.
     */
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
        // dayunRange must contain a '-'. "1990-1997" gives start 1990 and end 1997, and a
        // non-numeric side counts as 0. With sui "1993" the flag is true, and buildTable labels
        // the period column 小运.
        val start = parts[0].toIntOrNull() ?: 0
        val end = parts[1].toIntOrNull() ?: 0
        val syear = sui.toIntOrNull() ?: 0
        val isDaYunInRange = start <= syear && syear <= end

        val bts = lastuser.solarNum.split(" ")
        // solarNum needs five space-separated fields (year month day hour minute). Otherwise an
        // empty TopInfoData is returned before any evnovex is updated.
        if (bts.size < 5) {
            Log.e("SpecialityXiPanFragment", "Invalid birth solar format: ${lastuser.solarNum}")
            return TopInfoData(emptyList<Any>(), null, null, null, null, ArrayList(), ArrayList(), emptyList<Any>(), emptyList())
        }

        // A field that is not a number falls back to 2000, 1, 1, 0 or 0 respectively.
        val baseYear = bts[0].toIntOrNull() ?: 2000
        val m = bts[1].toIntOrNull() ?: 1
        val d = bts[2].toIntOrNull() ?: 1
        val h = bts[3].toIntOrNull() ?: 0
        val min = bts[4].toIntOrNull() ?: 0

        // 2. 准备基础数据
        val baseLunarDate = this@SpecialityXiPanFragment.lunarInfo
            ?: lunarCacheViewModel.currentChart()
            ?: Solar.fromYmdHms(baseYear, m, d, h, min, 0).lunar

        // The base chart above falls back from lunarInfo, to the cached chart, to the birth time
        // parsed from solarNum. currentCalendar is lateinit, so this call needs loadInfo to have
        // run.
        val formattedSiLing = SiLingFormatter.format(currentCalendar!!)
        Log.i("kankansiling", "calculateTopInfoData: ${formattedSiLing}")

        // 视图仍存活时才刷新司令与虚岁
        if (showTopInfo) {
            // Posted to the main thread. 虚岁 counts the birth year as 1, so year "2025" with
            // baseYear 1990 shows 36岁. A non-numeric year uses currentYear.
            dispatchEvent {
                if (isBindingReady()) {
                    val siLing = SiLingFormatter.format(currentCalendar!!)
                    binding.tvSiling.text = buildSiLingSpan(siLing)
                    // 虚岁 = 目标年份 - 出生年份 + 1
                    val targetYear = year.toIntOrNull() ?: currentYear
                    binding.tvSui.text = "${targetYear - baseYear + 1}岁"
                }
            }
        }


        // 3. 更新本命神煞
        val isMale = lastuser.sex == 1
        // The birth stars are computed for the sex and stored first; the current stars are merged
        // into the same holder further down.
        val isBirth = EvnovexCalculator.getBirthEvnovex(baseLunarDate, isMale)
        dataSource!!.updateBirth(isBirth)




        // 4. 确定流时/流日/流月对应的公历时间
        var captureSolarDate = if (time != null && date != null) {
            val dp = date.split("/")
            val hour = time.split(":")[0].toInt()
            if (dp.size < 3) {
                Solar.fromYmdHms(year.toInt(), 1, 1, 0, 0, 0)
            } else {
                Solar.fromYmdHms(dp[0].toInt(), dp[1].toInt(), dp[2].toInt(), hour, 0, 0)
            }
        } else if (date != null) {
            val dp = date.split("/")
            if (dp.size < 3) {
                Solar.fromYmd(year.toInt(), month!!.toInt(), 1)
            } else {
                Solar.fromYmd(dp[0].toInt(), dp[1].toInt(), dp[2].toInt())
            }
        } else {
            Solar.fromYmdHms(year.toInt(), month?.toInt() ?: 6, 15, 1, 0, 0)
        }

        val bap = baseLunarDate

        // 依次加载流年、流月、流日、流时干支
        loadLiuNianEvnovex(bap, isRealtime(), liuNianganzhiList)
        // The deeper loads run one after another, and only for chosen levels. Each computes on IO
        // and posts its list to the main thread.
        if (month != null) loadLiuYueEvnovex(bap, isRealtime(), liuYueganzhiList)
        if (date != null) loadLiuRiEvnovex(bap, isRealtime(), liuRiganzhiList)
        if (time != null) loadLiuShiEvnovex(bap, isRealtime(), liuShiganzhiList)

        val bcap = captureSolarDate.lunar
        // LiuInfo receives the slots from the hour down to the period; a level not chosen arrives
        // as null.
        val ipts = LiuInfo(
            centerPanelConfig,
            bottomPanelConfig,
            liushiSelection,
            adapter,
            leftPanelConfig
        )

        // 计算当前流运神煞
        val current = EvnovexCalculator.getCurrentEvnovex(bap, isMale, ipts)

        // 交给神煞管理器合并
        val d_ss = dataSource!!.updateCurrent(current)

        // Below API 26 the relation list is empty. Otherwise CompareLunarSuspend compares the
        // birth and capture charts on the Default dispatcher.
        val bv: List<Any> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ArrayList()
        } else {
            withContext(Dispatchers.Default) {
                @Suppress("UNCHECKED_CAST")
                (CompareLunarSuspend(this@SpecialityXiPanFragment, bap, bcap).runCoroutine() as List<Any>)
            }
        }

        // The key joins the lunar year, month, day and hour of the capture moment with '-'.
        val cacheKey = "${bcap.year}-${bcap.month}-${bcap.day}-${bcap.hour}"
        cache[cacheKey] = bcap

        val bg2: String? =
            if (itemList[selectedIndex].ganZhi != "") itemList[selectedIndex].ganZhi[0].toString() else null
        val bg3: String? =
            if (itemList[selectedIndex].ganZhi != "") itemList[selectedIndex].ganZhi[1].toString() else null

        val combinedResults = d_ss.getCombinedResults()

        // 加载四个流运信息
        val bg3v = coroutineScope {
            // liuInfoLoader's result must hold four RepareBean values, which become the four beans
            // of TopInfoData in this order.
            liuInfoLoader(bap, bcap)
        }

        // The capture chart uses the user's sect, the same setting loadInfo passed to getYun.
        val eight2Render = bcap.eightChar
        eight2Render.sect = lastuser.sect

        // The trailing cell of every row is built from date, month and time, and the period column
        // comes from the selected period row.
        val go1 =
            buildTable(1, bap, bcap, eight2Render, date, month, time, isDaYunInRange, itemList[selectedIndex].ganZhi)
        val go2 =
            buildTable(2, bap, bcap, eight2Render, date, month, time, isDaYunInRange, itemList[selectedIndex].ganZhi)

        // 神煞取前 9 项
        @Suppress("UNCHECKED_CAST")
        return TopInfoData(
            combinedResults as List<List<String>>,
            bg3v[0] as RepareBean,
            bg3v[1] as RepareBean,
            bg3v[2] as RepareBean,
            bg3v[3] as RepareBean,
            go1 as List<String>,
            go2 as List<String>,
            combinedResults.take(9),
            bv as List<String>
        )
    }

    /**
     * Finds the 小运 stem-branch for a year by stepping from the birth hour pillar through the sixty
     * pairs. An even yearGanIndex counts as yang. A yang year with a male, or a yin year with a
     * female, steps forward; otherwise the step goes backward, by targetYear - startYear + 1.
     * Example: hour pillar 甲子 (index 0), stepping backward for targetYear 2001 and startYear 2000,
     * gives 0 - 2 = -2, wrapped to 58, which is 壬戌. Returns "" with no birth chart, for an unknown
     * pillar, or on error.
     */
    fun getXiaoYunGanZhi(targetYear: Int, startYear: Int): String {
        try {
            val currentLunarDate = lunarInfo ?: return ""

            val xiaoYunGanZhiTable = arrayOf(
                "甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", // 0-9
                "甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未", // 10-19
                "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳", // 20-29
                "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯", // 30-39
                "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑", // 40-49
                "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥"  // 50-59
            )

            val shiZhu = currentLunarDate.timeInGanZhi
            val shiZhuIndex = xiaoYunGanZhiTable.indexOf(shiZhu)

            if (shiZhuIndex == -1) {
                Log.e("XiaoYunCalc", "时柱不在六十甲子表中: $shiZhu")
                return ""
            }

            val yearNum = currentLunarDate.yearGanIndex
            val yangYear = yearNum % 2 == 0
            val maleFlag: Boolean = (lastuser.sex == 1)
            val forward: Boolean = (yangYear && maleFlag) || (!yangYear && !maleFlag)
            val xiaoYunIndex = targetYear - startYear
            val delta = (xiaoYunIndex + 1) * (if (forward) 1 else -1)

            var newIndex = shiZhuIndex + delta
            // Adding 60 until the value is non-negative and then taking % 60 keeps any step count
            // in 0..59; Kotlin's % alone would leave negatives.
            while (newIndex < 0) newIndex += 60
            val finalIndex = newIndex % 60
            val resultGanZhi = xiaoYunGanZhiTable[finalIndex]

            Log.d(
                "XiaoYunCalc",
                "从时柱推算: 时柱=$shiZhu(idx=$shiZhuIndex), ${if (forward) "顺" else "逆"}行, xiaoYunIndex=$xiaoYunIndex, add=${xiaoYunIndex + 1} -> $resultGanZhi"
            )

            return resultGanZhi

        } catch (e: Exception) {
            Log.e("XiaoYunCalc", "从时柱推算小运失败: ${e.message}", e)
            return ""
        }
    }




    /**
     * Turns the floating base chart on. It wires the floating ten-god lists to the adapters the
     * page already uses, measures the base chart after layout and installs the scroll listener.
     * NestedScrollView holds a single scroll listener, so calling this again replaces it instead
     * of adding a second one.
     */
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

        containerToFix.post {
            measureJibenpanPosition(containerToFix)
        }

        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, sX, sY, oX, oY ->
            onNestedScrollChanged(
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


    /**
     * Removes the scroll listener, hides the copy and restores the in-page base chart's alpha,
     * undoing what onNestedScrollChanged may have set.
     */
    private fun disableFloatingPanel() {
        val nestedScrollView = binding.nestedScrollView
        val floatingContainer = binding.llFloatingContainer
        val containerToFix = binding.llJibenpanContainer


        nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        floatingContainer.visibility = View.GONE
        containerToFix.alpha = 1f


        Log.d("XiPanPerformance", "悬浮固定基本盘已禁用")
    }


    /**
     * Returns the day row whose liuRiDate equals today written as "year/month/day" without zero
     * padding, for example "2025/3/8". No match gives 0, and an empty list gives -1.
     */
    private fun findTodayLiuRiIndex(): Int {
        if (evnovexInfoList.isEmpty()) return -1

        val todayDateKey = "$currentYear/$liuriIndex/$dayunIndex"

        val index = evnovexInfoList.indexOfFirst { infoItem ->
            infoItem.liuRiDate == todayDateKey
        }

        return if (index >= 0) index else 0
    }

    /**
     * Wires the year row and the year star rows to onLiuItemClick. Star-row taps pass
     * daYunAdapter2, so the highlight lands on the year list.
     */
    private fun setupLiuYueClickListener(daYunArray: Array<DaYun>) {
        val fragment = this

        daYunAdapter2.setOnItemClickListener { adapter, view, position ->
            onLiuItemClick(daYunArray, adapter, view, position)
        }
        // The 流年 symbolic-star rows pick a year the same way as the 流年 list.
        daYunLoading.setOnItemClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onClick(position: Int) {
                onLiuItemClick(daYunArray, daYunAdapter2, fragment.binding.root, position)
            }
        })
    }


    /**
     * Finds the month row for today's date. The year comes from the selected year row, not from
     * the argument, and the method scans twelve solar-term segments; the first segment that
     * contains today names the row. It returns that row's index, the last row when the term has no
     * row, and 0 when nothing matched, the month list is empty or an error occurs.
     */
    private fun findCurrentLiuYueIndex(daYunArray: Array<LiuYue>): Int {
        try {
            val today = Solar.fromYmd(currentYear, liuriIndex, dayunIndex)
            today.lunar

            val liuNianYear = liuInfoList[selectedLiuIndex].yearOrJieQi.toInt()
            // The jieQiTable of a date in that lunar year maps solar-term names to their dates.
            // The last segment, and the ends of the last two, come from the following year's
            // table.
            val jieQiCalendar = Lunar.fromYmd(liuNianYear, 3, 3).jieQiTable

            var selectedJieQi: String? = null

            for (i in 0..11) {
                val curName = ElementConverter.jieQiNames()[i]
                val nextName = ElementConverter.jieQiNames()[(i + 1) % 12]

                // 获取节气开始和结束日期
                val start = if (i == 11) {
                    Lunar
                        .fromYmd(liuNianYear + 1, 3, 3)
                        .jieQiTable[curName]
                } else {
                    jieQiCalendar[curName]
                }

                // Segment i ends where term i + 1 starts. For i = 10 and i = 11 the end comes from
                // the next year's table, and for i = 11 the start does too.
                val nextStart = when ((i + 1) % 12) {
                    0 -> Lunar
                        .fromYmd(liuNianYear + 1, 3, 3)
                        .jieQiTable[nextName]
                    11 -> Lunar
                        .fromYmd(liuNianYear + 1, 3, 3)
                        .jieQiTable[nextName]
                    else -> jieQiCalendar[nextName]
                }

                // A term absent from a table skips that segment.
                if (start ==  null || nextStart == null) continue

                // 计算判断值进行比较
                val todayValue = (today.year * 10000 + today.month * 100 + today.day)
                // Dates compare as yyyymmdd numbers. 2025-03-08 becomes 20250308, which lies in a
                // segment from 20250301 up to, but not including, 20250401.
                val startValue = start.year * 10000 + start.month * 100 + start.day
                val endValue = nextStart.year * 10000 + nextStart.month * 100 + nextStart.day

                if (todayValue >= startValue && todayValue < endValue) {
                    selectedJieQi = curName
                    Log.d(
                        "LiuYueDebug",
                        "今日 $currentYear/$liuriIndex/$dayunIndex 对应节气: $curName (原始索引=${i})"
                    )
                    break
                }
            }
            if (selectedJieQi == null || daYunList.isEmpty()) {
                Log.d("LiuYueDebug", "未找到当前日期对应的节气，返回0")
                return 0
            }
            for (j in 0 until daYunList.size) {
                val liuYueItem = daYunList[j]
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
            return daYunList.size - 1

        } catch (e: Exception) {
            Log.e("LiuYueDebug", "findCurrentLiuYueIndex出错: ${e.message}", e)
            return 0
        }
    }

    /**
     * Wires the day row and the day star rows to handleLiuRiClick. Star-row taps pass
     * liuRiSelector, so the day list gets the highlight.
     */
    private fun setupLiuRiClickListener(daYunArray: Array<DaYun>) {
        val fragment = this

        liuRiSelector.setOnItemClickListener { adapter, view, position ->
            handleLiuRiClick(daYunArray, adapter, view, position)
        }

        liuRiEvnovexAdapter.setOnItemClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onClick(position: Int) {
                handleLiuRiClick(daYunArray, liuRiSelector, fragment.binding.root, position)
            }
        })
    }


    /**
     * Computes on IO with date asserted non-null, so a null date throws. Then it posts
     * LogAdapterOrder with the result and the same list.
     */
    suspend fun loadLiuInfoMap(
        date: Lunar?,
        isForward: Boolean,
        liuNianItems: List<String>
    ) {
        val jiBeanMap = withContext(Dispatchers.IO) {
            DaYunCalcBlock(date!!, isForward, liuNianItems)()
        }
        dispatchEvent(
            LogAdapterOrder(
                jiBeanMap,
                this@SpecialityXiPanFragment,
                liuNianItems
            )
        )
    }

    /**
     * Gives the two ten-god adapters the floatingItems and noteList instances, then wires the hour
     * row and the hour star rows to handleLiuShiClick.
     */
    private fun setupLiuShiClickListener(daYunArray: Array<DaYun>) {
        val fragment = this

        @Suppress("UNCHECKED_CAST")
        floatingAdapter.submitList(
            floatingItems
        )
        @Suppress("UNCHECKED_CAST")
        daYunModel.submitList(noteList as List<List<List<SpecialityXiPanShiShenBean>>>)

        liuRiAdapter.setOnItemClickListener { adapter, view, position ->
            handleLiuShiClick(daYunArray, adapter, view, position)
        }


        liuShiEvnovexAdapter.setOnItemClickListener(object :
            EvnovexAdapter.OnEvnovexClickListener {
            override fun onClick(position: Int) {
                handleLiuShiClick(daYunArray, liuRiAdapter, fragment.binding.root, position)
            }
        })
    }


    /**
     * Returns the index of the 交运 solar term in jieQiNames together with the days after it. The
     * result is (-1, 0) when the calculation yields null or fails, and the index is also -1 when
     * the term name is not in the list.
     */
    fun getJiaoYunJieQiInfo(): Pair<Int, Int> {
        try {

            val QiYun = QiYunCalculator.instance.calculateFromUser(lastuser) ?: return Pair(-1, 0)

            val jiaoYunJieQi = QiYun.jiaoYun.jieQiName
            val jiaoYunYueZhiIndex =
                ElementConverter.jieQiNames().indexOf(jiaoYunJieQi)
            val daysFromJieQi = QiYun.jiaoYun.daysAfterJieQi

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
     * Unknown element names fall back to black.
     */
    fun wuxingColor(element:String):Int{
        return when(element){
            "金" ->Color.parseColor("#FFD700") // 金的适当颜色
            "木" ->Color.parseColor("#4CAF50") // 木的适当颜色
            "水" ->Color.parseColor("#2196F3") // 水的适当颜色
            "火" ->Color.parseColor("#FF5722") // 火的适当颜色
            "土" ->Color.parseColor("#795548") // 土的适当颜色
            else ->Color.BLACK // 默认或未知元素的颜色
        }
    }

    /**
     * Writes 起运 and the coloured 交运 text from aiBean; while aiBean is null, only a log line is
     * written.
     */
    fun showQiyunJiaoyun() {
        try {
            if (aiBean != null) {
                binding.tvQiyun.text = "起运：${aiBean?.qiyun}"
                binding.tvJiaoyun.text =
                    buildJiaoYunSpan(aiBean?.jiaoyun?.info.toString(), aiBean?.jiaoyun?.jiaoYunYears)

            } else {
                Log.i("aibean", "QiyunJiaoyun: 数据为空")
            }
        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "QiyunJiaoyun error", e)
        }
    }

    // 获取当前毫秒
    var clickStartMillis: Long = 1
    var nowMillis: Long = 0



    /** 神煞监听 **/
    fun setupListeners(daYunArray: Array<DaYun>) {
        // 设置大运列表点击事件
        daYunAdapter3.setOnItemClickListener { adapter, view, position ->
            handleLiuYueClick(adapter, view, position)
        }

        // The 流月 symbolic-star rows pick a month the same way as the 流月 list.
        liuNianLayoutManager.setOnItemClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            // Star-row taps pass daYunAdapter3, so the month list receives the highlight and the
            // isSelected changes.
            override fun onClick(position: Int) {
                handleLiuYueClick(daYunAdapter3, binding.root, position)
            }
        })

    }


    /**
     * Shows the 空亡, 纳音, 行运 and 自坐 beans, each as a single-item list, in its own list view. Layout
     * managers and adapters are reassigned on every call. Nothing happens while the fragment is
     * detached or has no view.
     */
    fun bindRecyclerViews(
        rebean: RepareBean,
        nayinbean: RepareBean,
        xingyunbean: RepareBean,
        zizuobean: RepareBean
    ){
        // 确保 Fragment 已添加且视图存在
        if (isAdded && view != null) {
            // 第一个：空亡（旬空）
            kongwangData.clear()
            kongwangData.add(rebean)

            // 第二个：流日纳音
            nayinData.clear()
            nayinData.add(nayinbean)

            // 第三个：行运
            liuyueExtraItems.clear()
            liuyueExtraItems.add(xingyunbean)

            // 第四个：自坐
            liushiExtraItems.clear()
            liushiExtraItems.add(zizuobean)

            binding.rvXingyun.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvXingyun.adapter = liuyueLayoutModel
            //行运
            liuyueLayoutModel.submitList(liuyueExtraItems)

            // 第一个 RecyclerView：空亡（旬空）
            binding.rvKongwang.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvKongwang.adapter = dayStemAdapter
            dayStemAdapter.submitList(kongwangData)

            //自坐
            binding.rvZizuo.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvZizuo.adapter = dateState
            dateState.submitList(liushiExtraItems)

            // 第二个 RecyclerView：流日纳音
            binding.rvNayin.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvNayin.adapter = hourStemAdapter
            hourStemAdapter.submitList(nayinData)


        }

    }




    /**
     * Runs DataCache.loadYearFortune on IO and posts ListSubmitTask with the result. A result that
     * is neither null nor a LinkedHashMap throws ClassCastException here.
     */
    suspend fun loadLiuNianEvnovex(
        zhengyang: Lunar,
        isRonghuo: Boolean,
        fengQi: List<String>
    ) {
        // 打印第一个元素
        Log.i("看看第一个", "getliuNianEvnovexData: ${fengQi.firstOrNull()}")

        val dataMap = withContext(Dispatchers.IO) {
            refreshDataLaunchCoroutine(zhengyang, isRonghuo, fengQi)
        }

        dispatchEvent { ListSubmitTask(dataMap as LinkedHashMap<*, *>?, this)() }
    }

    /**
     * 流日详细信息
     */

    suspend fun loadLiuRiEvnovex(
        zhengyang: Lunar,
        isRonghuo: Boolean,
        fengQi: List<String>
    ) {
        // Follows the same pattern for days: the map posted to SaveLinkedMapTask becomes the rows
        // of liuRiEvnovexAdapter.
        val dataMap = withContext(Dispatchers.IO) {
            launchLiuDataFetch(zhengyang, isRonghuo, fengQi)
        }

        dispatchEvent { SaveLinkedMapTask(dataMap as LinkedHashMap<*, *>?)() }
    }


    /**
     * 加载AI数据，可强制刷新缓存
     */

    fun loadAiData(forceRefresh: Boolean) {
        // Reuses a cached AIBean unless forceRefresh is set; otherwise computes a new one, caches
        // it under the user id and keeps it in aiBean. With no currentUser nothing is computed,
        // but RefreshLiuNianAction is still posted.
        lifecycleScope.launch {

            if (currentUser != null) {

                // 如果强制刷新，先清除缓存
                if (forceRefresh) {
                    aiViewModel.removeAiBean(currentUser!!.id)
                    Log.d("AICache", "强制刷新，已清除缓存")
                }


                // ✅ 尝试从缓存获取
                val cachedAiBean: AIBean? = aiViewModel.getAiBean(currentUser!!.id)
                val result: AIBean = if (cachedAiBean != null && !forceRefresh) {
                    Log.d("AICache", "使用缓存数据")
                    cachedAiBean
                } else {
                    Log.d("AICache", "计算新数据")
                    val calculatedBean = aiViewModel.calculateAiBean(currentUser!!)
                    // ✅ 存入缓存
                    aiViewModel.putAiBean(currentUser!!.id, calculatedBean)
                    calculatedBean
                }

                aiBean = result

            }
            dispatchEvent { RefreshLiuNianAction(this@SpecialityXiPanFragment)() }
        }
    }


    /**
     * Returns whatever CalculateSuiyunCoroutine yields, untyped, so callers must cast it.
     */
    suspend fun runSuspendFlow(
        suiyun: Lunar,
        referenceDate: Lunar,
    ): Any? {
       // coroutineScope returns only after every child launched in it has finished.
       return coroutineScope { // ✅ 只能在协程中调用
            CalculateSuiyunCoroutine(suiyun, this@SpecialityXiPanFragment).runCoroutine()
       }
    }

    /**
     * 把五行的中文文本解析成枚举类
     */
    fun String.findWuxingByName(): GanZhiCalculator.Pillar? {
        // Matches chineseName exactly, and unknown text gives null. Because it is a member
        // extension, it can be called only with this fragment in scope.
        return GanZhiCalculator.Pillar.values().firstOrNull { it.chineseName == this }
    }
    /**
     * Hour stars are computed on IO; SaveLinkedMapTaskLiuShi then fills liuShiEvnovexAdapter on
     * the main thread.
     */
    suspend fun loadLiuShiEvnovex(lunarDate: Lunar, ifFour: Boolean, list: List<String>) {
        val map = withContext(Dispatchers.IO) {
            liuShiLoader(lunarDate, ifFour, list)
        }
        dispatchEvent(
            SaveLinkedMapTaskLiuShi(
                map as LinkedHashMap<*, *>?
            )
        )
    }

    /**
     * Month stars are computed on IO; applyList then receives the map on the main thread.
     */
    suspend fun loadLiuYueEvnovex(lunarDate: Lunar, ifFour: Boolean, list: List<String>) {
        val map = withContext(Dispatchers.IO) {
            liuYueLoader(lunarDate, ifFour, list)
        }
        dispatchEvent {
            applyList(
                map as LinkedHashMap<*, *>?
            )
        }
    }

    // 加载流年
    fun loadLiuNian(
        daying: Array<LiuNian>,
        ifJumpPagerLiuRi: Boolean,
        initLiuriIndex: Int
    ) {
        // The stem-branch list is refilled at once, before the job starts, so calculateTopInfo's
        // star loads see this period's years even while the rows are still being built.
        liuNianganzhiList.clear()
        daying.forEach {
            liuNianganzhiList.add("${it.ganZhi[0]}${it.ganZhi[1]}")
        }
        // Cancels any running level load; see loadJob for what this means when it is called from
        // inside another loader.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.Default) {
                    liuNianListBuilder(
                        initLiuriIndex,
                        daying,
                        ifJumpPagerLiuRi
                    )
                }
                liuInfoList.clear()
                liuInfoList.addAll(result.first)
                // 首次加载时默认选中第一个流年
                if (ifJumpPagerLiuRi && selectedLiuIndex == -1 && liuInfoList.isNotEmpty()) {
                    selectedLiuIndex = 0
                }
                
                // 设置adapter数据并初始化选中状态
                daYunAdapter2.submitList(liuInfoList)
                daYunAdapter2.initSelectionFromData()
                
                if (ifJumpPagerLiuRi && selectedLiuIndex >= 0) {
                    dispatchEvent(NotifyLiuNianAction(this@SpecialityXiPanFragment))
                }
                // 根据选中的流年设置当前干支并加载流月
                if (ifJumpPagerLiuRi && daying.isNotEmpty()) {
                    // The chosen year fills the year slot when its stem-branch has at least two
                    // characters, and its months are loaded below.
                    if (selectedLiuIndex < daying.size && selectedLiuIndex >= 0) {
                        val dy = daying[selectedLiuIndex]
                        if (dy.ganZhi.length >= 2) {
                            val gz = dy.ganZhi
                            val gan = gz[0].toString()
                            val zhi = gz[1].toString()
                            val lunarYearInfo = LunarYearInfo(
                                gz, gan, zhi
                            )
                            this@SpecialityXiPanFragment.adapter = lunarYearInfo
                            Log.d("LiuNianDebug", "初始化：设置currentYearGanZhi=${daying[selectedLiuIndex].ganZhi}, index=$selectedLiuIndex")
                        }
                    }
                    if (selectedLiuIndex < daying.size) {
                        // loadLiuYue's third argument is true whenever a period after the first is
                        // shown and its first year is chosen. The second is true when the chosen
                        // year is the period's last and is not before the next period's start,
                        // except for the first row of the first period, and false when there is no
                        // next period. With years 2015..2024 and a next period starting in 2024,
                        // choosing 2024 makes it true.
                        val ifLastDayun = selectedIndex > 0 && selectedLiuIndex == 0
                        val nextDayun = pendingItems?.getOrNull(selectedIndex + 1)
                        val ifFirstDayun2 = nextDayun?.startYear ?: Int.MAX_VALUE
                        val ifFirstDayun =
                            (daying.lastIndex == selectedLiuIndex) && (daying.last().year >= ifFirstDayun2) && !(selectedIndex == 0 && selectedLiuIndex == 0)
                        loadLiuYue(
                            daying[selectedLiuIndex].liuYue, ifFirstDayun, ifLastDayun
                        )
                    } else {
                        // 索引越界时使用下一个大运的第一个流年
                        val firstDayun = pendingItems?.getOrNull(selectedIndex + 1)
                        // Reached only when selectedLiuIndex is past the end of this period's
                        // years. The months then come from the first year of the next period, and
                        // nothing loads when there is none.
                        val firstYear = firstDayun?.liuNian?.firstOrNull()
                        if (firstYear != null) {
                            loadLiuYue(firstYear.liuYue, true)
                        }
                    }
                    
                    // initTopInfoCoroutine runs in its own coroutine on lifecycleScope, outside
                    // loadJob, so a later level load does not cancel it.
                    lifecycleScope.launch {
                        initTopInfoCoroutine()
                    }
                }
            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "toGetLiuNianInfo error", e)
            }
        }
    }

    // 加载流日
    fun loadLiuRi() {
        // Runs only when a year and a month are chosen and their lists are filled. Days are built
        // and filtered on the Default dispatcher. Back on the main thread they replace
        // evnovexInfoList, the row scrolls to the chosen day, the stem-branch list is rebuilt, and
        // the first day is chosen if none was. An empty day list stops the chain here.
        if (selectedLiuIndex != -1 && liuInfoList.isNotEmpty() && liuYueSelected != -1 && daYunList.isNotEmpty()) {
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                try {
                    // 第一步：在后台线程生成所有流日干支信息
                    val actualRiInfos = withContext(Dispatchers.Default) {
                        LiuRiListBuilder(this@SpecialityXiPanFragment)()
                    }
                    
                    // 第二步：在后台线程处理流日列表，不阻塞UI线程
                    val ss = withContext(Dispatchers.Default) {
                        LiuRiFilterCoroutine(this@SpecialityXiPanFragment, actualRiInfos)()
                    }
                    
                    // 第三步：在主线程更新UI
                    evnovexInfoList.clear()
                    evnovexInfoList.addAll(ss)
                    liuRiSelector.submitList(evnovexInfoList)
                    binding.rvSpecialityXiPanFragmentLiuRi.scrollToPosition(
                        if (liushiIndex == -1) 0 else liushiIndex
                    )
                    liuRiganzhiList.clear()
                    evnovexInfoList.forEach {
                        liuRiganzhiList.add("${it.ganZhi[0]}${it.ganZhi[1]}")
                    }
                    if (liushiIndex == -1 && evnovexInfoList.isNotEmpty()) {
                        liushiIndex = 0
                    } else if (liushiIndex == -1) {
                        return@launch
                    }
                    
                    // 第四步：继续加载下一个时间维度
                    loadLiuShi()
                } catch (e: Exception) {
                    Log.e("SpecialityXiPanFragment", "toGetLiuRiInfo error", e)
                }
            }
        }
    }

    // 加载流时
    fun loadLiuShi() {
        Log.i("liushineirong", "toGetLiuShiInfo: liushi")
        // Needs a chosen year, month and day, with their lists filled. The hour list is built on
        // Default, its stem-branches are rebuilt and SpecialityRefreshCoroutine runs on the main
        // thread. Only afterwards is the first hour chosen, so the refresh still sees the previous
        // liuShiSelected.
        if (selectedLiuIndex != -1 && liuInfoList.isNotEmpty() && liuYueSelected != -1 && daYunList.isNotEmpty() && liushiIndex != -1 && evnovexInfoList.isNotEmpty()) {
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                try {
                    // 在后台线程生成流时信息
                    val hourRiInfos = withContext(Dispatchers.Default) {
                        buildHourLiuList(this@SpecialityXiPanFragment)
                    }
                    
                    // 更新数据
                    liuShiList.clear()
                    liuShiList.addAll(hourRiInfos)
                    liuShiganzhiList.clear()
                    liuShiList.forEach {
                        liuShiganzhiList.add("${it.ganZhi[0]}${it.ganZhi[1]}")
                    }
                    
                    // 刷新UI
                    withContext(Dispatchers.Main) {
                        SpecialityRefreshCoroutine(this@SpecialityXiPanFragment)()
                    }
                    
                    // 自动选择第一个流时信息
                    liuShiSelected = if (liuShiList.isEmpty()) -1 else 0
                } catch (e: Exception) {
                    Log.e("SpecialityXiPanFragment", "toGetLiuShiInfo error", e)
                }
            }
        }
    }

    /**
     * Capture mode masks the personal info when is3D is true and restores it otherwise, then posts
     * ViewRefresher.
     */
    override fun setCaptureMode(is3D: Boolean) {
        applyMaskState(is3D)
        dispatchEvent(ViewRefresher(this))
    }

    /**
     * Loads the month rows of one year. The stem-branch list is refilled before the job starts;
     * the rows themselves are built on Default from omit and fast, and they replace daYunList.
     * Days are reloaded here only when no month was chosen yet, in which case the first month is
     * chosen.
     */
    fun loadLiuYue(liuYueList: Array<LiuYue>, omit: Boolean, fast: Boolean = false) {
        liuYueganzhiList.clear()
        liuYueList.forEach { item ->
            liuYueganzhiList.add("${item.ganZhi[0]}${item.ganZhi[1]}")
        }
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            try {
                val newList = withContext(Dispatchers.Default) {
                    buildLiuYueList(this@SpecialityXiPanFragment, omit, fast, liuYueList)
                }
                daYunList.clear()
                daYunList.addAll(newList)
                daYunAdapter3.submitList(daYunList)
                // The current month index is highlighted again; it may still be -1 at this point.
                daYunAdapter3.updateItemBackground(liuYueSelected,true)
                if (liuYueSelected==-1 && daYunList.isNotEmpty()) {
                    liuYueSelected = 0
                    loadLiuRi()
                }

            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "toGetLiuYueInfo error",e)
            }
        }
    }

    /**
     * Sets up the first-layer views: the two ten-god lists, the horizontal period row, and the
     * column manager that updateTopInfo and setColumnsVisibility rely on.
     */
    private fun initFirstScreenAdapters() {
        Log.d("XiPanPerformance", "--- initializeFirstScreenAdapters 开始 ---")
        val startTime = System.currentTimeMillis()

        binding.apply {
            // 基本信息相关的RecyclerView
            rvSpecialityXiPanFragmentShiShen.apply {
                adapter = floatingAdapter
                layoutManager = NonScrollingLinearLayoutManager(requireContext())
            }
            rvSpecialityXiPanFragmentShiShen2.apply {
                adapter = daYunModel
                layoutManager = NonScrollingLinearLayoutManager(requireContext())
            }
        }
        Log.d("XiPanPerformance", "  十神RV初始化: ${System.currentTimeMillis() - startTime}ms")

        val daYunStart = System.currentTimeMillis()
        binding.rvSpecialityXiPanFragmentDaYun.apply {
            adapter = daYunAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        }
        Log.d("XiPanPerformance", "  大运RV初始化: ${System.currentTimeMillis() - daYunStart}ms")

        // 初始化ShenShaColumnsManager
        val columnsStart = System.currentTimeMillis()
        columnsManager = ColumnLayout(
            binding.llColumnsContainer,
            requireContext()
        )
        Log.d("XiPanPerformance", "  EvnoVexColumnsManager初始化: ${System.currentTimeMillis() - columnsStart}ms")

        Log.d("XiPanPerformance", "--- initializeFirstScreenAdapters 首屏完成 ---")
    }

    /**
     * updateTopInfo passes the presence of label, liuShi and liuRi, in that order. Column 0 and
     * item 0 of the four single-item tables therefore follow label, index 1 follows liuShi and
     * index 2 follows liuRi.
     */
    private fun setColumnsVisibility(hasLiuShi: Boolean, hasLiuRi: Boolean, hasLiuYue: Boolean) {
        Log.d("VisibilityDebug", "hasLiuShi: $hasLiuShi, hasLiuRi: $hasLiuRi, hasLiuYue: $hasLiuYue")

        // 设置各个列的可见性
        columnsManager.setColumnVisible(0, hasLiuShi)
        liuyueLayoutModel.setItemVisible(0,hasLiuShi)
        dateState.setItemVisible(0,hasLiuShi)
        dayStemAdapter.setItemVisible(0,hasLiuShi)
        hourStemAdapter.setItemVisible(0,hasLiuShi)
        columnsManager.setColumnVisible(1, hasLiuRi)
        liuyueLayoutModel.setItemVisible(1,hasLiuRi)
        dateState.setItemVisible(1,hasLiuRi)
        dayStemAdapter.setItemVisible(1,hasLiuRi)
        hourStemAdapter.setItemVisible(1,hasLiuRi)
        columnsManager.setColumnVisible(2, hasLiuYue)
        liuyueLayoutModel.setItemVisible(2,hasLiuYue)
        dateState.setItemVisible(2,hasLiuYue)
        dayStemAdapter.setItemVisible(2,hasLiuYue)
        hourStemAdapter.setItemVisible(2,hasLiuYue)
    }

    /**
     * Called with a newly created group. The user object is renamed to it in memory, and the group
     * is published to groupSource and GroupEvents and added to the manager. The stored user,
     * looked up by id with lastuser as fallback, is moved into the group before the label changes.
     */
    override fun onStatus(groupName: String) {
        val latestUser=lastuser.apply{
            this.group=groupName
        }
        groupSource.setCurrentGroup(groupName)
        GroupEvents.post(groupName)
        groupManager!!.addGroup(groupName)
        groupManager!!.moveUserToGroup(groupManager!!.userDao.loadByIndex(latestUser.id) ?: latestUser,groupName)
        binding.tvGroup.text=groupName
    }

    /**
     * Sets up the third-layer views: six flow lists for the relation entries, five vertical star
     * lists, the four horizontal year, month, day and hour rows, and then the click listeners.
     * Each flow list gets its own FlexboxLayoutManager, because a RecyclerView rejects a layout
     * manager already attached to another one. Item decorations are added on each call.
     */
    private fun initNonFirstScreenAdapters() {
        Log.d("XiPanPerformance", "--- initializeNonFirstScreenAdapters 开始 ---")
        val startTime = System.currentTimeMillis()

        val flexBoxManagers = List(6) {
            FlexboxLayoutManager(requireContext()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.STRETCH
            }
        }

        binding.apply {
            rvSuiyuntiangan.apply {
                adapter = basicInfoState
                layoutManager = flexBoxManagers[0]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }

            rvSuiyundizhi.apply {
                adapter = elementState
                layoutManager = flexBoxManagers[1]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvSuiyunzhengzhu.apply {
                adapter = liushiModel
                layoutManager = flexBoxManagers[2]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvYuanjudizhi.apply {
                adapter = jiJiModel
                layoutManager = flexBoxManagers[3]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvYuanjutiangan.apply {
                adapter = evnovexModel
                layoutManager = flexBoxManagers[4]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvYuanjuzhengzhu.apply {
                adapter = chartState
                layoutManager = flexBoxManagers[5]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }

            // 排盘信息RecyclerView
            rvDayunshensha.apply {
                adapter = columnAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            }

            rvLiunianshensha.apply {
                adapter = daYunLoading
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvLiuyueshensha.apply {
                adapter = liuNianLayoutManager
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvLiurishensha.apply {
                adapter = liuRiEvnovexAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvLiushishensha.apply {
                adapter = liuShiEvnovexAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvSpecialityXiPanFragmentLiuNian.apply {
                adapter = daYunAdapter2
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }

            rvSpecialityXiPanFragmentLiuYue.apply {
                adapter = daYunAdapter3
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }
            rvSpecialityXiPanFragmentLiuRi.apply {
                adapter = liuRiSelector
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }

            rvSpecialityXiPanFragmentLiuShi.apply {
                adapter = liuRiAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }

            bindClickListeners()
        }

        Log.d("XiPanPerformance", "--- initializeNonFirstScreenAdapters 完成: ${System.currentTimeMillis() - startTime}ms ---")
    }

    /**
     * Called when an existing group is picked. It works like onStatus but does not add the group,
     * and the user is moved before groupSource and GroupEvents are told.
     */
    override fun onResult(index: Int, item: String) {
        val latestUser=lastuser.apply{
            this.group=item
        }
        groupManager!!.moveUserToGroup(groupManager!!.userDao.loadByIndex(latestUser.id) ?: latestUser,item)
        groupSource.setCurrentGroup(item)
        GroupEvents.post(item)
        binding.tvGroup.text=item
    }

    /**
     * Binds a shared user once: it stores the user, loads its chart data on IO into userSCBZ and
     * then runs loadInfo, which skips the Room read because a shared user is present. On failure
     * the star lists are closed, and since initialized stays true there is no second attempt.
     */
    private fun bindUserBean(bean: UserBean) {
        if (initialized) return
        initialized = true
        lifecycleScope.launch {
            try {
                currentUser = bean
                lastuser = bean
                val scbz = withContext(Dispatchers.IO) {
                    loadUserInfoBlock(bean)
                }
                userSCBZ = scbz
                loadInfo()
            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "initializeWithPreloadedData error", e)
                setIsExpanded(false)
            }
        }
    }

    /**
     * Takes entries 5 to 8 of the list as the year, month, day and hour texts, each joined with
     * spaces. The list needs at least nine entries, and a null entry shows as empty.
     */
    private fun bindGanZhiText(ganZhiList: List<List<String>?>) {
        binding.txYearzhuContent.text = ganZhiList[5]?.joinToString(" ") ?: ""
        binding.yuezhuContent.text = ganZhiList[6]?.joinToString(" ") ?: ""
        binding.rizhuContent.text = ganZhiList[7]?.joinToString(" ") ?: ""
        binding.shizhuContent.text = ganZhiList[8]?.joinToString(" ") ?: ""
    }

    /**
     * Any non-null argument hides the five section titles and null shows them; updateTopInfo
     * passes its label here.
     */
    fun setTitlesVisible(visible: String?) {
        val visibility = if (visible == null) View.VISIBLE else View.GONE
        binding.tvshenshanTitle.visibility = visibility
        binding.zizuoTitle.visibility = visibility
        binding.tvkongwangTitle.visibility = visibility
        binding.tvnayinTitle.visibility = visibility
        binding.tvxingyunTitle.visibility = visibility
    }

    /**
     * Hides the group, edit and mask controls with INVISIBLE, which keeps their space in the
     * layout. Skipped when the fragment is detached, being removed, or has no binding.
     */
    fun hideLayoutForRealtime() {
        try {
            Log.d("SpecialityXiPanFragment", "invisibleJS() \u88ab\u8c03\u7528")
            if (!isAdded || isRemoving) {
                Log.d(
                    "SpecialityXiPanFragment",
                    "invisibleJS() Fragment\u5df2\u9500\u6bc1\u6216\u6b63\u5728\u79fb\u9664\uff0c\u8df3\u8fc7"
                )
                return
            }
            if (!isBindingReady()) {
                Log.d("SpecialityXiPanFragment", "invisibleJS() binding\u672a\u5c31\u7eea\uff0c\u8df3\u8fc7")
                return
            }
            try {
                val binding = this.binding
                binding.tvGroup.visibility = View.INVISIBLE
                binding.ivGroupDown.visibility = View.INVISIBLE
                binding.txEdit.visibility = View.INVISIBLE
                binding.txHide.visibility = View.INVISIBLE
                binding.lnHide.visibility = View.INVISIBLE
                Log.d("SpecialityXiPanFragment", "invisibleJS() \u8bbe\u7f6e\u6210\u529f")
            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "invisibleJS() \u8bbf\u95eebinding\u65f6\u51fa\u9519", e)
            }
        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "invisibleJS() \u6267\u884c\u51fa\u9519", e)
        }
    }

    /**
     * 更新顶部信息
     */
    fun updateTopInfo(
        data: TopInfoData,
        label: String?,
        liuShi: String?,
        liuRi: String?,
        zizuoTitle: String?,
        kongwangTitle: String?,
        nayinTitle: String?
    ) {
        // Renders a TopInfoData on the main thread. The binding is checked again inside the posted
        // block because the view may be gone by the time it runs. splitEntries must return at
        // least six groups for the flow lists. The four pillar titles come from userSCBZ; the day
        // row shows when liuRi is non-null and the hour row when liuShi is.
        if (!isBindingReady()) return

        dispatchEvent {
            if (!isBindingReady()) return@dispatchEvent
            val idsGroups = UiUtils.splitEntries(data.yuanjutiangan)
            evnovexModel.submitList(idsGroups[0])
            jiJiModel.submitList(idsGroups[1])
            chartState.submitList(idsGroups[2])
            basicInfoState.submitList(idsGroups[3])
            elementState.submitList(idsGroups[4])
            liushiModel.submitList(idsGroups[5])
            binding.txYearzhuTitle.text =
                userSCBZ.yearGan.ganZhi + userSCBZ.yearZhi.ganZhi
            binding.txMouthzhuTitle.text =
                userSCBZ.monthGan.ganZhi + userSCBZ.monthZhi.ganZhi
            binding.txDayzhuTitle.text =
                userSCBZ.dayGan.ganZhi + userSCBZ.dayZhi.ganZhi
            binding.txTimezhuTitle.text =
                userSCBZ.timeGan.ganZhi + userSCBZ.timeZhi.ganZhi
            setVisibleFlag(
                binding.llSpecialityXiPanFragmentLiuRi,
                liuRi != null
            )
            Log.i("liuRiliuRi", "updateTopInfoUI: ${liuShi}")
            setVisibleFlag(
                binding.llSpecialityXiPanFragmentLiuShi,
                liuShi != null
            )
            // Null columns become empty lists, so the column manager always receives one list per
            // column.
            val mutableData = data.columns.map { e -> e ?: emptyList<String>() }
            columnsManager.setColumns(mutableData)
            setColumnsVisibility(label != null, liuShi != null, liuRi != null)
            @Suppress("UNCHECKED_CAST")
            bindGanZhiText(data.evnovexResults as List<List<String>?>)

            val kongwang = data.kongwangBean
            val nayin = data.nayinBean
            val xingyun = data.xingyunBean
            val zizuo = data.zizuoBean
            // The four single-item tables are rebuilt only when all four beans are present.
            if (kongwang != null && nayin != null && xingyun != null && zizuo != null) {
                bindRecyclerViews(kongwang, nayin, xingyun, zizuo)
            }

            // Refilled in place, so the adapters holding these list instances see the new rows
            // after notifyDataSetChanged.
            floatingItems.clear()
            floatingItems.addAll(data.shiShenData)
            noteList.clear()
            noteList.addAll(data.shiShenData2)
            floatingAdapter.notifyDataSetChanged()
            daYunModel.notifyDataSetChanged()

            setTitlesVisible(label)
        }
    }

    /**
     * Joins with '|', keeping the first element even when it is blank and skipping later blank
     * ones. {"a", "", "b"} gives "a|b", {"", "b"} gives "|b", and a single element comes back
     * unchanged.
     */
    fun Set<String>.joinWithBar(): String {
        if (isEmpty()) return ""
        val it = iterator()
        val first = it.next()
        if (!it.hasNext()) return first
        return buildString {
            append(first)
            while (it.hasNext()) {
                val next = it.next()
                if (next.isBlank()) continue
                append("|")
                append(next)
            }
        }
    }

    /**
     * Records and logs the time since startTime under tag, for logPerformance.
     */
    fun logTiming(tag: String, startTime: Long) {
        val elapsed = System.currentTimeMillis() - startTime
        timings[tag] = elapsed
        Log.d("XiPanPerformance", "$tag: ${elapsed}ms")
    }

    /**
     * 刷新大运界面
     */
    fun refreshYearLuck() {
        // Walks every level to today by simulating taps. It stops when no user is loaded, or when
        // the first field of lunarNum is after the current year. This coroutine is not stored in
        // loadJob, so the taps it makes do not cancel it.
        if (!::lastuser.isInitialized || lastuser.lunarNum.split(" ")[0].toInt() > currentYear) {
            return
        }
        loadJob?.cancel()
        lifecycleScope.launch {
            try {
                val daYuns = pendingItems ?: return@launch
                var daYunIndex = -1
                var liuNianIndex = -1
                var selectCount = -1
                // Chooses the period that contains the current year. Failing that, it takes the
                // first period when the year is before it, and the last period otherwise.
                for (i in daYuns.indices) {
                    if(currentYear >= daYuns[i].startYear && currentYear <= daYuns[i].endYear){
                        daYunIndex = i
                        break
                    }
                }
                // ✅ 如果未找到，设置为第一个或最后一个大运
                if (daYunIndex == -1) {
                    daYunIndex = if (currentYear < daYuns[0].startYear) 0 else daYuns.size - 1
                }
                val daYun = daYuns[daYunIndex]
                val liuNians = daYun.liuNian
                for (i in 0 until liuNians.size) {
                    if(liuNians[i].year == currentYear){
                        liuNianIndex = i
                        break
                    }
                }
                // With no exact year, the row just before the first later year is chosen. For
                // years 2015..2024, a current year of 2030 picks the last row and 2010 picks the
                // first.
                if (liuNianIndex == -1) {
                    if (liuNians.isNotEmpty()) {
                        for (i in 0 until liuNians.size) {
                            if (liuNians[i].year > currentYear) {
                                liuNianIndex = if (i > 0) i - 1 else 0
                                break
                            }
                        }
                        if(liuNianIndex == -1){
                            liuNianIndex = liuNians.size - 1
                        }
                    }
                }
                if(liuNianIndex >= 0 && liuNianIndex < liuNians.size){
                    // The month index is computed now, from the month rows and the selected year
                    // as they are before the taps below.
                    selectCount = findCurrentLiuYueIndex(liuNians[liuNianIndex].liuYue)
                }

                if (daYunIndex >= 0 && daYunIndex < itemList.size) {
                    // Each tap launches its own load. The pauses give it time to fill the list
                    // that the next step checks, and a list not yet filled ends the chain at that
                    // step.
                    onDaYunClick(daYuns, daYunAdapter, binding.root, daYunIndex);
                    delay(300)
                } else {
                    return@launch
                }

                if (liuNianIndex >= 0 && liuNianIndex < liuInfoList.size) {
                    onLiuItemClick(daYuns, daYunAdapter2, binding.root, liuNianIndex);
                    delay(300)
                } else {
                    return@launch
                }

                if (selectCount >= 0 && selectCount < daYunList.size) {
                    handleLiuYueClick(daYunAdapter3, binding.root, selectCount);
                    delay(400)
                } else {
                    return@launch
                }

                // The day is looked up only after the month tap and its pause, so it searches the
                // freshly loaded day rows.
                val finalSelectCount = findTodayLiuRiIndex()
                if (finalSelectCount >= 0 && finalSelectCount < evnovexInfoList.size) {
                    handleLiuRiClick(daYuns, liuRiSelector, binding.root, finalSelectCount)
                }

            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "onTodayClicked error", e)
            }
        }
    }

    /**
     * 处理低内存情况
     */
    override fun onLowMemory() {
        // Only the two general caches are cleared here; liushiCache and cache stay until
        // onDestroyView.
        super.onLowMemory()
        // 清除缓存
        cacheMap.clear()
        detailCacheMap.clear()
    }

    /**
     * 第一层初始化：ViewModel、共享用户数据、GroupManager 和首屏适配器
     */
    override fun onBindingReady(binding: Bundle?) {
        // First layer: prefers the activity's LunarCacheViewModel and falls back to one scoped to
        // this fragment. It picks up a user the activity already shared, hides personal controls
        // in timely mode, creates GroupManager and sets up the first-screen lists. Nothing here
        // loads chart data.
        lastUpdateTime2 = System.currentTimeMillis()
        Log.d("XiPanPerformance", "=== SpecialityXiPanFragment onBindingReady 开始 (第一层) ===")

        // 1. 初始化ViewModel，优先使用Activity提供的实例
        var startTime = System.currentTimeMillis()
        lunarCacheViewModel = (activity as? PaiPanActivity)?.getLunarCacheViewModel()
                ?: ViewModelProvider(this)[LunarCacheViewModel::class.java]
        logTiming("LunarCacheViewModel初始化", startTime)

        // 2. 从TimelineViewModel获取共享用户数据
        startTime = System.currentTimeMillis()
        val sharedUserBean = timelineViewModel.getCachedUser()
        if (sharedUserBean != null) {
            currentUser = sharedUserBean
            hasSharedUserBean = true
        }
        logTiming("SharedUserData获取", startTime)

        // 检测到及时局模式，立即隐藏相关布局
        val activity = requireActivity()
        if(activity is PaiPanActivity && activity.isTimelyMode()) {
            Log.d("SpecialityXiPanFragment", "检测到及时局模式，立即隐藏相关布局")
            hideLayoutForRealtime()
        }

        // 3. 初始化GroupManager
        startTime = System.currentTimeMillis()
        groupManager = GroupManager(requireContext())
        logTiming("GroupManager初始化", startTime)

        // 4. 初始化第一层适配器
        startTime = System.currentTimeMillis()
        initFirstScreenAdapters()
        logTiming("initializeFirstScreenAdapters", startTime)

        var totalTime = System.currentTimeMillis() - this.lastUpdateTime2
        Log.d("XiPanPerformance", "第一层初始化完成，耗时: ${totalTime}ms")
    }

    /**
     * 实时模式标志
     */
    private var isRealtimeMode = false

    /**
     * 设置实时模式标志
     */
    fun setRealtimeMode(isRealtime: Boolean) {
        // loadInfo supplies the value as sex == 1.
        this.isRealtimeMode = isRealtime
    }

    /**
     * 第二层初始化：核心数据
     * 在第一层基础上加载核心数据和绑定数据
     */
    override fun initSecondLayer() {
        // Second layer: starts the AI data load, then either binds the shared user or lets
        // loadInfo read the current user from Room.
        Log.d("XiPanPerformance", "=== 第二层初始化开始 ===")
        val startTime = System.currentTimeMillis()

        var time = System.currentTimeMillis()
        loadAiData(false)
        logTiming("getaiBeanDate调用", time)

        // 数据加载：优先使用共享用户数据
        time = System.currentTimeMillis()
        currentUser?.let {
            if (hasSharedUserBean) {
                // 直接绑定共享用户数据，无需重新查询
                bindUserBean(it)
            } else {
                // 共享用户数据不可用，启动数据加载
                loadInfo()
            }
        } ?: run {
            // 共享用户数据为空，启动数据加载
            loadInfo()
        }
        logTiming("数据加载启动", time)

        var totalTime = System.currentTimeMillis() - startTime

        Log.d("XiPanPerformance", "第二层初始化完成，耗时: ${totalTime}ms")
    }

    /**
     * 第三层初始化：其他功能
     * 在第二层基础上加载其他功能适配器
     */
    override fun initThirdLayer() {
        // Third layer: the remaining lists, the click listeners and the event subscriptions.
        // observeViewModels uses viewLifecycleOwner, so this has to run while the view exists.
        Log.d("XiPanPerformance", "=== 第三层初始化开始 ===")
        val startTime = System.currentTimeMillis()

        // 非首屏适配器初始化
        var time = System.currentTimeMillis()
        initNonFirstScreenAdapters()
        logTiming("initializeNonFirstScreenAdapters", time)

        // 事件监听器设置
        time = System.currentTimeMillis()
        observeViewModels()
        logTiming("setupRxObservers", time)

        var totalTime = System.currentTimeMillis() - startTime
        Log.d("XiPanPerformance", "第三层初始化完成，耗时: ${totalTime}ms")

        // 计算总耗时
        totalTime = System.currentTimeMillis() - this.lastUpdateTime2
        Log.d("XiPanPerformance", "onBindingReady 总耗时: ${totalTime}ms")
    }

    /**
     * 点击时间
     */
    private var clickTimeMillis: Long = 0L
    /**
     * 点击时间设置
     */
    fun setClickTimeMillis(time: Long) {
        clickTimeMillis = time
    }

    /**
     * 更新顶部信息
     */
    fun setTopInfo(jiaoyu: String? = null, siling: String? = null, shengpo: String? = null, taisui: String, xingyun: String, nian: String) {
        // Starts top-info work for the deepest chosen level. The arguments are positional by
        // depth: jiaoyu is the hour, siling the day, shengpo the month, taisui the year, xingyun
        // the period and nian the first period's range, with null meaning that level is not
        // chosen. The work runs only on API 26 and above, inside preloadJob: it computes on IO and
        // then posts SaveIfEnabled.
        Log.d("setTopInfo", "1出生年份: $nian, 当前年份: $currentYear, 大运-$xingyun-流年-$taisui")

        // 交运为空时显示相关标题
        if (jiaoyu == null) {
            binding.tvshenshanTitle.visibility = View.VISIBLE
            binding.zizuoTitle.visibility = View.VISIBLE
            binding.tvkongwangTitle.visibility = View.VISIBLE
            binding.tvnayinTitle.visibility = View.VISIBLE
            binding.tvxingyunTitle.visibility = View.VISIBLE
        }

        // 取消上一次的任务
        preloadJob?.cancel()
        preloadJob = lifecycleScope.launch {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.d("setTopInfo", "流年地标记$selectedLiuIndex")
                    Log.d("setTopInfo", "流年地标记$taisui")
                    
                    // 在IO线程中计算
                    val chart = withContext(Dispatchers.IO) {
                        SuspendSaveChart(this@SpecialityXiPanFragment, jiaoyu, siling, shengpo, taisui, xingyun, nian).runCoroutine()
                    }
                    
                    dispatchEvent(
                        SaveIfEnabled(this@SpecialityXiPanFragment, chart, jiaoyu, siling, shengpo, taisui, xingyun, nian)
                    )

                    val endTime = System.currentTimeMillis()
                    setClickTimeMillis(endTime)
                    val duration = this@SpecialityXiPanFragment.clickTimeMillis - clickStartMillis
                    Log.i("SpecialityXiPanFragment", "点击后setTopInfo执行时间: ${duration}ms")
                } else {
                    Log.w("SpecialityXiPanFragment", "setTopInfo需要Android 8.0以上版本")
                }
            } catch (e: Exception) {
                Log.e("SpecialityXiPanFragment", "setTopInfo error", e)
            }
        }
    }

    /**
     * onCreate 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // dataSource is created here, before any view exists, so calculateTopInfo can assert it is
        // non-null.
        super.onCreate(savedInstanceState)

        // 初始化数据源
        dataSource = EvnovexHolder()
    }

    /**
     * 收起View
     */
    fun collapseView(view: View) {
        // GONE views are left untouched; only views that are VISIBLE or INVISIBLE are collapsed.
        if (view.visibility == View.GONE) {
            return
        }
        ExpandCollapseUtils.collapse(view)
    }

    /**
     * 淡入显示View
     */
    fun fadeInView(view: View) {
        if (view.visibility == View.VISIBLE && view.alpha == 1f) {
            return // 已经在显示状态，避免重复动画
        }
        ExpandCollapseUtils.expand(view)
    }

    /**
     * 可见性动画方法
     */
    fun animateVisibility(view: View, shouldShow: Boolean) {
        ExpandCollapseUtils.toggle(view, shouldShow)
    }

    /**
     * 构建交运文本Span
     */
    fun buildJiaoYunSpan(fullString: String, targetChinese: String?): SpannableString {
        // For each character of targetChinese that has a colorMap entry, colours the character of
        // the span text at index 4 + i; the prefix 交运： occupies indices 0 to 2. Nothing is
        // coloured when targetChinese is null or does not occur in fullString. Color.parseColor
        // throws on a colorMap value it cannot parse.
        val spannable = SpannableString("交运：$fullString")
        if (targetChinese == null) {
            return spannable
        }
        if (!fullString.contains(targetChinese)) {
            return spannable
        }
        for (i in 0 until targetChinese.length) {
            val char = targetChinese[i].toString()
            val colorRes = ElementConverter.colorMap[char]
            if (colorRes != null) {
                val color = Color.parseColor(colorRes)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    4 + i, i + 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * 构建司令文本Span
     */
    fun buildSiLingSpan(siling: String): SpannableString {
        // The prefix 司令： is three characters long, so character i of siling sits at index 3 + i.
        // For example, the second character of siling is coloured at index 4 when colorMap has an
        // entry for it.
        val fullText = "司令：$siling"
        val spannable = SpannableString(fullText)
        for (i in 0 until siling.length) {
            val char = siling[i].toString()
            val colorRes = ElementConverter.colorMap[char]
            if (colorRes != null) {
                val color = Color.parseColor(colorRes)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    3 + i, i + 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /* 四元组 */
    data class Quadruple<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )

    /**
     * Used as a plain function value. The LiuShi variant differs only in filling
     * liuShiEvnovexAdapter instead of liuRiEvnovexAdapter.
     */
    private inner class SaveLinkedMapTask(private val map: LinkedHashMap<*, *>?) : () -> Unit {
        private fun saveIfChanged() {
            // Runs as a posted action, so the binding is checked first. toList turns the map into
            // key-value pairs in insertion order, one row each.
            if (map != null && isBindingReady()) {
                val list = map.toList()
                liuRiEvnovexAdapter.submitList(list)
            }
        }

        override fun invoke() {
            saveIfChanged()
        }
    }

    private inner class SaveLinkedMapTaskLiuShi(private val map: LinkedHashMap<*, *>?) :
        () -> Unit {
        private fun saveIfChanged() {
            if (map != null && isBindingReady()) {
                val list = map.toList()
                liuShiEvnovexAdapter.submitList(list)
            }
        }

        override fun invoke() {
            saveIfChanged()
        }
    }

    /**
     * Returns DataCache.loadYearFortune's result untyped; coroutineScope makes the call wait for
     * any coroutines it starts.
     */
    private suspend fun refreshDataLaunchCoroutine(
        lunarDate: Lunar,
        enabled: Boolean,
        list: List<String>
    ): Any? {
        return coroutineScope({

            DataCache.loadYearFortune(lunarDate, enabled, list)

        })
    }

    private fun observeViewModels() {
        // Group changes update the group label; title changes update the name and reload the user.
        // Both subscriptions observe on the main thread and are kept in disposables.
        addDisposable(
            GroupEvents.observe().observeOn(AndroidSchedulers.mainThread()).subscribe { updateTitleOnUi(it, null) },
            disposables
        )
        addDisposable(
            TitleEvents.observe().observeOn(AndroidSchedulers.mainThread()).subscribe {
                updateTitleOnUi(null, it)
                refreshUserData()
            },
            disposables
        )

        // Tied to the view lifecycle, so collection stops when the view is destroyed; the user
        // the page started with is skipped, later ones reload the page.
        viewLifecycleOwner.lifecycleScope.launch {
            timelineViewModel.getUserFlow().drop(1).collect(UserUpdateCollector(this@SpecialityXiPanFragment))
        }
    }

    /**
     * Opens the AI dialog with the aiBean that loadAiData last stored.
     */
    private fun showAiDialog(){
        val context = requireContext()
        val dialog = AiBaziDialog(context, aiBean)
        XPopup.Builder(requireContext()).asCustom(dialog).show()
    }

    /** Runs [action] on the main thread after the work queued before it, while the view lives. */
    fun dispatchEvent(action: () -> Unit) {
        // An action posted while there is no view is dropped, and one whose binding is gone by the
        // time it runs is skipped. Posted actions run in the order they were posted.
        view?.post { if (isBindingReady()) action() }
    }

    /** The 实时 (male) flag the symbolic-star loads pass on as the sex. */
    fun isRealtime(): Boolean = isRealtimeMode

    private fun setVisibleFlag(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Opens or closes every symbolic-star list at once, with its 展开/收起 label. */
    private fun setIsExpanded(expanded: Boolean) {
        // Only lists not already in the requested state are toggled, because toggleExpanded flips
        // the state; every label is set either way.
        if (!isBindingReady()) return
        listOf(
            daYunLoading to binding.liunianExpand,
            liuNianLayoutManager to binding.liuyueExpand,
            liuRiEvnovexAdapter to binding.liuriExpand,
            liuShiEvnovexAdapter to binding.liushiExpand
        ).forEach { (list, label) ->
            if (list.expanded != expanded) list.toggleExpanded()
            label.text = if (expanded) "收起" else "展开"
        }
    }
}
