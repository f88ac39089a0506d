package app.speciality

import android.util.Log
import android.view.View
import b7.DaYun
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.UiUtils
import i4.LogHelper
import i4.LoggerProvider
import i4.lifecycleScope
import k9.Job
import k9.launch
import app.ui.adapter.ColumnAdapter
import app.ui.adapter.DaYunAdapter
import app.ui.adapter.LiuAdapter
import app.listener.StateListener
import t7.DataBinding

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener,
    PaiPanActivity.PageVisibilityListener {

    private var loadJob: Job? = null
    private var pendingPosition: Int? = null
    private var currentPosition: Int = 0
    private var lastUpdateTime: Long = 0

    /** 日志记录（用于性能分析） */
    private val timings = mutableMapOf<String, Long>()
    private var daYunAdapter = DaYunAdapter()
    private var tag: MutableList<String> = mutableListOf()
    private var liuAdapter = LiuAdapter()
    private var columnAdapter = ColumnAdapter(false)
    private val scope: Lazy<*>
    private val disposables = DataBinding()
    private var lastClickTime: Long = 0

    companion object

    fun setTitlesVisible(visible: String?) {
        // A null argument shows the titles. Any non-null value, even an empty string, hides them.
        val visibility = if (visible == null) View.VISIBLE else View.GONE
        binding.tvshenshanTitle.visibility = visibility
        binding.zizuoTitle.visibility = visibility
        binding.tvkongwangTitle.visibility = visibility
        binding.tvnayinTitle.visibility = visibility
        binding.tvxingyunTitle.visibility = visibility
    }

    fun hideLayoutForRealtime() {
        try {
            Log.d("SpecialityXiPanFragment", "invisibleJS() \u88ab\u8c03\u7528")
            // Stop early if the fragment is detached or being removed, so binding is never touched
            // on a dead view.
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
            // The inner catch logs errors from binding access with their own message. The outer
            // catch covers the checks above.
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
        // This is checked before scheduling. isViewAlive is checked again inside the block,
        // because the view may be gone by the time the block runs.
        if (!isBindingReady()) return

        runWhenViewReady {
            if (!isViewAlive()) return@runWhenViewReady
            // splitEntries must yield at least six groups. Indexes 0 to 5 are read, so fewer
            // groups throw.
            val idsGroups = UiUtils.splitEntries(data.yuanjutiangan)
            getYearLuckState().setItems(idsGroups[0])
            getMonthLuckState().setItems(idsGroups[1])
            getDayLuckState().setItems(idsGroups[2])
            getBasicInfoState().setItems(idsGroups[3])
            getElementState().setItems(idsGroups[4])
            getEvnovexState().setItems(idsGroups[5])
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
            // Null columns become empty lists, so setColumns never receives a null entry.
            val mutableData = data.columns.map { e -> e ?: emptyList() }
            columnsManager.setColumns(mutableData)
            setDisplayFlags(label != null, liuShi != null, liuRi != null)
            setTags(data.evnovexResults as List<List<String>>)

            val kongwang = data.kongwangBean
            val nayin = data.nayinBean
            val xingyun = data.xingyunBean
            val zizuo = data.zizuoBean
            // The recycler views are rebound only when all four beans are present. Otherwise they
            // keep their earlier content.
            if (kongwang != null && nayin != null && xingyun != null && zizuo != null) {
                bindRecyclerViews(kongwang, nayin, xingyun, zizuo)
            }

            // Clear before adding so the lists are replaced, not appended to.
            tag.clear()
            tag.addAll(data.shiShenData)
            note.clear()
            note.addAll(data.shiShenData2)
            getLunarBasicState().notifyDataSetChanged()
            getViewState().notifyDataSetChanged()

            setLabel(label)
        }
    }

    /**
     * Blank entries after the first are skipped, but the first is kept even if blank. For example,
     * {"a", "", "b"} gives "a|b" and {"", "b"} gives "|b". Order follows the set's iteration
     * order.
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

    fun logTiming(tag: String, startTime: Long) {
        val elapsed = System.currentTimeMillis() - startTime
        // A repeated tag overwrites its earlier timing.
        timings[tag] = elapsed
        Log.d("XiPanPerformance", "$tag: ${elapsed}ms")
    }

    fun onDaYunClicked(position: Int, daYunList: Array<DaYun>) {

        showView(binding.lnLiuyueshensha)
        showView(binding.lnLiurishensha)
        showView(binding.lnLiushishensha)
        showView(binding.llSpecialityXiPanFragmentLiuRi)
        showView(binding.llSpecialityXiPanFragmentLiuShi)
        columnAdapter.selectPosition(position)
        daYunAdapter.updateItemBackground(position, true)
        // Cancel any earlier load so a quick second click cannot let an older load finish after
        // the newer one.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            try {
                setDaYunSelected(position)
                setLiuNianSelected(0)
                // -1 clears the year, month and day selections.
                setYearSelection(-1)
                setMonthSelection(-1)
                setDaySelection(-1)

                setCurrentTag(if (getLiuInfoList().isNotEmpty()) getLiuInfoList()[0].ganZhi else "")

                // 处理无数据情况
                if (getItemList()[getSelectedIndex()].ganZhi.isNullOrEmpty()) {
                    onTitleClick(binding.lnLiunianinfo)
                    onTitleClick(binding.lnLiuyueinfo)
                    return@launch
                }

                onDetailClick(binding.lnLiunianinfo)
                setLiuyueSelection(
                    LunarYearInfo(
                        getItemList()[getSelectedIndex()].ganZhi,
                        getItemList()[getSelectedIndex()].ganZhi[0].toString(),
                        getItemList()[getSelectedIndex()].ganZhi[1].toString()
                    )
                )
                // Guards the liuNian[0] read below.
                if (daYunList[getSelectedIndex()].liuNian.isNotEmpty())
                    setSelectedDaYun(
                        LunarYearInfo(
                            daYunList[getSelectedIndex()].liuNian[0].ganZhi,
                            daYunList[getSelectedIndex()].liuNian[0].ganZhi[0].toString(),
                            daYunList[getSelectedIndex()].liuNian[0].ganZhi[1].toString(),
                        )
                    )

                loadLiuYue(daYunList[getSelectedIndex()].liuNian, true)
                // This job is not kept in loadJob.
                lifecycleScope.launch {
                    launchDelayedRefresh(daYunList)
                }
            } catch (e: Exception) {
                val priority = LoggerProvider.defaultPriority()
                // The caller is the first stack frame outside the logger. If none is found, an
                // empty tag is used.
                val caller = Thread.currentThread().stackTrace.firstOrNull { !LogHelper.isLoggerFrame(it) }
                val callerTag = caller?.let { LogHelper.tagOf(it) }
                LogHelper.log(priority, callerTag ?: "", "onDaYunClicked error", e)
            }
        }
    }
}
