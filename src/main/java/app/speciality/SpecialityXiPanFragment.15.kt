package app.speciality

import android.util.Log
import b7.DaYun
import b7.LiuNian
import b7.LiuYue
import com.belbera.scbz.activity.PaiPanActivity.PageVisibilityListener
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.adapter.LiuAdapter
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.XiPanAdapter
import app.listener.StateListener
import t7.DataBinding
import app.res.LayoutIds
import i4.LogHelper
import i4.LoggerProvider
import i4.ScopeProvider

//杂项专修-细盘界面
class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(),
    PageVisibilityListener, StateListener {

    override fun getLayoutId() = LayoutIds.SPECIALITY_XI_PAN

    override fun getLoadMode() = BaseBindingFragment.LoadMode.PARALLEL

    // ==================== 常量定义 ====================
    companion object

    // ==================== 数据变量 ====================
    private var currentLiuIndex = -1//当前大运/小运 （能点击到的第一层位置）
    private var liuNianIndex = -1  //当前流年 （能点击到的第二层位置）
    private var liuYueIndex = -1  // （能点击到的第三层位置）
    private var liuRiIndex = -1 //（能点击到的第四层位置）
    var dateState: XiPanAdapter = XiPanAdapter()

    private var pendingIndex: Int? = null

    private var liuInfoList2 = mutableListOf<LiuInfoBean>()
    private var daYunAdapter2 = LiuAdapter()

    private var daYunArray: Array<DaYun>? = null


    //流月数据列表
    private var daYunList = mutableListOf<LiuInfoBean>()
    private var daYunAdapter3 = LiuBasicAdapter()

    // 以下三项在构造时赋值
    private val lazyValue: Lazy<*>
    private val fixedItems: List<*>
    private val dataBinding: DataBinding

    private var lastTimestamp = 0L

    // 协程跟踪变量
    private var loadJob: Job? = null

    fun onLiuNianClicked(position: Int, liuNianArray: Array<LiuNian>) {

        binding.lnLiuyueshensha.showView()
        binding.lnLiurishensha.showView()
        binding.lnLiushishensha.showView()

        // 设置选中标记
        daYunAdapter2.updateItemBackground(position, true)

        Log.d(
            "LiuNianDebug",
            "【CLICK】流年点击: position=$position, daYunIndex=$currentLiuIndex"
        )
        Log.d("LiuNianDebug", "  当前大运开始年份: ${daYunArray?.getOrNull(currentLiuIndex)?.startYear}")
        Log.d("LiuNianDebug", "  当前大运结束年份: ${daYunArray?.getOrNull(currentLiuIndex)?.endYear}")
        Log.d("LiuNianDebug", "  选择的流年: ${liuNianArray[position].year}")
        Log.d("LiuNianDebug", "  liuNianArray.size=${liuNianArray.size}")

        // 重置标记
        // 设置之前选中的为false
        if (liuNianIndex >= 0 && liuNianIndex < liuInfoList2.size) {
            liuInfoList2[liuNianIndex] = liuInfoList2[liuNianIndex].copy(
                isSelected = false
            )
        }

        // 设置新选中的为true
        liuInfoList2[position] = liuInfoList2[position].copy(
            isSelected = true
        )

        liuNianIndex = position
        // Cancelling the previous job stops an earlier, slower click from overwriting the state
        // this click sets.
        loadJob?.cancel()


        loadJob = ScopeProvider.scopeOf(this).launch {

            try {

                // 清除下级（流月、流日、流时）的选中位置
                liuYueIndex = -1
                liuRiIndex = -1
                liushiIndex = -1

                setCurrentTag(liuInfoList2[liuNianIndex].ganZhi)

                binding.lnLiuyueinfo.revealView()

                // ganZhi needs at least two characters: the first is the heavenly stem and the
                // second the earthly branch. A shorter value throws and is logged by the catch.
                selectedYear = LunarYearInfo(
                    monthGanZhi = liuInfoList2[liuNianIndex].ganZhi,
                    heavenly = liuInfoList2[liuNianIndex].ganZhi[0].toString(),
                    earthly = liuInfoList2[liuNianIndex].ganZhi[1].toString()
                )


                // liuInfoList2 can hold more rows than liuNianArray. A position past its end is
                // served from the first year of the next 大运, treated as a partial last year.
                if (liuNianIndex < liuNianArray.size) {

                    // 大运中的第一年和最后一年流年是不完整的
                    val isFirstYear = currentLiuIndex > 0 && liuNianIndex == 0
                    val nextDaYun = daYunArray?.getOrNull(currentLiuIndex + 1)
                    // With no next 大运 the start year becomes Int.MAX_VALUE, so isLastYear is
                    // always false in the final 大运.
                    val nextDaYunStartYear = nextDaYun?.startYear ?: Int.MAX_VALUE
                    // The last year counts as partial only if its year reaches the next 大运's
                    // start. For example, last year 2030 and next start 2030 gives true. The extra
                    // clause rules out index 0 of the first 大运.
                    val isLastYear =
                        (liuNianIndex == liuNianArray.size - 1) &&
                                (liuNianArray.last().year >= nextDaYunStartYear) && (currentLiuIndex != 0 || liuNianIndex != 0)

                    val instance = liuNianArray[liuNianIndex].liuYue
                    updateTags(
                        instance, isLastYear = isLastYear,
                        isFirstYear = isFirstYear
                    )
                } else {
                    val liuNians = daYunArray?.getOrNull(currentLiuIndex + 1)?.liuNian
                    val firstLiuNian = liuNians?.first()
                    firstLiuNian?.let { updateTags(it.liuYue, isLastYear = true) }

                }

                val yearStr = liuInfoList2[liuNianIndex].yearOrJieQi
                val monthStr =  itemList[currentLiuIndex].yearOrJieQi

                // This always uses the first 大运, e.g. startYear 1995 and endYear 2004 give
                // "1995-2004". A null array yields "null-null", and an empty one throws into the
                // catch.
                val timeVal = "${daYunArray?.get(0)?.startYear}-${daYunArray?.get(0)?.endYear}"

                fillInfoFields(yueGan = null, liushixing = null, riGan = yearStr, row2 = monthStr, row3 = timeVal)


            } catch (e: Exception) {
                val level = LoggerProvider.level()
                // The tag is taken from the first stack frame outside the logger. An empty tag is
                // used when none is found.
                val element = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
                val tag = element?.let { LogHelper.tagOf(it) }
                LogHelper.log(
                    level,
                    tag ?: "",
                    "onLiuNianClicked error",
                    e
                )

            }

        }
    }

    fun onLiuRiClicked(position: Int) {

        binding.lnLiurishensha.fadeInView()
        binding.lnLiushishensha.showView()
        // 清除时层选中位置
        liushiIndex = -1

        liuRiSelector.updateItemSelection(position, true)

        liuRiIndex = position

        // 取消旧任务
        loadJob?.cancel()

        loadJob = ScopeProvider.scopeOf(this).launch {
            try {

                setCurrentTag(
                    tag = liuRiList[liuRiIndex].ganZhi
                )

                selectedDay = LunarYearInfo(
                    monthGanZhi = liuRiList[liuRiIndex].ganZhi,
                    heavenly = liuRiList[liuRiIndex].ganZhi[0].toString(),
                    earthly = liuRiList[liuRiIndex].ganZhi[1].toString()
                )

                refreshTimeline()
                val day = liuRiList[liuRiIndex].liuRiDate
                // This needs liuYueIndex set by an earlier month click. At -1 the lookup throws
                // and the catch logs it. The text before the first "/" is kept, e.g. "2024/03"
                // gives "2024".
                val time = daYunList[liuYueIndex].ageOrData.split("/").get(0)

                val yearStr = liuInfoList2[liuNianIndex].yearOrJieQi
                val monthStr =  itemList[currentLiuIndex].yearOrJieQi

                val timeVal = "${daYunArray?.get(0)?.startYear}-${daYunArray?.get(0)?.endYear}"
                fillInfoFields(
                    zhuString = null,
                    yueGan = day,
                    liushixing = time,
                    riGan = yearStr,
                    row2 = monthStr,
                    row3 = timeVal,
                )

            } catch (e: Exception) {
                val level = LoggerProvider.level()
                val element = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
                val tag = element?.let { LogHelper.tagOf(it) }
                LogHelper.log(
                    level,
                    tag ?: "",
                    "onLiuRiClicked error",
                    e
                )

            }
        }

    }


    // 流日列表适配器
    private var liuRiSelector = LiuBasicAdapter()

    // 当前流时位置
    private var liushiIndex = -1


    /**
     * 流月点击处理函数
     *
     * 处理流月点击事件，包括：
     * 1. 更新UI选中状态
     * 2. 更新各个信息面板
     */
    fun onLiuYueClicked(position: Int, liuYues: Array<LiuYue>) {


        binding.lnLiuyueshensha.fadeInView()
        binding.lnLiurishensha.showView()
        binding.lnLiushishensha.showView()
        daYunAdapter3.updateItemSelection(position, true)

        // This must be set before the debug log below, which indexes daYunList outside the try.
        liuYueIndex = position

        Log.d(
            "LiuYueDebug",
            "【CLICK】流月点击: position=$position, daYunIndex=$currentLiuIndex, liuNianIndex=$liuNianIndex"
        )
        Log.d(
            "LiuYueDebug",
            "  流月数据: ${daYunList[liuYueIndex].yearOrJieQi} (${daYunList[liuYueIndex].ageOrData})"
        )

        // 取消正在进行的任务
        loadJob?.cancel()

        loadJob = ScopeProvider.scopeOf(this).launch {
            try {

                // 清除日层和时层的选中态
                liuRiIndex = -1
                liushiIndex = -1


                // 清除子级选中状态（但不清除自身状态）
                liuShiAdapter.clearSelection()
                liuRiSelector.clearSelection()

                setCurrentTag(
                    tag = daYunList[liuYueIndex].ganZhi
                )

                selectedMonth = LunarYearInfo(
                    monthGanZhi = daYunList[liuYueIndex].ganZhi,
                    heavenly = daYunList[liuYueIndex].ganZhi[0].toString(),
                    earthly = daYunList[liuYueIndex].ganZhi[1].toString()
                )


                refreshSummary()

                // Same split as for days: the part of ageOrData before the first "/".
                val currentYearOfMonth = daYunList[liuYueIndex].ageOrData.split("/").get(0)

                val yearStr = liuInfoList2[liuNianIndex].yearOrJieQi
                val monthStr =  itemList[currentLiuIndex].yearOrJieQi

                val timeVal = "${daYunArray?.get(0)?.startYear}-${daYunArray?.get(0)?.endYear}"

                fillInfoFields(yueGan = null, liushixing = currentYearOfMonth, riGan = yearStr, row2 = monthStr, row3 = timeVal)

            } catch (e: Exception) {
                val level = LoggerProvider.level()
                val element = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
                val tag = element?.let { LogHelper.tagOf(it) }
                LogHelper.log(
                    level,
                    tag ?: "",
                    "onLiuYueClicked error",
                    e
                )

            }
        }


    }


}
