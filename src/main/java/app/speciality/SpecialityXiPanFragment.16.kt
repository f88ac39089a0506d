package app.speciality

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.fortune.ai.LunarCacheViewModel
import app.listener.StateListener
import app.log.LogHelper
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.ExpandCollapseUtils
import group.GroupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This excerpt is the last part of the speciality fragment. It covers the year-luck refresh,
// the binding-ready and layer initialisation hooks, the top-info update and the span builders.
// Members used here but declared in other parts:
//   val selectedLiuIndex: Int
//   val liuInfoList: List<Any>
//   val evnovexInfoList: List<Any>
//   val timelineViewModel: TimelineViewModel
//   fun observeViewModels()
//   val daYunList: List<Any>
//   fun loadAiBean(force: Boolean = false)
//   fun loadInfo()
//   fun getSelectionCount(): Int
//   fun countItems(liuYues: Array<LiuYue>): Int
//   val pendingItems: Array<DaYun>?
//   fun setLunarItems(index: Int, daYuns: Array<DaYun>)
//   fun setSolarItems(index: Int, liuNians: Array<LiuNian>)
//   fun setCycleItems(index: Int, liuYues: Array<LiuYue>)
//   fun selectSection(index: Int)
//   val tabIndex: Int
//   val itemList: List<Any>
//   fun getNowMillis(): Long
//   fun getClickTimeMillis(): Long
//   fun parseColor(hex: String): Int
//   fun bindUserBean(user: UserBean)
//   fun hideLayoutForRealtime()
//   fun logTiming(label: String, startMillis: Long)
//   fun initFirstScreenAdapters()
//   fun initNonFirstScreenAdapters()
//   fun dispatchEvent(action: () -> Unit)
class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener, PaiPanActivity.PageVisibilityListener {

    /**
     * 刷新大运界面
     */
    fun refreshYearLuck() {
        // The first space-separated token of lunarNum is read as a year, and a later year than
        // currentYear stops the refresh. A non-numeric token throws here, outside the coroutine's
        // try.
        if (lastuser.lunarNum.split(" ")[0].toInt() > currentYear) {
            return
        }
        loadJob?.cancel()
        lifecycleScope.launch {
            try {
                val daYuns = pendingItems ?: return@launch
                var daYunIndex = -1
                var liuNianIndex = -1
                var selectCount = -1
                for (i in daYuns.indices) {
                    if(tabIndex >= daYuns[i].startYear && tabIndex <= daYuns[i].endYear){
                        daYunIndex = i
                        break
                    }
                }
                // ✅ 如果未找到，设置为第一个或最后一个大运
                if (daYunIndex == -1) {
                    // No range contains tabIndex, so clamp to the nearest end. An empty daYuns
                    // throws at daYuns[0], and the catch below logs it.
                    daYunIndex = if (tabIndex < daYuns[0].startYear) 0 else daYuns.size - 1
                }
                val daYun = daYuns[daYunIndex]
                val liuNians = daYun.liuNian
                for (i in 0 until liuNians.size) {
                    if(liuNians[i].year == tabIndex){
                        liuNianIndex = i
                        break
                    }
                }
                if (liuNianIndex == -1) {
                    if (liuNians.isNotEmpty()) {
                        for (i in 0 until liuNians.size) {
                            if (liuNians[i].year > tabIndex) {
                                // This picks the last year before the first later one. For years
                                // 2020, 2021, 2023 and tabIndex 2022 it gives index 1. If the
                                // first year is already later, it gives index 0.
                                liuNianIndex = if (i > 0) i - 1 else 0
                                break
                            }
                        }
                        if(liuNianIndex == -1){
                            // Every year is earlier than tabIndex, so the last one is used.
                            liuNianIndex = liuNians.size - 1
                        }
                    }
                }
                // liuNianIndex stays -1 only when liuNians is empty. selectCount then stays -1 and
                // the chain stops at the month step.
                if(liuNianIndex >= 0 && liuNianIndex < liuNians.size){
                    selectCount = countItems(liuNians[liuNianIndex].liuYue)
                }

                // Each level is checked against its own list and the chain stops at the first
                // miss, so a lower level is never set without the one above it. The delays space
                // the selections 300, 300 and 400 ms apart.
                if (daYunIndex >= 0 && daYunIndex < itemList.size) {
                    setLunarItems(daYunIndex,daYuns);
                    delay(300)
                } else {
                    return@launch
                }

                if (liuNianIndex >= 0 && liuNianIndex < liuInfoList.size) {
                    setSolarItems(liuNianIndex,liuNians);
                    delay(300)
                } else {
                    return@launch
                }

                if (selectCount >= 0 && selectCount < daYunList.size) {
                    setCycleItems(selectCount,liuNians[liuNianIndex].liuYue);
                    delay(400)
                } else {
                    return@launch
                }

                // The section index is read fresh after the month selection, not taken from
                // selectCount.
                val finalSelectCount = getSelectionCount()
                if (finalSelectCount >= 0 && finalSelectCount < evnovexInfoList.size) {
                    selectSection(finalSelectCount)
                }

            } catch (e: Exception) {
                // A CancellationException thrown by delay is an Exception too, so cancellation
                // during the chain is logged here as well.
                LogHelper.e("onTodayClicked error", e)
            }
        }
    }

    /**
     * 处理低内存情况
     */
    override fun onLowMemory() {
        // Both caches are dropped on low memory, so later reads have to rebuild their entries.
        super.onLowMemory()
        // 清除缓存
        cacheMap.clear()
        detailCacheMap.clear()
    }

    /**
     * 第一层初始化：ViewModel、共享用户数据、GroupManager 和首屏适配器
     */
    override fun onBindingReady(binding: Bundle?) {
        lastUpdateTime2 = System.currentTimeMillis()
        Log.d("XiPanPerformance", "=== SpecialityXiPanFragment onBindingReady 开始 (第一层) ===")

        // 1. 初始化ViewModel，优先使用Activity提供的实例
        var startTime = System.currentTimeMillis()
        // An activity-provided ViewModel is preferred so cached lunar data is shared. Without one,
        // a fragment-scoped instance is created.
        lunarCacheViewModel = (activity as? PaiPanActivity)?.getSpecialityViewModelOrNull()
                ?: ViewModelProvider(this)[LunarCacheViewModel::class.java]
        logTiming("LunarCacheViewModel初始化", startTime)

        // 2. 从TimelineViewModel获取共享用户数据
        startTime = System.currentTimeMillis()
        val sharedUserBean = timelineViewModel.sharedUser()
        // hasSharedUserBean is only ever set to true here, and initSecondLayer relies on it to
        // skip loadInfo.
        if (sharedUserBean != null) {
            currentUser = sharedUserBean
            hasSharedUserBean = true
        }
        logTiming("SharedUserData获取", startTime)

        // 检测到及时局模式，立即隐藏相关布局
        val activity = requireActivity()
        if(activity is PaiPanActivity && activity.isTimelyMode) {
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

        // lastUpdateTime2 is stamped at the start of this method, and initThirdLayer also measures
        // the whole three-layer total from it.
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
        this.isRealtimeMode = isRealtime
    }

    /**
     * 第二层初始化：核心数据
     * 在第一层基础上加载核心数据和绑定数据
     */
    override fun initSecondLayer() {
        Log.d("XiPanPerformance", "=== 第二层初始化开始 ===")
        val startTime = System.currentTimeMillis()

        var time = System.currentTimeMillis()
        loadAiBean()
        logTiming("getaiBeanDate调用", time)

        // 数据加载：优先使用共享用户数据
        time = System.currentTimeMillis()
        // Data is bound directly only when a shared user arrived. A null user, or a user that was
        // not shared, goes through loadInfo.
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
    fun setTopInfo(jiaoyu: String?, siling: String, shengpo: String, taisui: String, xingyun: String, nian: String) {
        Log.d("setTopInfo", "1出生年份: $nian, 当前年份: $currentYear, 大运-$xingyun-流年-$taisui")

        // 交运为空时显示相关标题
        if (jiaoyu == null) {
            // These titles are only made visible here; nothing in this method hides them again.
            binding.tvshenshanTitle.visibility = View.VISIBLE
            binding.zizuoTitle.visibility = View.VISIBLE
            binding.tvkongwangTitle.visibility = View.VISIBLE
            binding.tvnayinTitle.visibility = View.VISIBLE
            binding.tvxingyunTitle.visibility = View.VISIBLE
        }

        // 取消上一次的任务
        preloadJob?.cancel()
        // Only the latest call completes, because a newer setTopInfo cancels the previous chart
        // computation.
        preloadJob = lifecycleScope.launch {
            try {
                // Below API 26 nothing is computed or saved; only a warning is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.d("setTopInfo", "流年地标记$selectedLiuIndex")
                    Log.d("setTopInfo", "流年地标记$taisui")
                    
                    // 在IO线程中计算
                    val chart = withContext(Dispatchers.IO) {
                        suspendSaveChart(jiaoyu, siling, shengpo, taisui, xingyun, nian)
                    }
                    
                    dispatchEvent {
                        suspendSaveIfEnabled(chart, jiaoyu, siling, shengpo, taisui, xingyun, nian)
                    }

                    val endTime = System.currentTimeMillis()
                    setClickTimeMillis(endTime)
                    val duration = getNowMillis() - getClickTimeMillis()
                    LogHelper.i("点击后setTopInfo执行时间: ${duration}ms")
                } else {
                    Log.w("SpecialityXiPanFragment", "setTopInfo需要Android 8.0以上版本")
                }
            } catch (e: Exception) {
                LogHelper.e("setTopInfo error", e)
            }
        }
    }

    companion object

    /**
     * onCreate 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化数据源
        dataSource = EvnovexHolder()
    }

    /**
     * 显示View
     */
    fun showView(view: View) {
        // GONE views are left untouched; only views that are VISIBLE or INVISIBLE go through show.
        if (view.visibility == View.GONE) {
            return
        }
        ExpandCollapseUtils.show(view)
    }

    /**
     * 淡入显示View
     */
    fun fadeInView(view: View) {
        // A view that is visible with full alpha is skipped, so fadeIn does not restart the
        // animation.
        if (view.visibility == View.VISIBLE && view.alpha == 1f) {
            return // 已经在显示状态，避免重复动画
        }
        ExpandCollapseUtils.fadeIn(view)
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
        val spannable = SpannableString("交运：$fullString")
        // With a null or absent target, the prefixed text is returned with no colour.
        if (targetChinese == null) {
            return spannable
        }
        if (!fullString.contains(targetChinese)) {
            return spannable
        }
        for (i in 0 until targetChinese.length) {
            val char = targetChinese[i].toString()
            val colorRes = ElementConverter.colorMap[char]
            // Characters with no entry in colorMap keep the default text colour.
            if (colorRes != null) {
                val color = parseColor(colorRes)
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
        val fullText = "司令：$siling"
        val spannable = SpannableString(fullText)
        for (i in 0 until siling.length) {
            val char = siling[i].toString()
            val colorRes = ElementConverter.colorMap[char]
            if (colorRes != null) {
                val color = parseColor(colorRes)
                // The three-character prefix "司令：" shifts each siling character to offset 3 + i.
                // For i = 0 the span covers [3, 4).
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

}
