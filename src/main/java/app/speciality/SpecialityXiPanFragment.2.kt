package app.speciality

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fortune.ai.AIViewModel
import app.fortune.ai.ChartViewModel
import app.fortune.ai.GroupSource
import app.fortune.ai.LunarCacheViewModel
import app.listener.StateListener
import app.res.DrawableRes
import app.ui.adapter.LiuAdapter
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.EvnovexAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import app.ui.adapter.XiPanShiShenAdapter
import app.ui.adapter.XiPanShiShenAdapter2
import aidialog.ColumnLayout
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.UiUtils
import group.GroupManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class SpecialityXiPanFragment: BaseBindingFragment<FragmentSpecialityXiPanBinding>(),StateListener,
    PaiPanActivity.PageVisibilityListener {

    val timings :MutableMap<String, Long> = mutableMapOf()
    var currentYear = 0
    var liuriIndex = 0
    var dayunIndex = 0
    var liushenIndex = 0
    private var titleName = ""
    private var lunarText = ""
    private var solarText = ""
    /**
     * These indices use -1 to mean nothing is selected.
     */
    private var currentLiuIndex = -1
    private var liuNianIndex = -1
    private var liuYueIndex = -1
    private var liuRiIndex = -1
    private var daySelection = -1
    private var currentTag :String = ""
    private var dayunPosition = 0
    /**
     * synchronizedList locks each single call only. Iterating these lists still needs a manual
     * synchronized block on the list.
     */
    private var dayunGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuNianGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuYueGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuRiGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    private var liuShiGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    var currentGroup=""
    val cacheMap = ConcurrentHashMap<String, Any>()
    val detailCacheMap = ConcurrentHashMap<String, Any>()
    //流时的缓存
    val liushiCache = ConcurrentHashMap<String, Any>()
    val cache = ConcurrentHashMap<String, Any>()

    companion object {
    }
    private var floatingItems: MutableList<Any> = mutableListOf()
    private var noteList: MutableList<Any> = mutableListOf()
     var floatingAdapter = XiPanShiShenAdapter2()
    private var basicInfoState = SuiFlowAdapter()
    private var elementState = SuiFlowAdapter()
    private var liushiModel=SuiFlowAdapter()
    private var evnovexModel=SuiFlowAdapter()
    private var jiJiModel=SuiFlowAdapter()
     var chartState=SuiFlowAdapter()
    var daYunModel=XiPanShiShenAdapter()
    private var liuInfoList = mutableListOf<LiuInfoBean>()
    private var daYunAdapter=LiuAdapter()
    private var liuInfoList2 = mutableListOf<LiuInfoBean>()

     var daYunAdapter2=LiuAdapter()
    private var daYunList = mutableListOf<b7.a_2>()
     var daYunAdapter3=LiuBasicAdapter()
    private var liuRiInfos = mutableListOf<Any>()
     var liuRiSelector=LiuBasicAdapter()
    var liuShiInfos = mutableListOf<Any>()
    var liuRiAdapter=LiuBasicAdapter()
    private var liuyueLayoutModel = XiPanAdapter()
     var dateState=XiPanAdapter()
     var dayStemAdapter = XiPanAdapter()
     var hourStemAdapter = XiPanAdapter()
    var liuyueExtraItems = mutableListOf<Any>()
    private var kongwangData = mutableListOf<Any>()
     var liushiExtraItems= mutableListOf<Any>()
    private var nayinData = mutableListOf<Any>()

    private var columnAdapter= EvnovexAdapter(false)
    private var daYunLoading = EvnovexAdapter()
    private var liuNianLayoutManager = EvnovexAdapter()
    private var liuRiLoading = EvnovexAdapter()
    private var jiJiToggle = EvnovexAdapter()
    var loadJob: Job? = null
    private var preloadJob: Job? = null
    private var currentUser: UserBean? = null
    private var hasSharedUserBean = false
    var initialized = false
    private var hasLoaded = false
    private var groupManager: GroupManager? = null
    private lateinit var lastuser: UserBean
    private var leftPanelConfig: LunarYearInfo?=null
    private var scbzBean: SCBZBean?=null
    private var adapter: LunarYearInfo?=null
    private var chartData: b7.e_2? = null
    private var liushiSelection: LunarYearInfo?=null
    private var analysisState: ColumnLayout?=null
    // 中部和底部面板配置
    private var bottomPanelConfig: LunarYearInfo? = null
    private var centerPanelConfig: LunarYearInfo? = null
    private var aiLoaded = false

    private var selectedYear : Int?=null
    private var endYear : Int?=null
    private  var aiBean : AIBean?=null
    private lateinit var lunarCacheViewModel: LunarCacheViewModel
    private var fixJibenpanEnabled = false
    private var selectedIndex = 0
    private var jibenpanHeight = 0
    private var daYunArray:Array<b7.a_2>?=null
    private var lunarDate: a7.c_2?=null
    private var dataSource: EvnovexHolder? = null
    private var currentCalendar: a7.g_2?=null


     var firstLoadDone = false

     var lastUpdateTime2 = 0L
    private var isLoading = false
    private var isInitialized = true
    private val scope by viewModels<GroupSource>()

    val scrollDuration = 300

    private val adapterOne by activityViewModels<AIViewModel>()
    private val dataList = emptyList<Any>()
     val disposables = t7.a_2()
    private val adapterThree by activityViewModels<ChartViewModel>()
    var clickStartMillis = 1L

    var lastUpdateTime: Long = 1

    fun onLiushiExpandClick(v: View) {
        // toggleExpanded returns the new state, and the label follows it: "收起" when expanded, "展开"
        // when collapsed.
        val isExpanded     = jiJiToggle.toggleExpanded()
        binding.liushiExpand.text      = if (isExpanded) "收起" else "展开"
    }
    fun onDaYunClick(
        daYun: Array<b7.a_2>, viewAdapter: d4.e_2<*, *>, view: View, position: Int
    ) {
        // A DaYun click clears all five panel configs, including leftPanelConfig. A Liu item click
        // clears every one except leftPanelConfig.
        leftPanelConfig = null
        adapter = null
        liushiSelection = null
        centerPanelConfig = null
        bottomPanelConfig = null
        showView(binding.lnLiuyueshensha)
        showView(binding.lnLiurishensha)
        showView(binding.lnLiushishensha)
        showView(binding.llSpecialityXiPanFragmentLiuRi)
        showView(binding.llSpecialityXiPanFragmentLiuShi)
        binding.switchFixJibenpan.setVisibility(View.VISIBLE)
        binding.switchFixJibenpanFloating.setVisibility(View.VISIBLE)
        Log.i("模拟点击", "setupDaYunClickListener: 被点击")
        columnAdapter.selectPosition(position)
        (viewAdapter as LiuAdapter).updateItemBackground(position,true)
        // Cancelling the previous job means only the handler for the latest click keeps running,
        // so a slower earlier load cannot finish after a newer one and overwrite it. Jobs in
        // lifecycleScope are also cancelled when the fragment's lifecycle is destroyed.
        loadJob?.cancel()  // 取消上一次
         loadJob = lifecycleScope.launch {
             DaYunClickHandler(position,daYun)
         }
    }
    private fun measureJibenpanPosition(ln: LinearLayout) {
        val location = IntArray(2)
        ln.getLocationInWindow(location)
        // This stores the window y position, not a scroll offset. It goes stale once the content
        // scrolls.
        selectedIndex = location[1]  // 记录真实的屏幕位置
        jibenpanHeight = ln.height

        Log.d(
            "XiPanPerformance", "基本盘原始位置: top=$selectedIndex, height=$jibenpanHeight"
        )
    }
    fun onNestedScrollChanged(
        ln: LinearLayout,
        ln2: LinearLayout,
        scrollV: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // When fixed mode is off, this returns before any check, so whatever floating state exists
        // is left as it is.
        if (!fixJibenpanEnabled) return  // 未开启固定模式，不执行任何操作

        // 每次滚动时都重新计算基本盘的实时位置
        val location = IntArray(2)
        ln.getLocationInWindow(location)
        val jibenpanTop = location[1]  // 基本盘当前的实时绝对位置

        // 获取滚动容器在屏幕中的位置作为基准线
        val scrollLocation = IntArray(2)
        binding.root.getLocationInWindow(scrollLocation)
        val scrollViewTop = scrollLocation[1]

        // Both tops are window coordinates, so the comparison works no matter how the root is
        // offset. For example, with ln at y=180 and root at y=200, the floating layer is shown.
        if (jibenpanTop <= scrollViewTop) {
            // 基本盘已经到达或超过滚动区域顶部，需要显示悬浮层
            if (ln2.visibility != View.VISIBLE) {
                ln2.visibility = View.VISIBLE

                // Posting defers the layout change to a later pass on the UI thread, after the
                // visibility change has been queued.
                ln2.post {
                    showFloatingLayer(ln2, jibenpanTop, scrollViewTop)
                }
                // Setting alpha to 0 instead of GONE keeps ln's space in the layout. Content below
                // does not jump while the copy floats.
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
    private fun showFloatingLayer(
        ln2:LinearLayout,
        jibenpanY:Int,
        viewY:Int
    ) {
        // This cast needs ln2's parent to be a FrameLayout; any other parent type throws
        // ClassCastException. The two position arguments are only logged.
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
     * Any exception in here is caught, and the zodiac view then shows "未知". A zodiac value not
     * matched by the when leaves the background unchanged with no error.
     */
    private fun displayPreloadedData(b: UserBean) {
            try {
                var currentTime = System.currentTimeMillis()
                Log.i("displaytime:", "displayPreloadedData: $currentTime")



                // lastuser is lateinit and is assigned here. Reading it before this method has run
                // throws UninitializedPropertyAccessException.
                lastuser = b
                binding.tvPaiPanFragmentLunar.text = "农历:${b.lunarStr}"
                binding.tvPaiPanFragmentSolar.text = "公历:${b.displaySolarStr}"
                // The name is passed through UiUtils.ellipsize with a limit of 4, while titleName
                // keeps the full name.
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





                // The elapsed time is measured from currentTime, which is captured at the start of
                // the try block.
                val costTime = System.currentTimeMillis() - currentTime
                Log.i("displaytime:", " ${costTime}ms")
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvPaiPanFragmentShengXiao.setText("未知")
            }

    }

     fun onLiuItemClick(daYun: Array<b7.a_2>, viewAdapter: d4.e_2<*, *>, view: View, position: Int) {
                    adapter = null
                    liushiSelection = null
                    centerPanelConfig = null
                    bottomPanelConfig = null
                    showView(binding.lnLiuyueshensha)
                    showView(binding.lnLiurishensha)
                    showView(binding.lnLiushishensha)

                    binding.switchFixJibenpan.visibility = View.VISIBLE
                    binding.switchFixJibenpanFloating.visibility = View.VISIBLE
                    (viewAdapter as LiuAdapter).updateItemBackground(position,true)
                    // A value of -1 means no year has been selected yet, so the first click skips
                    // un-marking. The bounds check also stops a stale index from failing after the
                    // list shrinks.
                    if (liuNianIndex >= 0 && liuNianIndex < liuInfoList2.size) {
                        val pre = liuInfoList2[liuNianIndex]
                        // 创建新实例而不是修改原实例
                        liuInfoList2[liuNianIndex] = pre.copy(isSelected = false)
                    }
                    val liu = liuInfoList2[position]
                    // 创建新实例而不是修改原实例
                    liuInfoList2[position] = liu.copy(isSelected = true)

                    liuNianIndex = position
                    // Same rule as the other click handler: cancel the running load first so only
                    // the last tapped position's handler finishes.
                    loadJob?.cancel()
                    loadJob = lifecycleScope.launch{
                        LiuNianClickHandler(daYun)
                    }
                }
     
}
